/*
 * Connects a payment listener to a cancellable coroutine. On completion it tells the helper the
 * flow ended and resumes the waiting caller with the result, but only while the continuation is
 * still active.
 */
package com.quavaren.webkit.payments

import kotlinx.coroutines.CancellableContinuation
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentResult
import kotlin.coroutines.resume

class PaymentCompletionCallback(val continuation: CancellableContinuation<MakePaymentResult>, val helper: WebBasePaymentHelper):MakePaymentListener{
    override fun onPaymentCompleted(paymentCompletedInfo: MakePaymentResult) {
        if(continuation.isActive) {
            helper.onPaymentFlowCompleted()
            continuation.resume(paymentCompletedInfo)
        }
    }

    override fun onStart() {

    }
}
