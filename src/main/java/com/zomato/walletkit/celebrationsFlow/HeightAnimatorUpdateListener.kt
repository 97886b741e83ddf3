/*
 * Sets each animated integer value as the scroll view's height and reassigns layoutParams, so the
 * view asks for a new layout on every frame.
 */
package com.zomato.walletkit.celebrationsFlow

import android.animation.ValueAnimator

class HeightAnimatorUpdateListener(
    private val fragment: OpenCelebrationsFlowFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue

        val layoutParams = fragment.scrollView?.layoutParams?.apply {
            height = (value as? Int)!!
        }

        fragment.scrollView?.layoutParams = layoutParams
    }
}
