/*
 * Finishes the move of the celebration visuals. When the movement animation ends, it pins the
 * lottie views at the target Y and then either plays the primary composition or shows the static
 * image. Whichever view ends up shown gets a click handler carrying the celebration data. Start,
 * repeat and cancel do nothing here, but Android's Animator still calls onAnimationEnd after a
 * cancel, so the final position and content are set in that case too.
 */
package com.zomato.walletkit.celebrationsFlow

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.zomato.library.locations.address.ui.viewholder.MultiActionClickListener

class CelebrationAnimatorListener(
    private val fragment: OpenCelebrationsFlowFragment,
    private val targetY: Float,
    private val data: OpenCelebrationsFlowData?
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        with(fragment) {
            // All three views are set to targetY so they line up at the final position, whatever
            // value the animator delivered last.
            lottieView?.y = targetY
            lottieBgView?.y = targetY
            lottieView2?.y = targetY

            // With null data only the positions change, and nothing is shown or made clickable.
            data?.let { celebrationData ->
                var childView: View? = null
                // Falls back to the static image when there is no composition or no lottie view to play it
                lottieComposition1
                    ?.let { composition ->
                        lottieView?.setComposition(composition)
                        defaultImageView?.visibility = View.GONE
                        lottieView?.visibility = View.VISIBLE
                        childView = lottieView
                        // When no repeat count is configured the animation loops forever.
                        lottieView?.repeatCount = celebrationData.mediaShowcaseLottie1?.animationData
                            ?.themedAnimationData?.repeatCount ?: LottieDrawable.INFINITE
                        lottieView?.playLottie()
                    }
                    ?: kotlin.run {
                        defaultImageView?.visibility = View.VISIBLE
                        childView = defaultImageView
                        lottieView?.visibility = View.GONE
                        lottieBgView?.visibility = View.GONE
                        lottieView2?.visibility = View.GONE
                    }

                // childView is null when the chosen view is absent, and then no click handler is
                // attached.
                childView?.setOnClickListener(
                    MultiActionClickListener(1, this, celebrationData)
                )
            }
        }
    }

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
