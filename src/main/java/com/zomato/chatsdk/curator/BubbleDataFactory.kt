/*
 * Converts chat network response models and the global ChatConstants config into UI-kit data for
 * the bottom banner, bubble bottom buttons, time labels, the chat header, the message input box
 * and the typing bubble. Every function is stateless on a singleton object. The only shared state
 * read is ChatConstants.colorConfig, chatWindowConfig and messageInputSnippetConfig, so results
 * reflect whatever those hold at call time. Null inputs mostly yield objects with null fields, but
 * toBubbleBottomContainerData and getTypingBubbleData return null instead. The short-named
 * functions at the end only delegate to the descriptive builders above them.
 */
package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.network.response.BubbleBottomContainer
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData
import com.zomato.chatsdk.chatcorekit.network.response.MessageInputBoxColor
import com.zomato.chatsdk.chatcorekit.network.response.MessageInputSnippetConfig
import com.zomato.chatsdk.chatuikit.data.ActionableIcon
import com.zomato.chatsdk.chatuikit.data.BubbleBottomContainerData
import com.zomato.chatsdk.chatuikit.data.ChatHeaderType1Data
import com.zomato.chatsdk.chatuikit.data.CustomBottomBannerSnippetData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.TypingBubbleData
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetColors
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetUiConfig
import com.zomato.chatsdk.chatuikit.helpers.formatTime
import com.zomato.chatsdk.chatuikit.molecules.data.CircularTimerViewData
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

object BubbleDataFactory {

    /**
     * Builds CustomBottomBannerSnippetData from CustomBottomBannerData.
     * When isSelectionEnd is true, uses endState; otherwise uses currentState.
     */
    fun buildBottomBannerSnippet(
        data: CustomBottomBannerData?,
        isSelectionEnd: Boolean
    ): CustomBottomBannerSnippetData {
        // A null data gives a null state, so every field of the returned snippet is null,
        // including the circular timer; the function never returns null itself.
        val state = if (isSelectionEnd) data?.endState else data?.currentState

        // With no timer in the state, circularTimerViewData stays null. Missing numbers default to
        // 0: a timer with totalTime null and remainingTime 30 yields totalTime 0 and remainingTime
        // 30, and a null transitionTime becomes 0.
        val circularTimer = state?.timer?.let { timer ->
            CircularTimerViewData(
                middleHeaderText = timer.middleHeaderText,
                middleTimeText = timer.middleTimeText,
                totalTime = timer.totalTime ?: 0,
                remainingTime = timer.remainingTime ?: 0,
                trackColor = timer.trackColor,
                indicatorColor = timer.indicatorColor,
                bgColor = timer.bgColor,
                endTrackColor = timer.endTrackColor,
                endBgColor = timer.endBgColor,
                transitionTime = timer.transitionTime ?: 0
            )
        }

        return CustomBottomBannerSnippetData(
            bgColor = state?.bgColor,
            title = state?.title,
            subtitle = state?.subtitle,
            leftImage = state?.leftImage,
            circularTimerViewData = circularTimer,
            bottomLottieImageData = state?.bottomImage,
            spacingConfigData = state?.spacingConfigData
        )
    }

    /**
     * Maps a BubbleBottomContainer response model to BubbleBottomContainerData.
     */
    fun toBubbleBottomContainerData(container: BubbleBottomContainer?): BubbleBottomContainerData? {
        // A null container gives null rather than an empty container, so callers must handle the
        // absence of bottom button data.
        if (container == null) return null
        return BubbleBottomContainerData(
            buttonData = container.buttonData?.apply {
                // Only missing values are filled: a button that arrives with type "outline" keeps
                // it, and one with no type becomes "solid"; size works the same way with "medium".
                if (type == null) {
                    type = "solid"
                }
                if (size == null) {
                    size = "medium"
                }
            }
        )
    }

    /**
     * Builds a timestamp text label for a bubble.
     */
    fun buildTimeLabelText(ownerType: OwnerType, time: Long): TextData {
        return TextData(
            text = formatTime(time),
            color = if (ownerType == OwnerType.RECEIVER) {
                ChatConstants.colorConfig?.messaging?.incomingMessage?.timeLabelColor
            } else {
                ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor
            }
        )
    }

    // ==================== Chat Header ====================

