/*
 * Animator listener that hides the given snippet's first overlay Lottie view with GONE when an
 * animation ends; start, cancel and repeat events do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type3

import android.animation.Animator
import android.view.View

class OverlayHideListener(val snippetView: TimerSnippetType3View) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        snippetView.overlayLottieView1?.setVisibility(View.GONE)
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
