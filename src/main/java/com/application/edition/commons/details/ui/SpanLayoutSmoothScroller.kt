/*
 * Smooth-scrolls the details list so a target item snaps to the top with extra spacing, and flags
 * the view model when the scroll ends.
 */
package com.application.edition.commons.details.ui

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class SpanLayoutSmoothScroller(
    @JvmField val fragment: GenericDetailsFragment,
    context: FragmentContextWrapper
) : LinearSmoothScroller(context) {

    /**
     * If the binding is gone or the layout manager is another type, this returns null, which makes
     * LinearSmoothScroller jump to the target instead of animating.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
        (fragment.binding?.recyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager)
            ?.computeScrollVectorForPosition(targetPosition)

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun onStop() {
        super.onStop()
        // Set on every stop, whether the target was reached or the scroll was cut short.
        fragment.viewModel.smoothScrollStopped = true
    }

    override fun calculateDyToMakeVisible(view: View?, type: Int): Int {
        fragment.context?.let {
            // Shifts the final position by size_20 in pixels; without a context, the plain offset
            // is used.
            return super.calculateDyToMakeVisible(view, type) + ViewUtils2.dimenToPx(R.dimen.size_20, it)
        }
        return super.calculateDyToMakeVisible(view, type)
    }
}
