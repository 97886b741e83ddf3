package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.RetryPaymentRequest

/**
 * What the payment failure page answered: paid, pending, failed, or retry with another method.
 * The web payment helper reads the same answers as PaymentRetryResult.
 */
sealed class PaymentResult : PaymentRetryResult {
    object Success : PaymentResult(), PaymentRetryResult.Success

    object Failure : PaymentResult()

    // The payment went through but the server has not confirmed it yet; its status is polled.
    object Pending : PaymentResult(), PaymentRetryResult.Pending

    class Retry(override val retryPaymentRequest: RetryPaymentRequest) : PaymentResult(), PaymentRetryResult.Retry
}
