/*
 * On animation end, this hands isExpanding to the click handler and only then clears isAnimating,
 * so the view still reads as animating while the click is dispatched.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AeroBarItemAnimationEndListener(private val clickHandler: MultiCardAeroBarClickHandler,
                                               private val view: MultiCardAeroBarView,
                                               private val isExpanding: Boolean) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        clickHandler.dispatchClick(isExpanding)
        view.isAnimating = false
    }
}
