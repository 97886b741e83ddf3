package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** The stack finished expanding: its animating state ends, so expand/collapse toggles work again. */
class ExpandAnimationListener(private val view: MultiCardAeroBarView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.isAnimating = false
    }
}
