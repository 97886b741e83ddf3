package com.zomato.cartkit.basecart

import android.widget.Toast
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData

/**
 * Tells the user that the payment failed. The failure's own action, when the server sent one,
 * reaches the cart separately through its action events.
 */
class PaymentFailureCallback(private val fragment: BaseCartFragment) : (PaymentFailureData?) -> Unit {
    override fun invoke(failureData: PaymentFailureData?) {
        val text = failureData?.message ?: failureData?.title ?: return
        val activity = fragment.takeIf { it.isAdded }?.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }
}
