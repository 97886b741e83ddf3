/*
 * Decides from CustomBehavior's offset and current state whether to slide the view away or back,
 * then runs the matching animation. Each animator drives translationY through an offset update
 * listener. Its animation listener moves currentState through ANIMATING to HIDDEN or SHOWN, so a
 * run during an animation matches neither branch.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.view.View
import com.application.zomato.tabbed.fragment.CustomBehavior.CURRENT_STATE

class SettleAnimationRunnable(
    private val behavior: CustomBehavior,
    private val consumed: IntArray,
    private val view: View
) : Runnable {
    override fun run() {
        val offsetVal = behavior.offset
        val threshold = behavior.threshold
        val duration = behavior.duration
        val animInterpolator = behavior.interpolator
        // Hiding needs more than twice the threshold of downward offset, and showing needs more
        // than one threshold upward: with threshold 50, offset 101 hides and offset -51 shows.
        val maxOffset = (2 * threshold)
        if (offsetVal > maxOffset && behavior.currentState == CURRENT_STATE.SHOWN) {
            // down
            consumed[1] = threshold
            if (behavior.target != null) {
                // Values run from threshold down to 0, so translationY = threshold - value grows
                // from 0 to threshold.
                val valueAnimator = ValueAnimator.ofInt(threshold, 0)
                valueAnimator.interpolator = animInterpolator
                valueAnimator.addUpdateListener(
                    HideOffsetUpdateListener(view, behavior)
                )
                valueAnimator.addListener(HideAnimationListener(behavior))
                valueAnimator.duration = duration
                valueAnimator.start()
            }
        } else if (offsetVal < -threshold && behavior.currentState == CURRENT_STATE.HIDDEN) {
            // up
            consumed[1] = threshold
            if (behavior.target != null) {
                val valueAnimator = ValueAnimator.ofInt(0, threshold)
                valueAnimator.interpolator = animInterpolator
                valueAnimator.addUpdateListener(ShowOffsetUpdateListener(view, behavior))
                valueAnimator.addListener(ShowAnimationListener(behavior))
                valueAnimator.duration = duration
                valueAnimator.start()
            }
        }
    }
}
