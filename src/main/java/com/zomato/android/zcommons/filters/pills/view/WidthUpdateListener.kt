package com.zomato.android.zcommons.filters.pills.view

import android.animation.ValueAnimator

/**
 * Drives the pill button's width during selection: the animated value is how much of [width] is
 * folded away, so 0 shows the whole label and [width] hides it.
 */
class WidthUpdateListener(
    private val animatingPillView: AnimatingPillView,
    private val width: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val folded = animation.animatedValue as? Float ?: return
        val button = animatingPillView.zPillButton ?: return
        val params = button.layoutParams ?: return
        params.width = (width - folded).toInt().coerceAtLeast(0)
        button.layoutParams = params
    }
}
