package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.RetryPaymentRequest

/** What the payment failure page answered: paid, failed, or retry with another method. */
sealed class PaymentResult {
    object Success : PaymentResult()

    object Failure : PaymentResult()

    class Retry(val retryPaymentRequest: RetryPaymentRequest) : PaymentResult()
}
