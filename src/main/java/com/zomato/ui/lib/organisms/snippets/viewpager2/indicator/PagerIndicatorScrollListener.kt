/*
 * Detects the snapped page on each RecyclerView scroll and reports real page changes to the
 * indicator's onPageChanged. The listener keeps the last position itself, starting at 0, so
 * scrolling while still on page 0 reports nothing.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class PagerIndicatorScrollListener(private val snapHelper: PagerSnapHelper, private val layoutManager: RecyclerView.LayoutManager, private val indicatorView: ViewPager2OverflowIndicator) :
    RecyclerView.OnScrollListener() {

    var lastPosition: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val view: View? = snapHelper.findSnapView(layoutManager)

        val position = if (view != null) recyclerView.getChildAdapterPosition(view) else return
        if (position == -1) {
            return
        }

        val previousPosition = lastPosition
        lastPosition = position
        if (previousPosition == lastPosition) {
            return
        }

        // Animates only single-page moves: 3→4 animates and 3→7 does not.
        indicatorView.onPageChanged(previousPosition, position, abs(previousPosition - lastPosition) <= 1)
    }
}
