package payments.zomato.paymentkit.cards.editcard.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A saved card to rename: the rename page receives it (with the card's last four digits, to show
 * which card), and sends back the card id with the new name.
 */
class CardRenameRequest @JvmOverloads constructor(
    @JvmField @Expose @SerializedName("card_id") val cardId: Int,
    @JvmField @Expose @SerializedName("last_four_digits") val lastFourDigits: String?,
    @JvmField @Expose @SerializedName("card_name") val cardName: String?,
) : Serializable {
    constructor(cardId: Int, cardName: String?) : this(cardId, null, cardName)
}
