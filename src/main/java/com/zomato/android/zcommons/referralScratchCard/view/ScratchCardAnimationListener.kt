/*
 * Once an animation ends, posts DelayedScratchAction kind 0 on the scratch target frame after the
 * activity's animationDelay; start and repeat do nothing.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.animation.Animation

class ScratchCardAnimationListener(val activity: DetailedScratchCardActivityV2) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // A null frame skips the post, so the follow-up never runs.
        activity.binding.flScratchCardTarget?.postDelayed(DelayedScratchAction(activity, 0), activity.animationDelay)
    }
}
