/*
 * Hides the activity's overlay view when the animation it listens to ends; start, cancel and
 * repeat events are ignored.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.view.View

class HideViewAnimatorListener(
    private val activity: DetailedScratchCardActivityV2,
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.overlayView.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
