package payments.zomato.paymentkit.cards.recachecard

/**
 * Outcome of re-entering a saved card's CVV. A success that is not yet the last step (the card is
 * tokenised next) carries success = false, so the page waits.
 */
sealed class ReCacheCVVResult {
    class Success(val success: Boolean = true) : ReCacheCVVResult()

    class Failure(val message: String) : ReCacheCVVResult()
}
