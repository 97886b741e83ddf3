/*
 * Wraps an optional no-argument lambda as an Animator.AnimatorListener. It runs the lambda from
 * onAnimationEnd, which Android also calls after cancel(), and ignores every other event.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.animation.Animator

class AnimatorEndCallback(val callback: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        callback?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
