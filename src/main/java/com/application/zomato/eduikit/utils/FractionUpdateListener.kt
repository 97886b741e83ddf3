/*
 * Turns an Int animator value into a fraction of range and passes it to the callback, skipping
 * values that are not Int.
 */
package com.application.zomato.eduikit.utils

import android.animation.ValueAnimator

class FractionUpdateListener(val range: Int, val animationUpdateListener: (Float) -> Unit): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (val value = animation.animatedValue as? Int) {
            null -> {

            }
            else -> {
                // For example, value 150 with range 300 gives 0.5.
                animationUpdateListener.invoke(value.toFloat().div(range))
            }
        }
    }
}
