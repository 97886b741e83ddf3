/*
 * Bundles the inputs for opening payment options: page type, the payment-method request, and
 * optional headers, retry flag and endpoint. Only headerMap is var, so only it can be replaced
 * after construction.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import java.io.Serializable
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

data class PaymentOptionsInitModel(
    val pageType: PaymentOptionsPageType,
    val paymentMethodRequest: PaymentMethodRequest,
    var headerMap: Map<String, String>? = null,
    val isFromRetryFlow: Boolean? = null,
    val endpoint: String? = null
) : Serializable
