/*
 * Scales a view uniformly with a Rebound spring's value and tells the helper's callback, if set,
 * when it settles.
 */
package com.zomato.ui.lib.utils

import android.view.View
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring

class SpringScaleListener(private val view: View, private val helper: ListAnimationHelper) :
    SimpleSpringListener() {
    override fun onSpringUpdate(spring: Spring) {
        val v = spring.currentValue.toFloat()
        // Zero coefficients make s equal v, so a spring value of 0.85 scales both axes to 0.85.
        val s = v * 1.0f + 0.0f * v * v + 0.0f
        view.scaleX = s
        view.scaleY = s
    }

    override fun onSpringAtRest(spring: Spring) {
        helper.listener?.onViewSpringAtRest(view)
    }
}
