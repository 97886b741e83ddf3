/*
 * Passes ValueAnimator updates into an indicator view and redraws it. The type picks the cast
 * applied to target, so type 0 needs an AnimatedDotDashPagerIndicator and any other type needs a
 * ViewPager2OverflowIndicator. A mismatched view throws ClassCastException.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator

// Type 0 animates the scale progress of a dot-dash indicator; any other type the selected position
class IndicatorAnimatorListener(
    private val target: View,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val view = target as AnimatedDotDashPagerIndicator
                // A value that is not a Float ends the update early, and the view is not
                // invalidated.
                val value = animation.animatedValue as? Float ?: return
                (view.indicatorProvider as? ScaleIndicatorProvider)?.progress = value
                view.invalidate()
            }
            else -> {
                val view = target as ViewPager2OverflowIndicator
                // This cast needs an Int-valued animator; a Float value throws here.
                view.selectedPosition = animation.animatedValue as Int
                view.invalidate()
            }
        }
    }
}
