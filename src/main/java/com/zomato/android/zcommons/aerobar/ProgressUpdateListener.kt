/*
 * Each frame's animated value is copied into data.currentProgress; the animator must produce Int
 * values or the cast throws.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

class ProgressUpdateListener(private val data: AeroBarData) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        data.currentProgress = value
    }
}
