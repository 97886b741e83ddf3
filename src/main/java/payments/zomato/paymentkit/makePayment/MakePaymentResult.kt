package payments.zomato.paymentkit.makePayment

import android.content.Intent

/**
 * Outcome of the make-payment call. A pending payment carries the intent of the page that
 * finishes it (the verification or payment page), which the caller opens.
 */
data class MakePaymentResult(
    val paymentStatus: PaymentCompleteStatus,
    val pendingIntent: Intent? = null,
    val errorMessage: String? = null,
) {
    // Names other callers read the same values by.
    val status: PaymentCompleteStatus
        get() = paymentStatus

    val intent: Intent?
        get() = pendingIntent

    val message: String?
        get() = errorMessage
}
