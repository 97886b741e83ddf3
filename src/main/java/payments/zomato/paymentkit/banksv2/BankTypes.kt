package payments.zomato.paymentkit.banksv2

/** Which banks the bank options page lists: net banking or bank transfer. */
enum class BankTypes {
    NETBANKING,
    BANK_TRANSFER,
}
