package payments.zomato.paymentkit.functionalityfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.makePayment.PromoBasedPaymentMethodListener
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest

/** Asks the payment server which of the user's methods a promo accepts, and tells the listener. */
interface PromoBasedPaymentMethodHandler {
    fun fetchEligibleMethods(
        context: Context,
        promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest,
        listener: PromoBasedPaymentMethodListener,
        currentPaymentMethod: PaymentInstrument?
    )
}
