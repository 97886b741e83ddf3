package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

/** What a payment option row stands for. */
enum class PaymentOptionType {
    BANK,
    BANK_TRANSFER,
}
