package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.RetryPaymentRequest

/** The payment page's answers as the web payment helper checks them; PaymentResult's cases are these. */
sealed interface PaymentRetryResult {
    interface Success : PaymentRetryResult

    interface Pending : PaymentRetryResult

    interface Retry : PaymentRetryResult {
        val retryPaymentRequest: RetryPaymentRequest
    }
}
