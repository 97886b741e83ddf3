/*
 * Holds a message with several attached files and its caption. The shared bubble fields go by name
 * to BaseBubbleData, while the files, the caption and the separator flag implement
 * AttachmentBubbleDataInterface. The primary constructor passes no reaction, read flag, left icon
 * popup or bottom container to the base, so those keep the base defaults of null. The secondary
 * constructor maps the failed-message store's names onto the primary ones. There, bgColor wins
 * over bgHexColor when both are set. The time shows only when showTimestamp and showSendTime are
 * both true: for example, showTimestamp true with showSendTime false gives showTimeStamp false.
 * showBluetick becomes showDeliveryStatus, and isMessageShiftRequired becomes isV2Template.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An email-like message: its attachments and the text sent with them. isShortText (up to 512
 * characters) lets the time sit beside the text.
 */
class AttachmentBubbleData(
    override var mediaList: List<ChatGenericMediaData>?,
    override val text: TextData,
    val isShortText: Boolean,
    messageId: String,
    internalMessageId: String?,
    timeText: TextData?,
    messageTimeStamp: Long,
    ownerData: OwnerData,
    replyData: ReplyData? = null,
    deliveryStatus: DeliveryStatus? = null,
    deliveryStatusColor: ColorData? = null,
    leftIcon: IconData? = null,
    backgroundColor: ColorData? = null,
    borderColor: ColorData? = null,
    showTimeStamp: Boolean = true,
    showDeliveryStatus: Boolean = true,
    isV2Template: Boolean = false,
    headerTextV1: TextData? = null,
    override val shouldShowSeparator: Boolean = true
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
    bgColor = backgroundColor,
    borderColor = borderColor,
    showTimeStamp = showTimeStamp,
    showDeliveryStatus = showDeliveryStatus,
    isV2Template = isV2Template,
    headerTextV1 = headerTextV1
), AttachmentBubbleDataInterface {

    /**
     * As the failed-message store rebuilds the message: a failed message has no internal id yet;
     * headerTs is its time label, status its left icon and bgHexColor the tint behind the files.
     */
    constructor(
        message_id: String,
        originOwner: OwnerData,
        headerTs: TextData?,
        timestamp: Long,
        mediaItems: List<ChatGenericMediaData>?,
        caption: TextData,
        isShortCaption: Boolean,
        deliveryStatus: DeliveryStatus? = null,
        deliveryStatusColor: ColorData? = null,
        bgHexColor: ColorData? = null,
        showSendTime: Boolean = true,
        replyData: ReplyData? = null,
        status: IconData? = null,
        ziaMetaData: ZiaBaseMetaData? = null,
        bgColor: ColorData? = null,
        borderColor: ColorData? = null,
        showTimestamp: Boolean = true,
        showBluetick: Boolean = true,
        isMessageShiftRequired: Boolean = false,
        senderNameTextData: TextData? = null
    ) : this(
        mediaList = mediaItems,
        text = caption,
        isShortText = isShortCaption,
        messageId = message_id,
        internalMessageId = null,
        timeText = headerTs,
        messageTimeStamp = timestamp,
        ownerData = originOwner,
        replyData = replyData,
        deliveryStatus = deliveryStatus,
        deliveryStatusColor = deliveryStatusColor,
        leftIcon = status,
        backgroundColor = bgColor ?: bgHexColor,
        borderColor = borderColor,
        showTimeStamp = showTimestamp && showSendTime,
        showDeliveryStatus = showBluetick,
        isV2Template = isMessageShiftRequired,
        headerTextV1 = senderNameTextData
    ) {
        // ziaBaseMetaData is not a base constructor parameter, so it can only be set once the
        // delegated constructor has returned. A null here leaves the bubble outside any bot
        // parent's group.
        ziaBaseMetaData = ziaMetaData
    }
}
