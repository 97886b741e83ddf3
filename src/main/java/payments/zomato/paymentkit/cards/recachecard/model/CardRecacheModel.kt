package payments.zomato.paymentkit.cards.recachecard.model

import payments.zomato.paymentkit.cards.ZCard
import java.io.Serializable

/**
 * Opens the CVV page for a saved card: the amount being paid, the card, whether the card is being
 * tokenised (the CVV check is then only the first step), how it is verified, and where the page
 * was opened from.
 */
class CardRecacheModel(
    val amount: String?,
    zCard: ZCard?,
    private val isTokenisationFlow: Boolean,
    val verifyFlowType: String,
    val source: String,
) : Serializable {
    // The page is only opened with a card.
    val zCard: ZCard = requireNotNull(zCard)

    fun isTokenisationFlow(): Boolean = isTokenisationFlow
}
