/*
 * A separator row holds its text and background colour, plus the id, owner, timestamp and read
 * state that every chat window item carries. The time label and both last-in flags start null and
 * are vars, so they can be assigned after construction.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// The line between two sessions of a conversation
class SeparatorMessageType1Data(
    val text: TextData,
    val bgColor: ColorData?,
    override val messageId: String,
    override var internalMessageId: String?,
    ownerData: OwnerData,
    messageTimeStamp: Long,
    isReadByCurrentUserV1: Boolean? = null
) : ChatCollectionData, Serializable {
    override val owner: OwnerData = ownerData
    override var timestamp: Long = messageTimeStamp
    override var hasPrimaryUserRead: Boolean? = isReadByCurrentUserV1
    override var timeData: TextData? = null
    override var isLastMessageInCollection: Boolean? = null
    override var isLastMessageInWindow: Boolean? = null
}
