package com.zomato.chatsdk.repositories.data

import java.io.Serializable

/**
 * One message waiting to be sent. message holds the typed payload (text, media, email, location,
 * bot answer or journey response) named by type; it is stored as JSON when the send fails, so it
 * may also come back as that JSON string. retryCount counts the sends tried so far.
 */
data class SendMessageQueueData(
    val message: Any? = null,
    val messageId: String? = null,
    val replyData: ReplyMessageData? = null,
    val messageVersion: Int? = null,
    val type: String? = null,
    val orderId: Int? = null,
    val sendingMessageClientInfo: SendingMessageClientData? = null,
    val userType: String? = null,
    val retryCount: Int = 0
) : Serializable {

    // As built for a new message: the client's uuid is its message id until the server answers
    constructor(
        companion: Any?,
        uuIdForUseAsMessageId: String,
        replyMessageData: ReplyMessageData?,
        messageVersion: Int,
        messageType: String,
        orderId: Int?,
        clientData: SendingMessageClientData?,
        userType: String?
    ) : this(
        message = companion,
        messageId = uuIdForUseAsMessageId,
        replyData = replyMessageData,
        messageVersion = messageVersion,
        type = messageType,
        orderId = orderId,
        sendingMessageClientInfo = clientData,
        userType = userType
    )

    // As rebuilt from a media bubble whose upload was stopped; messageText carries its message id
    constructor(
        mediaMessageQueueData: MediaMessageQueueData,
        messageText: String,
        replyData: ReplyMessageData?,
        retryCount: Int,
        type: String
    ) : this(
        message = mediaMessageQueueData,
        messageId = messageText,
        replyData = replyData,
        type = type,
        retryCount = retryCount
    )
}
