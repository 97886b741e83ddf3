/*
 * Stores each non-null loaded composition on the fragment as lottieComposition2; a null result
 * leaves any earlier composition in place.
 */
package com.zomato.walletkit.celebrationsFlow

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class SecondaryCompositionListener(
    private val fragment: OpenCelebrationsFlowFragment
) : LottieListener<LottieComposition> {

    override fun onResult(result: LottieComposition?) {
        result?.let { fragment.lottieComposition2 = it }
    }
}
