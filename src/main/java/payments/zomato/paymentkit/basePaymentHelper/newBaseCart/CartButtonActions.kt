package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

import android.content.Context
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.models.PaymentInstrument

/** Turns the chosen payment method into what the cart button's left side shows. */
interface CartButtonActions {
    fun getGenericPaymentData(
        context: Context,
        paymentMethodModel: PaymentInstrument,
    ): GenericCartButton.GenericPaymentData
}
