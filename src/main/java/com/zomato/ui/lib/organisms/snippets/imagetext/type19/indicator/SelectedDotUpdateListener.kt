/*
 * Takes each animation frame's integer value as the indicator's selected dot size, then
 * invalidates the indicator so that size is redrawn.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator

import android.animation.ValueAnimator

class SelectedDotUpdateListener(private val indicator: OverflowPagerIndicator) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val size = animation.animatedValue as Int

        indicator.selectedDotSize = size
        indicator.invalidate()
    }
}
