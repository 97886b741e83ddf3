package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The content of an image message: its signed url, storage key, size in pixels and caption
data class ImageMessageData(
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("height") val height: Int? = null,
    @Expose @SerializedName("width") val width: Int? = null,
    @Expose @SerializedName("caption") val caption: String? = null
) : Serializable
