package com.zomato.android.zcommons.filters.pills.view

import android.animation.ValueAnimator
import android.view.ViewGroup

/**
 * Moves the pill image's end margin with the selection animation, so the gap to the label closes
 * while the label folds and opens again as it comes back.
 */
class MarginUpdateListener(
    private val animatingPillView: AnimatingPillView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val margin = animation.animatedValue as? Int ?: return
        val image = animatingPillView.pillImage ?: return
        val params = image.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginEnd = margin
        image.layoutParams = params
    }
}
