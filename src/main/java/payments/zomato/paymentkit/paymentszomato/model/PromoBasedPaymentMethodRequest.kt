package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * A payment started from a promo: the promo's data as the server sent it, and the request for the
 * payment options page that the promo applies to.
 */
data class PromoBasedPaymentMethodRequest(
    val promoData: String,
    val paymentMethodRequest: PaymentMethodRequest? = null,
) : Serializable
