/*
 * Chains a bounce onto the end of an earlier animation on the scratch card screen. When the
 * watched animator ends, the card view scales back to full size. The other three animator events
 * are left empty.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.view.animation.BounceInterpolator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class CardBounceAnimatorListener2(@JvmField val activity: DetailedScratchCardActivity) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // The lambda parameter shadows the field. The guard tests the resolved activity, while the
        // scaling below still uses the field's binding. The bounce starts only if that activity is
        // neither finishing nor destroyed.
        ViewUtils2.getActivity(activity)?.takeIf { activity ->
            (!activity.isFinishing).and(!activity.isDestroyed)
        }
            ?.let {
                // A scale to full size over 700 ms, eased as a bounce.
                AnimatorUtil.getScaleAnimator(
                    activity.binding.cardView,
                    700L,
                    1f
                ).let {
                    it.interpolator = BounceInterpolator()
                    it.start()
                }
            }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
