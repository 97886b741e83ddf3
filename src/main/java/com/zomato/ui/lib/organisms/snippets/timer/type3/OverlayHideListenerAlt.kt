/*
 * Works the same as OverlayHideListener: when an animation ends it sets the snippet's first
 * overlay Lottie view to GONE, and it ignores start, cancel and repeat.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type3

import android.animation.Animator
import android.view.View

class OverlayHideListenerAlt(val snippetView: TimerSnippetType3View) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Hide overlay animation 1 after completing animation.
        snippetView.overlayLottieView1?.setVisibility(View.GONE)
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
