package payments.zomato.paymentkit.cards.winecellar

/** A card to tokenise: the holder's name, its number and its expiry (month 1-12, four-digit year). */
data class CardTokenRequest(
    val cardHolderName: String?,
    val cardNumber: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
)
