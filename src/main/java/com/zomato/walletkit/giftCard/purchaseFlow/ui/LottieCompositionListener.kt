/*
 * Puts a loaded Lottie composition on the customisation fragment's lottieView; the result is
 * dropped when that view is null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class LottieCompositionListener(val fragment: GiftCardCustomisationFragment) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        fragment.lottieView?.setComposition(result)
    }
}
