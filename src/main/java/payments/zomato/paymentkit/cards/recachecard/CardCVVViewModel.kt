/*
 * Backs the CVV page for re-caching a saved card, taking texts and buttons from the card's CVV
 * details and falling back to string resources when those details are absent. The typed CVV lives
 * in the saved-state handle, and proceed is enabled only while its length matches the card's CVV
 * length. Submitting sets the repository's recache result to loading and enqueues the call, whose
 * callback writes success or error into that same live data, which recacheState and recacheResult
 * mirror. When a consent pop-up is requested, submitting waits until onAlertActionSelected records
 * the answer.
 */
package payments.zomato.paymentkit.cards.recachecard

import android.app.Application
import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.application.zomato.district.R
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.lifecycle.addSourceObserver
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel
import payments.zomato.paymentkit.cards.request.CardRecacheRequest
import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.cards.response.cvvscreen.BottomContainer
import payments.zomato.paymentkit.cards.response.cvvscreen.CardConsentToken
import payments.zomato.paymentkit.cards.response.cvvscreen.CvvDetailsPopup
import payments.zomato.paymentkit.cards.response.cvvscreen.SubmitButton
import payments.zomato.paymentkit.common.ButtonData
import payments.zomato.paymentkit.common.PopUp
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.tracking.PaymentTracker

