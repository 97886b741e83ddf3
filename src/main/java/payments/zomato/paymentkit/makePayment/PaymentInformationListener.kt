package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.PaymentInformation

/**
 * Hears a promo's payment check: the method to pay with or why none fits, or
 * onPaymentInformationFailed when the check itself could not be made.
 */
interface PaymentInformationListener : PromoPaymentListener {
    fun onPaymentInformation(information: PaymentInformation)

    fun onPaymentInformationFailed()
}
