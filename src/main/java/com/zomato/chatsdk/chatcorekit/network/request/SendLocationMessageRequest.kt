package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A shared location sent as a message: the point, the map picture of it and the text typed with
 * it; parentMessage is the message it replies to or the bot question it answers.
 */
data class SendLocationMessageRequest(
    @Expose @SerializedName("conversationID") val conversationId: String?,
    @Expose @SerializedName("messageID") val messageId: String,
    @Expose @SerializedName("latitude") val latitude: Double?,
    @Expose @SerializedName("longitude") val longitude: Double?,
    @Expose @SerializedName("imageUrl") val imageUrl: String?,
    @Expose @SerializedName("text") val text: String?,
    @Expose @SerializedName("parentMessage") val parentMessage: ParentMessageRequest? = null
) : Serializable
