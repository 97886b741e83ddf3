package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.snippets.BubbleView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A chat row: a bubble holder whose bubble reports the row's own taps and gestures to [Listener].
 */
open class ChatViewHolder<T : BaseBubbleData>(
    itemView: View,
    bubble: DataBindable<T>?
) : BubbleViewHolder<T>(itemView, bubble) {

    /** The taps on a bubble's parts, its long press and swipe, and its read receipt. */
    interface Listener : BubbleView.Interaction {
        fun onReplyHolderClicked(chatBubble: BaseBubbleData)

        fun onBubbleBottomButtonClicked(chatBubble: BaseBubbleData)

        fun onLeftIconClicked(chatBubble: BaseBubbleData)

        /** pressedY is where the press was, so a menu can open next to it. */
        fun onBubbleLongPressed(item: BaseBubbleData, pressedY: Float)

        fun onBubbleRightSwiped(item: BaseBubbleData)

        fun markMessageAsRead(internalMessageId: String)

        // The bubble listener's names for the same gestures: a swipe is the reply swipe, the owner
        // is picked by the left icon, and a bubble is selected by a long press.
        override fun onSwipeToReply(data: BaseBubbleData) = onBubbleRightSwiped(data)

        override fun onOwnerSelected(data: BaseBubbleData) = onLeftIconClicked(data)

        override fun onBubbleSelected(data: BaseBubbleData) = onBubbleLongPressed(data, 0f)
    }
}
