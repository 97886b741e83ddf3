package payments.zomato.paymentkit.retryv2.data

import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import java.io.Serializable

/**
 * Opens the payment retry sheet: the request the options page was opened with and the method that
 * failed (both changed when the user picks another method), the failed transaction and order, the
 * server's message, and whether cash on delivery is offered as a fallback.
 */
data class RetryV2InitModel(
    var paymentMethodRequest: PaymentMethodRequest? = null,
    var paymentInstrument: PaymentInstrument? = null,
    val orderMessage: String? = null,
    val trackId: String? = null,
    val flowType: String? = null,
    val orderId: String? = null,
    val isFallbackPaymentMethod: Boolean? = null,
    var headerMap: Map<String, String>? = null,
) : Serializable
