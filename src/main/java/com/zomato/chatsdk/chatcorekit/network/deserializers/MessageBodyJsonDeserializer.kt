/*
 * Decodes a chat message JSON object into MessageBody. The version inside the content object gates
 * body parsing. Only version 1 bodies are decoded, using a body model chosen by contentType, with
 * DefaultMessageBodyType for unknown types. Any other or missing version is tracked and gives null
 * body data. The other message fields are read from the root one by one. After construction, a
 * body decoded as UnSupportedBubbleType sends a tracking event with identifying fields.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.BubbleBottomContainer
import com.zomato.chatsdk.chatcorekit.network.response.Events
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.MessageBodyContent
import com.zomato.chatsdk.chatcorekit.network.response.MessageBubbleProperties
import com.zomato.chatsdk.chatcorekit.network.response.ReactionData
import com.zomato.chatsdk.chatcorekit.network.response.SenderInfo
import com.zomato.chatsdk.chatcorekit.network.response.UnSupportedBubbleType
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils.getObjectField
import com.zomato.ui.atomiclib.data.AlertData
import java.lang.reflect.Type

class MessageBodyJsonDeserializer : JsonDeserializer<MessageBody> {
    override fun deserialize(jsonElement: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MessageBody? {
        // A non-object element makes asJsonObject throw.
        val root = jsonElement?.asJsonObject
        val contentType = root.getObjectField("contentType", String::class.java)
        val messageId = root.getObjectField("messageId", String::class.java)
        // A non-object "content" value makes asJsonObject throw; a missing one leaves rootContent
        // null, so data below is null.
        val rootContent = root?.get("content")?.asJsonObject
        val version = rootContent.getObjectField("version", Int::class.java)
        val data = rootContent?.get("data")

        // Only version 1 passes. For example, version 2, or no version at all, gives a null token
        // and a tracked UNSUPPORTED_CHAT_MESSAGE_VERSION event. That event carries the version and
        // contentType as text, with "null" for missing values.
        val tokenType = when {
            version == null || version != 1 -> {
                ChatTracker.trackEventWithMetadata(
                    "UNSUPPORTED_CHAT_MESSAGE_VERSION",
                    hashMapOf(
                        Pair("version", version.toString()),
                        Pair("type", contentType.toString())
                    )
                )
                null
            }
            else -> {
                // Unknown content types are not rejected: they fall to DefaultMessageBodyType, so
                // every version 1 message gets a non-null token.
                when (contentType) {
                    "system_message_text" ->
                        SystemMessageTextBodyType().type
                    "text_message" ->
                        TextMessageBodyType().type
                    "video_message" ->
                        VideoMessageBodyType().type
                    "user_system_message_text" ->
                        UserSystemMessageBodyType().type
                    "journey_message" ->
                        JourneyMessageBodyType().type
                    "user_resolve_message" ->
                        UserResolveMessageBodyType().type
                    "bot_question" ->
                        BotQuestionBodyType().type
                    "user_assignment_message" ->
                        UserAssignmentMessageBodyType().type
                    "card" ->
                        CardBodyType().type
                    "data_message" ->
                        DataMessageBodyType().type
                    "image_message" ->
                        ImageMessageBodyType().type
                    "snippet_message" ->
                        SnippetMessageBodyType().type
                    "journey_response_message" ->
                        JourneyResponseMessageBodyType().type
                    "initial_message" ->
                        InitialMessageBodyType().type
                    "audio_message" ->
                        AudioMessageBodyType().type
                    "email_message" ->
                        EmailMessageBodyType().type
                    "pdf_message" ->
                        PdfMessageBodyType().type
                    "separator_message" ->
                        SeparatorMessageBodyType().type
                    "location" ->
                        LocationMessageBodyType().type
                    else -> DefaultMessageBodyType().type
                }
            }
        }

        // With no token, decoding is skipped. MessageBodyContent then holds the version and null
        // data, and the MessageBody is still built with all its other fields.
        val finalData = when {
            tokenType == null -> null
            else -> ActionUtils.fromJsonElement<Any>(data, tokenType)
        }

        val messageBodyContent = MessageBodyContent(version = version, data = finalData)
        // Key names mix styles: camelCase keys such as senderInfo sit next to snake_case ones such
        // as reactions_data and read_only, and the bubble properties are read from "view". Each
        // key must match the payload exactly.
        return MessageBody(
            messageId = messageId,
            internalMessageId = root.getObjectField("internalMessageId", String::class.java),
            contentMessageBody = messageBodyContent,
            contentType = contentType,
            senderInfo = root.getObjectField("senderInfo", SenderInfo::class.java),
            timestamp = root.getObjectField("timestamp", Long::class.java),
            reactionData = root.getObjectField("reactions_data", ReactionData::class.java),
            events = root.getObjectField("events", Events::class.java),
            parentMessage = root.getObjectField("parentMessage", MessageBody::class.java),
            isReadByAll = root.getObjectField("isReadByAll", Boolean::class.java),
            messageBubbleProperties = root.getObjectField("view", MessageBubbleProperties::class.java),
            leftIconPopUp = root.getObjectField("leftIconPopUp", AlertData::class.java),
            deliveryStatus = root.getObjectField("deliveryStatus", String::class.java),
            displayDelay = root.getObjectField("displayDelay", Long::class.java),
            bottomContainer = root.getObjectField("bottom_container", BubbleBottomContainer::class.java),
            readOnly = root.getObjectField("read_only", Boolean::class.java),
            sessionID = root.getObjectField("sessionID", String::class.java)
        ).apply {
            (this.contentMessageBody.data is UnSupportedBubbleType)?.let { isUnSupportedBubble ->
                if (isUnSupportedBubble) {
                   // The check runs inside apply, after construction, so the event can include
                   // internalMessageId, timestamp and sessionID from the built body. var1 joins
                   // contentType and internalMessageId into one string. Missing values appear as
                   // the text "null".
                   val map = hashMapOf<String, Any>(
                       Pair(
                           "var1"
                           , "contentType: $contentType; internalMessageId: ${this.internalMessageId};")
                       , Pair("contentType",contentType.toString())
                       , Pair("internalMessageId",this.internalMessageId.toString())
                       , Pair("timestamp",this.timestamp.toString())
                       , Pair("sessionID",this.sessionID.toString())
                   )
                    // Tracked only when the decoded data is an UnSupportedBubbleType instance. The
                    // message is still returned unchanged.
                    ChatTracker.trackEventWithMetadata(
                        "UNSUPPORTED_MESSAGE_RECIEVED",
                        map)
                }
            }
        }
    }

}
