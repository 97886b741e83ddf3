package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

import android.content.Context
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The cart button shows the method's logo and name, its subtitle, and the text at the right
 * (e.g. the balance of a wallet) in the colour the server gave.
 */
class CartButtonFunctionImpl : CartButtonActions {
    override fun getGenericPaymentData(
        context: Context,
        paymentMethodModel: PaymentInstrument,
    ): GenericCartButton.GenericPaymentData = GenericCartButton.GenericPaymentData(
        paymentImageURL = paymentMethodModel.imageUrl,
        paymentTitle = paymentMethodModel.displayText,
        paymentSubTitle1 = paymentMethodModel.subtitle,
        paymentRightSubTitle2 = paymentMethodModel.rightSubtitle,
        paymentRightSubTitle2Color = paymentMethodModel.rightSubtitleColor,
    )
}