    /**
     * Converts ChatHeaderData (API response) to ChatHeaderType1Data (domain model).
     */
    fun toChatHeaderType1Data(headerData: ChatHeaderData): ChatHeaderType1Data {
        // A null rightIcons list becomes an empty ArrayList, so the header always receives a
        // non-null, mutable icon list. Each icon keeps only its icon and its action.
        val atomicIcons = headerData.rightIcons?.mapTo(ArrayList()) { icon ->
            ActionableIcon(
                icon = icon.icon,
                iconAction = icon.iconAction
            )
        } ?: ArrayList()

        return ChatHeaderType1Data(
            title = headerData.title,
            subtitle = headerData.subtitle,
            userImage = headerData.profileImage,
            rightIcons = atomicIcons,
            topRadius = headerData.topRadius,
            bottomRadius = headerData.bottomRadius,
            tagData = headerData.tagData
        )
    }

    // ==================== Message Input Snippet ====================

    /**
     * Converts MessageInputBoxColor to MessageInputSnippetColors.
     */
    fun toMessageInputSnippetColors(color: MessageInputBoxColor?): MessageInputSnippetColors {
        // The input box fields come from the color argument, while the separator, reply container
        // and cursor colours are read from the global ChatConstants.colorConfig. Those global
        // colours are therefore set even when color is null.
        return MessageInputSnippetColors(
            placeholderColor = color?.placeHolderColor,
            textColor = color?.textColor,
            bgColor = color?.bgColor,
            inputBgColor = color?.inputBgColor,
            leftIconColor = color?.leftIconColor,
            rightIconColor = color?.rightIconColor,
            previewIconColor = color?.previewIconColor,
            outgoingMessageColor = ChatConstants.colorConfig?.messaging?.outgoingMessage?.verticalSeparatorColor,
            incomingMessageColor = ChatConstants.colorConfig?.messaging?.outgoingMessage?.verticalSeparatorColor,
            replyCrossIconColor = ChatConstants.colorConfig?.windowComponents?.replyContainer?.cancelIconColor,
            inputFieldThemeColor = ChatConstants.colorConfig?.windowComponents?.messageInputBox?.cursorColor,
            replyMessageOwnerColor = ChatConstants.colorConfig?.windowComponents?.replyContainer?.usernameColor,
            replyMessageColor = ChatConstants.colorConfig?.windowComponents?.replyContainer?.textColor,
            leftIconTextColor = color?.leftIconTextColor,
            rightIconTextColor = color?.rightIconTextColor
        )
    }

    /**
     * Converts MessageInputSnippetConfig to MessageInputSnippetUiConfig.
     */
    fun toMessageInputSnippetUiConfig(config: MessageInputSnippetConfig?): MessageInputSnippetUiConfig {
        return MessageInputSnippetUiConfig(
            chatLimit = config?.sendMessageCharLimit,
            shouldShowCharCount = config?.shouldShowCharCount,
            maxInputLines = config?.maxInputLines,
            minInputLines = config?.minInputLines,
            bottomText = ZTextData.build(
                10,
                config?.bottomText,
                alignment = "center",
                color = R.color.sushi_grey_600
            )
        )
    }

    // ==================== Typing Bubble ====================

    /**
     * Gets typing bubble data from chat window config.
     * Returns null if the owner image or the typing animation is missing.
     */
    fun getTypingBubbleData(): TypingBubbleData? {
        // The config is read afresh on every call, so changes to ChatConstants.chatWindowConfig
        // show up the next time this runs.
        val chatWindowConfig = ChatConstants.chatWindowConfig
        val typingBubbleConfig = chatWindowConfig?.typingBubble
        val ownerImage = typingBubbleConfig?.ownerImage
        val typingAnimation = typingBubbleConfig?.typingAnimation

        // Both values are required. If either is missing, there is no typing bubble at all, rather
        // than a partial one.
        return if (ownerImage != null && typingAnimation != null) {
            TypingBubbleData(
                ownerImage = ownerImage,
                typingAnimation = typingAnimation
            )
        } else {
            null
        }
    }

    // Names the screens call these conversions by
    fun create(data: CustomBottomBannerData?, isSelectionEnd: Boolean) = buildBottomBannerSnippet(data, isSelectionEnd)
    fun getBottomContainerData(container: BubbleBottomContainer?) = toBubbleBottomContainerData(container)
    fun getTimeText(ownerType: OwnerType, time: Long) = buildTimeLabelText(ownerType, time)
    fun curateHeaderData(headerData: ChatHeaderData) = toChatHeaderType1Data(headerData)
    /**
     * Produces the same result as curateHeaderData, since both call toChatHeaderType1Data.
     */
    fun fromChatHeaderData(headerData: ChatHeaderData) = toChatHeaderType1Data(headerData)
    fun createMessageInputColorConfig(color: MessageInputBoxColor?) = toMessageInputSnippetColors(color)
    // The key names the app config section the input box settings came from ("messageInputBox")
    fun createMessageInputSnippetConfig(key: String) = toMessageInputSnippetUiConfig(ChatConstants.messageInputSnippetConfig)
}
