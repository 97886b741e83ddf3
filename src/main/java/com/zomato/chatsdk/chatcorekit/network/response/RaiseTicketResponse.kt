package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The conversation a raised ticket opened
data class RaiseTicketResponse(
    @Expose @SerializedName("conversationId") val conversationId: String? = null
) : Serializable
