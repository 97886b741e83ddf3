package com.zomato.cartkit.basecart

import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessResponse

class PaymentSuccessHandler(private val fragment: BaseCartFragment) : (PaymentSuccessResponse?) -> Unit {
    override fun invoke(paymentSuccessResponse: PaymentSuccessResponse?) {
        // A null response or a null successAction does nothing.
        paymentSuccessResponse?.successAction?.let {
            fragment.handleAction(it)
        }
    }
}
