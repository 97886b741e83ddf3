/*
 * When a MultiCardAeroBarView animation ends, this reports the bar as not expanded through the
 * weak listener reference and clears isAnimating. It then hides the first card's overlay and shows
 * the overlays of the other three cards.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AeroBarAnimationEndListener2(private val view: MultiCardAeroBarView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        view.listenerRef?.get()?.setExpanded(false)
        view.isAnimating = false
        view.firstCardView?.setItemVisibility(false)
        view.secondCardView?.setItemVisibility(true)
        view.thirdCardView?.setItemVisibility(true)
        view.fourthCardView?.setItemVisibility(true)
    }
}
