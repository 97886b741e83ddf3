package com.application.zomato.eduikit.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * An unstarted animator of [duration] ms that reports its progress, 0 to 1, to [onUpdate] and
 * calls [onEnd] once it has run. [from] is the offset the caller's updates interpolate away from;
 * the animator itself only counts progress, so callers can play it in their own set.
 */
fun createProgressAnimator(
    from: Int,
    duration: Long,
    onUpdate: (Float) -> Unit,
    onEnd: () -> Unit,
): ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
    this.duration = duration
    addUpdateListener { onUpdate(it.animatedValue as Float) }
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = onEnd()
    })
}
