/*
 * Replays an animator each time it ends, then cancels it once the count is exhausted. The count
 * lives in the instance, so each animator needs its own listener.
 */
package com.zomato.android.zcommons.tooltip

import android.animation.Animator
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class RepeatingAnimatorListener : Animator.AnimatorListener {
    private val maxRepeatCount = 5
    private var repeatCount = 1
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Restarts while repeatCount is 1 through 5: five restarts after the first run give six
        // plays, and the end at 6 cancels.
        if (repeatCount < maxRepeatCount + 1) {
            repeatCount++
            AnimatorUtil.resetAnimator(animation)
            animation.start()
        } else {
            animation.cancel()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
