package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** The stack finished collapsing: its animating state ends, so expand/collapse toggles work again. */
class CollapseAnimationListener(private val view: MultiCardAeroBarView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.isAnimating = false
    }
}
