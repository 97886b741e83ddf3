/*
 * Retry variant of the completion listener. When the retrying payment finishes, it marks the flow
 * completed on the helper and resumes the waiting coroutine with the retry info. It skips both if
 * the continuation was cancelled or already resumed.
 */
package com.quavaren.webkit.payments

import kotlinx.coroutines.CancellableContinuation
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryListener
import kotlin.coroutines.resume

class RetryPaymentCompletionCallback(
    val continuation: CancellableContinuation<MakePaymentWithRetryCompleteInfo>,
    val helper: WebBasePaymentHelper
) : MakePaymentWithRetryListener {
    override fun onPaymentCompleted(paymentCompletedInfo: MakePaymentWithRetryCompleteInfo) {
        if (continuation.isActive) {
            helper.onPaymentFlowCompleted()
            continuation.resume(paymentCompletedInfo)
        }
    }
}
