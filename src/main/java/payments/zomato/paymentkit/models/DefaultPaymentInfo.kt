package payments.zomato.paymentkit.models

import java.io.Serializable

/**
 * The method a payment defaults to, as the payment server chose it: the instrument (none when the
 * user has no usable default), the user's credits, whether the cart shows a loader before the
 * order is placed, and whether the user should be asked to change the method.
 */
data class DefaultPaymentInfo(
    val paymentInstrument: PaymentInstrument? = null,
    val zomatoCreditsInfo: ZomatoCreditsInfo? = null,
    val showLoaderBeforeOrder: Boolean = false,
    val shouldChangePaymentMethod: Boolean? = null,
    // What the cart shows about the default, when the server sends a text for it.
    val message: String? = null,
) : Serializable {
    // The web carts read the change-method flag under this name.
    val flag: Boolean?
        get() = shouldChangePaymentMethod

    val paymentId: String?
        get() = paymentInstrument?.paymentMethodId

    // A default exists when the server named an instrument.
    val isDefault: Boolean?
        get() = paymentInstrument != null
}
