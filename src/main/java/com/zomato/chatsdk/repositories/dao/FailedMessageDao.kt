package com.zomato.chatsdk.repositories.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zomato.chatsdk.repositories.data.FailedMessageEntity

/** The locally kept failed messages; a retried message replaces its earlier row. */
@Dao
interface FailedMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: FailedMessageEntity)

    @Query("DELETE FROM failed_messages WHERE message_id = :messageId")
    suspend fun deleteMessage(messageId: String)

    /** Removes the messages that failed before [timestamp]. */
    @Query("DELETE FROM failed_messages WHERE timestamp < :timestamp")
    suspend fun deleteExpiredMessages(timestamp: Long)

    @Query("DELETE FROM failed_messages")
    suspend fun deleteAll()

    @Query("SELECT * FROM failed_messages WHERE message_type IN (:types)")
    suspend fun getMessagesByType(types: List<String>): List<FailedMessageEntity>
}
