// Stand-in for the Amazon Pay SDK (vendor AAR, not on this registry): the wallet-link entry point,
// kept under the shrunk name the app calls it by. Linking needs Amazon sign-in, which the Login with
// Amazon stand-in refuses, so every link attempt fails with AmazonPayError.
package com.amazon.android.amazonpay.api

import android.app.Activity
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError

object d_2 {
    @JvmStatic
    @Throws(AmazonPayError::class)
    fun d(activity: Activity, merchantId: String, walletType: Any?) {
        throw AmazonPayError("AUTH_ERROR", "Amazon Pay wallet linking is not available")
    }
}
