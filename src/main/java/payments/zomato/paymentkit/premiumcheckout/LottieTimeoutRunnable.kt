/*
 * Runs when a Lottie load takes too long: it flags the timeout, detaches both load listeners from
 * the fragment's task, and reports a timeout failure unless loading has already finished. Because
 * the flag is set first, a success callback arriving later reports a timeout instead of showing
 * the animation.
 */
package payments.zomato.paymentkit.premiumcheckout

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

class LottieTimeoutRunnable(
    private val isLottieTimeout: Ref.BooleanRef,
    private val fragment: PremiumCheckoutFragment,
    private val lottieSuccessListener: LottieCompositionSuccessListener,
    private val lottieFailureListener: LottieCompositionFailureListener,
    private val animationView: ZLottieAnimationView,
    private val isLottieLoaded: Ref.BooleanRef,
    private val animationData: AnimationData,
    private val onFailure: () -> Unit
) : Runnable {
    override fun run() {
        isLottieTimeout.element = true

        // Detach both load listeners from the pending task
        fragment.lottieTask?.removeListener(lottieSuccessListener)
        fragment.lottieTask?.removeFailureListener(lottieFailureListener)
        animationView.i()
        // Skipped when a success or failure listener has already set the loaded flag, so the
        // failure is not reported twice.
        if (!isLottieLoaded.element) {
            val exception =
                TimeoutException("Lottie timeout ${animationData.url}")
            fragment.trackAnimationFailure(
                exception,
                onFailure
            )
        }
    }
}
