/*
 * Turns the server's default-payment answer into the kit's instrument and credits objects, and
 * builds the form that requests it.
 */
package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import okhttp3.FormBody
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.ZomatoCreditsInfo
import payments.zomato.paymentkit.paymentdetails.UserPreferredPayment
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.wallets.ZWallet

/** The user's default payment method: asked for with a form, answered as an instrument. */
interface DefaultHandler {
    /**
     * Maps the saved default method to the instrument the payment flow pays with.
     */
    fun getPreferredInstrument(userPreferredPaymentMethod: UserPreferredPayment): PaymentInstrument

    /**
     * Reads a wallet as the credits info a cart shows.
     */
    fun getCreditsInfo(zWallet: ZWallet): ZomatoCreditsInfo

    fun buildFormBody(defaultPaymentMethodRequest: DefaultPaymentMethodRequest): FormBody
}
