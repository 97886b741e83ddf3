package com.zomato.chatsdk.chatuikit.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs block once the exit reveal has finished (or was cancelled), so the view is closed only
 * after it has disappeared.
 */
class ExitRevealAnimatorListener(private val block: () -> Unit) : AnimatorListenerAdapter() {
    private var done = false

    override fun onAnimationEnd(animation: Animator) {
        if (done) return
        done = true
        block()
    }
}
