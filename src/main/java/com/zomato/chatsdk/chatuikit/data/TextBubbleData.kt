/*
 * A text bubble keeps its text, time colour, short-text flag and bubble icon itself. It passes
 * everything else up to BaseBubbleData by position, so the order of those arguments must match
 * BaseBubbleData's parameter order. The second constructor maps the failed-message store's names
 * onto the primary one. It takes the time colour from headerTs's own colour and prefers bgColor
 * over backgroundColor: bgColor null with backgroundColor red gives red, and both set gives
 * bgColor. It sets the Zia metadata only after delegating.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A text message; isShortText (up to 512 characters) lets the time sit beside the text.
 */
class TextBubbleData(
    override var text: TextData,
    val timeLabelColor: ColorData?,
    override val isShortText: Boolean,
    messageId: String,
    internalMessageId: String?,
    timeText: TextData?,
    messageTimeStamp: Long,
    ownerData: OwnerData,
    replyData: ReplyData? = null,
    deliveryStatus: DeliveryStatus? = null,
    deliveryStatusColor: ColorData? = null,
    messageReactionData: BaseReactionData? = null,
    isReadByCurrentUserV1: Boolean? = null,
    leftIcon: IconData? = null,
    leftIconPopUp: AlertData? = null,
    bottomContainerData: BubbleBottomContainerData? = null,
    bubbleBgColor: ColorData? = null,
    borderColor: ColorData? = null,
    showTimeStamp: Boolean = true,
    showDeliveryStatus: Boolean = true,
    isV2Template: Boolean = false,
    headerTextV1: TextData? = null,
    val bubbleIcon: IconData? = null
) : BaseBubbleData(
    messageId, internalMessageId, timeText, messageTimeStamp, ownerData, replyData, deliveryStatus,
    deliveryStatusColor, messageReactionData, isReadByCurrentUserV1, leftIcon, leftIconPopUp,
    bottomContainerData, bubbleBgColor, borderColor, showTimeStamp, showDeliveryStatus, isV2Template, headerTextV1
), TextBubbleDataInterface {

    /**
     * Always equal to isShortText, since it only reads that val under a second name.
     */
    val isShortMessage: Boolean
        get() = isShortText

    /**
     * As the failed-message store rebuilds a bubble: the names of the queued message. A failed
     * message has no internal id yet; headerTs is its time label and status its left icon.
     */
    constructor(
        title: TextData,
        backgroundColor: ColorData?,
        isShortText: Boolean,
        messageId: String,
        headerTs: TextData?,
        timestamp: Long,
        originOwner: OwnerData,
        replyData: ReplyData? = null,
        deliveryStatus: DeliveryStatus? = null,
        deliveryStatusColor: ColorData? = null,
        status: IconData? = null,
        bgColor: ColorData? = null,
        borderColor: ColorData? = null,
        showTimestamp: Boolean = true,
        showBluetick: Boolean = true,
        isMessageShiftRequired: Boolean = false,
        senderNameTextData: TextData? = null,
        ziaMetaData: ZiaBaseMetaData? = null
    ) : this(
        text = title,
        timeLabelColor = headerTs?.color,
        isShortText = isShortText,
        messageId = messageId,
        internalMessageId = null,
        timeText = headerTs,
        messageTimeStamp = timestamp,
        ownerData = originOwner,
        replyData = replyData,
        deliveryStatus = deliveryStatus,
        deliveryStatusColor = deliveryStatusColor,
        leftIcon = status,
        bubbleBgColor = bgColor ?: backgroundColor,
        borderColor = borderColor,
        showTimeStamp = showTimestamp,
        showDeliveryStatus = showBluetick,
        isV2Template = isMessageShiftRequired,
        headerTextV1 = senderNameTextData
    ) {
        // This is assigned here because the primary constructor has no parameter for it. The
        // value, null included, overwrites whatever BaseBubbleData held.
        ziaBaseMetaData = ziaMetaData
    }
}
