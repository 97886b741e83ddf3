package payments.zomato.paymentkit.cards.request

/**
 * A tokenised card to save: its token, the name shown for it, the app adding it, the card's type,
 * and the page's additional params when it has any.
 */
data class CardAddRequest(
    val cardToken: String?,
    val cardName: String?,
    val appId: String?,
    val cardType: String?,
    val additionalParams: String? = null,
)
