package payments.zomato.paymentkit.paymentszomato.utils

/**
 * Whether a payment can go ahead with the chosen method. When it can't, intentAction is the page
 * that makes it possible (e.g. adding money to a wallet whose balance is short).
 */
data class PaymentActionResult(
    val isSuccess: Boolean,
    val intentAction: IntentAction? = null,
) {
    val success: Boolean
        get() = isSuccess

    // The web cart reads the same result as eligibility, with the page to open as its ui data.
    val isEligible: Boolean
        get() = isSuccess

    val uiData: IntentAction?
        get() = intentAction
}
