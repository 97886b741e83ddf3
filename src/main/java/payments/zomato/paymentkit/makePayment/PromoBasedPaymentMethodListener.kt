package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.PromoPaymentMethodResult

/**
 * Hears the promo's payment method check: the method (or the page to pick one), or onFallback when
 * the check failed or found nothing, and the usual payment options should be shown.
 */
interface PromoBasedPaymentMethodListener {
    fun onPaymentMethodSelected(result: PromoPaymentMethodResult)

    fun onFallback()
}
