/*
 * Gson model for a link action, with postback and post-body values kept as raw strings.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeeplinkActionContent(
    @SerializedName("deeplink")
    @Expose
    val _deeplink: String? = null,

    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null,
    @SerializedName("post_body")
    @Expose
    val postBodyParams: String? = null,
    @SerializedName("url")
    @Expose
    val url: String? = null
) : Serializable {
    /**
     * Falls back to url only when deeplink is null, so an empty deeplink string is still returned.
     */
    fun getDeeplink() = _deeplink ?: url
}
