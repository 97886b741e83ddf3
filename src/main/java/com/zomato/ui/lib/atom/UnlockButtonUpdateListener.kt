/*
 * Turns each animation frame into the button's progressView width in pixels, and requestLayout
 * applies it.
 */
package com.zomato.ui.lib.atom

import android.animation.ValueAnimator

class UnlockButtonUpdateListener(private val button: ZUnlockButton) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Values that are not Int are skipped, so the animator must produce Ints.
        val currentValue = animator.animatedValue as? Int

        if (currentValue != null) {
            button.binding.progressView.layoutParams.width = currentValue
            button.binding.progressView.requestLayout()
        }
    }
}
