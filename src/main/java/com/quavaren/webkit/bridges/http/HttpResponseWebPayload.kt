/*
 * Holds the status code, response headers and body text that HttpRequestRepository returns. Every
 * field is nullable, and exception results fill only statusCode.
 */
package com.quavaren.webkit.bridges.http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HttpResponseWebPayload(
    @Expose
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @Expose
    @SerializedName("headers")
    val headers: Map<String, String>? = null,
    @Expose
    @SerializedName("data")
    val data: String? = null
): Serializable
