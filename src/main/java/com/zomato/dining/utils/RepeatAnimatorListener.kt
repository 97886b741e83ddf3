/*
 * Animator listener that restarts the animation each time it ends until a shared counter reaches
 * 6, then cancels it.
 */
package com.zomato.dining.utils

import android.animation.Animator
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import kotlin.jvm.internal.Ref

class RepeatAnimatorListener(private val counter: Ref.IntRef): Animator.AnimatorListener{
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // Starting from 0, the animation restarts six times (counter 1 through 6) and the seventh
        // end cancels it; since the counter is an IntRef, the caller sees the count.
        if (counter.element < 6) {
            counter.element += 1
            AnimatorUtil.prepare(animator)
            animator.start()
        }else{
            animator.cancel()
        }
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
