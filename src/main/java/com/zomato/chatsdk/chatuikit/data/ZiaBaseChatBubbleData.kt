package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A bot question or card: its lines of text, buttons and options. ttl is how long (ms) the options
 * can be answered; 0 means they do not expire.
 */
class ZiaBaseChatBubbleData(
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
), ZiaBaseChatBubbleDataInterface {

    override val buttonsData: List<ButtonData>?
        get() = buttons

    // The lines of the bot's message, as the reply preview reads them
    val topLevelMessages: List<ZiaLabelText>
        get() = labels


    override val mainTitle: TextData?
        get() = labels.firstOrNull()?.text

    val text: TextData?
        get() = mainTitle
}
