/*
 * Tracks a hide animation in CustomBehavior's currentState: ANIMATING when it starts, HIDDEN once
 * it ends, so SettleAnimationRunnable only starts a show from HIDDEN.
 */
package com.application.zomato.tabbed.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.application.zomato.tabbed.fragment.CustomBehavior.CURRENT_STATE

class HideAnimationListener(private val behavior: CustomBehavior) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        behavior.currentState = CURRENT_STATE.HIDDEN
    }

    override fun onAnimationStart(animation: Animator) {
        behavior.currentState = CURRENT_STATE.ANIMATING
    }
}
