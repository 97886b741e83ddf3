package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.view.View

class HideOffsetUpdateListener(private val view: View, private val behavior: CustomBehavior) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Same formula as ShowOffsetUpdateListener; the direction comes from the animator range. With
     * threshold 100, values 100→0 give offsets 0→100.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val threshold = behavior.threshold
        // The offset is how far the view is slid down from its laid-out place.
        view.translationY = (threshold - (animation.animatedValue as Int)).toFloat()
    }
}
