package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.RetryPaymentRequest

/** What the payment failure page answered: paid, pending, failed, or retry with another method. */
sealed class PaymentResult {
    object Success : PaymentResult()

    object Failure : PaymentResult()

    // The payment went through but the server has not confirmed it yet; its status is polled.
    object Pending : PaymentResult()

    class Retry(val retryPaymentRequest: RetryPaymentRequest) : PaymentResult()
}
