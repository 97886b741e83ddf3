package com.zomato.library.locations.newuser.ui.fragments

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The address list sits on the map page: once a touch starts on the list, its parents are asked
 * not to take the gesture, so scrolling the fields never drags the map or its container. The
 * touch itself is left to the list (never intercepted here).
 */
class RvTouchInterceptListener : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            rv.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
