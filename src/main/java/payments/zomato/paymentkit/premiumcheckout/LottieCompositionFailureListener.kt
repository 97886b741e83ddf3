/*
 * Handles a failed Lottie composition load: it marks loading as finished, detaches itself from the
 * fragment's task, and reports the error through the fragment.
 */
package payments.zomato.paymentkit.premiumcheckout

import com.airbnb.lottie.LottieListener
import kotlin.jvm.internal.Ref

class LottieCompositionFailureListener(
    private val isLottieLoaded: Ref.BooleanRef,
    private val fragment: PremiumCheckoutFragment,
    private val onFailure: () -> Unit
) : LottieListener<Throwable> {
    override fun onResult(error: Throwable?) {
         // When this ref is also held by the timeout runnable, the runnable then skips its own
         // report.
         isLottieLoaded.element = true
            fragment.lottieTask?.removeFailureListener(this)
             fragment.trackAnimationFailure(error!!, onFailure)
    }
}
