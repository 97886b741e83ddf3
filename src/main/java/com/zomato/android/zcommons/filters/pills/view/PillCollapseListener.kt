/*
 * Chains the collapse phase of the pill selection animation to its expand phase.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.animation.Animator

class PillCollapseListener(
    private val animatingPillView: AnimatingPillView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        animatingPillView.zPillButton?.apply {
            // Keeps the text on one line while the width shrinks.
            isSingleLine = true
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Starting both expand animators here makes their 800 ms delay count from the end of the
        // shrink.
        animatingPillView.expandAnimator?.start()
        animatingPillView.marginExpandAnimator?.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
