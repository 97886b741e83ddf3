package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.utils.SnippetViewUtils

class ShowOffsetUpdateListener(private val view: View, private val behavior: CustomBehavior) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Threshold is reread every frame. With threshold 100, values 0→100 give offsets 100→0.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val threshold = behavior.threshold
        SnippetViewUtils.setViewOffset(view, (threshold - (animation.animatedValue as Int)))
    }
}
