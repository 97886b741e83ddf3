package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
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
    val chatSessionId: String? = null,
    deliveryStatus: DeliveryStatus? = null,
    deliveryStatusColor: ColorData? = null,
    leftIcon: IconData? = null
) : BaseBubbleData(
    messageId = messageId,
    internalMessageId = internalMessageId,
    timeData = timeText,
    timestamp = messageTimeStamp,
    owner = ownerData,
    replyData = replyData,
    deliveryStatus = deliveryStatus,
    deliveryStatusColor = deliveryStatusColor,
    leftIcon = leftIcon,
    hasPrimaryUserRead = isReadByCurrentUserV1,
    showTimeStamp = showTimeStamp,
    showDeliveryStatus = showDeliveryStatus,
    isV2Template = isV2Template
) {

    val curatedSnippets: List<UniversalRvData>?
        get() = items

    // What the answer was sent with, kept on a queued (not yet sent) answer so that it can be sent again
    var formData: ChatSnippetResponseData? = null
    var apiCallActionData: ApiCallActionData? = null
    var payloadArgs: HashMap<String, String>? = null

    /**
     * As the message helper rebuilds a queued answer: the form, api call and payload it is sent
     * with, headerTs as its time label and status as its left icon.
     */
    constructor(
        formData: ChatSnippetResponseData?,
        apiCallActionData: ApiCallActionData?,
        payloadArgs: HashMap<String, String>?,
        bubbleConfig: BaseChatSnippetBubbleConfig?,
        messageId: String,
        headerTs: TextData?,
        timestamp: Long,
        showTimestamp: Boolean,
        showBluetick: Boolean,
        isMessageShiftRequired: Boolean,
        originOwner: OwnerData,
        replyData: ReplyData?,
        deliveryStatus: DeliveryStatus?,
        deliveryStatusColor: ColorData?,
        data: List<UniversalRvData>?,
        status: IconData?,
        ziaMetaData: ZiaBaseMetaData?
    ) : this(
        replyData = replyData,
        showTimeStamp = showTimestamp,
        showDeliveryStatus = showBluetick,
        isV2Template = isMessageShiftRequired,
        messageId = messageId,
        internalMessageId = null,
        ownerData = originOwner,
        timeText = headerTs,
        messageTimeStamp = timestamp,
        items = data,
        baseChatSnippetBubbleConfig = bubbleConfig,
        deliveryStatus = deliveryStatus,
        deliveryStatusColor = deliveryStatusColor,
        leftIcon = status
    ) {
        this.formData = formData
        this.apiCallActionData = apiCallActionData
        this.payloadArgs = payloadArgs
        ziaBaseMetaData = ziaMetaData
    }
}
