package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.F
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.paymentdetails.ReloadPaymentScreenData
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsItem
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsZomatoUtils
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Payment options page view model. It is also a CoroutineScope, so launched calls run in its own
 * scope. It implements the snippet interaction interface itself: most callbacks pass straight to
 * the injected provider, and bottom-button and click handling stay here.
 */
class PaymentsOptionsViewModelImpl(
    private val initModel: PaymentOptionsInitModel,
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider
) : ViewModel(), CoroutineScope, PaymentOptionsVM, PaymentsSnippetInteractionProvider {
    private var additionalHeadersMap: Map<String, String>? = null
    private var currentPageData: PaymentOptionsPageResponse? = null
    private val updateItemsFromGetAllWalletsResponse = MutableLiveData<List<GetAllWalletsItem>>()
    private val exceptionHandler: CoroutineExceptionHandler
    private val openLinkWalletPage = MutableLiveData<Bundle>()
    private val openZCreditsPage = MutableLiveData<Bundle>()
    private var postParams: Map<String, Any>
    private var currentlySelectedPaymentOption: PaymentMethodType? = null
    private var currentlySelectedTextFieldData: TextFieldData? = null

    override fun getUpdateItemsFromGetAllWalletsResponse(): MutableLiveData<List<GetAllWalletsItem>> {
        return updateItemsFromGetAllWalletsResponse
    }

    /**
     * Entry point for every snippet click. It works in two passes. First the action data's type
     * (Subtype, ZCard, ZWallet, ZBank, ZUPICollect, ReloadPaymentScreenData) picks a handler. Then
     * the action type string is matched on its own. A null action does nothing.
     */
    override fun handleClickAction(data: ActionItemData?, isRetryClicked: Boolean?) {
        if (data == null)
            return

        (data.actionData as? PaymentMethodType)?.apply {
            additionalParams?.let { postParams = it }
            // Page level post params, when present, replace the option's own ones
            if (this@PaymentsOptionsViewModelImpl.postParams.isNotEmpty()) {
                postParams = this@PaymentsOptionsViewModelImpl.getPostParams()
            }
        }

        if (data.actionData is Subtype) {
            val actionType = data.actionType
            val subType: Subtype = data.actionData as Subtype
            if (actionType == "add_card") {
                subType.pageType = initModel.pageType
            } else if (actionType == "link_wallet") {
                // These two wallet types are linked by a direct call, without opening the
                // link-wallet page.
                if (subType.type == "amazon_pay" || subType.type == "amazon_pay_later") {
                    val formBody = FormBody.Builder().add("type", subType.type).build()
                    val error = ResourceUtils.getString(R.string.payments_account_could_not_be_linked)
                    showLoader()
                    // Headers are rebuilt before each call so the request uses the current values.
                    additionalHeadersMap = PaymentsZomatoUtils.buildHeaders()
                    launch(exceptionHandler) {
                        addWallet(formBody, error)
                    }
                } else if (subType.type == "simpl" && subType.version == "2") {
                    // With no text field selected the phone is sent as an empty string, not left
                    // out.
                    val phone = currentlySelectedTextFieldData?.text?.text.orEmpty()
                    val additionalParams = subType.addWalletData
                    val formBody = FormBody.Builder().add("type", subType.type).apply {
                        // The additional_params field is added only when the subtype carries it.
                        // The phone field is always added.
                        additionalParams?.let { add("additional_params", additionalParams) }
                        add("phone", phone)
                    }.build()
                    val error = ResourceUtils.getString(R.string.payments_account_could_not_be_linked)
                    showLoader()
                    additionalHeadersMap = PaymentsZomatoUtils.buildHeaders()
                    launch(exceptionHandler) {
                        addWallet(formBody, error)
                    }
                } else {
                    // The link-wallet screen reads these bundle keys. The phone is an empty string
                    // when no text field is selected.
                    getOpenLinkWalletPage().value = Bundle().apply {
                        putString("WALLET_NAME", subType.displayText)
                        putString("wallet_type", subType.type)
                        putString("PAYMENT_CATEGORY", subType.paymentCategory)
                        putSerializable("payment_method_request", initModel.paymentMethodRequest)
                        putString("WALLET_PHONE_NO", currentlySelectedTextFieldData?.text?.text ?: "")
                    }
                }
            }
        } else if (data.actionData is ZCard) {
            val actionType = data.actionType
            val card: ZCard = data.actionData as ZCard
            if (actionType == "remove_card") {
                val cardToken = card.cardId
                showLoader()
                launch(exceptionHandler) {
                    removeCard(cardToken)
                }
            } else if (actionType == "verify_card") {
                // The verify flow receives the page type's name together with the card.
                getStartVerifyCardFlow().value = Pair(initModel.pageType.name, card)
            }
        } else if (data.actionData is ZWallet) {
            val actionType = data.actionType
            val wallet: ZWallet = data.actionData as ZWallet
            if (actionType == "remove_wallet") {
                val walletId = wallet.wallet_id
                showLoader()
                launch(exceptionHandler) {
                    removeWallet(walletId)
                }
            }
        } else if (data.actionData is ZBank) {
            val actionType = data.actionType
            val bank: ZBank = data.actionData as ZBank
            if (actionType == "remove_bank") {
                val bankCode = bank.type
                // Unlike the other removals, this branch shows no loader here; updateBankStatus
                // handles it.
                updateBankStatus(bank, bankCode, "remove")
            }
        } else if (data.actionData is ZUPICollect) {
            val actionType = data.actionType
            val vpa: ZUPICollect = data.actionData as ZUPICollect
            if (actionType == "remove_vpa") {
                val vpaId = vpa.vpaID
                showLoader()
                launch(exceptionHandler) {
                    removeVpa(vpaId)
                }
            }
        } else if (data.actionData is ReloadPaymentScreenData) {
            // Passes the retry flag through, so a reload can tell a retry from a first load.
            reloadWithBalanceData(data.actionData as ReloadPaymentScreenData, isRetryClicked)
        }

        // This runs for every action, even one already handled above. So an action type not listed
        // here, such as "remove_card", triggers its removal and is also posted to
        // getResolveClickAction.
        when (data.actionType) {
            "add_vpa" -> {
                // An empty id is still sent when no text field is selected.
                val vpaId = currentlySelectedTextFieldData?.text?.text.orEmpty()
                showLoader()
                launch(exceptionHandler) {
                    addVpa(vpaId)
                }
            }
            "select_payment_option" -> {
                // Expects the option to sit two levels deep, inside a nested ActionItemData. Any
                // other shape clears the selection to null, and the bottom button then keeps its
                // original action data.
                currentlySelectedPaymentOption = (data.actionData as? ActionItemData)?.actionData as? PaymentMethodType
            }
            "open_zcredits_page" -> getOpenZCreditsPage().value = Bundle().apply {
                putString("city_id", initModel.paymentMethodRequest.cityId)
            }
            "custom_alert" -> {
                // Action data that is not AlertData is ignored, so no popup opens.
                val alertData = data.actionData as? AlertData
                alertData?.let {
                    getOpenAlertPopupLD().value = it
                }
            }
            else -> getResolveClickAction().value = data
        }
    }

    override fun handleSoundStateChanged(isSoundEnabled: Boolean, data: ResTopHeaderData?) {
        snippetInteractionProvider.handleSoundStateChanged(isSoundEnabled, data)
    }

    override fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onButtonClicked(actionItemData: ActionItemData?, data: TimerSnippetDataType2?) {
        snippetInteractionProvider.onButtonClicked(actionItemData, data)
    }

    override fun onCheckboxInstructionPillClicked(instructionsData: InstructionsV4Data?, checkBoxData: ImageTextCheckBox3Data?, text: String?, clickEvent: ActionClickEvent?) {
        snippetInteractionProvider.onCheckboxInstructionPillClicked(instructionsData, checkBoxData, text, clickEvent)
    }

    /**
     * Deliberate no-op: cue events are not used on this page.
     */
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<*>?) {}

    override fun onItemClicked(item: ZMultiScrollViewRvDataItem) {
        snippetInteractionProvider.onItemClicked(item)
    }

    override fun onLeftImageClicked(data: CrystalSnippetDataType2) {
        snippetInteractionProvider.onLeftImageClicked(data)
    }

    override fun onMaxQuantityAdded(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onMaxQuantityAdded(data)
    }

    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(data)
    }

    override fun onMuteButtonClicked(data: V2ImageTextSnippetType68Data?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, player: ExoPlayer?, mediaSource: F, state: Int) {
        snippetInteractionProvider.onPlaybackStateChanged(bgImage, view, data, player, mediaSource, state)
    }

    /**
     * Deliberate no-op: position jumps are not forwarded.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo?, newPosition: Player.PositionInfo?, reason: Int) {}

    override fun onRightButtonClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onRightButtonClicked(data)
    }

    override fun onRightIconClicked(data: IconData?) {
        snippetInteractionProvider.onRightIconClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33Click(data)
    }

    override fun onZV3ImageTextSnippetType57Click(data: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57Click(data)
    }

    override fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?) {
        snippetInteractionProvider.showTooltip(tooltipData, position, view)
    }

    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, text: String?, clickEvent: ActionClickEvent?) {
        snippetInteractionProvider.onBottomButtonClicked(data, text, clickEvent)
    }

    override fun onItemClicked(data: V3ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    override fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMute: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMute)
    }

    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.onRightIconClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onBottomButtonClicked(data: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onBottomButtonClicked(position: Int?, text: String?, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onBottomButtonClicked(position, text, actionItemData)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    /**
     * Puts the last picked payment option into the page's bottom button action before handling it.
     * This changes the stored page data, so later clicks also carry that option. If nothing has
     * been picked, the action keeps whatever data the page response gave it.
     */
    override fun onBottomButtonClicked() {
        // The bottom button acts on the payment option picked last
        currentlySelectedPaymentOption?.let {
            currentPageData?.bottomContainerData?.buttonData?.clickAction?.actionData = it
        }
        // Sent through the same path as snippet clicks, with no retry flag. A page without a
        // bottom button gives null, which handleClickAction ignores.
        handleClickAction(currentPageData?.bottomContainerData?.buttonData?.clickAction, null)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(isMuted)
    }

}
