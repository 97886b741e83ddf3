/*
 * Smooth scroller that lands a target view where the snap helper says. Its duration is derived
 * from the horizontal distance and kept within 1 to 100 ms.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnapSmoothScroller(
    context: Context,
    private val snapHelper: ItemSnapHelper,
    private val layoutManager: RecyclerView.LayoutManager
) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel. At 420 dpi this is about 1.19 ms for each pixel.
        return 500f / displayMetrics.densityDpi
    }

    override fun onTargetFound(
        targetView: View,
        state: RecyclerView.State,
        action: RecyclerView.SmoothScroller.Action
    ) {
        val distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
        val dx = distance[0]
        val dy = distance[1]
        // Only the horizontal distance sets the duration; dy moves with the same timing.
        val time = calculateTimeForDeceleration( Math.abs(dx))
        // A computed time of 400 becomes 100, and 0 becomes 1.
        val clampedTime = Math.max(1, Math.min(100, time))
        action.update(dx, dy, clampedTime, this.mDecelerateInterpolator)
    }
}
