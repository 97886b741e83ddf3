package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A node of a support journey: a header snippet and the snippets the user acts on (one generic
 * option), tied to the journey, page and session it belongs to.
 */
class JourneyMessageBubbleData(
    replyData: ReplyData?,
    val optionData: ZiaInteractiveChildOptions?,
    val ttl: Long = 0L,
    val bubbleIcon: IconData? = null,
    messageReactionData: BaseReactionData? = null,
    showTimeStamp: Boolean = true,
    var isDeleted: Boolean = false,
    isV2Template: Boolean = false,
    messageId: String,
    internalMessageId: String?,
    ownerData: OwnerData,
    timeText: TextData?,
    messageTimeStamp: Long,
    isReadByCurrentUserV1: Boolean? = null,
    val layoutConfigData: LayoutConfigData? = null,
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null,
    val pageId: String? = null,
    val journeyId: String? = null,
    val journeyVariableId: String? = null,
    val chatSessionId: String? = null,
    val headerBaseSnippetData: UniversalRvData? = null
) : BaseBubbleData(
    messageId = messageId,
    internalMessageId = internalMessageId,
    timeData = timeText,
    timestamp = messageTimeStamp,
    owner = ownerData,
    replyData = replyData,
    bubbleReactionIcon = messageReactionData,
    hasPrimaryUserRead = isReadByCurrentUserV1,
    showTimeStamp = showTimeStamp,
    isV2Template = isV2Template
), ZiaBaseChatBubbleDataInterface {

    override val interactiveChildOptions: ZiaInteractiveChildOptions?
        get() = optionData

    override val interactiveOptionsLayoutConfig: LayoutConfigData?
        get() = layoutConfigData

    // Journey nodes have no title line; the header snippet stands for it
    override val mainTitle: TextData?
        get() = null

    val headerData: UniversalRvData?
        get() = headerBaseSnippetData
}
