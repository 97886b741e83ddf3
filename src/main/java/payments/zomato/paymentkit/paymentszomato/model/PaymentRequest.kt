package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * One payment as the kit sends it to the payment server: the order (id, hash, amount, credits
 * used), the user's details and the business's settings (service type, country, gateway and
 * mandate). PaymentSdkClient builds it from the pre- and post-order requests.
 */
data class PaymentRequest(
    val orderId: String? = null,
    val paymentsHash: String? = null,
    val paymentsConfigParams: String? = null,
    val premiumCheckoutFlow: Boolean? = null,
    val amount: String? = null,
    val phone: String? = null,
    val cityId: String? = null,
    val address: String? = null,
    val cityName: String? = null,
    val promoCode: String? = null,
    val email: String? = null,
    val resCFT: String? = null,
    val credits: String? = null,
    val serviceType: String? = null,
    val countryId: String? = null,
    val gatewayInfo: String? = null,
    val mandateRegistration: Boolean? = null,
    val mandateConfig: String? = null,
    val noCvvFlow: Boolean? = null,
    val shouldRetainPaymentMethod: Boolean? = null,
    val paymentMethodType: String? = null,
) : Serializable {
    val isPremiumCheckout: Boolean?
        get() = premiumCheckoutFlow

    // A top-up pays exactly the amount being added.
    val transactionAmount: String?
        get() = amount
}
