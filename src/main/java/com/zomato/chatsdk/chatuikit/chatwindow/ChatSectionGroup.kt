package com.zomato.chatsdk.chatuikit.chatwindow

import java.util.concurrent.TimeUnit

/**
 * The messages of one day of the chat window, kept in the order they were added; startTimestamp
 * is the day's local midnight.
 */
class ChatSectionGroup(
    val startTimestamp: Long,
    val spanMillis: Long = TimeUnit.DAYS.toMillis(1)
) {

    val items: MutableList<MessageSectionItem> = ArrayList()

    val timestamp: Long
        get() = startTimestamp

    val messageItems: List<MessageSectionItem>
        get() = items

    fun addItem(item: MessageSectionItem) {
        items.add(item)
    }

    fun findMessageById(messageId: String): MessageSectionItem? =
        items.firstOrNull { it.chatCollectionData.messageId == messageId }

    fun findMessageByInternalId(internalMessageId: String): MessageSectionItem? =
        items.firstOrNull { it.chatCollectionData.internalMessageId == internalMessageId }
}
