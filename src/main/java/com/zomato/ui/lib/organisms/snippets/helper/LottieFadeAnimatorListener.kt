/*
 * Hides the given view while a Lottie animation plays, then hides, stops and resets the Lottie
 * view and shows the view again.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.animation.Animator
import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

class LottieFadeAnimatorListener(
    private val view: View?,
    private val lottieView: ZLottieAnimationView,
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        lottieView.visibility = View.GONE
        lottieView.stopAnimation()
        // Progress is reset to 0 so the next run starts from the first frame.
        lottieView.progress = 0.0f
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animator: Animator) {
        view?.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
