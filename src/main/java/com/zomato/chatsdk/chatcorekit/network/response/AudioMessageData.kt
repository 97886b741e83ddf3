/*
 * Gson model of an audio message as received: file url and key, optional caption, and the
 * AudioAttributes type shared with the request package; every field defaults to null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.request.AudioAttributes
import java.io.Serializable

data class AudioMessageData(
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("caption") val caption: String? = null,
    @Expose @SerializedName("audioAttributes") val audioAttributes: AudioAttributes? = null
) : Serializable
