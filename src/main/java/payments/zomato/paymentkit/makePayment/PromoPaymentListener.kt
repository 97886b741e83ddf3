package payments.zomato.paymentkit.makePayment

/**
 * What the kit's promo payment calls take: the flow's start, then its outcome through whichever
 * of the promo callbacks (PaymentCallback, PaymentInformationCallback, PaymentInformationListener)
 * the caller implements.
 */
interface PromoPaymentListener {
    fun onStart()
}
