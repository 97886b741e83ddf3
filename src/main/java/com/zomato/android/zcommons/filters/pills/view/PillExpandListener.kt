/*
 * Finishes the pill selection animation once the width has expanded again.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.animation.Animator
import com.zomato.android.zcommons.filters.data.FilterObject

class PillExpandListener(
    private val animatingPillView: AnimatingPillView,
    private val filterItem: FilterObject.FilterItem
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The suggested-pill callback fires only after the animation ends. The button then returns
        // to multi-line text, and both the button and its container take clicks again.
        animatingPillView.interaction?.onSuggestedPillClicked(filterItem)
        animatingPillView.zPillButton?.apply {
            isSingleLine = false
            isClickable = true
        }
        animatingPillView.pillButtonContainer?.apply {
            isClickable = true
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
