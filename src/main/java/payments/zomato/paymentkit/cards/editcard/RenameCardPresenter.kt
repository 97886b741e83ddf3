package payments.zomato.paymentkit.cards.editcard

import android.content.res.Resources
import android.os.Bundle
import payments.zomato.paymentkit.cards.editcard.model.CardRenameParams
import payments.zomato.paymentkit.cards.editcard.model.CardRenameRequest
import payments.zomato.paymentkit.cards.utils.ZCardUtils
import java.lang.ref.WeakReference

/**
 * Reads the card to rename from the page's extras ("edit_card_request", the card as JSON) and
 * shows it; the card's current name is the nickname being edited. Without a readable card the
 * page has nothing to rename.
 */
class RenameCardPresenter(view: RenameCardView, extras: Bundle, resources: Resources) {

    @JvmField
    val view: WeakReference<RenameCardView> = WeakReference(view)

    @JvmField
    var cardRenameParams: CardRenameParams? = null

    init {
        val request = ZCardUtils.fromJson(extras.getString("edit_card_request"), CardRenameRequest::class.java)
        if (request != null) {
            cardRenameParams = CardRenameParams(request.cardId, request.cardName, request.cardName)
            view.showCardName(request.lastFourDigits.orEmpty(), request.cardName.orEmpty())
        }
    }
}
