package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A text message to send; messageId is the client's id of it, parentMessage the message it
 * replies to.
 */
data class SendMessageRequest(
    @Expose @SerializedName("conversationID") val conversationId: String,
    @Expose @SerializedName("text") val text: String,
    @Expose @SerializedName("messageID") val messageId: String,
    @Expose @SerializedName("parentMessage") val parentMessage: ParentMessageRequest? = null
) : Serializable
