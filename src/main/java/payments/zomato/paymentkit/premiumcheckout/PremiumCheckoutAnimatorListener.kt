/*
 * Links a premium checkout animation's lifecycle to tracking and fragment state. Start and end are
 * logged with the fragment's order, restaurant and amount. End and cancel both run the optional
 * callback, and a repeat marks the post-order Lottie as completed.
 */
package payments.zomato.paymentkit.premiumcheckout

import android.animation.Animator
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import payments.zomato.paymentkit.tracking.PaymentTracker

class PremiumCheckoutAnimatorListener(
    private val fragment: PremiumCheckoutFragment,
    private val callback: (() -> Unit)?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        PaymentTracker.trackAnimationState(
            fragment.getEventName(),
            PremiumCheckoutTracking.AnimationStateStatus.ANIMATION_STATE_STARTED,
            orderId = fragment.config?.orderId,
            resId = fragment.config?.resId,
            price = fragment.config?.amount,
            currency = null
        )
    }

    override fun onAnimationEnd(animation: Animator) {
        // The callback runs before the ended event is logged; cancel runs it too but logs nothing.
        callback?.invoke()
        PaymentTracker.trackAnimationState(
            fragment.getEventName(),
            PremiumCheckoutTracking.AnimationStateStatus.ANIMATION_STATE_ENDED,
            orderId = fragment.config?.orderId,
            resId = fragment.config?.resId,
            price = fragment.config?.amount,
            currency = null
        )
    }

    override fun onAnimationCancel(animation: Animator) {
        callback?.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Only the first repeat in the crystal polling state counts, because the flag set below
        // stops later repeats from tracking again.
        if(fragment.currentState == "crystal_polling_state" && !fragment.isPostOrderLottieCompleted){
            fragment.isPostOrderLottieCompleted = true
            fragment.trackAnimationState()
              }
    }
}
