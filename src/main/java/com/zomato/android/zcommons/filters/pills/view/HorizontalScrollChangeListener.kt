/*
 * Handles scrolling of the multi-rail pill rail: it reports the position and tracks pill
 * impressions by scroll progress.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.view.View
import kotlin.math.abs

class HorizontalScrollChangeListener(
    private val horizontalPillView: HorizontalPillView
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        with(horizontalPillView) {
            // Steps no larger than pillRailCount px go to the listener; bigger jumps are only
            // stored in the data.
            if (abs(scrollX - oldScrollX) <= pillRailCount)
                listener?.updateHorizontalPillViewScrollPosition(scrollX)
            else
                data?.multiRailFilterData?.scrollPositionX = scrollX
            val multiRailScrollMaxSize = multiRailLinearLayout?.width ?: 0
            val multiRailScrollViewWidth = multiRailScrollView?.width
            val totalScrollableContent = if (multiRailScrollViewWidth != null) multiRailScrollMaxSize - multiRailScrollViewWidth else 0
            // For example, with 1000 px of content and a 400 px viewport, 600 px can scroll, so
            // scrollX 300 gives 0.5 × 1000 = 500.
            val scrollProgress = (abs(scrollX).toFloat() / abs(totalScrollableContent)) * multiRailScrollMaxSize
            trackPillImpressions(scrollProgress.toInt())
        }
    }
}
