/*
 * Applies a loaded Lottie composition to the fragment's center view, or reports a timeout failure
 * instead if the timeout flag is already set. Its flag refs decide which of this listener, the
 * failure listener and the timeout runnable gets to report.
 */
package payments.zomato.paymentkit.premiumcheckout

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

class LottieCompositionSuccessListener(
    private val isLottieTimeout: Ref.BooleanRef,
    private val fragment: PremiumCheckoutFragment,
    private val animationData: AnimationData,
    private val onFailure: () -> Unit,
    private val isLottieLoaded: Ref.BooleanRef,
    private val lottieFailureListener: LottieCompositionFailureListener
) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition?) {
        // The composition is set on the view even when the timeout check below then fails.
        composition?.let{
            fragment.centerLottie?.setComposition(it)
        }
        // Timeout already flagged: report it and return, which leaves the loaded flag unset and
        // both listeners attached.
        if (isLottieTimeout.element) {
            fragment.trackAnimationFailure(
                TimeoutException("Lottie timeout ${animationData.url}"),
                onFailure
            )
            return
        }
        // Set before detaching, so a timeout runnable holding the same ref won't report a failure
        // afterwards.
        isLottieLoaded.element = true
        if (fragment.centerLottie?.h?.l()?.not() == true) {
            fragment.centerLottie?.visibility = View.VISIBLE
            fragment.centerLottie?.g()
        }
        // Detach both load listeners once the composition is in place
        fragment.lottieTask?.removeFailureListener(lottieFailureListener)
        fragment.lottieTask?.removeListener(this)
    }
}
