package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The user's answer to a journey node, drawn from the snippets the node sent back.
 */
class JourneyResponseMessageBubbleData(
    replyData: ReplyData?,
    showTimeStamp: Boolean = true,
    showDeliveryStatus: Boolean = true,
    isV2Template: Boolean = false,
    messageId: String,
    internalMessageId: String?,
    ownerData: OwnerData,
    timeText: TextData?,
    messageTimeStamp: Long,
    isReadByCurrentUserV1: Boolean? = null,
    val items: List<UniversalRvData>? = null,
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null,
    val chatSessionId: String? = null
) : BaseBubbleData(
    messageId = messageId,
    internalMessageId = internalMessageId,
    timeData = timeText,
    timestamp = messageTimeStamp,
    owner = ownerData,
    replyData = replyData,
    hasPrimaryUserRead = isReadByCurrentUserV1,
    showTimeStamp = showTimeStamp,
    showDeliveryStatus = showDeliveryStatus,
    isV2Template = isV2Template
) {

    val curatedSnippets: List<UniversalRvData>?
        get() = items
}
