/*
 * Builds queue entries for outgoing chat messages: email messages that carry any number of media
 * attachments, and single image or video messages. Both builders wrap their payload in a
 * SendMessageQueueData with version 1, a fixed message type string and the user type from the core
 * config. The given messageId becomes the queue entry's id, and for media messages it also
 * produces the chat id.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.request.BuilderBodyData
import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.repositories.data.EmailMessageQueueData
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.ReplyMessageData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.utils.ChatUtils

fun emailMessageQueueData(
    mediaMetaDataList: List<MediaMetaData>?,
    imageCaption: String,
    messageId: String,
    comment: String?,
    replyMessageData: ReplyMessageData?,
    orderID: Int?,
    clientData: SendingMessageClientData?,
    builderBodyData: BuilderBodyData?
): SendMessageQueueData {
    val emailMessages = ArrayList<EmailMessageQueueData>()
    // A null list gives an email with no attachments. The elements are read with ?. so a null
    // element still adds an entry whose chatId, messageType and mediaMetaData are null.
    mediaMetaDataList?.forEach {
        // Only image, video, audio and PDF map to a content type; any other local type leaves
        // messageType null.
        val mediaType =
            when (it?.mediaType) {
                LocalMediaType.IMAGE -> SupportedContentTypes.IMAGE.value
                LocalMediaType.VIDEO -> SupportedContentTypes.VIDEO.value
                LocalMediaType.AUDIO -> SupportedContentTypes.AUDIO.value
                LocalMediaType.PDF -> SupportedContentTypes.PDF.value
                else -> null
            }
        // If both output_image_path and image_path are null the path becomes an empty string.
        val emailMessage = EmailMessageQueueData(
            chatId = it?.mediaKey,
            messageType = mediaType,
            // Falls back to the original image path when there is no processed output
            mediaMetaDataOutputImagePath =
            if (it?.output_image_path != null) it.output_image_path!!
            else it?.image_path ?: "",
            mediaMetaData = it
        )
        emailMessages.add(emailMessage)
    }

    // The parameters cross over here. The imageCaption argument becomes messageToShow, and the
    // comment argument becomes the queue's imageCaption.
    val emailMessagesQueue = EmailMessagesQueueData(
        messageToShow = imageCaption,
        emailMessageQueueData = emailMessages,
        imageCaption = comment,
        builderBodyData = builderBodyData
    )

    val sendMessageQueueData = SendMessageQueueData(
        companion = emailMessagesQueue,
        uuIdForUseAsMessageId = messageId,
        replyMessageData = replyMessageData,
        messageVersion = 1,
        messageType = "email_message",
        orderId = orderID,
        clientData = clientData,
        userType = ChatCoreUtils.getChatCoreConfig().getUserType()
    )

    return sendMessageQueueData
}

/**
 * Takes two order ids: the String orderId only builds the chat id, and the Int orderID goes onto
 * the queue entry.
 */
fun mediaMessageQueueData(
    metadata: MediaMetaData,
    messageToShow: String?,
    messageId: String,
    imageCaption: String?,
    replyMessageData: ReplyMessageData?,
    orderId: String?,
    orderID: Int?,
    mediaType: LocalMediaType,
    isPdf: Boolean,
    clientData: SendingMessageClientData?
): SendMessageQueueData {
    // imagePath uses only output_image_path and becomes an empty string when it is null. It never
    // falls back to image_path, unlike the email builder.
    val mediaMessageQueueData = MediaMessageQueueData(
        imagePath = metadata.output_image_path ?: "",
        comment = messageToShow,
        chatId = if (mediaType == LocalMediaType.IMAGE) {
            ChatUtils.getImageMessageChatId(
                uuIdForUseAsMessageId = messageId,
                orderId = orderId
            )
        } else {
            ChatUtils.getVideoMessageChatId(
                uuIdForUseAsMessageId = messageId,
                orderId = orderId
            )
        },
        mediaMessageType = if (mediaType == LocalMediaType.IMAGE) SupportedContentTypes.IMAGE.value
        else SupportedContentTypes.VIDEO.value,
        mediaMetaData = metadata,
        imageCaption = imageCaption,
        isPdf = isPdf
    )

    // Same envelope as the email builder, with message type "media_message" and the Int order id.
    val sendMessageQueueData = SendMessageQueueData(
        companion = mediaMessageQueueData,
        uuIdForUseAsMessageId = messageId,
        replyMessageData = replyMessageData,
        messageVersion = 1,
        messageType = "media_message",
        orderId = orderID,
        clientData = clientData,
        userType = ChatCoreUtils.getChatCoreConfig().getUserType()
    )

    return sendMessageQueueData
}
