/*
 * Smooth scroller for the booking list. It snaps the target to the top with an extra gap and moves
 * at a fixed pace per pixel.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class TrBookingSmoothScroller(
    private val fragment: TrBookingFragment,
    private val recyclerView: ZTouchInterceptRecyclerView,
    context: Context
) : LinearSmoothScroller(context) {

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // The vector comes from the fragment's grid layout manager. This returns null when that
        // layout manager is a different type.
        return (fragment.binding.recyclerView.layoutManager as? SpanLayoutConfigGridLayoutManager)
            ?.computeScrollVectorForPosition(targetPosition)
    }

    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        // Adding the size_20 offset to the snap-to-start distance leaves that many pixels above
        // the target view. If the context is missing, it snaps flush to the top.
        return super.calculateDyToMakeVisible(view, snapPreference) + (recyclerView.context?.let { getDimensionPixelOffset(R.dimen.size_20, it) } ?: 0)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Time per pixel in milliseconds. At 480 dpi this is 60 / 480 = 0.125 ms, so 1000 px takes
        // about 125 ms. A missing density falls back to 60 ms per pixel.
        return 60f / (displayMetrics?.densityDpi?.toFloat() ?: 1f)
    }

    override fun getVerticalSnapPreference() = SNAP_TO_START
}
