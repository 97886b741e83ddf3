package payments.zomato.paymentkit.functionalityfactory.interfaces

import android.app.Activity
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryListener
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Makes the payment of a tapped method: once (the listener hears the start and the outcome), or
 * in the flow that may be retried with another method.
 */
interface ProcessPaymentHandler {
    fun processTappedItemPayment(
        context: Activity,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument,
        makePaymentListener: MakePaymentListener,
        initPaymentHeaders: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest?
    )

    fun processTappedItemPaymentWithRetry(
        context: Activity,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument,
        makePaymentListener: MakePaymentWithRetryListener,
        initPaymentHeaders: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest
    )
}
