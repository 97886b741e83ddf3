/*
 * On each RecyclerView scroll, this finds the snapped child's adapter position and, when it
 * changes, pushes it into the count view's currentCount. The last position is stored on that view.
 * It starts as null, so the first scroll only records the position.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class PagerCountScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val layoutManager: RecyclerView.LayoutManager,
    private val indicatorWithCount: ViewPager2OverflowIndicatorWithCount
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val view: View? = snapHelper.findSnapView(layoutManager)

        // No snapped view, or an adapter position of -1, means there is nothing to report.
        val position = if (view != null) recyclerView.getChildAdapterPosition(view) else return
        if (position == -1) {
            return
        }

        val previousPosition = indicatorWithCount.previousPosition ?: position
        indicatorWithCount.previousPosition = position
        if (previousPosition == position) {
            return
        }

        indicatorWithCount.currentCount = position
    }
}
