package payments.zomato.paymentkit.makePayment

/**
 * Outcome of a payment. The names are the server's status strings, so valueOf reads them directly.
 */
@Suppress("EnumEntryName")
enum class PaymentCompleteStatus {
    success,
    failed,
    pending,
    unknown,
}
