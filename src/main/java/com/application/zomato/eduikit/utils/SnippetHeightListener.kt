/*
 * Animator update listener that sets a snippet layout's height to each animated value and adjusts
 * its content view against the target height.
 */
package com.application.zomato.eduikit.utils

import android.animation.ValueAnimator
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.zomato.ui.lib.utils.SnippetViewUtils

class SnippetHeightListener(val snippetLayout: SingleSnippetLayout, val targetHeight: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A value that is not Int falls back to height 0.
        val value = animation.animatedValue as? Int ?: 0
        SnippetViewUtils.setViewHeight(snippetLayout, value)
        // expandAnimatorBlock builds a block from the current and target heights, which is then
        // applied to the content view.
        expandAnimatorBlock(value, targetHeight).invoke(snippetLayout.contentView)

    }
}
