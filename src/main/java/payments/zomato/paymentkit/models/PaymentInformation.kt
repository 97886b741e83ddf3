package payments.zomato.paymentkit.models

/**
 * The payment information a promo's check produced, as PaymentInformationListener hears it: the
 * method to pay with, or why none can be used.
 */
sealed class PaymentInformation {
    data class Success(val instrument: PaymentInstrument) : PaymentInformation()

    data class Failure(val reason: String?) : PaymentInformation()
}
