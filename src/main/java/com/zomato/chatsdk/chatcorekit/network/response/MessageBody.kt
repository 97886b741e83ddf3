/*
 * Holds one chat message. The JsonAdapter annotation makes Gson build it through
 * MessageBodyJsonDeserializer instead of by reflection, which is why its fields carry no
 * SerializedName keys. parentMessage nests another MessageBody of the same shape.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.JsonAdapter
import com.zomato.chatsdk.chatcorekit.network.deserializers.MessageBodyJsonDeserializer
import com.zomato.ui.atomiclib.data.AlertData
import java.io.Serializable

/**
 * One chat message as the server sends it; MessageBodyJsonDeserializer reads it and parses the
 * content into the class of its content type.
 */
@JsonAdapter(MessageBodyJsonDeserializer::class)
data class MessageBody(
    val messageId: String? = null,
    val internalMessageId: String? = null,
    val contentMessageBody: MessageBodyContent = MessageBodyContent(null, null),
    val contentType: String? = null,
    val senderInfo: SenderInfo? = null,
    val timestamp: Long? = null,
    val reactionData: ReactionData? = null,
    val events: Events? = null,
    val parentMessage: MessageBody? = null,
    val isReadByAll: Boolean? = null,
    val messageBubbleProperties: MessageBubbleProperties? = null,
    val leftIconPopUp: AlertData? = null,
    val deliveryStatus: String? = null,
    val displayDelay: Long? = null,
    val bottomContainer: BubbleBottomContainer? = null,
    val readOnly: Boolean? = null,
    val sessionID: String? = null
) : Serializable {

    /**
     * content is never null, because contentMessageBody defaults to MessageBodyContent(null, null)
     * when the deserializer sets none.
     */
    val content: MessageBodyContent
        get() = contentMessageBody

    /**
     * These getters are aliases that store nothing, so copy(), equals() and hashCode() use only
     * the constructor fields.
     */
    val bubbleProperties: MessageBubbleProperties?
        get() = messageBubbleProperties

    val reactionIconData: ReactionData?
        get() = reactionData

    val chatSessionId: String?
        get() = sessionID
}
