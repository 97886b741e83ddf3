/*
 * Carries one chat message's identity, owner, time label and read and position flags as a
 * Serializable data class that takes part in ChatCollectionData collections.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class DataMessageBubbleContent(
    override val messageId: String,
    override var internalMessageId: String? = null,
    override val owner: OwnerData,
    override var timeData: TextData?,
    override var timestamp: Long,
    override var isLastMessageInCollection: Boolean? = null,
    override var isLastMessageInWindow: Boolean? = null,
    override var hasPrimaryUserRead: Boolean? = null,
    override val journeyId: String? = null,
    override val journeyVariableId: String? = null,
    override val pageId: String? = null
): BuilderContent(), ChatCollectionData, Serializable {

    /**
     * Ordering is handed to the shared ChatCollectionDefaults helper rather than worked out here.
     */
    override fun compareTo(other: ChatCollectionData): Int {
        return ChatCollectionData.ChatCollectionDefaults.compareByTimestamp(this, other)
    }

    /**
     * Merges state from other into this instance in place through the shared helper; nothing is
     * returned.
     */
    override fun updateMessageBody(other: ChatCollectionData) {
        ChatCollectionData.ChatCollectionDefaults.copyMessageState(this, other)
    }

}
