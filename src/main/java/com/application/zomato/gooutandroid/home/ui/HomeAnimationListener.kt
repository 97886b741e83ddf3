/*
 * Hides the home activity's splash lottie view once its animation stops playing forward, whether
 * it ends, is cancelled or reaches a repeat. Starting leaves the view as it is.
 */
package com.application.zomato.gooutandroid.home.ui

import android.animation.Animator
import android.view.View

class HomeAnimationListener(private val activity: HomeActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) {
        activity.splashLottieView?.visibility = View.GONE
    }

    /**
     * The overload with the reverse flag is also overridden, so the view hides whichever end
     * callback the platform calls.
     */
    override fun onAnimationEnd(animation: Animator, reverse: Boolean) {
        activity.splashLottieView?.visibility = View.GONE

    }

    override fun onAnimationEnd(animation: Animator) {
        activity.splashLottieView?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {
        activity.splashLottieView?.visibility = View.GONE
    }
}
