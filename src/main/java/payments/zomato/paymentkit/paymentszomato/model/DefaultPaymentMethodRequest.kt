package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * Asks the payment server for the method a business's payment should default to: the amount,
 * the method already chosen (id, type, subtype), the user's phone, the credits used and the
 * business's params. Some businesses name the phone, credits and method type differently, so
 * those arrive under either name.
 */
class DefaultPaymentMethodRequest(
    amount: String? = null,
    onlinePaymentFlag: String? = null,
    paymentMethodId: String? = null,
    paymentMethodType: String? = null,
    val criteria: String? = null,
    phone: String? = null,
    zcredits: String? = null,
    cityId: String? = null,
    additionalParams: String? = null,
    paymentMethodSubtype: String? = null,
    val shouldRetainPaymentMethod: Boolean? = null,
    val forceActiveCheck: String? = null,
    val businessS2SFeatures: List<String>? = null,
    val paymentOption: String? = null,
    paymentType: String? = null,
    phoneNumber: String? = null,
    zCredits: String? = null,
    zomatoCreditsEnabled: String? = null,
    orderAmount: String? = null,
    preferredPaymentId: String? = null,
    preferredPaymentType: String? = null,
    id: String? = null,
    intentedPaymentMethod: String? = null,
    paymentConfigParams: String? = null,
    paymentSubtype: String? = null,
    cid: String? = null,
    fallbackParams: String? = null,
    additionalParam: String? = null,
) : Serializable {
    val amount: String? = amount ?: orderAmount
    val onlinePaymentsFlag: String? = onlinePaymentFlag
    val paymentMethodId: String? = paymentMethodId ?: preferredPaymentId
    val paymentMethodType: String? = paymentMethodType ?: paymentType ?: preferredPaymentType
    val paymentMethodSubtype: String? = paymentMethodSubtype ?: paymentSubtype
    val phone: String? = phone ?: phoneNumber ?: intentedPaymentMethod
    // One cart sends the credits used under "id".
    val creditsUsed: String? = zcredits ?: zCredits ?: zomatoCreditsEnabled ?: id
    val cityId: String? = cityId ?: cid
    val additionalParams: String? = additionalParams ?: paymentConfigParams ?: fallbackParams ?: additionalParam
}
