/*
 * Swaps an EdLottieImageView from its Lottie animation to a static fallback once the animation
 * ends. The Lottie view is hidden and removeView is called with it. The plain image view is then
 * attached if it is detached, and AnimationData.fallbackImage is loaded into it. Start, cancel and
 * repeat callbacks do nothing.
 */
package com.application.zomato.eduikit.custom

import android.animation.Animator
import android.view.View
import com.application.zomato.eduikit.utils.applyImageDataSource
import com.zomato.ui.atomiclib.data.image.AnimationData

class LottieAnimatorListener(
    private val imageView: EdLottieImageView,
    private val animationData: AnimationData,
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        imageView.apply {
            lottieAnimationView.apply {
                visibility = View.GONE
                removeView(lottieAnimationView)
            }
            // The parent check is needed because Android's addView throws if the child already has
            // a parent, so this runs safely whether or not the image view is still attached.
            if (this.imageView.parent == null) {
                addView(this.imageView)
            }
            this.imageView.applyImageDataSource(animationData.fallbackImage)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
