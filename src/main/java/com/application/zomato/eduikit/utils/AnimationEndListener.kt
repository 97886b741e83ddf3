/*
 * Wraps an optional lambda as an Animator listener that runs it only when the animation ends,
 * ignoring the other events.
 */
package com.application.zomato.eduikit.utils

import android.animation.Animator

class AnimationEndListener(val endAction: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // A null endAction makes the end event a no-op.
        endAction?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
