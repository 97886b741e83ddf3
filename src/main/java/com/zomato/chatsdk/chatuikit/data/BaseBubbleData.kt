package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A message bubble of the chat window: the message identity and time (ChatCollectionData), the
 * message it replies to, its delivery state, reactions, colours, and the window state the list
 * sets on it (last of its group, header shown ...).
 */
abstract class BaseBubbleData(
    override val messageId: String,
    override var internalMessageId: String?,
    override var timeData: TextData?,
    override var timestamp: Long,
    override val owner: OwnerData,
    open var replyData: ReplyData? = null,
    open var deliveryStatus: DeliveryStatus? = null,
    open var deliveryStatusColor: ColorData? = null,
    open var bubbleReactionIcon: BaseReactionData? = null,
    override var hasPrimaryUserRead: Boolean? = null,
    open val leftIcon: IconData? = null,
    open val leftIconPopUp: AlertData? = null,
    open var bottomContainerData: BubbleBottomContainerData? = null,
    open val bgColor: ColorData? = null,
    open val borderColor: ColorData? = null,
    open val showTimeStamp: Boolean = true,
    open val showDeliveryStatus: Boolean = true,
    open val isV2Template: Boolean = false,
    open val headerTextV1: TextData? = null
) : ChatCollectionData, Serializable {

    override var isLastMessageInCollection: Boolean? = null
    override var isLastMessageInWindow: Boolean? = null

    // Set by the window: a bubble that starts a new sender group shows the sender header
    var shouldShowHeader: Boolean = false
    var headerContainerData: HeaderContainerData? = null
    var messageSessionId: String? = null
    var isSelected: Boolean = false

    // Starts as the server's left icon; cleared once a failed message is sent again
    var bubbleLeftIcon: IconData? = leftIcon

    // Ties a bot child bubble (an image sent as an answer) to its parent question
    open var ziaBaseMetaData: ZiaBaseMetaData? = null

    // Padding and border from the server snippet; bubbles without one use the owner defaults
    open val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig?
        get() = null

    // The line under the sender header (participants); only group bubbles carry one
    open val subtitle: TextData?
        get() = null

    // The bubble views read these under their own names
    val shouldShowTimestamp: Boolean
        get() = showTimeStamp
    val shouldShowReadStatus: Boolean
        get() = showDeliveryStatus
    val bubbleColor: ColorData?
        get() = bgColor
    val strokeColor: ColorData?
        get() = borderColor
}
