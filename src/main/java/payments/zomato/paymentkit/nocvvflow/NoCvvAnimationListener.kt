/*
 * Reports to PaymentTracker that the no-CVV animation was shown whenever an animator it listens to
 * starts; the repeat, end and cancel callbacks do nothing.
 */
package payments.zomato.paymentkit.nocvvflow

import android.animation.Animator
import payments.zomato.paymentkit.tracking.PaymentTracker

class NoCvvAnimationListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        PaymentTracker.trackEvent(
                28,
                "SdkNoCVVAnimation",
                "Shown",
                null,
                null,
                null
        )
    }
}
