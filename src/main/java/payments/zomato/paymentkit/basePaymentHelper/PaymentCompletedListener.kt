/*
 * Completes a suspended payment call: when the payment with retries finishes, it clears the
 * helper's pending payment and resumes the waiting coroutine with the completion info.
 */
package payments.zomato.paymentkit.basePaymentHelper

import kotlinx.coroutines.CancellableContinuation
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryListener

class PaymentCompletedListener(val continuation: CancellableContinuation<MakePaymentWithRetryCompleteInfo>, val helper:BasePaymentHelperImpl) : MakePaymentWithRetryListener {
    override fun onPaymentCompleted(paymentCompletedInfo: MakePaymentWithRetryCompleteInfo) {
        // A cancelled coroutine skips both steps, so the pending payment stays set.
        if(continuation.isActive) {
            helper.clearPendingPayment()
            continuation.resumeWith(Result.success(paymentCompletedInfo))
        }
    }
}
