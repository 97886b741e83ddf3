package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.view.View

class ShowOffsetUpdateListener(private val view: View, private val behavior: CustomBehavior) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Threshold is reread every frame. With threshold 100, values 0→100 give offsets 100→0.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val threshold = behavior.threshold
        // The offset is how far the view is slid down from its laid-out place.
        view.translationY = (threshold - (animation.animatedValue as Int)).toFloat()
    }
}
