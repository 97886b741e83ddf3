package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * Asks the payment server for the method a business's payment should default to: the amount,
 * the method already chosen (id, type, subtype), the user's phone, the credits used and the
 * business's params. Some businesses name the phone, credits and method type differently, so
 * those arrive under either name.
 */
class DefaultPaymentMethodRequest(
    val amount: String? = null,
    onlinePaymentFlag: String? = null,
    val paymentMethodId: String? = null,
    paymentMethodType: String? = null,
    val criteria: String? = null,
    phone: String? = null,
    zcredits: String? = null,
    val cityId: String? = null,
    val additionalParams: String? = null,
    val paymentMethodSubtype: String? = null,
    val shouldRetainPaymentMethod: Boolean? = null,
    val forceActiveCheck: String? = null,
    val businessS2SFeatures: List<String>? = null,
    val paymentOption: String? = null,
    paymentType: String? = null,
    phoneNumber: String? = null,
    zCredits: String? = null,
    zomatoCreditsEnabled: String? = null,
) : Serializable {
    val onlinePaymentsFlag: String? = onlinePaymentFlag
    val paymentMethodType: String? = paymentMethodType ?: paymentType
    val phone: String? = phone ?: phoneNumber
    val creditsUsed: String? = zcredits ?: zCredits ?: zomatoCreditsEnabled
}
