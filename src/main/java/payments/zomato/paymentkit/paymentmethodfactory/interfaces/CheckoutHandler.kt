package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentActionResult

/** Pays through a checkout page (a generic payment method): its instrument, its params, its check. */
interface CheckoutHandler {
    fun toPaymentInstrument(checkout: Subtype): PaymentInstrument

    fun buildRequestParams(paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String>

    fun validateCheckout(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): PaymentActionResult
}
