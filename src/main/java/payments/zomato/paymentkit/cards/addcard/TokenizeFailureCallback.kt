/*
 * Handles the card tokenisation reply. A failed call or non-2xx reply reports a network error, and
 * a reply whose status is not success reports its message. On success it stamps the card with the
 * token time. Then, using the presenter's validation model, it either sends an add-card form to
 * the server or builds a local card carrying the new token and fills the view with it.
 */
package payments.zomato.paymentkit.cards.addcard

import android.os.Bundle
import com.google.gson.JsonParseException
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.request.CardAddRequest
import payments.zomato.paymentkit.cards.request.ZomatoCard
import payments.zomato.paymentkit.cards.winecellar.CardTokenizeResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response

/**
 * Depends on the error listener for the card being added and on its presenter, which supply the
 * validation model, app id, page and view.
 */
class TokenizeFailureCallback(val listener:AddCardPresenter.ErrorListener) : APICallback<CardTokenizeResponse>(){
    override fun onFailed(call: Call<CardTokenizeResponse>?, t: Throwable?) {
        listener.onError("Network Error")
    }

    override fun onResponseReceived(call: Call<CardTokenizeResponse>?, response: Response<CardTokenizeResponse>?) {
        // A missing response is handled the same as an HTTP failure.
        if(response == null || !response.raw().isSuccessful){
            onFailed(call, null)
            return
        }
        val cardTokenizeResponse = response.body();

        val status = cardTokenizeResponse?.status
        val token = cardTokenizeResponse?.cardToken
        // An empty body leaves status null, so it falls to the error branch with an empty message.
        val message = if (cardTokenizeResponse != null) cardTokenizeResponse.message else ""
        // Matches case-insensitively, so "SUCCESS" also passes.
        val statusLocal = "success".equals(status, ignoreCase = true)
        if (statusLocal) {
            PaymentTracker.trackCardEvent(
                "SDKTokenizeSuccess",
                null,
                null,
                null,
                ZomatoAddCardActivity.pageSource(listener.presenter.paymentSettingsPage)
            )
            val tokenTime = System.currentTimeMillis()
            val card = listener.card
            card.timeStampOfTokenization = tokenTime
            val validationModel = listener.presenter.validationModel
            // With no validation model, nothing further happens after the stamp.
            if (validationModel != null) {
                // Example: autoSaveCard 1 lets the view's input decide, and a view that is gone
                // gives false. autoSaveCard 0 with phoneMandatory 1 adds the card. If both are 0,
                // the local path is taken.
                val autoSaveCard = validationModel.autoSaveCard == 1L
                var shouldAddCard = validationModel.phoneMandatory == 1
                // With auto save on, the card is added only when the entered input is valid
                if (autoSaveCard) {
                    shouldAddCard = listener.presenter.view.get()?.hasValidInput() ?: false
                }
                if (shouldAddCard) {
                    // Equals the tokenTime set above; the add flow carries it into
                    // AddCardFlowListener.
                    val cardTimeStampOfTokenization = card.timeStampOfTokenization
                    val name = card.getCardName()
                    val cardType = validationModel.cardType
                    val appId = listener.presenter.appId
                    val cardAddRequest = CardAddRequest(token, name, appId, cardType)
                    val addCallback = AddCardFlowListener(listener.presenter, card, cardTimeStampOfTokenization)
                    val builder = FormBody.Builder()
                    // A null token, name or app id is sent as an empty string.
                    builder.add("card_token", cardAddRequest.cardToken.orEmpty())
                    builder.add("card_name", cardAddRequest.cardName.orEmpty())
                    builder.add("app_id", cardAddRequest.appId.orEmpty())
                    builder.add("payment_settings_page", listener.presenter.paymentSettingsPage)
                    // Additional params go out only when the presenter has request params and the
                    // request built any.
                    if (listener.presenter.requestParams != null && cardAddRequest.additionalParams != null) {
                        builder.add("additional_params", cardAddRequest.additionalParams)
                    }
                    val format: FormBody = builder.build()
                    // The reply is handled by PreferredPaymentCallback, which is given the
                    // presenter and the add-card listener for this card.
                    PaymentKitConfig.paymentMethodsService.addCard(format).enqueue(PreferredPaymentCallback(listener.presenter, addCallback))
                } else {
                    // Local path: nothing is sent to the server. Display and state fields are
                    // copied onto a fresh card with the new token, and the full digits and CVV are
                    // not among them.
                    val zomatoCard: ZomatoCard = ZomatoCard().apply {
                        this.setCardName(card.getCardName())
                        this.setImageUrl(card.getImageUrl())
                        this.setSubtitle(card.getSubtitle())
                        this.setDescription(card.getDescription())
                        this.setmSubtitleColor(card.getSubtitleColor())
                        this.setmDescriptionColor(card.getDescriptionColor())
                        this.setRetainCard(card.isRetainCard())
                        this.setIsCardSavedOnlyLocally(card.isCardSavedOnlyLocally())
                        this.setTimeStampOfTokenization(card.getTimeStampOfTokenization())
                        this.setCardToken(token)
                        this.setRecache(card.isRecache())
                        this.setCvvLength(card.getCvvLength())
                        this.setCardId(card.getCardId())
                        this.setLastFourDigits(card.getLastFourDigits())
                    }
                    // Runs only while the view is still held. It clears loading and fills the view
                    // with both card forms, converting the same way AddCardFlowListener does.
                    listener.presenter.view.get()?.run {
                        setLoading(false)

                        val bundle = Bundle()
                        bundle.putSerializable("card", zomatoCard)
                        var saveCard:ZCard? = null
                        try {
                            val card = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                                .toJsonTree(zomatoCard, ZomatoCard::class.java)
                            saveCard = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                                .fromJson(card, ZCard::class.java)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                        bundle.putSerializable("saved_card", saveCard)
                        populateFromBundle(bundle)
                    }
                }
            }
        } else {
            // The server's message is passed to the listener as the error.
            listener.onError(message)
        }
    }

}
