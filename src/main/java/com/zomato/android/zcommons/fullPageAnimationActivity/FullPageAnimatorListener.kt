/*
 * Drives the full-page animation activity from the Lottie animator's lifecycle. On start it makes
 * the window transparent and may run the dismiss actions. On end or cancel it drops pending
 * handler work and fades the page out.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.animation.Animator

class FullPageAnimatorListener(val activity: FullPageAnimationActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        // Only a true repeat flag skips the c() call; a null or false flag both make it.
        val needRestart = activity.animationData?.animation?.repeat == true
        if(!needRestart) activity.lottieView?.c()
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.isVisible = false
        // Passing null removes every pending callback and message on mainHandler, so nothing
        // queued there runs once the fade-out starts.
        activity.mainHandler.removeCallbacksAndMessages(null)
        activity.fadeOutAndFinish()
    }

    override fun onAnimationCancel(animation: Animator) {
        activity.mainHandler.removeCallbacksAndMessages(null)

        activity.fadeOutAndFinish()
    }

    override fun onAnimationStart(animation: Animator) {
        activity.window.decorView.setBackgroundColor(activity.transparentColor)
        // Dismiss actions run at start only when shouldFireRestartEvent is exactly true.
        if(activity.animationData?.shouldFireRestartEvent == true)
            activity.animationData?.dismissActionList?.forEach {
                activity.handleAction(it)
            }
    }

}
