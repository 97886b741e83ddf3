/*
 * A LinearLayoutManager that shrinks each visible child by its distance from the list's horizontal
 * centre, so the centred item stays at full size. applyCenterZoomScale is rerun after every
 * completed layout pass and every horizontal scroll, so the scaling follows the children as they
 * move. In vertical orientation the horizontal-scroll override consumes nothing and skips the
 * scaling.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager : LinearLayoutManager {

    private val maxScaleDelta: Float
    private val falloffFactor = 1f
    private val pivotCenter: Boolean

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean,
        zoomScale: Float?,
        pivotCenter: Boolean = false
    ) : super(context, orientation, reverseLayout) {
        this.pivotCenter = pivotCenter
        // The default of 1.08 gives a delta of 0.08: a child centred on the list keeps scale 1,
        // and one half the list width away or farther drops to 0.92.
        maxScaleDelta = (zoomScale ?: 1.08f) - 1
    }

    fun applyCenterZoomScale() {
        val centerX = width / 2f
        val maxDistance = centerX * falloffFactor

        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = abs(centerX - childCenter)
            val clampedDistance = min(maxDistance, distance)
            // Linear falloff. With width 1000, centerX is 500, and a child centred at 750 is 250
            // away, so its scale is 1 - 0.08 * 250 / 500 = 0.96.
            val scale = 1f - maxScaleDelta * clampedDistance / maxDistance
            // Before the first measure, width is 0, so maxDistance is 0 and 0/0 yields NaN; the
            // child then falls back to scale 1.
            val finalScale = if (scale.isNaN()) 1f else scale
            child.scaleX = finalScale
            child.scaleY = finalScale
            // A bottom-centre pivot keeps a shrunken child resting on its bottom edge instead of
            // shrinking toward the view's default centre pivot.
            if (pivotCenter) {
                child.pivotY = child.height.toFloat()
                child.pivotX = child.width.toFloat() / 2
            }
        }
    }

    final override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (orientation == RecyclerView.VERTICAL) return 0
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        applyCenterZoomScale()
        return scrolled
    }

    final override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        applyCenterZoomScale()
    }
}
