package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * What a business hands the kit to open the payment options page: the amount and how it is shown,
 * the user's phone and email, the city, and the business's own params and features, all sent
 * on to the payment server as form fields. Businesses name some of the same inputs differently
 * (the amount with credits, the user's mail, the mandate flag), so those arrive under either name.
 */
class PaymentMethodRequest(
    amount: String? = null,
    phoneNumber: String? = null,
    val cityId: String? = null,
    val additionalParams: String? = null,
    onlinePaymentFlag: String? = null,
    val priceText: String? = null,
    userEmail: String? = null,
    businessFeatures: List<String>? = null,
    val options: String? = null,
    val userData: String? = null,
    val subscriptionSupport: String? = null,
    val price: String? = null,
    val amountText: String? = null,
    val creditsUsed: String? = null,
    var applyZomatoBalanceData: String? = null,
    mandateRegistration: Boolean? = null,
    val showWarningBanner: Boolean? = null,
    val entityType: String? = null,
    val countryCode: String? = null,
    amountPlusZCredits: String? = null,
    orderAmount: String? = null,
    mobileNumber: String? = null,
    userMail: String? = null,
    allowMandatePaymentFlow: Boolean? = null,
) : Serializable {
    val amount: String? = amount ?: amountPlusZCredits ?: orderAmount
    val phone: String? = phoneNumber ?: mobileNumber
    val email: String? = userEmail ?: userMail
    val onlinePaymentsFlag: String? = onlinePaymentFlag
    val businessS2SFeatures: List<String>? = businessFeatures
    val mandateRegistration: Boolean? = mandateRegistration ?: allowMandatePaymentFlow
}
