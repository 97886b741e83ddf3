package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.MotionEvent
import android.view.View

class ForwardingTouchListener(
    private val viewHolder: HorizontalListOverlayViewHolder
) : View.OnTouchListener {
    /**
     * Passes each touch to the holder's type6Container and returns its result, or false when there
     * is no container.
     */
    override fun onTouch(view: View, event: MotionEvent) = viewHolder.type6Container?.onTouchEvent(event) ?: false

}
