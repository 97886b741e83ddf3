package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonParseException
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.request.ZomatoCard
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.models.Response.TokenisationPopupWrapper
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * ViewModel for the payment options page. It turns results from launched screens into page
 * actions. Every PaymentsSnippetInteractionProvider call is forwarded unchanged to the provider
 * passed in.
 */
class PaymentsOptionsViewModelImpl(
    internal val initModel: PaymentOptionsInitModel,
    // Primary Interaction provider for all the snippets' data
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider
) :
    ViewModel(),
    CoroutineScope,
    PaymentOptionsVM,
    PaymentsSnippetInteractionProvider {

    /**
     * Fallback wallet for the wallet-linking results (codes 1234, 2 and 8). It is used when the
     * returning intent carries no "linked_wallet" extra.
     */
    private var walletData: ZWallet? = null
    /**
     * Filled from a MakePaymentResponse on codes 7 and 10. It supplies the success and failure
     * popups for code 11. It stays null until one of those results arrives.
     */
    private var tokenisationPopup: TokenisationPopupWrapper? = null
    /**
     * Set only on the tokenisation path of code 7. It holds the card that came back with the
     * tokenisation result.
     */
    private var currentlySelectedCard: ZCard? = null

    override val openAlertBoxType2Fragment: MutableLiveData<Popup> = MutableLiveData()
    override val setResultAndFinish: MutableLiveData<PaymentOptionsUtils.ResultData> = MutableLiveData()

    /**
     * Dispatches a result from a screen this page launched, by request code. Any code not listed
     * here is ignored. Most branches either hand a chosen method back to the caller, on SELECT and
     * BOTTOMSHEET pages, or reload the list, on MANAGE pages.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            7 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing intent, missing extras or a missing key all count as "not
                    // tokenisation". In that case control falls through to the plain card-added
                    // handling.
                    val isTokenisationFlow =
                        intent?.getExtras()?.getBoolean("is_tokenisation_flow") ?: false
                    if (isTokenisationFlow) {
                        // The safe cast leaves this null when the extra is absent or has another
                        // type. It is still assigned, so an earlier value is overwritten.
                        currentlySelectedCard = intent?.getExtras()
                            ?.getSerializable("tokenisation_card_object") as? ZCard
                        (intent?.getExtras()
                            ?.getSerializable("make_payment_response") as? MakePaymentResponse)?.let {
                            // The popup is stored before handleMakePaymentResult runs. The later
                            // code 11 result reads its success and failure states from this field,
                            // so the order matters if that handler leads on to that screen.
                            tokenisationPopup = it.tokenisationPopup
                            handleMakePaymentResult(it)
                        }
                    } else {
                        // The card screen result is handled by page type. Selection pages return
                        // the card to the caller, MANAGE only refreshes, and any other page type
                        // ignores it.
                        when (initModel.pageType) {
                            PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                                val card = intent?.getExtras()
                                    ?.getSerializable("card") as ZomatoCard
                                // Stays null if the JSON conversion throws. Then nothing is
                                // returned and the page stays open.
                                var zCard: ZCard? = null

                                // Converts the card returned by the card screen into the saved card model
                                try {
                                    // The ZomatoCard is serialised to JSON and parsed back as
                                    // ZCard, so both parser calls must use the same adapter types
                                    // and "payments" parser.
                                    val types = AdapterFactoryTypes.APP
                                    val cardJson = BaseGsonParser.parser(types, "payments")
                                        .n(ZomatoCard::class.java, card)
                                    zCard = BaseGsonParser.parser(types, "payments")
                                        .h(ZCard::class.java, cardJson) as? ZCard

                                } catch (e: JsonParseException) {
                                    e.printStackTrace()
                                }

                                // Only a successful conversion finishes the page with a
                                // "saved_card" result.
                                zCard?.let {
                                    setResultAndFinish.i(
                                        PaymentOptionsUtils.ResultData(
                                            it, "saved_card"
                                        )
                                    )
                                }
                            }
                            PaymentOptionsPageType.MANAGE -> {
                                fetchPageData(true)
                            }
                            else -> Unit // no-op
                        }
                    }
                }
            }
            // This branch only reads tokenisationPopup. If no code 7 or code 10 result set it
            // earlier, both states are null and null goes into openAlertBoxType2Fragment.
            11 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val status =
                        intent?.extras?.getString(
                            "status"
                        )
                    // Only the exact string "success" counts as success. A missing extra, a null
                    // intent or any other value shows the failure state.
                    if (status == "success") {
                        openAlertBoxType2Fragment.i(tokenisationPopup?.successState)
                    } else {
                        openAlertBoxType2Fragment.i(tokenisationPopup?.failureState)
                    }
                    // The page reloads after both outcomes, so the list matches the card state
                    // whatever the status was.
                    fetchPageData(true)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    openAlertBoxType2Fragment.i(tokenisationPopup?.failureState)
                    fetchPageData(true)
                }
            }
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (intent?.getExtras()
                        ?.getSerializable("make_payment_response") as? MakePaymentResponse)
                        ?.let {
                            tokenisationPopup = it.tokenisationPopup
                            handleMakePaymentResult(it)
                        }
                }
            }
            // These three request codes share one handler, so each one gets the same tracking
            // event and the same result handling.
            1234, 2, 8 -> {
                // Besides RESULT_OK, the value 999 is also treated as a successful link. A
                // maintainer adding result checks elsewhere should keep both.
                if ((resultCode == Activity.RESULT_OK) || (resultCode == 999)) {
                    val serviceType = PaymentKitConfig.globalServiceType
                    // The tracking label has only two values. Every page type except MANAGE,
                    // including BOTTOMSHEET, is reported as "select".
                    val pageType = when (initModel.pageType) {
                        PaymentOptionsPageType.MANAGE -> "manage"
                        else -> "select"
                    }
                    PaymentTracker.trackEvent(
                        "SDKWalletLinkingSuccess",
                        serviceType,
                        pageType
                    )
                    when (initModel.pageType) {
                        PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                            (intent?.getExtras()?.getSerializable("linked_wallet") ?: walletData)?.let {
                                setResultAndFinish.i(
                                    PaymentOptionsUtils.ResultData(
                                        it as ZWallet, "linked_wallet"
                                    )
                                )
                            } ?: showToastLD.i(null)
                        }
                        PaymentOptionsPageType.MANAGE -> {
                            fetchPageData(true)
                        }
                        else -> Unit
                    }
                }
            }
            // Unlike the other branches, this one does not check resultCode. Whatever extras are
            // present are acted on, even on a cancel.
            3 -> {
                val newBank =
                    intent?.getExtras()?.getSerializable("saved_bank")
                val newBankTransferBank =
                    intent?.getExtras()?.getSerializable("bank_transfer")
                // If both extras are present, both branches run. On selection pages
                // setResultAndFinish is then called twice, and the "bank_transfer" result comes
                // second.
                when (initModel.pageType) {
                    PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                        newBank?.let {
                            setResultAndFinish.i(
                                PaymentOptionsUtils.ResultData(
                                    it as ZBank, "saved_bank"
                                )
                            )
                        }
                        // This is checked separately from newBank, not as an else. Both
                        // "saved_bank" and "bank_transfer" are handled in the same pass.
                        newBankTransferBank?.let {
                            setResultAndFinish.i(
                                PaymentOptionsUtils.ResultData(
                                    it as ZBank, "bank_transfer"
                                )
                            )
                        }
                    }
                    // On MANAGE, each bank returned is reported through updateBankStatus with its
                    // own type label and the action "add".
                    PaymentOptionsPageType.MANAGE -> {
                        newBank?.let { updateBankStatus(it as ZBank, "netbanking", "add") }
                        newBankTransferBank?.let {
                            updateBankStatus(
                                it as ZBank, "bank_transfer", "add"
                            )
                        }
                    }
                    else -> Unit
                }
            }
            // On selection pages, a RESULT_OK is expected to carry a "linked_vpa" ZUPICollect,
            // which is returned as "upi_collect".
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    when (initModel.pageType) {
                        PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                            val linkedVpa = intent?.getExtras()?.getSerializable("linked_vpa") as ZUPICollect
                            setResultAndFinish.i(
                                PaymentOptionsUtils.ResultData(
                                    linkedVpa, "upi_collect"
                                )
                            )
                        }
                        PaymentOptionsPageType.MANAGE -> {
                            fetchPageData(true)
                        }
                        else -> Unit
                    }
                }
            }
            // These codes only need a reload when the screen reports RESULT_OK. Any other result
            // leaves the page as it is.
            4,
            6,
            9 -> {
                if (resultCode == Activity.RESULT_OK) {
                    fetchPageData(true)
                }
            }
            5 -> {
                if (resultCode == Activity.RESULT_OK) {
                    fetchPageData(true)
                }
            }
            // The result code is handed to AmazonPayHelper, which decides whether to run the
            // reload callback.
            14 -> {
                AmazonPayHelper.handleLinkResult(
                    resultCode,
                    intent
                ) { fetchPageData(true) }
            }
            // Only RESULT_OK triggers a reload. Every other result code for this request is
            // ignored.
            19993 -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        fetchPageData(true)
                    }
                }
            }
        }
    }

    /**
     * From here on, each snippet callback delegates straight to snippetInteractionProvider. This
     * class adds no behaviour, so changes belong in the provider.
     */
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleButtonClickInteraction(actionItemData)
    }

    override fun handleClickAction(clickAction: ActionItemData) {
        snippetInteractionProvider.handleClickAction(clickAction)
    }

    override fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        clickHandlerData: SnippetClickHandlerData?,
        clickEvent: ActionClickEvent?,
        eventListener: ActionEventListener?,
        clickCallback: SnippetClickCallback?,
        view: View?
    ) {
        snippetInteractionProvider.handleClickActionEvent(
            actionItemData,
            clickHandlerData,
            clickEvent,
            eventListener,
            clickCallback,
            view
        )
    }

    override fun handleDropdownClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleDropdownClick(actionItemData)
    }

    override fun handleFormField(formField: FormFieldData) {
        snippetInteractionProvider.handleFormField(formField)
    }

    override fun handleImageTextType14V2Clickaction(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleImageTextType14V2Clickaction(actionItemData)
    }

    override fun handleKeyboardBackPressed(formField: FormFieldData) {
        snippetInteractionProvider.handleKeyboardBackPressed(formField)
    }

    override fun handleMastHeadClickAction(actionItemData: ActionItemData?, rvData: UniversalRvData?) {
        snippetInteractionProvider.handleMastHeadClickAction(actionItemData, rvData)
    }

    override fun handleMastHeadScratchCardClickEvent(
        actionItemData: ActionItemData?,
        scratchCardData: MastHeadScratchCardDataType1?
    ) {
        snippetInteractionProvider.handleMastHeadScratchCardClickEvent(actionItemData, scratchCardData)
    }

    override fun handleMultilineTextSnippetType4ClickAction(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleMultilineTextSnippetType4ClickAction(actionItemData)
    }

    override fun handlePreSelectedRadioButtonSnippet7(radioButtonData: ZRadioButton7Data?) {
        snippetInteractionProvider.handlePreSelectedRadioButtonSnippet7(radioButtonData)
    }

    override fun handleResCardType3ClickActions(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleResCardType3ClickActions(actionItemData)
    }

    override fun handleScrollEventTracking(trackingData: UiTrackingData?, direction: SwipeDirection?) {
        snippetInteractionProvider.handleScrollEventTracking(trackingData, direction)
    }

    override fun handleSelectionConfig(snippetData: V2ImageTextSnippetType67Data?) {
        snippetInteractionProvider.handleSelectionConfig(snippetData)
    }

    override fun handleSoundStateChanged(soundState: Boolean, videoData: MastHeadVideoSnippetDataType1?) {
        snippetInteractionProvider.handleSoundStateChanged(soundState, videoData)
    }

    override fun handleV2ImageTextSnippetType16Tap(snippetData: ZV2ImageTextSnippetDataType16?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType16Tap(snippetData)
    }

    override fun handleV2ImageTextSnippetType69Interaction(snippetData: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType69Interaction(snippetData)
    }

    override fun handleV2ImageTextSnippetType77Interaction(snippetData: V2ImageTextSnippetDataType77?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType77Interaction(snippetData)
    }

    override fun handleV341PillsClickAction(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleV341PillsClickAction(actionItemData)
    }

    override fun handleV4Type2SnippetClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleV4Type2SnippetClick(actionItemData)
    }

    override fun handleVideoDurationTracking(trackingData: UiTrackingData?, progress: Int, duration: Long?) {
        snippetInteractionProvider.handleVideoDurationTracking(trackingData, progress, duration)
    }

    override fun handleZV2ImageTextSnippetType27ViewClick(
        actionItemData: ActionItemData?,
        snippetData: ZV2ImageTextSnippetDataType27?
    ) {
        snippetInteractionProvider.handleZV2ImageTextSnippetType27ViewClick(actionItemData, snippetData)
    }

    /**
     * Animation "shown" flags are read from the provider, so they reflect the provider's state and
     * not anything kept in this ViewModel.
     */
    override fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean {
        return snippetInteractionProvider.hasShownCheckBoxBottomContainerSizeChangeAnimation()
    }

    override fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean {
        return snippetInteractionProvider.hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation()
    }

    override fun haveShownPureVegFleetCheckboxAnimation(): Boolean {
        return snippetInteractionProvider.haveShownPureVegFleetCheckboxAnimation()
    }

    override fun haveShownSaveTipCheckboxAnimation(): Boolean {
        return snippetInteractionProvider.haveShownSaveTipCheckboxAnimation()
    }

    override fun incrementMediaRequestCount() {
        snippetInteractionProvider.incrementMediaRequestCount()
    }

    override fun interactiveSnippetType1AnimationEnd(actionItemData: ActionItemData?) {
        snippetInteractionProvider.interactiveSnippetType1AnimationEnd(actionItemData)
    }

    override fun interactiveSnippetType1ButtonClick(
        snippetData: InteractiveSnippetDataType1?,
        buttonType: String?,
        isClicked: Boolean
    ) {
        snippetInteractionProvider.interactiveSnippetType1ButtonClick(snippetData, buttonType, isClicked)
    }

    override fun interactiveSnippetType1HeadRadioButtonClick() {
        snippetInteractionProvider.interactiveSnippetType1HeadRadioButtonClick()
    }

    override fun interactiveSnippetType1TailRadioButtonClick() {
        snippetInteractionProvider.interactiveSnippetType1TailRadioButtonClick()
    }

    override fun interactiveSnippetType1UpdateAnimationPlayedFlag(played: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdateAnimationPlayedFlag(played)
    }

    override fun interactiveSnippetType1UpdateButtonState(state: String) {
        snippetInteractionProvider.interactiveSnippetType1UpdateButtonState(state)
    }

    override fun interactiveSnippetType1UpdateFallback(fallback: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdateFallback(fallback)
    }

    override fun interactiveSnippetType1UpdatePauseState(paused: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdatePauseState(paused)
    }

    override fun isRadioButtonSnippet3NewSelectedValueAllowed(selected: Boolean): Boolean {
        return snippetInteractionProvider.isRadioButtonSnippet3NewSelectedValueAllowed(selected)
    }

    override fun isRadioButtonSnippet4NewSelectedValueAllowed(selected: Boolean): Boolean {
        return snippetInteractionProvider.isRadioButtonSnippet4NewSelectedValueAllowed(selected)
    }

    override fun logAndPrintException(e: Exception) {
        snippetInteractionProvider.logAndPrintException(e)
    }

    override fun onAccordion8BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordion8BottomButtonClicked(actionItemData)
    }

    override fun onAccordion8ExpandCollapseButtonClicked(expanded: Boolean?) {
        snippetInteractionProvider.onAccordion8ExpandCollapseButtonClicked(expanded)
    }

    override fun onAccordion8RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordion8RightButtonClicked(actionItemData)
    }

    override fun onAccordion8TitleButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordion8TitleButtonClicked(actionItemData)
    }

    override fun onAccordionSnippetType12ItemClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordionSnippetType12ItemClicked(actionItemData)
    }

    override fun onAccordionSnippetType17ButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onAccordionSnippetType17ButtonClick(buttonData)
    }

    override fun onAccordionSnippetType17RightIconClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordionSnippetType17RightIconClick(actionItemData)
    }

    override fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1) {
        snippetInteractionProvider.onAccordionSnippetType1ExpandClicked(accordionDataType1)
    }

    override fun onActionItem1Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onActionItem1Clicked(actionItemData)
    }

    override fun onActionItem2Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onActionItem2Clicked(actionItemData)
    }
}
