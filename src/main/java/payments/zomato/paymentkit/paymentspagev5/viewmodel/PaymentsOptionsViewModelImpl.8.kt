package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import com.zomato.android.zcommons.utils.SheetSnippetData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRendererPayload
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioButton9Data
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data

class PaymentsOptionsViewModelImpl(
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider,
) :
    ViewModel(),
    CoroutineScope,
    PaymentOptionsVM,
    PaymentsSnippetInteractionProvider {

    private var currentlySelectedTextFieldData: TextFieldData? = null

    /**
     * Marks the tapped option as chosen by enabling the bottom button, then runs its click action
     * before the other options are cleared. The tapped option's own radio state is never set here,
     * so it is assumed to be updated by whatever raised this callback.
     */
    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        bottomButtonEnabledStateLD.value = true
        handleClickAction(data?.clickAction, null)
        // Deselect every other enabled payment option and collect the resulting item payloads
        val payload = mutableListOf<SheetSnippetData>()
        // Reads the current list snapshot. If rvItemsLD has no value yet, nothing is deselected
        // and an empty payload list is still posted.
        rvItemsLD.value?.forEachIndexed { index, universalRvData ->
            if (universalRvData is PaymentSnippetType1Data &&
                universalRvData.radioButtonData?.id != data?.radioButtonData?.id &&
                universalRvData.radioButtonData?.isDisabled != true
            ) {
                // The payload records the adapter position, so it depends on the list order
                // staying unchanged between this loop and the time the payload is applied. For
                // example, tapping the option at index 2 in a list of three enabled options yields
                // payloads for indices 0 and 1.
                payload.add(
                    SheetSnippetData.ItemPayload(
                        index,
                        ViewRendererPayload.SelectionUpdate(false),
                    ),
                )
                // The model is changed in place along with the payload, so a later full rebind of
                // the item shows the same deselected state as the partial update.
                universalRvData.radioButtonData?.let {
                    it.selected = false
                }
            }
        }
        // postValue hands the payload over asynchronously, so the bottom button, which is set
        // synchronously through value, can be updated before the deselection payloads arrive.
        payloadsLD.postValue(payload)
    }

    /**
     * Right icon and subtitle right icon taps go through the local click handling, while the
     * subtitle button is passed on to the wrapped provider.
     */
    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        handleClickAction(data, null)
    }

    /**
     * This is delegated rather than handled here, so the wrapped provider decides what a subtitle
     * button does.
     */
    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onPaymentSnippetType1SubtitleButtonClicked(data)
    }

    override fun onPaymentSnippetType1SubtitleRightIconClicked(data: ActionItemData?) {
        handleClickAction(data, null)
    }

    override fun onPaymentSnippetType2ContainerClicked(data: PaymentSnippetType2Data?) {
        handleClickAction(data?.clickAction, null)
    }

    /**
     * Toggling an expandable snippet only records it as the last expanded one. Any click action is
     * run separately by the container-click callback.
     */
    override fun onPaymentSnippetType2ContainerToggled(data: PaymentSnippetType2Data?) {
        updateLastExpandedPaymentSnippet(data)
    }

    /**
     * The entered text field is remembered only when the expanded bottom button has a click
     * action. When that action is null, the earlier selection stays in place and nothing runs.
     */
    override fun onPaymentSnippetType2ExpandedBottomButtonClicked(data: PaymentSnippetType2Data?) {
        data?.expandedContainerData?.buttonData?.clickAction?.let {
            // This is stored before handleClickAction runs, so that code reached from the action
            // can read the field belonging to this snippet.
            currentlySelectedTextFieldData = data.expandedContainerData?.textFieldData
            handleClickAction(it, null)
        }
    }

    override fun onPaymentSnippetType3ContainerClicked(data: PaymentSnippetType3Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType3ContainerToggled(data: PaymentSnippetType3Data?) {
        updateLastExpandedPaymentSnippet(data)
    }

    override fun onPaymentSnippetType3ExpandedLeftButtonClicked(data: ButtonData?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType3ExpandedRightButtonClicked(data: ButtonData?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType4ContainerClicked(data: PaymentSnippetType4Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType4ContainerToggled(data: PaymentSnippetType4Data?) {
        updateLastExpandedPaymentSnippet(data)
    }

    override fun onPaymentSnippetType4ItemClicked(data: PaymentSnippetType1Data?) {
        handleClickAction(data?.clickAction, null)
    }

    /**
     * The checkbox state b is passed along as the second argument, where other snippet clicks pass
     * null. This lets the handler tell a check apart from an uncheck.
     */
    override fun onPaymentSnippetType5CheckBoxClicked(b: Boolean?, data: ImageTextCheckBox3Data?) {
        val actionItemData = data?.checkBoxData?.clickActionData
        handleClickAction(actionItemData, b)
    }

    override fun onPaymentSnippetType5ContainerClicked(data: PaymentSnippetType5Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType5ContainerRightButtonClicked(data: ButtonData?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType5ContainerToggled(data: PaymentSnippetType5Data?) {
        updateLastExpandedPaymentSnippet(data)
    }

    override fun onPaymentSnippetType5ItemClicked(data: PaymentSnippetType1Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPillClicked(data: GenericPillData?) {
        snippetInteractionProvider.onPillClicked(data)
    }

    override fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {
        snippetInteractionProvider.onPillSnippetType1Clicked(data)
    }

    override fun onPillSnippetType2Clicked(
        data: PillSnippetType2Data?,
        tag: PillSnippetType2Tag?,
    ) {
        snippetInteractionProvider.onPillSnippetType2Clicked(data, tag)
    }

    override fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?) {
        snippetInteractionProvider.onPillSnippetType2InputFieldFocusChange(data)
    }

    override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {
        snippetInteractionProvider.onPillSnippetType2TextChanged(data, text)
    }

    override fun onPlanWidgetSnippetType3Click(view: View, type: PlanWidgetSnippetDataType3?) {
        snippetInteractionProvider.onPlanWidgetSnippetType3Click(view, type)
    }

    override fun onPlanWidgetSnippetType4BottomButtonImpression(
        view: View?,
        container: ZTooltipDataContainer?,
    ) {
        snippetInteractionProvider.onPlanWidgetSnippetType4BottomButtonImpression(view, container)
    }

    /**
     * The media playback callbacks are required by the interface and are left empty on purpose, so
     * player events on this page have no effect.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlayerError(error: PlaybackException?) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata?) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * The remaining interaction callbacks are forwarded unchanged to the provider given in the
     * constructor. This class adds behaviour only for the payment snippet types.
     */
    override fun onPositionSelected(
        index: Int,
        secondIndex: Int,
        data: ZTvSwitchDataWithEndText,
    ) {
        snippetInteractionProvider.onPositionSelected(index, secondIndex, data)
    }

    override fun onPreferenceCheckBoxClick(
        currentState: Boolean,
        data: ActionItemData?,
        type: V3ImageTextSnippetDataType43?,
    ) {
        snippetInteractionProvider.onPreferenceCheckBoxClick(currentState, data, type)
    }

    override fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {
        snippetInteractionProvider.onProgressSnippetType1AnimationFinished(data)
    }

    override fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onProgressSnippetType1RightButtonClicked(data)
    }

    /**
     * Clearing is forwarded so the wrapped provider can release its own state as well.
     */
    override fun onProviderCleared() {
        snippetInteractionProvider.onProviderCleared()
    }

    override fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?) {
        snippetInteractionProvider.onRadioButtonSnippet3ButtonClicked(data)
    }

    override fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?) {
        snippetInteractionProvider.onRadioButtonSnippet3SelectedChanged(data)
    }

    override fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?) {
        snippetInteractionProvider.onRadioButtonSnippet4SelectedChanged(data)
    }

    override fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?) {
        snippetInteractionProvider.onRadioButtonSnippet5ButtonClicked(data)
    }

    override fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {
        snippetInteractionProvider.onRadioButtonSnippet5SelectedChanged(data)
    }

    override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {
        snippetInteractionProvider.onRadioButtonSnippet6SelectedChanged(data)
    }

    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {
        snippetInteractionProvider.onRadioButtonSnippet7SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?) {
        snippetInteractionProvider.onRadioButtonSnippet8SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?) {
        snippetInteractionProvider.onRadioButtonSnippet8TitleClicked(data)
    }

    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onRatingInfoClicked(actionItemData)
    }

    override fun onRatingSelected(rating: Int, text: String?, data: ActionItemData?) {
        snippetInteractionProvider.onRatingSelected(rating, text, data)
    }

    /**
     * This is an empty player callback kept only to satisfy the interface.
     */
    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?) {
        snippetInteractionProvider.onResTopHeaderSubtitleClicked(data)
    }

    override fun onResTopHeaderViewed(data: ResTopHeaderData?) {
        snippetInteractionProvider.onResTopHeaderViewed(data)
    }

    override fun onResV2Type7BottomItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onResV2Type7BottomItemClicked(data)
    }

    override fun onResendOtpButtonClicked(data: ActionItemData?, event: ActionClickEvent?) {
        snippetInteractionProvider.onResendOtpButtonClicked(data, event)
    }

    override fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {
        snippetInteractionProvider.onResetTipButtonClicked(type)
    }

    override fun onRestaurantClick(
        data: ZResCardBaseData?,
        favoriteClickData: ActionItemData?,
        clickAction: ActionItemData?,
    ) {
        snippetInteractionProvider.onRestaurantClick(data, favoriteClickData, clickAction)
    }

    override fun onRetryClicked() {
        snippetInteractionProvider.onRetryClicked()
    }

    override fun onRightActionClicked(data: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onRightActionClicked(data)
    }

    override fun onRightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onRightButtonClicked(data)
    }

    override fun onRightButtonInteracted(data: ButtonData?) {
        snippetInteractionProvider.onRightButtonInteracted(data)
    }

    override fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onRightIconClicked(view, data)
    }

    override fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?) {
        snippetInteractionProvider.onRightItemClicked(data, type)
    }

    override fun onRightTextTapped(actionItemData: ActionItemData) {
        snippetInteractionProvider.onRightTextTapped(actionItemData)
    }

    override fun onSavingsSnippetBottomContainerClicked(
        data: ActionItemData?,
        type: ZSavingSnippetDataType1?,
    ) {
        snippetInteractionProvider.onSavingsSnippetBottomContainerClicked(data, type)
    }

    override fun onScratchCardSnippetType1ButtonClicked(type: ScratchCardSnippetDataType1?) {
        snippetInteractionProvider.onScratchCardSnippetType1ButtonClicked(type)
    }

    override fun onScratchCardSnippetType1Clicked(type: ScratchCardSnippetDataType1?) {
        snippetInteractionProvider.onScratchCardSnippetType1Clicked(type)
    }

    override fun onSearchBarSnippetType1Tapped(data: ActionItemData?) {
        snippetInteractionProvider.onSearchBarSnippetType1Tapped(data)
    }

    override fun onSecondButtonClicked(data: CrystalSnippetDataType2, event: ActionClickEvent?) {
        snippetInteractionProvider.onSecondButtonClicked(data, event)
    }

    /**
     * This is an empty player callback kept only to satisfy the interface.
     */
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onShareButtonTapped(type: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onShareButtonTapped(type)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSingleImageClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSingleImageClicked(data)
    }

    override fun onSingleTagItemClicked(extraData: ActionItemData) {
        snippetInteractionProvider.onSingleTagItemClicked(extraData)
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onSlotSelectionMade() {
        snippetInteractionProvider.onSlotSelectionMade()
    }

    override fun onSnackbarType4SnippetImpression(type: SnackbarSnippetDataType4?) {
        snippetInteractionProvider.onSnackbarType4SnippetImpression(type)
    }

    override fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onSnippet37BottomButtonClicked(data)
    }

    override fun onSnippetClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetDismissed(type: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(type)
    }

    override fun onSnippetHeaderClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSnippetHeaderClicked(data)
    }

    override fun onSnippetType32BottomButtonClicked(type: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomButtonClicked(type)
    }

    override fun onSnippetType32BottomRightButtonClicked(type: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomRightButtonClicked(type)
    }

    override fun onSnippetType32Clicked(type: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32Clicked(type)
    }

    override fun onSnippetType37Clicked(data: ActionItemData?, type: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onSnippetType37Clicked(data, type)
    }

    override fun onSnippetType37RightButtonClicked(
        data: ActionItemData?,
        type: ImageTextSnippetDataType37?,
    ) {
        snippetInteractionProvider.onSnippetType37RightButtonClicked(data, type)
    }

    override fun onSnippetType37TimerEnd(data: ActionItemData?) {
        snippetInteractionProvider.onSnippetType37TimerEnd(data)
    }

    override fun onSnippetType37ToggleButtonClicked(data: ToggleButtonData?, clickCallback: (Boolean) -> Unit) {
        snippetInteractionProvider.onSnippetType37ToggleButtonClicked(data, clickCallback)
    }

    override fun onSnippetType48Clicked(data: ActionItemData?, type: ImageTextSnippetDataType48?) {
        snippetInteractionProvider.onSnippetType48Clicked(data, type)
    }
}
