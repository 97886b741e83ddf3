package com.zomato.ui.atomiclib.atom

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchInterceptListener(private val recyclerView: ZTouchInterceptRecyclerView) : RecyclerView.OnItemTouchListener {
    override fun onTouchEvent(recyclerView1: RecyclerView, e: MotionEvent) {
    }

    /**
     * Intercepts only when the list is declared horizontal, the action is a down press and no
     * child lies under the touch point.
     */
    override fun onInterceptTouchEvent(recyclerView1: RecyclerView, e: MotionEvent): Boolean {
        // A press that lands outside every child lets the parent intercept the gesture
        return RecyclerView.LayoutManager.getProperties(recyclerView.ctx, recyclerView.attrs, recyclerView.defStyleAttr, 0).orientation == RecyclerView.HORIZONTAL && recyclerView1.findChildViewUnder(e.x, e.y) == null && e.action == MotionEvent.ACTION_DOWN && recyclerView1.parent.run {
            // Re-enables parent interception before returning true, so the parent can take the
            // rest of the gesture.
            requestDisallowInterceptTouchEvent(false)
            true
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(b: Boolean) {
    }
}
