/*
 * Relays a view Animation's start and end to `host.listener`, logging rather than propagating
 * anything that listener throws. When the animation ends, a Rebound spring is aimed at 1.0, and
 * `SpringScaleListener` turns each spring value into the view's scale.
 */
package com.zomato.ui.lib.utils

import android.view.View
import android.view.animation.Animation

import com.facebook.rebound.SimpleSpringListener
import com.zomato.ui.atomiclib.init.logException

class ViewSpringAnimationListener(val targetView: View, val host: ListAnimationHelper) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        try {
            host.listener?.onAnimationStart(targetView)
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        try {
            host.listener?.onAnimationEnd(targetView)
        } catch (e: Exception) {
            logException(e)
        }
        // Clearing the finished Animation first stops its transform from applying on top of the
        // spring-driven scale.
        targetView.clearAnimation()
        val springSystem = com.facebook.rebound.SpringSystem.create()
        val spring = springSystem.createSpring()
        spring.setEndValue(1.0)
        spring.currentValue
        // Rebound's Origami-style settings, here tension 6 and friction 5, control how fast the
        // spring moves and how much it overshoots.
        spring.springConfig = com.facebook.rebound.SpringConfig.fromOrigamiTensionAndFriction(6.0, 5.0)
        spring.addListener(SpringScaleListener(targetView, host))
    }

    override fun onAnimationRepeat(animation: Animation) {}

    class SpringScaleListener(
        private val targetView: View,
        private val host: ListAnimationHelper
    ) : SimpleSpringListener() {
        override fun onSpringAtRest(spring: com.facebook.rebound.Spring) {}

        override fun onSpringUpdate(spring: com.facebook.rebound.Spring) {
            val v = spring.currentValue.toFloat()
            // The quadratic maps the spring value to a scale: v=0 gives 0.7, v=0.5 gives 0.825,
            // v=1 gives 1.0, and an overshoot to v=1.1 gives about 1.041.
            val scale = 0.1f * v * v + (0.2f * v + 0.7f)
            targetView.scaleX = scale
            targetView.scaleY = scale
            try {
                // The end callback fires only on an update whose value is exactly 1f.
                if (host.listener != null && v == 1f) {
                    host.listener?.onSpringAnimationEnd(targetView)
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
    }
}
