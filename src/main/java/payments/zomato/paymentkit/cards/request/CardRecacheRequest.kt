package payments.zomato.paymentkit.cards.request

/** Re-caches a saved card in the vault: its token, and (as id) the CVV the user entered. */
data class CardRecacheRequest(
    val cardToken: String?,
    val id: String,
)
