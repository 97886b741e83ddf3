/*
 * Describes an HTTP request that a web page passes through a bridge, read by Gson from the
 * snake_case keys given in each SerializedName. Every field is nullable and defaults to null, so
 * any key the page leaves out stays null.
 */
package com.quavaren.webkit.bridges.http

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HttpRequestPayload(
    @Expose
    @SerializedName("method")
    val method: String? = null,
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("headers")
    val headers: HashMap<String, String>? = null,
    @Expose
    @SerializedName("should_use_district_tag")
    val shouldUseDistrictTag: Boolean? = null,
    @Expose
    @SerializedName("extended_timeout")
    val extendedTimeout: Boolean? = null,
    @Expose
    @SerializedName("data")
    val data: String? = null,
    @Expose
    @SerializedName("authentication")
    val authData: AuthenticationData? = null
): WebBridgeParams {
    /**
     * Read from the nested authentication object; both of its fields stay null when their keys are
     * absent.
     */
    data class AuthenticationData(
        @Expose
        @SerializedName("is_authenticated")
        val isAuthenticated: Boolean? = null,
        @Expose
        @SerializedName("header_key")
        val headerKey: String? = null,
    ): Serializable
}
