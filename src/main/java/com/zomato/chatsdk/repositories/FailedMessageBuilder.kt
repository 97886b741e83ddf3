/*
 * Builds the Room row for a message whose send failed: the payload, reply data and sender info
 * become JSON columns, stamped with the current time.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.repositories.data.FailedMessageEntity
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * The row kept for a message whose send failed. A payload already stored as JSON is kept as it is;
 * the sender's picture is the signed-in user's.
 */
fun buildSaveMessageData(
    messageData: SendMessageQueueData,
    clientId: Int,
    conversationId: String,
    userId: String,
    clientName: String?,
    ownerName: String?
): FailedMessageEntity {
    // A payload that is not a String, such as a TextMessageQueueData, is serialized to JSON; a
    // null payload leaves the column null.
    val message = messageData.message as? String ?: messageData.message?.let { ActionUtils.toJson(it) }
    // Sender info falls back to one holding only ownerName; with neither, the column stays null.
    val clientInfo = messageData.sendingMessageClientInfo
        ?: ownerName?.let { SendingMessageClientData(ownerName = it) }
    // The timestamp marks the failure time that deleteExpiredMessages later compares against. A
    // null messageId becomes the empty primary key, so with REPLACE such rows overwrite each
    // other.
    return FailedMessageEntity(
        messageId = messageData.messageId.orEmpty(),
        conversationId = conversationId,
        message_type = messageData.type,
        message = message,
        replyMessage = messageData.replyData?.let { ActionUtils.toJson(it) },
        sendingMessageClientInfo = clientInfo?.let { ActionUtils.toJson(it) },
        timestamp = System.currentTimeMillis(),
        clientId = clientId,
        userId = userId,
        clientName = clientName,
        clientImage = BasePreferencesManager.getString("chat_sdk_user_profile_url", null)
    )
}
