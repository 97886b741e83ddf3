package payments.zomato.paymentkit.paymentmethodsv2

/**
 * How the payment options page is opened: to pick a method for a payment (full page or bottom
 * sheet), or to manage the saved ones from settings.
 */
enum class PaymentOptionsPageType {
    SELECT,
    BOTTOMSHEET,
    MANAGE,
}
