/*
 * Describes an audio message. The shared bubble fields are passed to BaseBubbleData by position,
 * so a change to the base's parameter order must be matched here or values land in the wrong
 * fields. The audio's metadata, remote url, caption and colours stay on this class. The player
 * reaches it through AudioBubbleDataInterface and PathKeyedItem, reading key and reading and
 * writing path. The secondary constructor turns the failed-message store's names into the primary
 * ones. It takes the time label colour from headerTs's own colour and lets bgColor win over
 * backgroundColor. It passes showTimestamp straight through, without combining it with another
 * flag. It sets ziaMetaData only after delegating.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A voice or audio message; url is the remote file, path the downloaded copy the player plays.
 */
class AudioBubbleData(
    val audioMetaData: MediaMetaData?,
    val url: String,
    val text: TextData,
    val timeLabelColor: ColorData?,
    val isShortText: Boolean,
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
    backgroundColor: ColorData? = null,
    val audioKey: String? = null,
    val audioBubbleColor: ColorData? = null,
    borderColor: ColorData? = null,
    showTimeStamp: Boolean = true,
    showDeliveryStatus: Boolean = true,
    isV2Template: Boolean = false,
    headerTextV1: TextData? = null
) : BaseBubbleData(
    messageId, internalMessageId, timeText, messageTimeStamp, ownerData, replyData, deliveryStatus,
    deliveryStatusColor, messageReactionData, isReadByCurrentUserV1, leftIcon, leftIconPopUp,
    bottomContainerData, backgroundColor, borderColor, showTimeStamp, showDeliveryStatus, isV2Template, headerTextV1
), AudioBubbleDataInterface, PathKeyedItem {

    /**
     * Read-only view of the audioKey given at construction. It is null when the bubble was built
     * without one.
     */
    override val key: String?
        get() = audioKey

    /**
     * path is not a constructor parameter, so every instance starts with null, including bubbles
     * rebuilt by the secondary constructor. Unlike the document bubble, that constructor does not
     * copy the media uri into it.
     */
    override var path: String? = null

    /**
     * As the failed-message store rebuilds a bubble: the names of the queued message. A failed
     * message has no internal id yet; headerTs is its time label and status its left icon.
     */
    constructor(
        metadata: MediaMetaData?,
        mediaUri: String,
        caption: TextData,
        backgroundColor: ColorData?,
        isShortCaption: Boolean,
        messageId: String,
        originOwner: OwnerData,
        headerTs: TextData?,
        timestamp: Long,
        replyData: ReplyData? = null,
        deliveryStatus: DeliveryStatus? = null,
        deliveryStatusColor: ColorData? = null,
        ziaMetaData: ZiaBaseMetaData? = null,
        status: IconData? = null,
        bgColor: ColorData? = null,
        audioColor: ColorData? = null,
        borderColor: ColorData? = null,
        showTimestamp: Boolean = true,
        showBluetick: Boolean = true,
        isMessageShiftRequired: Boolean = false,
        senderNameTextData: TextData? = null
    ) : this(
        audioMetaData = metadata,
        url = mediaUri,
        text = caption,
        timeLabelColor = headerTs?.color,
        isShortText = isShortCaption,
        messageId = messageId,
        internalMessageId = null,
        timeText = headerTs,
        messageTimeStamp = timestamp,
        ownerData = originOwner,
        replyData = replyData,
        deliveryStatus = deliveryStatus,
        deliveryStatusColor = deliveryStatusColor,
        leftIcon = status,
        backgroundColor = bgColor ?: backgroundColor,
        audioBubbleColor = audioColor,
        borderColor = borderColor,
        showTimeStamp = showTimestamp,
        showDeliveryStatus = showBluetick,
        isV2Template = isMessageShiftRequired,
        headerTextV1 = senderNameTextData
    ) {
        // Assigned after delegation because the base constructor has no parameter for it. When
        // ziaMetaData is null, the rebuilt audio bubble is not tied to a bot parent.
        ziaBaseMetaData = ziaMetaData
    }
}
