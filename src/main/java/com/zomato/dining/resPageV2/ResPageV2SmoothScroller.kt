/*
 * Smooth scroller for the restaurant page list that snaps the target item to the top with an extra
 * gap above it and scrolls at a fixed, density-scaled speed. The scroll direction comes from the
 * fragment's span-configured grid layout manager. Ending a scroll marks the search result as shown
 * in the fragment's view model.
 */
package com.zomato.dining.resPageV2

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ResPageV2SmoothScroller(val fragment: ResPageV2Fragment, val recyclerView: RecyclerView, context: Context) : LinearSmoothScroller(context) {
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
        (fragment.recyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager)?.computeScrollVectorForPosition(targetPosition)

    /**
     * Called when the scroll finishes or is interrupted, so the flag is set in either case.
     */
    override fun onStop() {
        fragment.viewModel.searchResultShownOnce = true
    }

    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        val offset = recyclerView.context?.let {
            ViewUtils2.getDimenPixelOffset(R.dimen.size_20, it)
        } ?: 0
        // With top snapping, dy is the distance the item moves down to reach the list's top, so
        // adding the size_20 offset leaves that gap above it; the offset is 0 without a context.
        return super.calculateDyToMakeVisible(view, snapPreference) + offset
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // The result is milliseconds per pixel: at 480 dpi this gives 0.125 ms per pixel, so one
        // inch takes 60 ms. Without display metrics the divisor is 1, giving 60 ms per pixel.
        return 60f / (displayMetrics?.densityDpi?.toFloat() ?: 1.0f)
    }
}
