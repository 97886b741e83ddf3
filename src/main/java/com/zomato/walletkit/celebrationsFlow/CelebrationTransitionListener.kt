/*
 * Moves to new celebration content. At animation start it stops clicks on the current visuals,
 * raises the secondary lottie view and binds the new data. At animation end it hides the scroll
 * view and schedules the height animation.
 */
package com.zomato.walletkit.celebrationsFlow

import android.animation.Animator
import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

class CelebrationTransitionListener(
    private val fragment: OpenCelebrationsFlowFragment,
    private val data: OpenCelebrationsFlowData
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        fragment.scrollView?.visibility = View.INVISIBLE
        // post defers animateViewHeight to a later turn of the UI thread's message queue.
        fragment.scrollView?.post(fragment::animateViewHeight)
    }

    override fun onAnimationStart(animation: Animator) {
        with(fragment) {
            lottieView?.isClickable = false
            defaultImageView?.isClickable = false
            lottieView2?.elevation = ResourceUtils.getDimension(R.dimen.elevation_regular)
            bindData(data)
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
