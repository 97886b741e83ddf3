package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A conversation the chat screen is opened for
data class ConversationResponse(
    @Expose @SerializedName("conversationId") val conversationId: String? = null,
    @Expose @SerializedName("conversationName") val conversationName: String? = null
) : Serializable
