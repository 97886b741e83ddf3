/*
 * Switches the fragment in and out of view mode based on the direction of list scrolls, and tells
 * it when scrolling stops.
 */
package com.zomato.dining.search.view

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class FragmentScrollListener(private val fragment: DiningSearchV14Fragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Small moves are ignored. With scrollSensitivity 1 the threshold is 100 pixels, so a dy
        // of 60 changes nothing.
        if (abs(dy) < fragment.scrollSensitivity * 100)
            return

        // Scrolling down (positive dy) leaves view mode, and scrolling up enters it.
        if (dy > 0) {
            fragment.updateViewMode(isViewMode = false)
        } else {
            fragment.updateViewMode(isViewMode = true)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.onScrollIdle()
        }
    }
}
