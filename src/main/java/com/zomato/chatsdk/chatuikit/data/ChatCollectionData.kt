package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

interface ChatCollectionData : ChatWindowData, Comparable<ChatCollectionData> {
    var timestamp: Long
    var internalMessageId: String?
    var isLastMessageInCollection: Boolean?
    var isLastMessageInWindow: Boolean?
    val messageId: String
    var timeData: TextData?
    var hasPrimaryUserRead: Boolean?
    val owner: OwnerData

    // Copies the message state from another message onto this one
    fun updateMessageBody(data: ChatCollectionData) {
        ChatCollectionDefaults.copyMessageState(this, data)
    }

    override fun compareTo(other: ChatCollectionData): Int =
        ChatCollectionDefaults.compareByTimestamp(this, other)

    // The default ordering and state copy, also for messages that override the members above
    object ChatCollectionDefaults {
        /**
         * Ordering is by timestamp alone, so two messages with equal timestamps compare as equal.
         */
        fun compareByTimestamp(data: ChatCollectionData, other: ChatCollectionData): Int =
            data.timestamp.compareTo(other.timestamp)

        // Only timestamp, internal id and sender id are copied; messageId stays, so the bubble
        // keeps its identity.
        fun copyMessageState(data: ChatCollectionData, other: ChatCollectionData) {
            data.timestamp = other.timestamp
            data.internalMessageId = other.internalMessageId
            data.owner.senderInfoId = other.owner.senderInfoId
        }
    }

    /**
     * Lets a bubble report its measured width and a change of id back to its holder.
     */
    interface BubbleCallbacks {
        fun onBubbleMeasured(bubbleData: BaseBubbleData, width: Float)
        fun onBubbleIdChanged(id: String)
    }

    /**
     * The bubble listeners the views are given; hosts that don't track bubble positions or ids
     * keep these empty.
     */
    interface Listener : BubbleCallbacks {
        override fun onBubbleMeasured(bubbleData: BaseBubbleData, width: Float) {}

        override fun onBubbleIdChanged(id: String) {}
    }
}
