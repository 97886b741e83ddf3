/*
 * Copies an animator's lifecycle onto a ZExpandCollapseLayout. isAnimating stays true from start
 * until the animation is cancelled or ends. Only a normal end resets animType to NONE.
 */
package com.zomato.ui.lib.snippets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ExpandCollapseAnimatorListener(val layout: ZExpandCollapseLayout) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        layout.isAnimating = false
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        layout.isAnimating = false
        layout.animType = ZExpandCollapseLayout.AnimType.NONE
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        layout.isAnimating = true
    }
}
