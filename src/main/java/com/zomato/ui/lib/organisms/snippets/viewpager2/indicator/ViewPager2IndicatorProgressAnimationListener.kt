/*
 * Passes each Float value from CountIndicator's 0 to 1 animator into the ScaleIndicatorProvider's
 * progress. Non-Float values are ignored without redrawing.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.animation.ValueAnimator
import com.zomato.ui.atomiclib.data.overflowindicator.ScaleIndicatorProvider

class ViewPager2IndicatorProgressAnimationListener(
        private val indicatorView: CountIndicator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Float)?.let {
            (indicatorView.indicatorProvider as? ScaleIndicatorProvider)?.progress = it
            indicatorView.invalidate()
        }
    }
}
