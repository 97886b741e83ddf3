/*
 * Animator listener that acts only when the animation ends, calling the button's interaction
 * onComplete. Android also calls onAnimationEnd after a cancel.
 */
package com.zomato.ui.lib.atom

import android.animation.Animator

class UnlockButtonAnimatorListener(private val button: ZUnlockButton) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        button.interaction?.onComplete()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
