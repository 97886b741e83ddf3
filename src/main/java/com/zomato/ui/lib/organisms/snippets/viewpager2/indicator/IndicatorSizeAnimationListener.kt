/*
 * An animator listener that stores each Int animated value as one dot's size and redraws. The
 * index check skips the write if the size array no longer covers that index.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.animation.ValueAnimator

class IndicatorSizeAnimationListener(private val index: Int, private val indicatorView: ViewPager2OverflowIndicator) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // update the width of the current indicator
        if (index >= 0 && index < indicatorView.indicatorSizes.size) {
            // The animator must produce Int values; other types fail this cast.
            indicatorView.indicatorSizes[index] = animation.animatedValue as Int
        }
        indicatorView.invalidate()
    }
}
