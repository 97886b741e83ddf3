/*
 * Groups message colors by sender kind; incoming and outgoing share MessageBubbleColor, so
 * changing that type alters both.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessagingColor(
    @Expose @SerializedName("systemMessage") val systemMessage: SystemMessageColor?,
    @Expose @SerializedName("incomingMessage") val incomingMessage: MessageBubbleColor?,
    @Expose @SerializedName("outgoingMessage") val outgoingMessage: MessageBubbleColor?
) : Serializable
