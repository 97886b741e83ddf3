package com.zomato.android.zcommons.tabbed.location

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] once the header's overlay animation has finished playing. */
class AnimationEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
