/*
 * Turns each colour request of the chat UI into a ColorData. It reads the outgoing, incoming or
 * system message colours from ChatConstants.colorConfig at call time, and falls back to a fixed
 * palette entry when the config, the section or the field is null. Nothing is cached here, so
 * colours change as soon as ChatConstants.update stores a new colour config. Owner-based methods
 * go through bubbleColors, so a null owner is styled like the user's own messages. Some getters,
 * such as backgroundColor and ownerNameColor, ignore the config entirely.
 */
package com.zomato.chatsdk.utils

import com.zomato.chatsdk.chatcorekit.network.response.MessageBubbleColor
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.data.ColorData

/**
 * The colours of the chat window: the backend's colour config where it sets one, otherwise the
 * plain palette (grey text on white, accent for the user's own bubbles).
 */
object ChatColors {

    /**
     * Builds a new ColorData from a palette name and tint; the palette getters below call it on
     * every access, so each caller gets its own instance.
     */
    private fun color(type: String, tint: String) = ColorData(type = type, tint = tint)

    private val white get() = color("white", "500")
    private val grey900 get() = color("grey", "900")
    private val grey700 get() = color("grey", "700")
    private val grey500 get() = color("grey", "500")
    private val grey200 get() = color("grey", "200")
    private val grey100 get() = color("grey", "100")
    private val blue500 get() = color("blue", "500")
    private val red500 get() = color("red", "500")

    /**
     * Read from ChatConstants on each access; null until a colour config with a messaging section
     * has been stored, so the getters using it fall back to the palette.
     */
    private val outgoing: MessageBubbleColor? get() = ChatConstants.colorConfig?.messaging?.outgoingMessage
    private val incoming: MessageBubbleColor? get() = ChatConstants.colorConfig?.messaging?.incomingMessage

    /**
     * Only RECEIVER selects the incoming colours; SENDER and null both select the outgoing ones,
     * e.g. messageTextColor(null) reads the outgoing textColor.
     */
    private fun bubbleColors(ownerType: OwnerType?): MessageBubbleColor? =
        if (ownerType == OwnerType.RECEIVER) incoming else outgoing

    /**
     * Accent colour from ChatUiKit; also the fallback for the controls and reply bar colours when
     * the config sets none.
     */
    @JvmStatic fun primaryColor(): ColorData = ChatUiKit.getAccentColorData()
    @JvmStatic fun backgroundColor(): ColorData = white
    @JvmStatic fun getBackgroundColor(): ColorData = grey100
    @JvmStatic fun textColorData(): ColorData = grey900
    @JvmStatic fun getTextColor(): ColorData = grey900
    @JvmStatic fun getPrimaryTextColor(): ColorData = grey900
    @JvmStatic fun getBannerTextColor(): ColorData = white
    @JvmStatic fun contentTextColor(): ColorData = outgoing?.textColor ?: grey900

    @JvmStatic fun senderNameColor(): ColorData = outgoing?.usernameColor ?: grey700
    @JvmStatic fun receiverNameColor(): ColorData = incoming?.usernameColor ?: grey700
    @JvmStatic fun ownerNameColor(): ColorData = grey700

    @JvmStatic fun outgoingMessageTextColor(): ColorData = outgoing?.textColor ?: grey900
    @JvmStatic fun outgoingBubbleColor(): ColorData = outgoing?.bgColor ?: grey100
    @JvmStatic fun outgoingBubbleStrokeColor(): ColorData = outgoing?.borderColor ?: grey200
    @JvmStatic fun outgoingBubbleAccentColor(): ColorData = outgoing?.controlsColor ?: primaryColor()

    @JvmStatic fun messageTextColor(ownerType: OwnerType?): ColorData = bubbleColors(ownerType)?.textColor ?: grey900
    @JvmStatic fun timeLabelColor(ownerType: OwnerType?): ColorData = bubbleColors(ownerType)?.timeLabelColor ?: grey500
    @JvmStatic fun unsupportedMessageColor(ownerType: OwnerType?): ColorData =
        bubbleColors(ownerType)?.unsupportedTextColor ?: grey500
    @JvmStatic fun audioBubbleColor(ownerType: OwnerType?): ColorData = bubbleColors(ownerType)?.controlsColor ?: primaryColor()

