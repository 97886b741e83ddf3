package com.zomato.cartkit.basecart

import android.content.Intent

/**
 * Opens the screen the payment sdk asks for; its result comes back to the cart's
 * onActivityResult under the given request code.
 */
class PaymentSdkIntentCallback(private val fragment: BaseCartFragment) : (Pair<Intent?, Int?>?) -> Unit {
    override fun invoke(request: Pair<Intent?, Int?>?) {
        val intent = request?.first ?: return
        val requestCode = request.second ?: return
        if (!fragment.isAdded) return
        fragment.startActivityForResult(intent, requestCode)
    }
}
