/*
 * Declares one entry point that runs a payment step, given a flow listener, a default-method
 * request and an Android context.
 */
package payments.zomato.paymentkit.functionalityfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.makePayment.PaymentFlowListener
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest

interface PaymentFunctionality {
    fun execute(
        paymentFlowListener: PaymentFlowListener,
        defaultPaymentMethodRequest: DefaultPaymentMethodRequest,
        context: Context
    )
}
