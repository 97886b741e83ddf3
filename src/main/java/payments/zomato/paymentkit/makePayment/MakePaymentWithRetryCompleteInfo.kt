package payments.zomato.paymentkit.makePayment

import android.content.Intent
import payments.zomato.paymentkit.models.RetryPaymentRequest

/**
 * Outcome of a make-payment call that may be retried. A payment that needs a page to finish it
 * (the gateway's or the bank's) carries that page's intent; a failed one carries what the retry
 * page needs to offer another method.
 */
sealed class MakePaymentWithRetryCompleteInfo {

    class Success(
        val premiumCheckoutInfo: Map<String, Any?>? = null,
        val trackId: String? = null,
    ) : MakePaymentWithRetryCompleteInfo()

    // The server's answer could not be read, so the caller polls for the status.
    class Unknown : MakePaymentWithRetryCompleteInfo()

    class Failure(
        val intent: Intent,
        val premiumCheckoutInfo: Map<String, Any?>? = null,
        val trackId: String? = null,
    ) : MakePaymentWithRetryCompleteInfo()

    class Verification(
        val retryPaymentRequest: RetryPaymentRequest,
        val premiumCheckoutInfo: Map<String, Any?>? = null,
    ) : MakePaymentWithRetryCompleteInfo()
}
