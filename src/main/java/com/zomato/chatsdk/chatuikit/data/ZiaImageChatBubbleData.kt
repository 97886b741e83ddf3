/*
 * A bot question's labels, buttons and options come with an image or video. The base fields go to
 * BaseBubbleData by name, and the image fields serve ImageBubbleCommonDataInterface. The title is
 * the first label's text, while imageHash and videoMetaData are read under the interface's names.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A bot question or card with an image or video above its text and options.
 */
class ZiaImageChatBubbleData(
    val labels: List<ZiaLabelText>,
    val buttons: List<ButtonData>?,
    override val interactiveChildOptions: ZiaInteractiveChildOptions?,
    val ttl: Long,
    val type: String? = null,
    messageId: String,
    internalMessageId: String?,
    ownerData: OwnerData,
    timeText: TextData?,
    messageTimeStamp: Long,
    messageReactionData: BaseReactionData? = null,
    backgroundColor: ColorData? = null,
    imageData: ImageData,
    override var imageNetworkState: ImageNetworkState,
    val imageHash: String? = null,
    override val localMediaType: LocalMediaType = LocalMediaType.IMAGE,
    val isBlueTickHidden: Boolean = false,
    val videoMetaData: MediaMetaData? = null,
    borderColor: ColorData? = null,
    showTimeStamp: Boolean = true,
    showDeliveryStatus: Boolean = true,
    override val interactiveOptionsLayoutConfig: LayoutConfigData? = null
) : BaseBubbleData(
    messageId = messageId,
    internalMessageId = internalMessageId,
    timeData = timeText,
    timestamp = messageTimeStamp,
    owner = ownerData,
    bubbleReactionIcon = messageReactionData,
    bgColor = backgroundColor,
    borderColor = borderColor,
    showTimeStamp = showTimeStamp,
    showDeliveryStatus = showDeliveryStatus
), ZiaBaseChatBubbleDataInterface, ImageBubbleCommonDataInterface {

    /**
     * Starts as imageData but is a var, so the image can be swapped later.
     */
    override var image: ImageData = imageData

    /**
     * The image hash serves as the key; it is null when none was given.
     */
    override val key: String?
        get() = imageHash

    /**
     * No constructor sets this; it starts null until assigned.
     */
    override var shouldDownload: Boolean? = null

    override val imageBubbleMetaData: MediaMetaData?
        get() = videoMetaData

    /**
     * Null when labels is empty; otherwise the first label's text, and later labels are ignored.
     */
    override val mainTitle: TextData?
        get() = labels.firstOrNull()?.text
}
