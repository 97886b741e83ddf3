package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The messages of a multi-message send as the server stored them; success says all were stored
data class MultiMessageResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("messages")
    val messages: List<MessageBody>? = null,
    @Expose
    @SerializedName("session")
    val session: ChatSessionPubSubChannel? = null
) : Serializable
