/*
 * Reports any Lottie load error to the fragment's failure tracking along with the given fallback.
 */
package payments.zomato.paymentkit.premiumcheckout

import com.airbnb.lottie.LottieListener

class LottieLoadErrorListener(
    private val fragment: PremiumCheckoutFragment,
    private val onFailure: () -> Unit
) : LottieListener<Throwable> {
    override fun onResult(error: Throwable?) {
         fragment.trackAnimationFailure(error!!, onFailure)
    }
}
