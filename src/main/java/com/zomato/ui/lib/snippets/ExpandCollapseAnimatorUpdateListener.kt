/*
 * Feeds each frame's Float value, truncated to Int, into the layout's currentHeight.
 */
package com.zomato.ui.lib.snippets

import android.animation.ObjectAnimator
import android.animation.ValueAnimator

class ExpandCollapseAnimatorUpdateListener(
    val layout: ZExpandCollapseLayout,
    val fallbackValue: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // For example, 120.7f becomes 120. fallbackValue is used when the animator isn't an
        // ObjectAnimator or its value isn't a Float.
        layout.currentHeight = ((animation as? ObjectAnimator)?.animatedValue as? Float)?.toInt() ?: fallbackValue
    }
}
