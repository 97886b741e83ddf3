/*
 * Stores each non-null loaded composition on the fragment as lottieComposition1, which
 * CelebrationAnimatorListener plays; a null result keeps the earlier value.
 */
package com.zomato.walletkit.celebrationsFlow

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class PrimaryCompositionListener(
    private val fragment: OpenCelebrationsFlowFragment
) : LottieListener<LottieComposition> {

    override fun onResult(result: LottieComposition?) {
        result?.let { fragment.lottieComposition1 = it }
    }
}
