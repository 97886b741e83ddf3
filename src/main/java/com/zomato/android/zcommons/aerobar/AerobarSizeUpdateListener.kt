/*
 * Turns each frame of a ValueAnimator into a height on a target view; the type given at
 * construction picks which view is resized and which value type is expected.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.LinearLayout

class AerobarSizeUpdateListener(val target: ViewGroup, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            // Type 0 resizes the expandable view of a MultiCardAeroBarView, any other type resizes a LinearLayout.
            0 -> {
                val aeroBarView = target as MultiCardAeroBarView
                // Frames whose value is not a Float are skipped; 120.7f becomes a 120 px height,
                // and a null expandable view leaves nothing changed.
                val updatedHeight = valueAnimator.animatedValue as? Float ?: return
                aeroBarView.expandableView?.layoutParams?.height = updatedHeight.toInt()
                aeroBarView.expandableView?.requestLayout()
            }
            else -> {
                val container = target as LinearLayout
                // Only Int frames apply here; reassigning layoutParams is what makes the container
                // lay out again.
                val updatedValue = valueAnimator.animatedValue as? Int ?: return
                val layoutParams = container.layoutParams
                layoutParams.height = updatedValue
                container.layoutParams = layoutParams
            }
        }
    }
}