class CardCVVViewModel(
    savedStateHandle: SavedStateHandle,
    val cardReCacheModel: CardRecacheModel,
    val repo: CardRecacheRepository,
    app: Application
) : AndroidViewModel(app) {

    /**
     * The property initialisers below read this, so it must stay declared before them.
     */
    val resources: Resources = getApplication<Application>().applicationContext.resources

    /**
     * Identity mapping: each recache Resource (loading, success or error) is republished
     * unchanged.
     */
    val recacheState: MediatorLiveData<Resource<CardRecacheResponse>> = LiveDataMapper.map(repo.cardRecacheResultView) {
        it
    }

    // The recache outcome as the page acts on it (toast or finish); the mapper also drives the
    // loader/proceed state and, in the tokenisation flow, starts tokenising the card.
    val recacheResult: MediatorLiveData<ReCacheCVVResult?> =
        LiveDataMapper.map(repo.cardRecacheResultView, androidx.camera.camera2.internal.F(this))

    val paymentState: MediatorLiveData<Resource<MakePaymentResponse>> = LiveDataMapper.map(repo.makePaymentResultView) {
        it
    }

    /**
     * The details title is used only when it is non-null and non-empty; otherwise the fallback
     * string is formatted with the card name and last four digits.
     */
    val title: MutableLiveData<String> =
        MutableLiveData<String>(
        if(cardReCacheModel.zCard.cardCvvDetails?.title == null || TextUtils.isEmpty(cardReCacheModel.zCard.cardCvvDetails.title)) {
            resources.getString(
                R.string.payments_enter_cvv_of_card,
                cardReCacheModel.zCard.cardName,
                cardReCacheModel.zCard.lastFourDigits)
        } else {
            cardReCacheModel.zCard.cardCvvDetails.title
        }
        )

    /**
     * Unlike the title, a present details object wins even when its header is null or empty; the
     * fallback applies only when the details are missing.
     */
    val header: MutableLiveData<String> =
        MutableLiveData<String>(
        if (cardReCacheModel.zCard.cardCvvDetails != null) cardReCacheModel.zCard.cardCvvDetails.header
        else resources.getString(
                R.string.payments_enter_cvv
            )
        )

    /**
     * An empty string without details; with details, the help title passes through as is.
     */
    val cvvHelpTitle:MutableLiveData<String> = MutableLiveData(
        if (cardReCacheModel.zCard.cardCvvDetails != null) cardReCacheModel.zCard.cardCvvDetails.cvvHelpTitle else ""
    )

    val consentMessage:MutableLiveData<String> =
        MutableLiveData(
        if (cardReCacheModel.zCard.cardCvvDetails?.consentMessage != null) cardReCacheModel.zCard.cardCvvDetails.consentMessage else ""
        )

    val cvvDetailsPopup: MutableLiveData<CvvDetailsPopup?> =
        MutableLiveData(
        if(cardReCacheModel.zCard.cardCvvDetails != null) cardReCacheModel.zCard.cardCvvDetails.cvvDetailsPopup else null
        )

    val consentToken: MutableLiveData<CardConsentToken?> = MutableLiveData(cardReCacheModel.zCard.cardCvvDetails?.cardConsentToken ?: null)



    /**
     * Without details, a button labelled with the proceed string is built instead.
     */
    val submitButton: MutableLiveData<SubmitButton> =
        MutableLiveData<SubmitButton>(
        if (cardReCacheModel.zCard.cardCvvDetails != null) {
            cardReCacheModel.zCard.cardCvvDetails.submitButton
        } else {
            SubmitButton(resources.getString(R.string.payments_proceed))
        }
        )

    val popUp = MutableLiveData<PopUp>()

    val bottomButton: MutableLiveData<ButtonData?> =
        MutableLiveData(
        if(cardReCacheModel.zCard.cardCvvDetails != null && cardReCacheModel.zCard.cardCvvDetails.bottomButton != null) cardReCacheModel.zCard.cardCvvDetails?.bottomButton else null
        )

    val bottomContainer: MutableLiveData<BottomContainer?> = MutableLiveData(cardReCacheModel.zCard.cardCvvDetails?.bottomContainer)

    /**
     * loadingState returns this same instance.
     */
    val loadingFlag:MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingState: MutableLiveData<Boolean>
        get() = loadingFlag

    val cvvLength = MutableLiveData<Int?>(cardReCacheModel.zCard.cvvLength)
    /**
     * Kept in the saved-state handle under this key, so the typed CVV is restored with it; there
     * is no value until the field writes one.
     */
    val cvvText = savedStateHandle.getLiveData<String>("cvv_text_key")

    // Proceed is enabled once the entered CVV has the card's CVV length.
    val _isProceedEnabled = MediatorLiveData<Boolean>().apply {
        // Recomputed on every CVV change: with a CVV length of 3, "12" disables and "123" enables;
        // a null CVV length never matches, so proceed stays off.
        addSourceObserver(cvvText) {
            value = (it.length == cardReCacheModel.zCard.cvvLength)
        }
    }

    val proceedEnabled = _isProceedEnabled

    /**
     * Runs once per view model, and only when a consent token exists. It logs "1" if the token
     * comes pre-ticked, otherwise "0", together with the card id.
     */
    init {
        if (cardReCacheModel.zCard.cardCvvDetails?.cardConsentToken != null) {
            PaymentTracker.trackEventWithOptions(
                "SDKCardConsentPretickShown",
                if (cardReCacheModel.zCard.cardCvvDetails.cardConsentToken?.pretick == true) "1" else "0",
                cardReCacheModel.zCard.cardId.toString()
            )
        }
    }

    /**
     * Starts from the token's pretick flag, or false without a token; onAlertActionSelected
     * overwrites it.
     */
    val consentTaken = MutableLiveData<Boolean>(cardReCacheModel.zCard.cardCvvDetails?.cardConsentToken?.pretick ?: false)

    // Shows the consent pop-up instead of submitting when the card details ask for it.
    fun onProceedClicked() {
        // If showPopUp is true but no pop-up object is set, this falls through to a direct submit.
        if(cardReCacheModel.zCard.cardCvvDetails?.showPopUp == true) {
            val pop = cardReCacheModel.zCard.cardCvvDetails.consentPopUpObject
            pop?.let {
                popUp.value = it
                // A non-local return from onProceedClicked, so submitPayment is skipped while the
                // pop-up is shown.
                return
            }
        }
        submitPayment()
    }

    fun submitPayment() {
        PaymentTracker.trackEvent(
            "SDKEnterCVVSubmitTapped",
            (cardReCacheModel.zCard?.cardId ?: "").toString(),
            source = cardReCacheModel.source
        )
        val request = CardRecacheRequest(
            cardReCacheModel.zCard.cardToken,
            cvvText.value.toString()
            )
        // Loading is published before the call is enqueued, so observers see it before
        // CardRecacheCallback writes success or error.
        repo.cardRecacheResult.value = Resource.loading()
        PaymentTracker.trackEventWithOptions(
            "SDKPaymentsCallInitiated",
            "v1/cards/recache/" + request.cardToken
        )

        // Without a service nothing is sent, and the result stays at loading.
        repo.service?.recacheCard(request.cardToken, request.id)?.enqueue(
            CardRecacheCallback(
            repo
            )
        )

        // Logs the consent answer, "1" when taken and "0" otherwise, only when the card has a
        // consent token.
        if(cardReCacheModel.zCard.cardCvvDetails?.cardConsentToken != null) {
            PaymentTracker.trackEventWithOptions(
                "SDKCardConsentTaken",
                if(consentTaken.value == true) "1" else "0",
                if(cardReCacheModel.zCard != null) cardReCacheModel.zCard.cardId.toString() else null
            )
        }
    }

    // The recache callback reads the model and the proceed state under these names.
    val cardRecacheModel: CardRecacheModel
        get() = cardReCacheModel
    val isProceedEnabled: MediatorLiveData<Boolean>
        get() = _isProceedEnabled

    /** The user's answer to the consent pop-up, set just before onAlertActionSelected. */
    val isAlertAccepted = MutableLiveData<Boolean>(false)

    /** The pop-up held the submit back; the recache goes ahead with the consent as answered. */
    fun onAlertActionSelected() {
        // Anything but true, including null, counts as declined.
        consentTaken.value = isAlertAccepted.value == true
        submitPayment()
    }

    companion object {
        const val defaultValue = 0
    }
}
