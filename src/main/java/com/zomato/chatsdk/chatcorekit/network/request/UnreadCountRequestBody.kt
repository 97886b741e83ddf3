package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The conversations to count unread messages of
data class UnreadCountRequestBody(
    @Expose @SerializedName("conversationIds") val conversationIds: List<String>
) : Serializable
