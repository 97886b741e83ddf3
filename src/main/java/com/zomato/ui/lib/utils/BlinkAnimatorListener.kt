package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Shows the view while the animator runs and hides it at the end; INVISIBLE keeps its layout
 * space.
 */
class BlinkAnimatorListener(private val view: View, private val animator: ObjectAnimator) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.INVISIBLE
    }

    /**
     * Cancel leaves visibility as it was.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
        // On each repeat of an endlessly repeating animator, the held animator is paused and restarted,
        // so every cycle begins from its start.
        if (animator.repeatCount == ValueAnimator.INFINITE) {
            animator.pause()
            animator.start()
        }
    }
}
