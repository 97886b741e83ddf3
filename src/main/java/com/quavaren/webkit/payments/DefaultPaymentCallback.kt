/*
 * Receives the result of a default-payment lookup, writes it into the shared WebBasePaymentHelper
 * and then resumes a suspended caller with true. onStart marks loading. The loaded and unavailable
 * callbacks both clear loading, mark the payment as loaded and refresh helper state before
 * resuming, so the waiting coroutine sees the updated fields. Both outcomes resume with true, so
 * the Boolean does not tell them apart.
 */
package com.quavaren.webkit.payments

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import payments.zomato.paymentkit.makePayment.PaymentFlowListener
import payments.zomato.paymentkit.models.DefaultPaymentInformation

class DefaultPaymentCallback(
    val helper: WebBasePaymentHelper,
    val continuation: Continuation<Boolean>
) : PaymentFlowListener {
    override fun onDefaultPaymentLoaded(defaultPaymentInformation: DefaultPaymentInformation) {
        helper.defaultPaymentFlag = defaultPaymentInformation.flag
        helper.isDefaultPaymentLoading = false
        helper.isDefaultPaymentLoaded = true
        helper.paymentInstrument = defaultPaymentInformation.paymentInstrument
        helper.defaultPaymentMessage = defaultPaymentInformation.message
        helper.onDefaultPaymentUpdated()
        helper.refreshPaymentState()
        continuation.resume(true)
    }

    override fun onDefaultPaymentUnavailable() {
        helper.isDefaultPaymentLoading = false
        helper.isDefaultPaymentLoaded = true
        helper.refreshPaymentState()
        continuation.resume(true)
    }

    override fun onStart() {
        helper.isDefaultPaymentLoading = true
    }

}
