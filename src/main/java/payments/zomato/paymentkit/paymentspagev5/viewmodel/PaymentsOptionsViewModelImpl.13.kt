package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ZV4ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.ZV2ResCardDataType18
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.NudgeInfoData
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.models.Response.TokenisationPopupWrapper

/**
 * This ViewModel acts as a PaymentsSnippetInteractionProvider by handing every snippet callback,
 * unchanged, to snippetInteractionProvider. Any new method on that interface needs the same
 * one-line forwarding override here, or the interface will not be fully implemented.
 */
class PaymentsOptionsViewModelImpl : ViewModel(), CoroutineScope, PaymentOptionsVM,
    PaymentsSnippetInteractionProvider {
    /**
     * A null value here means no card is chosen. In handleMakePaymentResult it turns into an empty
     * card id instead of failing.
     */
    private var currentlySelectedCard: ZCard? = null
    /**
     * All snippet interactions are delegated to this provider. This class adds no handling of its
     * own to any of those callbacks.
     */
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider
    /**
     * The type is nullable, so observers must handle a null Popup. One is posted whenever
     * tokenisationPopup or its failureState is null.
     */
    private val openAlertBoxType2Fragment: MutableLiveData<Popup?> = MutableLiveData<Popup?>()
    /**
     * This is read only on the failure path of handleMakePaymentResult. While it is null, no
     * failure popup content is available.
     */
    private var tokenisationPopup: TokenisationPopupWrapper? = null
    /**
     * Kept as a single long-lived instance so that hideOverlay can reset fields on it and re-emit
     * it.
     */
    private val overlayData = NitroOverlayData()

    /**
     * Both visibility flags are set to false before the overlay data is re-emitted. This method
     * assigns LiveData.value, so it must run on the main thread.
     */
    fun hideOverlay() {
        overlayVisibilityStateLD.value = false
        refreshContainerVisibilityStateLD.value = false
        // overlayData is one shared instance that is changed in place rather than replaced. Any
        // observer still holding the previous emission will see this overlayType change too.
        overlayData.overlayType = 0
        // The same object reference is re-posted. LiveData notifies active observers on every
        // assignment even when the reference is unchanged, which is what pushes the new
        // overlayType out.
        overlayLD.value = overlayData
    }

    override fun onZV2ImageTextSnippetType20CopyIconClicked(type: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType20CopyIconClicked(type)
    }

    override fun onZV2ImageTextSnippetType22Clicked(type: ZV2ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType22Clicked(type)
    }

    override fun onZV2ImageTextSnippetType27StepperDecrease(type: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperDecrease(type)
    }

    override fun onZV2ImageTextSnippetType27StepperIncrease(type: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperIncrease(type)
    }

    override fun onZV2ImageTextSnippetType40ButtonClicked(
        actionItemData: ActionItemData?,
        buttonData: ButtonData?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType40ButtonClicked(
            actionItemData,
            buttonData
        )
    }

    override fun onZV2ImageTextSnippetType40Clicked(
        v: View,
        type: V2ImageTextSnippetDataType40?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType40Clicked(v, type)
    }

    override fun onZV2ImageTextSnippetType41ButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType41ButtonClicked(buttonData)
    }

    override fun onZV2ImageTextSnippetType45Clicked(type: V2ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType45Clicked(type)
    }

    override fun onZV2ImageTextSnippetType47BottomButtonClick(type: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47BottomButtonClick(type)
    }

    override fun onZV2ImageTextSnippetType47ResCardClick(type: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47ResCardClick(type)
    }

    override fun onZV2ImageTextSnippetType47TopContainerClick(type: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47TopContainerClick(type)
    }

    override fun onZV2ImageTextSnippetType74Clicked(
        v: View,
        type: V2ImageTextSnippetDataType74?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType74Clicked(v, type)
    }

    override fun onZV2ImageTextType52Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ImageTextType52Click(actionItemData)
    }

    override fun onZV2ResCardType18Click(type: ZV2ResCardDataType18?) {
        snippetInteractionProvider.onZV2ResCardType18Click(type)
    }

    override fun onZV2ResType12AdditionalInfoClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12AdditionalInfoClicked(actionItemData)
    }

    override fun onZV2ResType12BottomContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12BottomContainerClicked(actionItemData)
    }

    override fun onZV2ResType12Impression(
        view: View?,
        zTooltipDataContainer: ZTooltipDataContainer?
    ) {
        snippetInteractionProvider.onZV2ResType12Impression(view, zTooltipDataContainer)
    }

    override fun onZV2ResType12RightButtonClicked(
        actionItemData: ActionItemData?,
        view: View?
    ) {
        snippetInteractionProvider.onZV2ResType12RightButtonClicked(actionItemData, view)
    }

    override fun onZV2ResType12SubtitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12SubtitleClicked(actionItemData)
    }

    override fun onZV2ResType12TopContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12TopContainerClicked(actionItemData)
    }

    override fun onZV2ResType13BottomItemButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13BottomItemButtonClicked(actionItemData)
    }

    override fun onZV2ResType13BottomItemImpression(
        view: View?,
        zTooltipDataContainer: ZTooltipDataContainer?
    ) {
        snippetInteractionProvider.onZV2ResType13BottomItemImpression(
            view,
            zTooltipDataContainer
        )
    }

    override fun onZV2ResType13RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13RightButtonClicked(actionItemData)
    }

    override fun onZV2ResType16FloatingContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerClicked(actionItemData)
    }

    override fun onZV2ResType16FloatingContainerDismissed(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerDismissed(actionItemData)
    }

    override fun onZV2ResType16Impression(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16Impression(actionItemData)
    }

    override fun onZV2ResType16InfoContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16InfoContainerClicked(actionItemData)
    }

    override fun onZV2ResType16LeftTagContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16LeftTagContainerClicked(actionItemData)
    }

    /**
     * Both the anchor view and the nudge data are non-null and are passed straight through.
     */
    override fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        snippetInteractionProvider.onZV2ResType16NudgeVisible(anchorView, nudgeInfoData)
    }

    override fun onZV2ResType16RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16RightButtonClicked(actionItemData)
    }

    override fun onZV2ResType16SecondarySubtitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleClicked(actionItemData)
    }

    override fun onZV2ResType16SecondarySubtitleIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleIconClicked(actionItemData)
    }

    override fun onZV2ResType16SubtitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SubtitleClicked(actionItemData)
    }

    override fun onZV2ResType16TitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16TitleClicked(actionItemData)
    }

    override fun onZV2RestaurantCardType10BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType10BottomButtonClicked(actionItemData)
    }

    override fun onZV2RestaurantCardType17BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType17BottomButtonClicked(actionItemData)
    }

    override fun onZV3ImageTextSnippetType10Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType10Clicked(actionItemData)
    }

    override fun onZV3ImageTextSnippetType12Clicked(type: ZV3ImageTextSnippetDataType12?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType12Clicked(type)
    }

    override fun onZV3ImageTextSnippetType13ButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13ButtonClick(actionItemData)
    }

    override fun onZV3ImageTextSnippetType13Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13Click(actionItemData)
    }

    override fun onZV3ImageTextSnippetType25Clicked(type: ZV3ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType25Clicked(type)
    }

    override fun onZV3ImageTextSnippetType33ButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ButtonClick(actionItemData)
    }

    override fun onZV3ImageTextSnippetType33Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33Click(actionItemData)
    }

    override fun onZV3ImageTextSnippetType33TopRightIconClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33TopRightIconClick(actionItemData)
    }

    override fun onZV3ImageTextSnippetType33ViewPagerImgClick(type: ZV3ImageTextSnippetDataType33?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ViewPagerImgClick(type)
    }

    /**
     * Unlike most callbacks here, the data is non-null, so callers must supply a value before this
     * forwards it.
     */
    override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {
        snippetInteractionProvider.onZV3ImageTextSnippetType37Click(data)
    }

    override fun onZV3ImageTextSnippetType42Clicked(type: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42Clicked(type)
    }

    override fun onZV3ImageTextSnippetType42TagClicked(type: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42TagClicked(type)
    }

    /**
     * Only an id is passed here, not the snippet data, so the delegate must resolve which snippet
     * finished animating.
     */
    override fun onZV3ImageTextSnippetType43BottomAnimationCompleted(id: String?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43BottomAnimationCompleted(id)
    }

    override fun onZV3ImageTextSnippetType43ButtonClickHandled(
        type: V3ImageTextSnippetDataType43?,
        id: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43ButtonClickHandled(type, id)
    }

    /**
     * The checked state is forwarded first, followed by the snippet data and id, in the delegate's
     * parameter order.
     */
    override fun onZV3ImageTextSnippetType43CheckboxToggled(
        isChecked: Boolean,
        type: V3ImageTextSnippetDataType43?,
        id: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43CheckboxToggled(
            isChecked,
            type,
            id
        )
    }

    override fun onZV3ImageTextSnippetType43FocusChanged(
        isFocused: Boolean,
        type: V3ImageTextSnippetDataType43?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43FocusChanged(isFocused, type)
    }

    /**
     * The flag is forwarded without being interpreted.
     */
    override fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(show: Boolean) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardActionButtonTapped(show)
    }

    override fun onZV3ImageTextSnippetType43KeyboardCancel(type: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardCancel(type)
    }

    /**
     * The payload may be null and is forwarded together with the snippet data and id in the same
     * order they were received.
     */
    override fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
        type: V3ImageTextSnippetDataType43?,
        id: String?,
        payLoad: KeyboardFooterPayload?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
            type,
            id,
            payLoad
        )
    }

    override fun onZV3ImageTextSnippetType43TitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43TitleClicked(actionItemData)
    }

    override fun onZV3ImageTextSnippetType45Clicked(type: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType45Clicked(type)
    }

    override fun onZV3ImageTextSnippetType46Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType46Clicked(actionItemData)
    }

    override fun onZV3ImageTextSnippetType53Clicked(type: ZV3ImageTextSnippetDataType53?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType53Clicked(type)
    }

    override fun onZV3ImageTextSnippetType57ButtonClick(type: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ButtonClick(type)
    }

    override fun onZV3ImageTextSnippetType57Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57Click(actionItemData)
    }

    /**
     * Both arguments are typed Any? and are forwarded with no cast or check. The delegate alone
     * decides what types it accepts.
     */
    override fun onZV3ImageTextSnippetType57TopRightIconClick(
        actionItemData: Any?,
        type: Any?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57TopRightIconClick(
            actionItemData,
            type
        )
    }

    override fun onZV3ImageTextSnippetType57ViewPagerImgClick(type: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ViewPagerImgClick(type)
    }

    override fun onZV3ImageTextSnippetType58Clicked(type: V3ImageTextSnippetDataType58?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType58Clicked(type)
    }

    override fun onZV3ImageTextSnippetType59BottomButtonClicked(type: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59BottomButtonClicked(type)
    }

    override fun onZV3ImageTextSnippetType59Clicked(type: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59Clicked(type)
    }

    override fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(type: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59MiddleContainerButtonClicked(type)
    }

    override fun onZV3ImageTextSnippetType63BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType63BottomButtonClicked(actionItemData)
    }

    override fun onZV3VideoTextSnippetType45Clicked(type: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3VideoTextSnippetType45Clicked(type)
    }

    /**
     * adapterPosition may be null and is passed on as is, without a default.
     */
    override fun onZV4ImageTextSnippetType1ButtonClick(buttonData: ButtonData?, adapterPosition: Int?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1ButtonClick(buttonData, adapterPosition)
    }

    override fun onZV4ImageTextSnippetType1Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1Click(actionItemData)
    }

    /**
     * The rating is a plain Int with no range check here. Any value reaches the delegate.
     */
    override fun onZV4ImageTextSnippetType1RatingChanged(rating: Int, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1RatingChanged(rating, actionItemData)
    }

    override fun onZV4ImageTextSnippetType6ButtonClicked(type: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6ButtonClicked(type)
    }

    override fun onZV4ImageTextSnippetType6Clicked(type: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6Clicked(type)
    }

    override fun onZV4ImageTextSnippetType6RightButtonClicked(type: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6RightButtonClicked(type)
    }

    override fun onZV4ImageTextSnippetType8Clicked(type: ZV4ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType8Clicked(type)
    }

    override fun onZVideoSnippetType4AdapterImpression(type: VideoSnippetDataType4?) {
        snippetInteractionProvider.onZVideoSnippetType4AdapterImpression(type)
    }

    override fun onZViewPagerSnippetType1ItemClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(actionItemData)
    }

    /**
     * actionItemData and tabId are non-null, while id may be null. The same nullability carries
     * through to the delegate.
     */
    override fun onZViewPagerSnippetType2ButtonTapped(
        actionItemData: ActionItemData,
        tabId: String,
        id: String?
    ) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(
            actionItemData,
            tabId,
            id
        )
    }

    /**
     * tabId is required and id is optional, matching the button-tap variant above.
     */
    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, id: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId, id)
    }

    /**
     * Both the list and its elements may be null. Filtering, if any, is left to the delegate.
     */
    override fun pushTrackingEvent(eventName: String, commonEdkTrackingPixelUrls: List<String?>?) {
        snippetInteractionProvider.pushTrackingEvent(eventName, commonEdkTrackingPixelUrls)
    }

    /**
     * The branch depends only on an exact, case-sensitive match with "failed". Every other status,
     * including an unexpected or differently cased one, opens the tokenisation flow.
     */
    fun handleMakePaymentResult(response: MakePaymentResponse) {
        if (response.status != "failed") {
            // If no card is selected, the card id sent is the empty string, so observers must
            // accept "" as "no card". The response travels with it in the same Pair, so the id and
            // the result arrive together in one emission.
            openTokenizationFlow.value =
                Pair((currentlySelectedCard?.cardId ?: "").toString(), response)
        } else {
            // This posts whatever failureState holds. If tokenisationPopup was never set, null is
            // posted, and the observer of openAlertBoxType2Fragment receives a null Popup.
            openAlertBoxType2Fragment.value = tokenisationPopup?.failureState
        }
    }
}
