/*
 * Sets the stack container's height on each animation frame from the animator's float value.
 * Frames with a non-float value are skipped, as is a view without a container or layout params.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

class AeroBarHeightListener(val aeroBarView: MultiCardAeroBarView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        // AnimatedValue is of type Object so cast it as Float
        (valueAnimator.animatedValue as? Float)?.let { value ->
            aeroBarView.stackContainer?.layoutParams?.apply {
                height = value.toInt()
            }
            // Changing the layout params alone does not re-measure the view, so this call is what
            // makes the new height visible.
            aeroBarView.stackContainer?.requestLayout()
        }
    }
}
