package payments.zomato.paymentkit.verification.data

/**
 * Opens the bank transfer page: the account the user transfers to (holder, number, bank logo),
 * the amount, the instructions and how long (seconds) the account stays valid.
 */
class BankVerificationIM(
    trackId: String = "",
    message: String = "",
    val accNameTitle: String? = null,
    val accName: String = "",
    val accNumberTitle: String? = null,
    val accNumber: String = "",
    val bankImageUrl: String = "",
    val transferAmountText: String = "",
    val transferInstructionText: String? = null,
    val transferInstructionUrl: String? = null,
    val accountExpiryText: String = "",
    val accountExpiryTime: Int? = null,
) : InitModel(paymentId = trackId, message = message) {
    // The account to transfer to is valid only for a while, so the page always counts down.
    override val shouldExpireScreen: Boolean
        get() = true
}
