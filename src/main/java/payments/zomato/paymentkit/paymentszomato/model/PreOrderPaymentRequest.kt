package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * What the kit needs before an order is placed: the amount, the user's phone and email, the city
 * and address, the promo and credits applied, and the gateway and mandate settings. Businesses
 * name the phone, email and credits differently, so those arrive under either name.
 */
class PreOrderPaymentRequest(
    amount: String? = null,
    phoneNumber: String? = null,
    cityId: String? = null,
    val cityName: String? = null,
    userEmail: String? = null,
    promoCode: String? = null,
    zCredits: String? = null,
    gatewayInfo: String? = null,
    mandateRegistration: Boolean? = null,
    val mandateConfig: String? = null,
    address: String? = null,
    val resCFT: String? = null,
    val isNoCvvFlow: Boolean? = null,
    val isPremiumCheckoutFlow: Boolean? = null,
    mobileNumber: String? = null,
    userMail: String? = null,
    zomatoCreditsEnabled: String? = null,
    orderAmount: String? = null,
    userMobile: String? = null,
    zomatoCredits: String? = null,
    payTm: String? = null,
    val location: String? = null,
    address_id: String? = null,
    voucher: String? = null,
    user_email: String? = null,
    cid: String? = null,
    includePaymentDetails: String? = null,
    // The web cart's names: the payment option, its affiliate, and mandate registration
    val options: String? = null,
    val affiliateId: String? = null,
    allowMandatePaymentFlow: Boolean? = null,
) : Serializable {
    val mandateRegistration: Boolean? = mandateRegistration ?: allowMandatePaymentFlow
    val amount: String = amount ?: orderAmount ?: ""
    val phone: String? = phoneNumber ?: mobileNumber ?: userMobile
    val email: String? = userEmail ?: userMail ?: user_email
    val credits: String? = zCredits ?: zomatoCreditsEnabled ?: zomatoCredits
    val cityId: String? = cityId ?: cid
    val promoCode: String? = promoCode ?: voucher
    val gatewayInfo: String? = gatewayInfo ?: payTm ?: includePaymentDetails
    val address: String? = address ?: address_id
}
