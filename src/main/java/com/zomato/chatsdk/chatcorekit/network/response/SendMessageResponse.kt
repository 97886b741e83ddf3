package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a sent message: whether it was accepted, the id and time the server gave it, the
 * stored message, and the session state after it.
 */
data class SendMessageResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("internalMessageId")
    val internalMessageId: String? = null,
    @Expose
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @Expose
    @SerializedName("message")
    val message: MessageBody? = null,
    @Expose
    @SerializedName("session")
    val session: ChatSessionPubSubChannel? = null
) : Serializable