    /**
     * JvmOverloads gives Java callers a no-argument overload that uses SENDER. The palette
     * fallback depends on the owner: with no config, RECEIVER gets white and SENDER or null gets
     * grey100.
     */
    @JvmStatic @JvmOverloads
    fun bubbleBackgroundColor(ownerType: OwnerType? = OwnerType.SENDER): ColorData =
        bubbleColors(ownerType)?.bgColor ?: if (ownerType == OwnerType.RECEIVER) white else grey100

    @JvmStatic @JvmOverloads
    fun bubbleBorderColor(ownerType: OwnerType? = OwnerType.SENDER): ColorData = bubbleColors(ownerType)?.borderColor ?: grey200

    @JvmStatic fun bubbleTintColor(): ColorData = outgoing?.mediaCaptionColor ?: grey900
    @JvmStatic fun audioColor(): ColorData = outgoing?.controlsColor ?: primaryColor()

    // isOwn: the bubble is the user's own
    @JvmStatic fun bubbleTextColor(isOwn: Boolean): ColorData = messageTextColor(if (isOwn) OwnerType.SENDER else OwnerType.RECEIVER)
    /**
     * isOwn picks between the outgoing and incoming username colours, and both fall back to
     * grey700.
     */
    @JvmStatic fun ownerTextColor(isOwn: Boolean): ColorData = if (isOwn) senderNameColor() else receiverNameColor()
    @JvmStatic fun thumbBackgroundColor(isOwn: Boolean): ColorData = if (isOwn) grey200 else grey100
    @JvmStatic fun replyColor(isOwn: Boolean): ColorData = if (isOwn) primaryColor() else blue500

    // The reply preview inside a bubble; isDark is true on a dark (accent) bubble
    @JvmStatic fun getReplyTextColor(isDark: Boolean): ColorData =
        outgoing?.replyContainer?.textColor?.takeIf { !isDark } ?: if (isDark) white else grey700
    /**
     * takeIf drops the configured colour on a dark bubble, so isDark true always yields white even
     * when the config sets a username colour; with isDark false and no config the result is
     * grey900.
     */
    @JvmStatic fun getReplyOwnerNameColor(isDark: Boolean): ColorData =
        outgoing?.replyContainer?.usernameColor?.takeIf { !isDark } ?: if (isDark) white else grey900
    @JvmStatic fun getReplyVerticalBarColor(isDark: Boolean): ColorData =
        outgoing?.verticalSeparatorColor?.takeIf { !isDark } ?: if (isDark) white else primaryColor()
    @JvmStatic fun getReplyBackgroundColor(isSender: Boolean): ColorData = if (isSender) grey200 else grey100

    @JvmStatic fun systemMessageTextColor(): ColorData =
        ChatConstants.colorConfig?.messaging?.systemMessage?.textColor ?: grey700
    @JvmStatic fun systemMessageBackgroundColor(): ColorData =
        ChatConstants.colorConfig?.messaging?.systemMessage?.bgColor ?: grey100

    /**
     * Status icons use only the outgoing colour set. READ, DELIVERED and FAILED each have their
     * own colour, and any other status, including null, takes the sending colour or grey500.
     */
    @JvmStatic
    fun deliveryStatusColor(status: DeliveryStatus?): ColorData {
        val statusColors = outgoing?.statusIconColor
        return when (status) {
            DeliveryStatus.READ -> statusColors?.read ?: blue500
            DeliveryStatus.DELIVERED -> statusColors?.delivered ?: grey500
            DeliveryStatus.FAILED -> statusColors?.failed ?: red500
            else -> statusColors?.sending ?: grey500
        }
    }

}
