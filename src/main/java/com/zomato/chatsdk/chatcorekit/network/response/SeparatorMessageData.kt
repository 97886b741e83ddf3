package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A line between two sessions of a conversation, with the time the new session started
data class SeparatorMessageData(
    @Expose @SerializedName("content") val content: String? = null,
    @Expose @SerializedName("sessionTimeStamp") val sessionTimeStamp: String? = null
) : Serializable
