/*
 * Hides the scratch screen's animated view once the watched animator finishes, using GONE so the
 * view stops taking layout space. Android reports an end after a cancel as well, so the view is
 * hidden in both cases.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.view.View

class HideViewAnimatorListener2(@JvmField val activity: DetailedScratchCardActivity) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.animatedView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
