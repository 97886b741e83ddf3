/*
 * Reports the result of adding a card to the presenter's view. On success it tracks the event,
 * finalises the card, converts it into a ZCard, and either shows the tokenised card or fills the
 * view from a bundle. On failure it tracks the error and shows it. Both paths show nothing when
 * the view reference is gone.
 */
package payments.zomato.paymentkit.cards.addcard

import android.os.Bundle
import com.google.gson.JsonParseException
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.request.ZomatoCard
import payments.zomato.paymentkit.tracking.PaymentTracker

class AddCardFlowListener(val host:AddCardPresenter, val card:ZomatoCard, val timestamp:Long) {

    fun notifyAddCardSuccess(
        cardId:Int,
        zomatoCard:ZomatoCard?,
        tokenisationFlow: Boolean,
        objectCard:ZCard?
    ) {
        PaymentTracker.trackCardEvent(
            "SDKAddCardSuccess",
            null,
            null,
            null,
            ZomatoAddCardActivity.pageSource(host.paymentSettingsPage)
        )

        (zomatoCard ?: card).apply {
            // With no server card, the constructor's card is used: it gets the given id, and its
            // digits and CVV are blanked. Either way, the card is marked as not only local and
            // given the tokenisation time.
            if (zomatoCard == null) {
                this.cardId = cardId
                allDigits = ""
                cvv = ""
            }
            this.setIsCardSavedOnlyLocally(false)
            this.timeStampOfTokenization = timestamp
        }

        host.view.get()?.apply {
            setLoading(false)
            val bundle = Bundle()
            // Holds the server card, which can be null; it is never the fallback card.
            bundle.putSerializable("card", zomatoCard)
            zomatoCard?.let {
                var savedCard: ZCard? = null
                try {
                    // Copies fields by their serialized names through a JSON tree; a parse failure
                    // leaves saved_card null.
                    val card = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                        .toJsonTree(zomatoCard, ZomatoCard::class.java)
                    savedCard = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                        .fromJson(card, ZCard::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                bundle.putSerializable("saved_card", savedCard)
            }
            bundle.putSerializable("tokenisation_card_object", objectCard)
            bundle.putBoolean("is_tokenisation_flow", tokenisationFlow)
            if (tokenisationFlow) {
                showCard(objectCard)
            } else {
                populateFromBundle(bundle)
            }
        }
    }

    fun notifyAddCardFailure(displayError: Boolean?, error: String) {
        PaymentTracker.trackCardEvent(
            "SDKAddCardFailure",
            error,
            null,
            null,
            ZomatoAddCardActivity.pageSource(host.paymentSettingsPage)
        )

        host.view.get()?.run {
            // A null or false displayError shows the tokenise error instead.
            if (displayError == true) {
                showMessage(error)
            } else {
                showTokenizeError(error)
            }
        }
    }

}
