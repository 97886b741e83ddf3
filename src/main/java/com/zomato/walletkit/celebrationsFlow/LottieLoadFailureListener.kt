package com.zomato.walletkit.celebrationsFlow

import com.airbnb.lottie.LottieListener
import com.zomato.walletkit.WalletKitUrls

/**
 * A showcase animation that fails to load is only logged: its view stays invisible and the rest
 * of the flow goes on without it.
 */
class LottieLoadFailureListener : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        result?.let { WalletKitUrls.communicator?.logException(it) }
    }
}
