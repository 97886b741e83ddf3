package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentActionResult

/** Pays an amount of zero (all credits): whether the method allows it, and the params it sends. */
interface ZeroAmountHandler {
    fun validate(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): PaymentActionResult

    fun createPaymentParams(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String>
}
