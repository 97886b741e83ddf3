package payments.zomato.paymentkit.retry.request

import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import java.io.Serializable

/**
 * Opens the retry page for a failed payment: the method that failed, the request the options page
 * was opened with, the order and what the failure reported.
 */
class RetryPaymentMethodRequest(
    paymentInstrument: PaymentInstrument? = null,
    paymentRequest: PaymentMethodRequest? = null,
    val retryPaymentRequest: RetryPaymentRequest? = null,
    val orderId: String? = null,
    val isFallbackPaymentMethod: Boolean? = null,
) : Serializable {
    val currentPaymentInstrument: PaymentInstrument? = paymentInstrument
    val paymentMethodRequest: PaymentMethodRequest? = paymentRequest
}
