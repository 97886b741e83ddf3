/*
 * Tracks a show animation in CustomBehavior's currentState: ANIMATING when it starts, SHOWN once
 * it ends, so SettleAnimationRunnable only starts a hide from SHOWN.
 */
package com.application.zomato.tabbed.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.application.zomato.tabbed.fragment.CustomBehavior.CURRENT_STATE

class ShowAnimationListener(private val behavior: CustomBehavior) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        behavior.currentState = CURRENT_STATE.SHOWN
    }

    override fun onAnimationStart(animation: Animator) {
        behavior.currentState = CURRENT_STATE.ANIMATING
    }
}
