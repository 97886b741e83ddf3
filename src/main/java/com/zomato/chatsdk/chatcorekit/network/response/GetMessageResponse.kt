package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of messages of a conversation (oldest first), whether older ones remain, the session
 * state and actions to run.
 */
data class GetMessageResponse(
    @Expose
    @SerializedName("messages")
    val messages: List<MessageBody>? = null,
    @Expose
    @SerializedName("hasMore")
    val hasMore: Boolean? = null,
    @Expose
    @SerializedName("session")
    val session: ChatSessionPubSubChannel? = null,
    @Expose
    @SerializedName("actions")
    val actions: List<ChatBaseAction>? = null
) : Serializable
