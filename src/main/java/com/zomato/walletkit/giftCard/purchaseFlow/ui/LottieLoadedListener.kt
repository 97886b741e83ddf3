/*
 * When a Lottie composition finishes loading, calls g on the customisation fragment's lottieView,
 * and does nothing if that view is null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

class LottieLoadedListener(val fragment: GiftCardCustomisationFragment): LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        fragment.lottieView?.g()
    }
}
