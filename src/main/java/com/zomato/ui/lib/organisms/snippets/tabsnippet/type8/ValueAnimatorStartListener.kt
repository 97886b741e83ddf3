/*
 * Chains animations: when the animator it is attached to ends, it starts the owner's
 * collapseAnimator, if there is one. Android also calls onAnimationEnd after a cancel.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.Animator

class ValueAnimatorStartListener(private val owner : ZTabSnippetItemViewType8) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        owner.collapseAnimator?.start()

    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
