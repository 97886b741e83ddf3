package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.PaymentResult

/** Hears the payment flow started for a promo: its start, its result, or its failure. */
interface PaymentCallback : PromoPaymentListener {
    override fun onStart()

    fun onResult(information: PaymentResult)

    fun onPaymentFailed()
}
