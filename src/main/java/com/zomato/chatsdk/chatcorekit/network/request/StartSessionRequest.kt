package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Starts a new session of a conversation (after the previous one closed)
data class StartSessionRequest(
    @Expose @SerializedName("conversationId") val conversationId: String,
    @Expose @SerializedName("payloadToken") val payloadToken: String? = null
) : Serializable
