/*
 * Smooth-scrolls a RecyclerView so that the target item snaps to the top, shifted by a fixed pixel
 * offset and taking a fixed time.
 */
package com.zomato.dining.search.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

class OffsetSmoothScroller(private val pixelOffset: Int, context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        // -1 is LinearSmoothScroller.SNAP_TO_START, which lines the item's top edge up with the
        // list's top.
        return -1
    }

    override fun calculateDyToMakeVisible(view: View, i: Int): Int {
        // The scroller moves by the negation of this value. A negative pixelOffset therefore
        // scrolls further, leaving the item that many pixels above the top.
        val offset = super.calculateDyToMakeVisible(view, i) + pixelOffset
        return offset
    }

    override fun calculateTimeForScrolling(i: Int): Int {
        // Returns 175 ms for any distance, instead of a time scaled by distance.
        return 175
    }

}
