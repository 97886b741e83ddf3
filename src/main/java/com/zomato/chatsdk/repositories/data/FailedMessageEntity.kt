package com.zomato.chatsdk.repositories.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A message whose send failed, kept on the device so the chat window can show it again with a
 * retry. message, replyMessage and sendingMessageClientInfo hold their payloads as JSON.
 */
@Entity(tableName = "failed_messages")
data class FailedMessageEntity(
    @PrimaryKey
    @ColumnInfo(name = "message_id") val messageId: String,
    @ColumnInfo(name = "conversation_id") val conversationId: String,
    @ColumnInfo(name = "message_type") val message_type: String?,
    @ColumnInfo(name = "message") val message: String?,
    @ColumnInfo(name = "reply_message") val replyMessage: String?,
    @ColumnInfo(name = "sending_message_client_info") val sendingMessageClientInfo: String?,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "client_id") val clientId: Int,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "client_name") val clientName: String?,
    @ColumnInfo(name = "client_image") val clientImage: String?
)
