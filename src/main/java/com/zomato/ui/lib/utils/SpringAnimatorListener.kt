/*
 * An Animator listener that returns the target view's rotation to zero. When the animation ends, a
 * spring eases the rotation back with a low bounce. When it is cancelled, the rotation snaps
 * straight to 0. Start and repeat events are ignored.
 */
package com.zomato.ui.lib.utils

import android.animation.Animator
import android.view.View

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

class SpringAnimatorListener(val targetView: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Animate back the rotation
        val springAnimation =
            SpringAnimation(targetView, DynamicAnimation.ROTATION)
        val springForce = SpringForce(0f)
        springForce.setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
        // A stiffness of 50 is well below `SpringForce.STIFFNESS_LOW` (200), so the return to 0 is
        // slow and gentle.
        springForce.setStiffness(50f)
        springAnimation.setSpring(springForce)
        springAnimation.start()
    }

    override fun onAnimationCancel(animation: Animator) {
        targetView.rotation = 0f
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
