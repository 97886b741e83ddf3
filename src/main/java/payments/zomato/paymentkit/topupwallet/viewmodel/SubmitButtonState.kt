package payments.zomato.paymentkit.topupwallet.viewmodel

/** What the top-up page's submit button does next: pick a method first, change it, or add the money. */
enum class SubmitButtonState {
    ADD_PAYMENT_METHOD,
    CHANGE_PAYMENT_METHOD,
    PROCEED_TO_ADD_MONEY,
}
