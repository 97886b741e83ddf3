/*
 * Holds a server JSON reply, read by Gson, made of a status string and a nested url and id pair.
 */
package com.zomato.zfekit.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetS3UrlResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("url_details")
    val urlDetails: UrlDetails? = null
) : Serializable {
    /**
     * Both fields default to null, so a reply missing either key still parses and callers must
     * check before use.
     */
    data class UrlDetails(
        @Expose
        @SerializedName("url")
        val url: String? = null,
        @Expose
        @SerializedName("id")
        val id: String? = null
    ): Serializable
}
