package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * What the kit needs before an order is placed: the amount, the user's phone and email, the city
 * and address, the promo and credits applied, and the gateway and mandate settings. Businesses
 * name the phone, email and credits differently, so those arrive under either name.
 */
class PreOrderPaymentRequest(
    val amount: String,
    phoneNumber: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    userEmail: String? = null,
    val promoCode: String? = null,
    zCredits: String? = null,
    val gatewayInfo: String? = null,
    val mandateRegistration: Boolean? = null,
    val mandateConfig: String? = null,
    val address: String? = null,
    val resCFT: String? = null,
    val isNoCvvFlow: Boolean? = null,
    val isPremiumCheckoutFlow: Boolean? = null,
    mobileNumber: String? = null,
    userMail: String? = null,
    zomatoCreditsEnabled: String? = null,
) : Serializable {
    val phone: String? = phoneNumber ?: mobileNumber
    val email: String? = userEmail ?: userMail
    val credits: String? = zCredits ?: zomatoCreditsEnabled
}
