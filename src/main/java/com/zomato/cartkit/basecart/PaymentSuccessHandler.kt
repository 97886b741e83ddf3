/*
 * Callback that forwards a payment result's successAction to handleAction. A null result or action
 * does nothing, and no lifecycle check is made.
 */
package com.zomato.cartkit.basecart

import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResult

class PaymentSuccessHandler(private val fragment: BaseCartFragment) : (PaymentStatusResult?) -> Unit {
    override fun invoke(paymentSuccessResponse: PaymentStatusResult?) {
        paymentSuccessResponse?.successAction?.let {
            fragment.handleAction(it)
        }
    }
}
