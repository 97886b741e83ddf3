package payments.zomato.paymentkit.cards.editcard.model

/** The card the rename page is for: its id, the name it shows as, and the nickname being edited. */
data class CardRenameParams(
    val cardId: Int,
    val cardName: String?,
    val nickname: String?,
)
