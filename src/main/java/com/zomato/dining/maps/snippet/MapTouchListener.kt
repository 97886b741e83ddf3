/*
 * Stops the snippet's parent from intercepting touches between press and release so drags stay on
 * the map, and returns false so the event still reaches the map.
 */
package com.zomato.dining.maps.snippet

import android.view.MotionEvent
import android.view.View
import android.view.ViewParent

class MapTouchListener(private val snippet: DiningMapSnippet): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val parent: ViewParent
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent = snippet.parent
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent = snippet.parent
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
