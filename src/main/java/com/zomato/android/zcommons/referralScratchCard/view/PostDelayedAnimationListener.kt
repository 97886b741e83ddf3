/*
 * When a view animation ends, posts the activity's shimmer-start runnable on the shimmer text
 * view. The post is delayed by the activity's animation delay, so the shimmer begins only after
 * that pause.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.animation.Animation

class PostDelayedAnimationListener(@JvmField val activity: DetailedScratchCardActivity) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        activity.binding.tvShimmer.postDelayed(
            activity.shimmerStartRunnable,
            activity.animationDelay
        )
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
