/*
 * Keeps chat messages in memory as a list of time-bounded sections, alongside a separate map from
 * internal message id to dynamic content. Reads scan the sections, and mutations edit them in
 * place. New messages go to the first section whose window holds their timestamp, or else to a new
 * section that starts at that day's start. The map is filled only through putContent and is never
 * pruned when a message is removed.
 */
package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeContent
import com.zomato.chatsdk.chatuikit.chatwindow.ChatSectionGroup
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.DataMessageBubbleContent
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.TextBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.startOfDay
import java.util.Date

/**
 * ChatSDK-owned [MessageStore] implementation.
 */
class MessageStoreImpl(
    private val initialSections: MutableList<ChatSectionGroup>? = null
) : MessageStore {

    /** Mutable section storage; a given list is used directly, not copied. */
    private val sections: MutableList<ChatSectionGroup> =
        initialSections ?: mutableListOf()

    /** Stores content keyed by internal message id. */
    private val contentByInternalId: MutableMap<String, DynamicNodeContent?> = mutableMapOf()

    // region Read

    override fun findLatestMessageExcluding(
        excludeIds: List<String>?
    ): Pair<String, DynamicNodeContent?>? {
        // The scan walks from the last section and its last item backwards, returning the first
        // data or journey bubble whose internal id is non-null and not excluded. A null excludeIds
        // excludes nothing, because `null != true` holds.
        for (section in sections.asReversed()) {
            for (item in section.items.asReversed()) {
                val data = item.chatCollectionData
                if (data is DataMessageBubbleContent) {
                    val id = data.internalMessageId
                    if (id != null && excludeIds?.contains(id) != true) {
                        // The content is null when nothing, or null, was stored for this id.
                        return id to contentByInternalId[id]
                    }
                }
                if (data is JourneyMessageBubbleData) {
                    val id = data.internalMessageId
                    if (id != null && excludeIds?.contains(id) != true) {
                        return id to contentByInternalId[id]
                    }
                }
            }
        }
        // The result is null when no item qualifies, as with an empty store.
        return null
    }

    override fun containsMessage(messageId: String): Boolean {
        return sections.any { it.findMessageById(messageId) != null }
    }

    /**
     * This is the live backing list, so callers see every later mutation.
     */
    override fun getSections(): List<ChatSectionGroup> = sections

    override fun getContentByInternalId(internalMessageId: String): DynamicNodeContent? {
        return contentByInternalId[internalMessageId]
    }

    /**
     * Sections are searched in list order, and the first match wins.
     */
    override fun findMessageItemByInternalId(internalMessageId: String): MessageSectionItem? {
        for (section in sections) {
            section.findMessageByInternalId(internalMessageId)?.let { return it }
        }
        return null
    }

    override fun getMessageItemByInternalId(internalMessageId: String): MessageSectionItem? {
        for (section in sections) {
            section.findMessageByInternalId(internalMessageId)?.let { return it }
        }
        return null
    }

    /**
     * Storing null keeps the key, but getContentByInternalId then returns the same null as for an
     * absent id.
     */
    override fun putContent(internalMessageId: String, content: DynamicNodeContent?) {
        contentByInternalId[internalMessageId] = content
    }

    // endregion

    // region Mutate

    override fun setInternalMessageId(messageId: String, internalMessageId: String) {
        // The loop does not stop at the first hit, so every section holding this messageId gets
        // the id.
        for (section in sections) {
            section.findMessageById(messageId)?.chatCollectionData?.internalMessageId = internalMessageId
        }
    }

    override fun updateMessageContent(messageId: String, updatedContent: TextBubbleDataInterface) {
        for (section in sections) {
            // Only the first match in each section is replaced, at the same index. The
            // replacement's timestamp is not checked against the section's window.
            val index = section.items.indexOfFirst {
                it.chatCollectionData.messageId == messageId
            }
            if (index != -1) {
                section.items[index] = MessageSectionItem(updatedContent)
            }
        }
    }

    override fun removeMessage(messageId: String) {
        for (section in sections) {
            section.findMessageById(messageId)?.let {
                // Returning right after the removal ends the loop, so the sections list is not
                // iterated again after sections.remove. A section left empty is dropped.
                if (section.items.remove(it)) {
                    if (section.items.isEmpty()) {
                        sections.remove(section)
                    }
                    return
                }
            }
        }
    }

    // endregion

    // region Structure

    override fun addMessageToSection(messageSectionItem: MessageSectionItem): ChatSectionGroup? {
        // Windows are half-open: with startTimestamp 1000 and spanMillis 86400000, timestamp 1000
        // matches but 86401000 does not.
        for (section in sections) {
            if (messageSectionItem.chatCollectionData.timestamp >= section.startTimestamp &&
                messageSectionItem.chatCollectionData.timestamp < (section.startTimestamp + section.spanMillis)) {
                // Duplicates are detected only within the matching section.
                if (section.findMessageById(messageSectionItem.chatCollectionData.messageId) != null) {
                    return null // duplicate
                }
                section.addItem(messageSectionItem)
                return section
            }
        }
        val newSection = ChatSectionGroup(
            startOfDay(Date(messageSectionItem.chatCollectionData.timestamp))
        )
        newSection.addItem(messageSectionItem)
        // The new section is appended at the end and the sections are never re-sorted, so an older
        // message can sit after newer sections.
        sections.add(newSection)
        return newSection
    }

    /**
     * This works like addMessageToSection, except that a matching section is re-sorted by its
     * items' natural order after the append.
     */
    override fun insertMessageInSection(messageSectionItem: MessageSectionItem): ChatSectionGroup? {
        for (section in sections) {
            if (messageSectionItem.chatCollectionData.timestamp >= section.startTimestamp &&
                messageSectionItem.chatCollectionData.timestamp < (section.startTimestamp + section.spanMillis)) {
                if (section.findMessageById(messageSectionItem.chatCollectionData.messageId) != null) {
                    return null // duplicate
                }
                // Add, sort, then look up the item's index
                section.items.add(messageSectionItem)
                // The sort places an out-of-order timestamp at its proper position instead of
                // leaving it at the end.
                section.items.sort()
                val actualIndex = section.items.indexOf(messageSectionItem)
                return section
            }
        }
        // Create new section
        val newSection = ChatSectionGroup(
            startOfDay(Date(messageSectionItem.chatCollectionData.timestamp))
        )
        newSection.addItem(messageSectionItem)
        sections.add(newSection)
        return newSection
    }

    // endregion
}
