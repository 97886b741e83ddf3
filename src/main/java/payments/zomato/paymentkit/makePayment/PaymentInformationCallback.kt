package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.ScratchCardSnippet

/**
 * Hears a promo's payment check: the method (or the page to pick one) in onPaymentInformation, or
 * onFallbackSuccess when the check found nothing and the promo applies with the current method.
 */
interface PaymentInformationCallback : PromoPaymentListener {
    fun onFallbackSuccess()

    fun onPaymentInformation(information: ScratchCardSnippet)
}
