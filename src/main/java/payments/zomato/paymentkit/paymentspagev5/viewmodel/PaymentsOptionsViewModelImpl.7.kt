package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.VideoPlaybackMarker
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2BottomContainer
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetData
import com.zomato.ui.lib.utils.NudgeInfoData
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data

/**
 * View model of the payment options page. Most snippet interaction callbacks are
 * forwarded to [snippetInteractionProvider].
 */
class PaymentsOptionsViewModelImpl constructor(
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider,
) : ViewModel(), CoroutineScope, PaymentOptionsVM, PaymentsSnippetInteractionProvider {

    /**
     * Handled here and not forwarded. Because `.let` is called without `?.`, `handleClickAction`
     * runs even when `buttonData` or its `clickAction` is null, and receives null in that case.
     */
    override fun onPaymentSnippetType1ButtonClicked(buttonData: ButtonData?) {
        buttonData?.clickAction.let {
            handleClickAction(it, null)
        }
    }

    /**
     * Same as the button handler: the container's `clickAction` is handled locally and passed on
     * even when it is null. The second argument is always null here.
     */
    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        data?.clickAction.let {
            handleClickAction(it, null)
        }
    }

    /**
     * The checkbox state is not handled here. Both the nullable `isChecked` and the data go
     * unchanged to the provider.
     */
    override fun onPaymentSnippetType1CheckBoxClicked(
        isChecked: Boolean?,
        data: ImageTextCheckBox3Data?
    ) {
        snippetInteractionProvider.onPaymentSnippetType1CheckBoxClicked(isChecked, data)
    }

    /**
     * Player state callbacks are intentionally empty. This view model keeps no playback state.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {}

    /**
     * A media item transition has no effect on this page. `reason` is ignored.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    /**
     * Incoming metadata is ignored.
     */
    override fun onMetadata(metadata: Metadata?) {}

    /**
     * Play or pause changes are ignored. Mute state is routed through `onMuteButtonClicked` and
     * `onImageVideoSnippetMuteIconClick` instead.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    /**
     * From here on, each snippet callback forwards its arguments unchanged to
     * `snippetInteractionProvider`. Nulls pass through without checks, so null handling is the
     * provider's job.
     */
    override fun onLeftImageClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onLeftImageClicked(data)
    }

    override fun onMiddleButtonClicked(data: CrystalSnippetDataType2) {
        snippetInteractionProvider.onMiddleButtonClicked(data)
    }

    /**
     * `anchorView` is passed by reference. The provider gets the same view that is on screen.
     */
    override fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        snippetInteractionProvider.onNudgeVisible(anchorView, nudgeInfoData)
    }

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onImageTextType8Click(data)
    }

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9Click(data)
    }

    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9V2Click(data)
    }

    override fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7V2Click(data)
    }

    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType7V10ActionClick(data)
    }

    override fun onInfoType7ButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onInfoType7ButtonClicked(buttonData)
    }

    /**
     * `markerId` is forwarded as given, even when null.
     */
    override fun onInfoRailType8ButtonClick(buttonData: ButtonData?, markerId: String?) {
        snippetInteractionProvider.onInfoRailType8ButtonClick(buttonData, markerId)
    }

    override fun onInfoRailType3Clicked(data: ActionItemData?, trackingData: UiTrackingData?) {
        snippetInteractionProvider.onInfoRailType3Clicked(data, trackingData)
    }

    /**
     * This parameter is non-null, unlike its neighbours, so callers must always supply an action.
     */
    override fun onInfoRailType4Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onInfoRailType4Clicked(actionItemData)
    }

    override fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onInfoRailType4RightIconClicked(actionItemData)
    }

    override fun onInfoRailType9ButtonClick(data: ButtonData?) {
        snippetInteractionProvider.onInfoRailType9ButtonClick(data)
    }

    override fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?) {
        snippetInteractionProvider.onInfoRailType10TabChanged(data)
    }

    override fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationStarted(data)
    }

    override fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationFinished(data)
    }

    override fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5ButtonClicked(data)
    }

    override fun onMultiLineTextSnippetType12Clicked(data: ZMultilineTextSnippetDataType12?) {
        snippetInteractionProvider.onMultiLineTextSnippetType12Clicked(data)
    }

    override fun onMultiLineTextSnippetType11Clicked(data: MultilineTextSnippetDataType11?) {
        snippetInteractionProvider.onMultiLineTextSnippetType11Clicked(data)
    }

    override fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onMultiLineTextSnippetType10BottomTagClicked(data)
    }

    override fun onMultiLineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?) {
        snippetInteractionProvider.onMultiLineTextSnippetType10Clicked(data)
    }

    override fun onMultilineType2SnippetClick(data: MultilineTextSnippetDataType2?) {
        snippetInteractionProvider.onMultilineType2SnippetClick(data)
    }

    override fun onMultilineType2BottomContainerButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onMultilineType2BottomContainerButtonClick(buttonData)
    }

    override fun onMultilineTextSnippet1Clicked(data: MultilineTextSnippetDataType1?) {
        snippetInteractionProvider.onMultilineTextSnippet1Clicked(data)
    }

    /**
     * The first parameter is named `buttonData` but has type `ActionItemData`. It is forwarded in
     * first position together with the parent snippet data.
     */
    override fun onMultilineButtonClicked(buttonData: ActionItemData?, data: MultilineTextSnippetDataType1?) {
        snippetInteractionProvider.onMultilineButtonClicked(buttonData, data)
    }

    override fun onMultilineTextSnippetType3ButtonClicked(data: MultilineTextSnippetDataType3?) {
        snippetInteractionProvider.onMultilineTextSnippetType3ButtonClicked(data)
    }

    override fun onMultilineTextSnippetType7Button1Click(data: MultilineTextSnippetDataType7?) {
        snippetInteractionProvider.onMultilineTextSnippetType7Button1Click(data)
    }

    override fun onMultilineTextSnippetType7Button2Click(data: MultilineTextSnippetDataType7?) {
        snippetInteractionProvider.onMultilineTextSnippetType7Button2Click(data)
    }

    override fun onMultilineType4ButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onMultilineType4ButtonClicked(data)
    }

    override fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onMultilineTextSnippetType9ButtonClicked(data)
    }

    override fun onMultiImageClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onMultiImageClicked(actionItemData)
    }

    override fun onItemClicked(itemData: RailItemsData?) {
        snippetInteractionProvider.onItemClicked(itemData)
    }

    override fun onOverlayAnimationClick(item: UniversalRvData?) {
        snippetInteractionProvider.onOverlayAnimationClick(item)
    }

    override fun onInteractiveSnippetType6ItemClicked(
        clickedItemData: ActionItemData?,
        interactiveSnippetType6Data: InteractiveSnippetDataType6?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType6ItemClicked(
            clickedItemData,
            interactiveSnippetType6Data
        )
    }

    /**
     * The parameter is named `toggleButtonHolder` but has type `ActionItemData`. It is forwarded
     * as-is.
     */
    override fun onInteractiveSnippetType6ToggleClicked(
        toggleButtonHolder: ActionItemData?,
        interactiveSnippetType6Data: InteractiveSnippetDataType6?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType6ToggleClicked(
            toggleButtonHolder,
            interactiveSnippetType6Data
        )
    }

    /**
     * `isChecked` is non-null here, unlike the payment snippet checkbox. The provider always
     * receives a definite state.
     */
    override fun onInteractiveType7PreferenceCheckBoxClicked(
        isChecked: Boolean,
        data: ActionItemData?,
        parentData: InteractiveSnippetDataType7?
    ) {
        snippetInteractionProvider.onInteractiveType7PreferenceCheckBoxClicked(
            isChecked,
            data,
            parentData
        )
    }

    /**
     * `pointValue` is passed unchanged. No range check is done here.
     */
    override fun onInteractiveType7SliderPointSelected(
        pointValue: Int,
        data: ActionItemData?,
        parentData: InteractiveSnippetDataType7?
    ) {
        snippetInteractionProvider.onInteractiveType7SliderPointSelected(
            pointValue,
            data,
            parentData
        )
    }

    /**
     * `clickAction` is non-null, so this path always carries an action to the provider.
     */
    override fun onInteractiveType7TriggerClickAction(
        clickAction: ActionItemData,
        parentData: InteractiveSnippetDataType7?,
    ) {
        snippetInteractionProvider.onInteractiveType7TriggerClickAction(clickAction, parentData)
    }

    override fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?) {
        snippetInteractionProvider.onInteractiveSnippetType2Clicked(data)
    }

    override fun onInteractiveSnippetType2RightImageClicked(data: InteractiveSnippetDataType2?) {
        snippetInteractionProvider.onInteractiveSnippetType2RightImageClicked(data)
    }

    override fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onInteractiveSnippetType3Clicked(data)
    }

    override fun onInteractiveSnippetType3DropdownClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onInteractiveSnippetType3DropdownClicked(actionItemData)
    }

    override fun onInteractiveSnippetType4DropdownClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onInteractiveSnippetType4DropdownClicked(actionItemData)
    }

    override fun onImageTimerSnippetType1Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onImageTimerSnippetType1Clicked(data)
    }

    override fun onOverlayLottieAnimationComplete(data: TimerSnippetDataType3?) {
        snippetInteractionProvider.onOverlayLottieAnimationComplete(data)
    }

    override fun onMuteButtonClicked(data: VideoPlaybackMarker?, isMute: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMute)
    }

    override fun onImageVideoSnippetSnippetClick(item: ImageVideoPlayerSnippetData?) {
        snippetInteractionProvider.onImageVideoSnippetSnippetClick(item)
    }

    override fun onImageVideoSnippetMuteIconClick(isMute: Boolean) {
        snippetInteractionProvider.onImageVideoSnippetMuteIconClick(isMute)
    }

    /**
     * Both the digit index and the input type are raw ints and are forwarded without validation.
     */
    override fun onOtpTextChange(digitIndex: Int, inputType: Int) {
        snippetInteractionProvider.onOtpTextChange(digitIndex, inputType)
    }

    override fun onInstructionParamsUpdated(updatedText: String?) {
        snippetInteractionProvider.onInstructionParamsUpdated(updatedText)
    }

    /**
     * This is the deprecated player loading callback and it is left empty. Loading changes also
     * reach the empty `onIsLoadingChanged`, so neither path does anything.
     */
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Media metadata changes are ignored, like `onMetadata`.
     */
    override fun onMediaMetadataChanged(metaData: MediaMetadata?) {}

    override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetStatusClicked(data)
    }

    override fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetTitleContainerLongPressed(data)
    }

    override fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetRightButtonClicked(data)
    }

    override fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetBottomContainerClicked(data)
    }

    override fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetClicked(data)
    }

    override fun onOrderHistoryType2ButtonClicked(data: OrderHistorySnippetType2Data?, data2: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType2ButtonClicked(data, data2)
    }

    /**
     * The view argument is forwarded along with the URL and action, so the provider can use it as
     * an anchor.
     */
    override fun onOrderHistoryType2RightIconClicked(url: String?, data: ActionItemData?, something: View?) {
        snippetInteractionProvider.onOrderHistoryType2RightIconClicked(url, data, something)
    }

    override fun onOrderHistoryType2BottomLeftButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onOrderHistoryType2BottomLeftButtonClicked(buttonData)
    }

    override fun onOrderHistoryType2SnippetBottomContainerClicked(data: OrderHistorySnippetType2BottomContainer?) {
        snippetInteractionProvider.onOrderHistoryType2SnippetBottomContainerClicked(data)
    }

    override fun onOrderHistoryType2TopRightButtonClicked(data: OrderHistorySnippetType2Data?, data2: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType2TopRightButtonClicked(data, data2)
    }

    override fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?) {
        snippetInteractionProvider.onOrderHistoryType2SnippetTopContainerClicked(data)
    }

    override fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?) {
        snippetInteractionProvider.onOrderHistoryType2SnippetClicked(data)
    }

    override fun onOrderHistoryType2HandleCLickAction(data: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType2HandleCLickAction(data)
    }

    /**
     * The trailing int is forwarded unchanged with the two data objects. Argument order must match
     * the provider's signature.
     */
    override fun onOrderHistoryType2RatingChanged(
        data: OrderHistorySnippetType2Data?,
        data2: ActionItemData?,
        something: Int
    ) {
        snippetInteractionProvider.onOrderHistoryType2RatingChanged(data, data2, something)
    }

    /**
     * The last-seen state map, keyed by string and holding snippet lists, is forwarded as the same
     * reference. Nothing is copied here.
     */
    override fun onInfoRailType16FilterItemClicked(
        item: ActionItemData?,
        recyclerViewLastSeenState: Map<String, List<UniversalRvData>>?
    ) {
        snippetInteractionProvider.onInfoRailType16FilterItemClicked(
           item,
            recyclerViewLastSeenState
        )
    }

    /**
     * The same pass-through applies to the last-seen state as in the type 16 filter click.
     */
    override fun onInfoRailType17ItemClicked(
        clickedItemData: ActionItemData?,
        recyclerViewLastSeenState: Map<String, List<UniversalRvData>>?
    ) {
        snippetInteractionProvider.onInfoRailType17ItemClicked(
            clickedItemData,
            recyclerViewLastSeenState
        )
    }

    override fun onInfoRailType7BottomViewClick(data: V2RestaurantCardDataType4?) {
        snippetInteractionProvider.onInfoRailType7BottomViewClick(data)
    }

    override fun onMediaHeaderWithUIConfigIconClicked(data: ActionItemData?, buttonType: String?) {
        snippetInteractionProvider.onMediaHeaderWithUIConfigIconClicked(data, buttonType)
    }

    override fun onMediaHeaderWithUIConfigViewed(data: MediaHeaderWithUIConfigData?) {
        snippetInteractionProvider.onMediaHeaderWithUIConfigViewed(data)
    }

    /**
     * The seek-to-previous limit is ignored because this view model does no seeking.
     */
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    /**
     * The answer comes entirely from the provider. This view model adds no rule of its own about
     * whether a stepper add is allowed.
     */
    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceAddStepperActionAllowed()
    }

    override fun onMetadataInterfaceStepperTapped(toggleButtonHolder: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetadataInterfaceStepperTapped(toggleButtonHolder)
    }

    override fun onMetadataInterfaceStepperDecrementClicked(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetadataInterfaceStepperDecrementClicked(data)
    }

    /**
     * The provider's boolean result is returned as-is, so the caller sees the provider's decision
     * for the increment.
     */
    override fun onMetadataInterfaceStepperIncrementClicked(data: ToggleButtonHolder?): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceStepperIncrementClicked(data)
    }

    /**
     * Reaching the maximum quantity is reported to the provider only. No quantity is tracked here.
     */
    override fun onMaxQuantityAdded(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMaxQuantityAdded(data)
    }

    /**
     * The method name is spelled as in the interface. Renaming it would break the override.
     */
    override fun onMetdataInterfaceItemViewed(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetdataInterfaceItemViewed(data)
    }

    override fun onMenuItemDescriptionExpanded(snippetDataType: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(snippetDataType)
    }
}
