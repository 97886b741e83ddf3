/*
 * When the animation it listens to ends, starts an AnimatorUtil fade on the background lottie view
 * and on the secondary lottie view, skipping each one that is null.
 */
package com.zomato.walletkit.celebrationsFlow

import android.animation.Animator
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ViewFadeAnimatorListener(
    private val fragment: OpenCelebrationsFlowFragment
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        with(fragment) {
            lottieBgView?.let {
                // Both fades start in the same callback, so the two views change in step.
                AnimatorUtil.getFadeAnimator(it, 300, true).start()
            }

            lottieView2?.let {
                AnimatorUtil.getFadeAnimator(it, 300, true).start()
            }
        }
    }

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
