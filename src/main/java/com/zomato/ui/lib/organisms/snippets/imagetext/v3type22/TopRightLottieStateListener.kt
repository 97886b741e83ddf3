package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Keeps the bound data's top right lottie state in step with its animation (3 running, 2 finished,
 * 0 cancelled), so a rebind shows the toggle where the animation left it.
 */
class TopRightLottieStateListener(private val view: ZV3ImageTextSnippetType24) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.snippetData?.currentAnimationState = 3
    }

    override fun onAnimationEnd(animation: Animator) {
        view.snippetData?.currentAnimationState = 2
    }

    override fun onAnimationCancel(animation: Animator) {
        view.snippetData?.currentAnimationState = 0
    }
}
