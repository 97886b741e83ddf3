package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.request.AudioAttributes
import java.io.Serializable

// The content of a video message; videoAttributes holds its duration
data class VideoMessageData(
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("height") val height: Int? = null,
    @Expose @SerializedName("width") val width: Int? = null,
    @Expose @SerializedName("caption") val caption: String? = null,
    @Expose @SerializedName("videoAttributes") val videoAttributes: AudioAttributes? = null
) : Serializable
