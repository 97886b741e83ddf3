/*
 * Describes an image, video or shared-location message. The shared bubble fields go to
 * BaseBubbleData by position. The rest implements ImageBubbleDataInterface, and through it
 * ImageBubbleCommonDataInterface, by forwarding: mediaKey serves as key, videoMediaData as
 * imageBubbleMetaData, and latitude and longitude serve the location getters. image and
 * imageNetworkState are mutable, so the same instance can move between network states. The
 * secondary constructor derives both isBlueTickHidden (!showBluetick) and showDeliveryStatus
 * (showBluetick) from one flag. For example, showBluetick false gives isBlueTickHidden true and
 * showDeliveryStatus false. It also lets bgColor win over backgroundColor and defaults the media
 * type to IMAGE.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An image, video or shared-location message with its caption. A local image waits in
 * TO_BE_UPLOADED; a remote one in TO_BE_DOWNLOADED until it is fetched.
 */
class ImageBubbleData(
    override var image: ImageData,
    override var imageNetworkState: ImageNetworkState,
    val isBlueTickHidden: Boolean,
    override val text: TextData,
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
    val videoMediaData: MediaMetaData? = null,
    isReadByCurrentUserV1: Boolean? = null,
    leftIcon: IconData? = null,
    leftIconPopUp: AlertData? = null,
    bottomContainerData: BubbleBottomContainerData? = null,
    backgroundColor: ColorData? = null,
    val mediaKey: String? = null,
    override val localMediaType: LocalMediaType = LocalMediaType.IMAGE,
    borderColor: ColorData? = null,
    showTimeStamp: Boolean = true,
    showDeliveryStatus: Boolean = true,
    isV2Template: Boolean = false,
    headerTextV1: TextData? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    isProcessed: Boolean = true
) : BaseBubbleData(
    messageId, internalMessageId, timeText, messageTimeStamp, ownerData, replyData, deliveryStatus,
    deliveryStatusColor, messageReactionData, isReadByCurrentUserV1, leftIcon, leftIconPopUp,
    bottomContainerData, backgroundColor, borderColor, showTimeStamp, showDeliveryStatus, isV2Template, headerTextV1
), ImageBubbleDataInterface {

    // Returns mediaKey, which is localImageId when the secondary constructor built the bubble. It
    // is null when none was given.
    override val key: String?
        get() = mediaKey

    // shouldDownload is not a constructor parameter, so every instance, rebuilt ones included,
    // starts at null. Because it is a Boolean?, null is a state distinct from false.
    override var shouldDownload: Boolean? = null

    // Copies isProcessed once, with a default of true, so a bubble counts as processed unless the
    // caller passes false. Later writes change only this field.
    override var processed: Boolean = isProcessed

    // Returns videoMediaData, which the secondary constructor fills from metadata. It stays null
    // when neither constructor is given media metadata.
    override val imageBubbleMetaData: MediaMetaData?
        get() = videoMediaData

    // Overrides the interface default of null with the latitude given at construction. An image or
    // video built without coordinates therefore still answers null.
    override fun getLocationLatitude(): Double? = latitude

    // Returns longitude, which is set independently of latitude, so one of the pair can be null
    // while the other is not.
    override fun getLocationLongitude(): Double? = longitude

    /**
     * As the failed-message store rebuilds a bubble: the names of the queued message. A failed
     * message has no internal id yet; headerTs is its time label and status its left icon.
     */
    constructor(
        imageData: ImageData,
        imageNetworkState: ImageNetworkState,
        caption: TextData,
        backgroundColor: ColorData?,
        isShortCaption: Boolean,
        messageId: String,
        headerTs: TextData?,
        timestamp: Long,
        originOwner: OwnerData,
        replyData: ReplyData? = null,
        deliveryStatus: DeliveryStatus? = null,
        deliveryStatusColor: ColorData? = null,
        metadata: MediaMetaData? = null,
        ziaMetaData: ZiaBaseMetaData? = null,
        status: IconData? = null,
        bgColor: ColorData? = null,
        localImageId: String? = null,
        type: LocalMediaType = LocalMediaType.IMAGE,
        showTimestamp: Boolean = true,
        borderColor: ColorData? = null,
        showBluetick: Boolean = true,
        isMessageShiftRequired: Boolean = false,
        senderNameTextData: TextData? = null,
        isProcessed: Boolean = true,
        latitude: Double? = null,
        longitude: Double? = null
    ) : this(
        image = imageData,
        imageNetworkState = imageNetworkState,
        isBlueTickHidden = !showBluetick,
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
        videoMediaData = metadata,
        leftIcon = status,
        backgroundColor = bgColor ?: backgroundColor,
        mediaKey = localImageId,
        localMediaType = type,
        borderColor = borderColor,
        showTimeStamp = showTimestamp,
        showDeliveryStatus = showBluetick,
        isV2Template = isMessageShiftRequired,
        headerTextV1 = senderNameTextData,
        latitude = latitude,
        longitude = longitude,
        isProcessed = isProcessed
    ) {
        // Assigned after delegation because the base constructor has no parameter for it. A null
        // value leaves the rebuilt image outside any bot parent's group.
        ziaBaseMetaData = ziaMetaData
    }
}
