package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What the server knows about an uploaded file: its size in bytes. */
data class ChatMediaMetadata(
    @Expose @SerializedName("size") val size: Long? = null
) : Serializable
