/*
 * Keeps the title rotation going: when the slide-in ends, it schedules the card's slide-out.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import android.animation.Animator

class ReflipAnimatorListener(val view: V2RestaurantCardSnippet) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Posting through titleView delays the slide-out by 2500 ms, which is how long each title
        // stays visible.
        view.titleView.postDelayed({ view.slideOutAnimator.start() }, 2500L)
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
