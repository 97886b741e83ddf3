package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Holds a bot journey bubble; bubbleContent is the bubble that takes the journey message.
 */
class JourneyBubbleViewHolder<T : BaseBubbleData>(
    itemView: View,
    bubbleContent: DataBindable<T>?
) : BubbleViewHolder<T>(itemView, bubbleContent)
