package com.zomato.ui.atomiclib.utils.rv

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class SushiTouchListener(
    private val recyclerView: SushiRecyclerView,
) : RecyclerView.OnItemTouchListener {

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ) {
    }

    /**
     * Handles intercepted touch events and manages scrolling behavior based on the
     * touch event type.
     *
     * When a touch event (ACTION_DOWN) lands on empty space within a [RecyclerView]
     * whose declared layout orientation is horizontal, the parent is allowed to
     * intercept touch events again and the event is consumed.
     *
     * @param rv The [RecyclerView] that is intercepting the touch event.
     * @param e The [MotionEvent] describing the touch event.
     * @return `true` if the event was handled and consumed, `false` otherwise.
     */
    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ): Boolean {
        // The orientation is read from the layout attributes the view was inflated with, not from
        // the layout manager currently set.
        if (RecyclerView.LayoutManager
                .getProperties(
                    recyclerView.ctx,
                    recyclerView.attrs,
                    recyclerView.defStyleAttr,
                    0,
                ).orientation == RecyclerView.HORIZONTAL &&
            rv.findChildViewUnder(e.x, e.y) == null &&
            e.action == MotionEvent.ACTION_DOWN
        ) {
            // Lets the parent, for example a vertical list, intercept again so a touch between
            // horizontal items can still scroll it.
            rv.parent.requestDisallowInterceptTouchEvent(false)
            // Returning true routes the rest of this gesture to onTouchEvent, which ignores it, so
            // no child receives it.
            return true
        }
        return false
    }
}
