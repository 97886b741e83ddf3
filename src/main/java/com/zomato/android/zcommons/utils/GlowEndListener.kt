package com.zomato.android.zcommons.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

/**
 * Replays a finished glow nudge until it has run [numOfGlows] times; counting goes through
 * GlowingChoicesHelper.glowIndex, which the row resets before each run. A cancelled nudge stops.
 */
class GlowEndListener(private val numOfGlows: Int, private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) return
        GlowingChoicesHelper.glowIndex++
        if (GlowingChoicesHelper.glowIndex < numOfGlows) {
            // Later nudges follow at once; only the first waits for the user to be inactive.
            animatorSet.startDelay = 0L
            animatorSet.start()
        }
    }
}
