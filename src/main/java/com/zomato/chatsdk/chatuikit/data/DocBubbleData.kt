/*
 * Describes a document message. The shared bubble fields go to BaseBubbleData by position, so they
 * must follow the base's parameter order. The url, caption, storage key, colours, icon, title and
 * media metadata stay on this class. PathKeyedItem sees docKey as key and the mutable path. path
 * and isDownloading are plain fields outside the constructor, so the primary constructor leaves
 * them null and false. The secondary constructor maps the failed-message store's names as follows:
 * localDocId becomes docKey, fileNameText becomes docTitle, bubbleImage becomes docIcon and
 * metaData becomes docMediaData. It leaves docColor null and gives bgColor precedence over
 * backgroundColor. Unlike the other bubbles' rebuild constructors, it also points path at the
 * media uri.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A PDF or other document message: the file's name and size shown in a card that opens it.
 */
class DocBubbleData(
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
    val docKey: String? = null,
    val docColor: ColorData? = null,
    val docIcon: ImageData? = null,
    val docTitle: TextData? = null,
    val docMediaData: MediaMetaData? = null,
    borderColor: ColorData? = null,
    showTimeStamp: Boolean = true,
    showDeliveryStatus: Boolean = true,
    isV2Template: Boolean = false,
    headerTextV1: TextData? = null
) : BaseBubbleData(
    messageId, internalMessageId, timeText, messageTimeStamp, ownerData, replyData, deliveryStatus,
    deliveryStatusColor, messageReactionData, isReadByCurrentUserV1, leftIcon, leftIconPopUp,
    bottomContainerData, backgroundColor, borderColor, showTimeStamp, showDeliveryStatus, isV2Template, headerTextV1
), PathKeyedItem {

    /**
     * Returns docKey, which is localDocId when the secondary constructor built the bubble. It is
     * null when no key was given.
     */
    override val key: String?
        get() = docKey

    /**
     * Returns the same object as docTitle (fileNameText in the secondary constructor). It is
     * separate from text, so a document can show a file name and a caption that differ.
     */
    val displayFileName: TextData?
        get() = docTitle

    // Local copy once the file is downloaded
    override var path: String? = null

    // Set while the document is being fetched, so a rebind keeps the stop control
    var isDownloading: Boolean = false

    /**
     * As the failed-message store rebuilds a bubble: the names of the queued message. A failed
     * message has no internal id yet; headerTs is its time label and status its left icon.
     */
    constructor(
        mediaUri: String,
        caption: TextData,
        backgroundColor: ColorData?,
        isShortCaption: Boolean,
        messageId: String,
        originOwner: OwnerData,
        fileNameText: TextData?,
        headerTs: TextData?,
        timestamp: Long,
        replyData: ReplyData? = null,
        deliveryStatus: DeliveryStatus? = null,
        deliveryStatusColor: ColorData? = null,
        ziaMetaData: ZiaBaseMetaData? = null,
        status: IconData? = null,
        bubbleImage: ImageData? = null,
        bgColor: ColorData? = null,
        borderColor: ColorData? = null,
        localDocId: String? = null,
        metaData: MediaMetaData? = null,
        showTimestamp: Boolean = true,
        showBluetick: Boolean = true,
        isMessageShiftRequired: Boolean = false,
        senderNameTextData: TextData? = null
    ) : this(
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
        docKey = localDocId,
        docIcon = bubbleImage,
        docTitle = fileNameText,
        docMediaData = metaData,
        borderColor = borderColor,
        showTimeStamp = showTimestamp,
        showDeliveryStatus = showBluetick,
        isV2Template = isMessageShiftRequired,
        headerTextV1 = senderNameTextData
    ) {
        // Set after delegation, since the base constructor takes no bot metadata. A null value
        // leaves the document ungrouped.
        ziaBaseMetaData = ziaMetaData
        // With this, url and path hold the same string from the start, whereas the primary
        // constructor leaves path null until a copy is recorded.
        path = mediaUri
    }
}
