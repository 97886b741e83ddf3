package payments.zomato.paymentkit.models

import java.io.Serializable

/** The user's credits wallet as a cart shows it: balance, currency, display text, name, id and type. */
data class ZomatoCreditsInfo(
    val creditsValue: String? = null,
    val creditsCurrency: String? = null,
    val creditsDisplay: String? = null,
    val creditsName: String? = null,
    val creditsId: String? = null,
    val creditsType: String? = null,
) : Serializable {
    // The web payment pages name the wallet's id, type and balance so.
    val walletId: String? get() = creditsId
    val walletType: String? get() = creditsType
    val balance: String? get() = creditsValue
}
