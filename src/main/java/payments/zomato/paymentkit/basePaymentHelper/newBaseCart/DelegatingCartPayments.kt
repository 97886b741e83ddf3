/*
 * Meets both the cart and payments contracts by forwarding each cart call, with the same
 * arguments, to the cart object given to the constructor. Being open, a subclass can override
 * single calls and keep the rest forwarded.
 */
package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

import android.content.Context
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.models.PaymentInstrument

open class DelegatingCartPayments(
    delegateCart: CartActions,
    delegatePayments: PaymentsActions
) : CartActions, PaymentsActions {

    /**
     * Every forwarded call below goes to this object.
     */
    val cart: CartActions = delegateCart

    override fun getGenericPaymentData(
        context: Context,
        paymentMethodModel: PaymentInstrument
    ): GenericCartButton.GenericPaymentData {
        return cart.getGenericPaymentData(context = context, paymentMethodModel = paymentMethodModel)
    }

    override fun getPhoneVerificationBundle(
        userId: Int,
        cityId: Int,
        source: String,
        phoneNumber: String,
        username: String?
    ) = cart.getPhoneVerificationBundle(
        userId = userId,
        cityId = cityId,
        source = source,
        phoneNumber = phoneNumber,
        username = username
    )


}
