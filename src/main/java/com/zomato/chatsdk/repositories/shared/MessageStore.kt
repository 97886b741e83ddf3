package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeContent
import com.zomato.chatsdk.chatuikit.chatwindow.ChatSectionGroup
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.TextBubbleDataInterface

/**
 * The messages of the open conversation, grouped in day sections, with the dynamic node content
 * kept by internal message id. Each operation has two names (the store's and the repository's);
 * each defaults to the other, so an implementer gives one of the two.
 */
interface MessageStore {

    // The newest dynamic node (data message or journey bubble) not in excludeIds, with its content
    fun findLatestMessageExcluding(excludeIds: List<String>?): Pair<String, DynamicNodeContent?>? =
        getDynamicNodeContentPairById(excludeIds)

    fun getDynamicNodeContentPairById(nodeId: List<String>?): Pair<String, DynamicNodeContent>? =
        findLatestMessageExcluding(nodeId)?.let { (id, content) -> content?.let { id to it } }

    fun containsMessage(messageId: String): Boolean = hasMessage(messageId)

    fun hasMessage(messageId: String): Boolean = containsMessage(messageId)

    fun getSections(): List<ChatSectionGroup> = getAllChatWindowItems()

    fun getAllChatWindowItems(): List<ChatSectionGroup> = getSections()

    // The window curators read the sections under these names
    fun getSectionGroups(): List<ChatSectionGroup> = getSections()

    fun getDaySections(): List<ChatSectionGroup> = getSections()

    fun getContentByInternalId(internalMessageId: String): DynamicNodeContent? =
        getNodeContentForInternalMessageId(internalMessageId)

    fun getNodeContentForInternalMessageId(internalMessageId: String): DynamicNodeContent? =
        getContentByInternalId(internalMessageId)

    fun findMessageItemByInternalId(internalMessageId: String): MessageSectionItem? =
        getMessageSectionItem(internalMessageId)

    fun getMessageSectionItem(internalMessageId: String): MessageSectionItem? =
        findMessageItemByInternalId(internalMessageId)

    fun getMessageItemByInternalId(internalMessageId: String): MessageSectionItem? =
        getMessageSectionItemById(internalMessageId)

    fun getMessageSectionItemById(internalMessageId: String): MessageSectionItem? =
        getMessageItemByInternalId(internalMessageId)

    fun putContent(internalMessageId: String, content: DynamicNodeContent?): Unit =
        updateDynamicContent(internalMessageId, content)

    fun updateDynamicContent(internalMessageId: String, content: DynamicNodeContent?): Unit =
        putContent(internalMessageId, content)

    // The server's internal id for a message sent under the client's id
    fun setInternalMessageId(messageId: String, internalMessageId: String): Unit =
        linkInternalMessageId(messageId, internalMessageId)

    fun linkInternalMessageId(messageId: String, internalMessageId: String): Unit =
        setInternalMessageId(messageId, internalMessageId)

    fun updateMessageContent(messageId: String, updatedContent: TextBubbleDataInterface): Unit =
        updateType(messageId, updatedContent)

    fun updateType(messageId: String, updatedContent: TextBubbleDataInterface): Unit =
        updateMessageContent(messageId, updatedContent)

    fun removeMessage(messageId: String): Unit = deleteMessage(messageId)

    fun deleteMessage(messageId: String): Unit = removeMessage(messageId)

    // Appends the message to the section of its day (a new one if none); null for a duplicate
    fun addMessageToSection(messageSectionItem: MessageSectionItem): ChatSectionGroup? =
        getChatWindowItem(messageSectionItem)

    fun getChatWindowItem(messageSectionItem: MessageSectionItem): ChatSectionGroup? =
        addMessageToSection(messageSectionItem)

    // As addMessageToSection, but the section is kept in time order
    fun insertMessageInSection(messageSectionItem: MessageSectionItem): ChatSectionGroup? =
        getChatWindowItemOf(messageSectionItem)

    fun getChatWindowItemOf(messageSectionItem: MessageSectionItem): ChatSectionGroup? =
        insertMessageInSection(messageSectionItem)
}
