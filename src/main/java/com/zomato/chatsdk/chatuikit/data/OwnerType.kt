package com.zomato.chatsdk.chatuikit.data

import android.view.Gravity
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData

/**
 * Who wrote a message: the user (SENDER, on the right), an agent or another participant
 * (RECEIVER, on the left) or the bot answering for the user (ZIA_SENDER).
 */
enum class OwnerType(val tailDirection: Int) {
    SENDER(TAIL_END),
    RECEIVER(TAIL_START),
    ZIA_SENDER(TAIL_END);

    // The bubble's background: plain, with the corner on its tail side pointed, or centred under a header
    val normalBackground: Int
        get() = if (this == RECEIVER) R.drawable.chat_bubble_receiver_normal else R.drawable.chat_bubble_sender_normal

    val tailedBackground: Int
        get() = if (this == RECEIVER) R.drawable.chat_bubble_receiver_tailed else R.drawable.chat_bubble_sender_tailed

    val normalCenteredBackground: Int
        get() = R.drawable.chat_bubble_centered

    // The side of the window the bubble sits on follows its tail
    val gravity: Int
        get() = if (tailDirection == TAIL_START) Gravity.START else Gravity.END

    // Inner padding of a bubble; the tail side gets the wider inset so text clears the tail
    val paddingConfig: LayoutConfigData
        get() = LayoutConfigData(
            paddingStart = if (tailDirection == TAIL_START) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_between,
            paddingEnd = if (tailDirection == TAIL_END) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_between,
            paddingTop = R.dimen.sushi_spacing_mini,
            paddingBottom = R.dimen.sushi_spacing_mini
        )

    // Bubble V2 has no tail, so both sides are even
    val paddingConfigBubbleV2: LayoutConfigData
        get() = LayoutConfigData(
            paddingStart = R.dimen.sushi_spacing_between,
            paddingEnd = R.dimen.sushi_spacing_between,
            paddingTop = R.dimen.sushi_spacing_mini,
            paddingBottom = R.dimen.sushi_spacing_mini
        )

    // A bubble under a sender header is centred and padded evenly
    val headerPaddingConfig: LayoutConfigData
        get() = LayoutConfigData(
            paddingStart = R.dimen.sushi_spacing_between,
            paddingEnd = R.dimen.sushi_spacing_between,
            paddingTop = R.dimen.sushi_spacing_micro,
            paddingBottom = R.dimen.sushi_spacing_mini
        )
}

const val TAIL_START = 0
const val TAIL_END = 1
