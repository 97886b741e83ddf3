package com.zomato.android.zcommons.v2_filters.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.VideoPlaybackMarker
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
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
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoCardData
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * Interaction callbacks go to snippetInteractionProvider through Kotlin class delegation. The
 * explicit overrides below take precedence over the delegate, but each one forwards unchanged with
 * the same arguments, so behaviour matches plain delegation. Removing one of them keeps it working
 * only while the member is still declared on IBaseCommonSnippetInteractionProvider. A member that
 * comes only from V2FiltersBottomSheetViewModel or TabSnippetInteraction would lose its body and
 * stop compiling.
 */
class V2FiltersBottomSheetViewModelImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(),
    V2FiltersBottomSheetViewModel,
    IBaseCommonSnippetInteractionProvider by snippetInteractionProvider,
    TabSnippetInteraction {

    /**
     * CrystalSnippetDataType2 is non-null here, matching the delegate's signature. A null snippet
     * cannot reach the provider through this path.
     */
    override fun onMiddleButtonClicked(data: CrystalSnippetDataType2) {
        return this.snippetInteractionProvider.onMiddleButtonClicked(data)
    }

    override fun onMultiImageClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onMultiImageClicked(data)
    }

    override fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onMultiLineTextSnippetType10BottomTagClicked(data)
    }

    override fun onMultiLineTextSnippetType10Clicked(type: MultilineTextSnippetDataType10?) {
        return this.snippetInteractionProvider.onMultiLineTextSnippetType10Clicked(type)
    }

    override fun onMultiLineTextSnippetType11Clicked(type: MultilineTextSnippetDataType11?) {
        return this.snippetInteractionProvider.onMultiLineTextSnippetType11Clicked(type)
    }

    override fun onMultiLineTextSnippetType12Clicked(
        type: ZMultilineTextSnippetDataType12?
    ) {
        return this.snippetInteractionProvider.onMultiLineTextSnippetType12Clicked(type)
    }

    override fun onMultilineButtonClicked(
        data: ActionItemData?,
        type: MultilineTextSnippetDataType1?
    ) {
        return this.snippetInteractionProvider.onMultilineButtonClicked(data, type)
    }

    override fun onMultilineTextSnippet1Clicked(type: MultilineTextSnippetDataType1?) {
        return this.snippetInteractionProvider.onMultilineTextSnippet1Clicked(type)
    }

    override fun onMultilineTextSnippetType3ButtonClicked(type: MultilineTextSnippetDataType3?) {
        return this.snippetInteractionProvider.onMultilineTextSnippetType3ButtonClicked(type)
    }

    override fun onMultilineTextSnippetType7Button1Click(type: MultilineTextSnippetDataType7?) {
        return this.snippetInteractionProvider.onMultilineTextSnippetType7Button1Click(type)
    }

    override fun onMultilineTextSnippetType7Button2Click(type: MultilineTextSnippetDataType7?) {
        return this.snippetInteractionProvider.onMultilineTextSnippetType7Button2Click(type)
    }

    override fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onMultilineTextSnippetType9ButtonClicked(data)
    }

    override fun onMultilineType2BottomContainerButtonClick(data: ButtonData?) {
        return this.snippetInteractionProvider.onMultilineType2BottomContainerButtonClick(data)
    }

    override fun onMultilineType2SnippetClick(type: MultilineTextSnippetDataType2?) {
        return this.snippetInteractionProvider.onMultilineType2SnippetClick(type)
    }

    override fun onMultilineType4ButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onMultilineType4ButtonClicked(data)
    }

    override fun onMuteButtonClicked(data: VideoPlaybackMarker?, isMuted: Boolean) {
        return this.snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    /**
     * Both the anchor view and the nudge data are non-null. The delegate receives the live view
     * and not a copy of its position.
     */
    override fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        return this.snippetInteractionProvider.onNudgeVisible(anchorView, nudgeInfoData)
    }

    override fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetBottomContainerClicked(
            data
        )
    }

    override fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetClicked(data)
    }

    override fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetRightButtonClicked(data)
    }

    override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetStatusClicked(data)
    }

    override fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetTitleContainerLongPressed(
            data
        )
    }

    override fun onOrderHistoryType2BottomLeftButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onOrderHistoryType2BottomLeftButtonClicked(data)
    }

    override fun onOrderHistoryType2ButtonClicked(
        type: OrderHistorySnippetType2Data?,
        data: ActionItemData?
    ) {
        return this.snippetInteractionProvider.onOrderHistoryType2ButtonClicked(type, data)
    }

    override fun onOrderHistoryType2HandleCLickAction(data: ActionItemData?) {
        return this.snippetInteractionProvider.onOrderHistoryType2HandleCLickAction(data)
    }

    /**
     * The index is forwarded unchanged alongside the snippet and its action. No bounds check is
     * done here.
     */
    override fun onOrderHistoryType2RatingChanged(
        type: OrderHistorySnippetType2Data?,
        data: ActionItemData?,
        index: Int
    ) {
        return this.snippetInteractionProvider.onOrderHistoryType2RatingChanged(type, data, index)
    }

    /**
     * All three arguments are nullable and are forwarded untouched, including a null view.
     */
    override fun onOrderHistoryType2RightIconClicked(
        type: String?,
        data: ActionItemData?,
        id: View?
    ) {
        return this.snippetInteractionProvider.onOrderHistoryType2RightIconClicked(type, data, id)
    }

    override fun onOrderHistoryType2SnippetBottomContainerClicked(data: OrderHistorySnippetType2BottomContainer?) {
        return this.snippetInteractionProvider.onOrderHistoryType2SnippetBottomContainerClicked(
            data
        )
    }

    override fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType2SnippetClicked(data)
    }

    override fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType2SnippetTopContainerClicked(
            data
        )
    }

    override fun onOrderHistoryType2TopRightButtonClicked(
        type: OrderHistorySnippetType2Data?,
        data: ActionItemData?
    ) {
        return this.snippetInteractionProvider.onOrderHistoryType2TopRightButtonClicked(
            type,
            data
        )
    }

    /**
     * Both values are Ints and are forwarded in declaration order. Swapping them would compile
     * without error.
     */
    override fun onOtpTextChange(
        isFocused: Int,
        length: Int
    ) {
        return this.snippetInteractionProvider.onOtpTextChange(isFocused, length)
    }

    override fun onOverlayAnimationClick(data: UniversalRvData?) {
        return this.snippetInteractionProvider.onOverlayAnimationClick(data)
    }

    override fun onOverlayLottieAnimationComplete(type: TimerSnippetDataType3?) {
        return this.snippetInteractionProvider.onOverlayLottieAnimationComplete(type)
    }

    override fun onPillClicked(data: GenericPillData?) {
        return this.snippetInteractionProvider.onPillClicked(data)
    }

    override fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {
        return this.snippetInteractionProvider.onPillSnippetType1Clicked(data)
    }

    override fun onPillSnippetType2Clicked(
        currentItem: PillSnippetType2Data?,
        data: PillSnippetType2Tag?
    ) {
        return this.snippetInteractionProvider.onPillSnippetType2Clicked(currentItem, data)
    }

    override fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?) {
        return this.snippetInteractionProvider.onPillSnippetType2InputFieldFocusChange(data)
    }

    override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {
        return this.snippetInteractionProvider.onPillSnippetType2TextChanged(data, text)
    }

    /**
     * The clicked view is non-null while the snippet data may be null. Both are forwarded together
     * so the provider can anchor UI to the view.
     */
    override fun onPlanWidgetSnippetType3Click(view: View, type: PlanWidgetSnippetDataType3?) {
        return this.snippetInteractionProvider.onPlanWidgetSnippetType3Click(view, type)
    }

    override fun onPlanWidgetSnippetType4BottomButtonImpression(
        view: View?,
        data: ZTooltipDataContainer?
    ) {
        return this.snippetInteractionProvider.onPlanWidgetSnippetType4BottomButtonImpression(
            view,
            data
        )
    }

    /**
     * All three arguments are forwarded in the same order: index, then position, then data.
     * Swapping the two Int values would still compile but send the wrong selection.
     */
    override fun onPositionSelected(
        index: Int,
        position: Int,
        data: ZTvSwitchDataWithEndText
    ) {
        return this.snippetInteractionProvider.onPositionSelected(index, position, data)
    }

    override fun onPreferenceCheckBoxClick(
        isChecked: Boolean,
        data: ActionItemData?,
        type: V3ImageTextSnippetDataType43?
    ) {
        return this.snippetInteractionProvider.onPreferenceCheckBoxClick(isChecked, data, type)
    }

    override fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {
        return this.snippetInteractionProvider.onProgressSnippetType1AnimationFinished(data)
    }

    override fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onProgressSnippetType1RightButtonClicked(data)
    }

    override fun onPromoCodeTapped(data: PromoCardData?) {
        return this.snippetInteractionProvider.onPromoCodeTapped(data)
    }

    /**
     * This forwards to the delegate only. No state held by this view model is cleared here, so
     * ViewModel cleanup stays separate from this callback.
     */
    override fun onProviderCleared() {
        return this.snippetInteractionProvider.onProviderCleared()
    }

    override fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet3ButtonClicked(data)
    }

    override fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet3SelectedChanged(data)
    }

    override fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet4SelectedChanged(data)
    }

    override fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet5ButtonClicked(data)
    }

    override fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet5SelectedChanged(data)
    }

    override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet6SelectedChanged(data)
    }

    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet7SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet8SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet8TitleClicked(data)
    }

    /**
     * Unlike most callbacks here, this one takes a non-null ActionItemData, so callers must supply
     * an action before invoking it.
     */
    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        return this.snippetInteractionProvider.onRatingInfoClicked(actionItemData)
    }

    /**
     * The rating is required, while the String and action may be null. The argument order is kept
     * exactly as received.
     */
    override fun onRatingSelected(
        rating: Int,
        data: String?,
        id: ActionItemData?
    ) {
        return this.snippetInteractionProvider.onRatingSelected(rating, data, id)
    }

    override fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?) {
        return this.snippetInteractionProvider.onResTopHeaderSubtitleClicked(data)
    }

    override fun onResTopHeaderViewed(data: ResTopHeaderData?) {
        return this.snippetInteractionProvider.onResTopHeaderViewed(data)
    }

    override fun onResV2Type7BottomItemClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onResV2Type7BottomItemClicked(data)
    }

    override fun onResendOtpButtonClicked(
        data: ActionItemData?,
        id: ActionClickEvent?
    ) {
        return this.snippetInteractionProvider.onResendOtpButtonClicked(data, id)
    }

    override fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {
        return this.snippetInteractionProvider.onResetTipButtonClicked(type)
    }

    /**
     * Two ActionItemData arguments travel side by side here. Their order must stay as received,
     * because the types give no protection against swapping them.
     */
    override fun onRestaurantClick(
        type: ZResCardBaseData?,
        data: ActionItemData?,
        action: ActionItemData?
    ) {
        return this.snippetInteractionProvider.onRestaurantClick(type, data, action)
    }

    override fun onRetryClicked() {
        return this.snippetInteractionProvider.onRetryClicked()
    }

    override fun onRiderTipAmountClicked(data: ActionItemData?, type: ZTipPillViewData?) {
        return this.snippetInteractionProvider.onRiderTipAmountClicked(data, type)
    }

    override fun onRightActionClicked(data: SectionHeaderVR.Data?) {
        return this.snippetInteractionProvider.onRightActionClicked(data)
    }

    override fun onRightButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onRightButtonClicked(data)
    }

    override fun onRightButtonInteracted(data: ButtonData?) {
        return this.snippetInteractionProvider.onRightButtonInteracted(data)
    }

    override fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {
        return this.snippetInteractionProvider.onRightIconClicked(view, data)
    }

    override fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?) {
        return this.snippetInteractionProvider.onRightItemClicked(data, type)
    }

    /**
     * This takes a non-null ActionItemData, the same as onRatingInfoClicked.
     */
    override fun onRightTextTapped(actionItemData: ActionItemData) {
        return this.snippetInteractionProvider.onRightTextTapped(actionItemData)
    }

    override fun onSavingsSnippetBottomContainerClicked(data: ActionItemData?, type: ZSavingSnippetDataType1?) {
        return this.snippetInteractionProvider.onSavingsSnippetBottomContainerClicked(data, type)
    }

    override fun onScratchCardSnippetType1ButtonClicked(type: ScratchCardSnippetDataType1?) {
        return this.snippetInteractionProvider.onScratchCardSnippetType1ButtonClicked(type)
    }

    override fun onScratchCardSnippetType1Clicked(type: ScratchCardSnippetDataType1?) {
        return this.snippetInteractionProvider.onScratchCardSnippetType1Clicked(type)
    }

    override fun onSearchBarSnippetType1Tapped(data: ActionItemData?) {
        return this.snippetInteractionProvider.onSearchBarSnippetType1Tapped(data)
    }

    /**
     * The snippet data is required, but clickEvent may be null and is passed through as-is.
     */
    override fun onSecondButtonClicked(data: CrystalSnippetDataType2, clickEvent: ActionClickEvent?) {
        return this.snippetInteractionProvider.onSecondButtonClicked(data, clickEvent)
    }

    override fun onShareButtonTapped(type: ZShareSnippetDataType1?) {
        return this.snippetInteractionProvider.onShareButtonTapped(type)
    }

    // Pushes the cached child items of the clicked tab to the show-more list.
    override fun onShowMoreBaseTabSnippetItemClicked(data: String?, index: Int?) {
        // Nothing is pushed when index is null, so a click without a position is silently ignored
        // rather than mapped to a default tab.
        if (index != null) {
            val tabItemList = getTabItemList(data)
            // Three guards must all pass before any lookup. The tab list must exist, it must not
            // be empty, and index must fall inside its bounds. For example, with a three-item
            // list, index 3 or -1 is dropped here instead of reaching get(index).
            if ((tabItemList != null) && !CollectionHelper.isEmpty(tabItemList) && tabItemList.indices.contains(index)) {
                // The range check above runs against getTabItemList(data), but the child value is
                // read from showMoreTabSectionToFilterMapLD. If that map has no entry for data, or
                // its value is null, the safe calls give null, and that null is still passed on
                // below.
                val childUniversalData = showMoreTabSectionToFilterMapLD.value?.get(data)?.get(index)
                // An event is emitted for every accepted click, even when childUniversalData is
                // null. Consumers of showMoreUniversalListUpdateEvent must therefore tolerate a
                // null child payload. The constant 0 and null arguments are fixed for every call
                // from this path.
                showMoreUniversalListUpdateEvent.l(UpdateTabItemChildDataProvider(childUniversalData, data, 0, null))
            }
        }
    }

    /**
     * The following player callbacks have empty bodies. Player events that reach this view model
     * are accepted and deliberately produce no state change, so no error or state change is
     * surfaced from playback here.
     */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(
        playbackSuppressionReason: Int
    ) {
    }

    /**
     * Playback errors are swallowed here. Nothing is logged or forwarded, so a failing video
     * leaves this view model unaffected.
     */
    override fun onPlayerError(error: PlaybackException) {
    }

    /**
     * A null error clears a previous error state. Both null and non-null values are ignored alike.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    /**
     * This overrides a deprecated player callback and is kept empty. Removing it would break the
     * override while the listener still declares it.
     */
    @Deprecated(message = "")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    /**
     * This is the deprecated variant of the position discontinuity callback, and it is also kept
     * empty.
     */
    @Deprecated(message = "")
    override fun onPositionDiscontinuity(reason: Int) {
    }
}
