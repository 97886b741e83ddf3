/*
 * Once the animation it listens to ends, starts a 700 ms AssetUtil scale animation on the
 * activity's card view with a bounce interpolator, giving the card a settling bounce.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.view.animation.BounceInterpolator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class CardBounceAnimatorListener(
    private val activity: DetailedScratchCardActivity,
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        activity.let { act ->
            val host = ViewUtils2.findActivity(act)
            // Skips the bounce when no host activity is found or it is finishing or destroyed, so
            // nothing animates on a closing screen.
            if (host != null && !host.isFinishing && !host.isDestroyed) {
                val view = act.binding.cardView
                AnimatorUtil.scaleAnimator(view, 700L, 1.0f).apply {
                    interpolator = BounceInterpolator()
                    start()
                }
            }
        }
    }

    /**
     * Only the end event matters; start, cancel and repeat are ignored.
     */
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
