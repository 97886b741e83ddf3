package com.zomato.library.locations.utils

import android.animation.Animator
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import kotlin.jvm.internal.Ref

/**
 * Restarts the animation when it ends until it has run six times
 */

class TooltipAnimationRepeater(private val repeatCounter: Ref.IntRef
    ) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Do nothing
    }

    /**
     * Restarts on each end until the shared counter reaches 6; starting from 1 that means up to
     * five restarts after the first run.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (repeatCounter.element < 6) {
            repeatCounter.element += 1
            AnimatorUtil.resetAnimator(animation)
            animation.start()
        } else {
            // Cancel once the limit is hit so it stops.
            animation.cancel()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Do Nothing
    }
}
