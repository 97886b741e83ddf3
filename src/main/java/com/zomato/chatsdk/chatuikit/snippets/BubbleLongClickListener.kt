/*
 * On long click, reports the bubble's data and vertical position to its collection listener, and
 * always consumes the event.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View

class BubbleLongClickListener(val bubble: BaseChatBubbleView) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        bubble.getData()?.let { data ->
            bubble.collectionListener?.onBubbleMeasured(data, bubble.y)
        }
        return true
    }
}
