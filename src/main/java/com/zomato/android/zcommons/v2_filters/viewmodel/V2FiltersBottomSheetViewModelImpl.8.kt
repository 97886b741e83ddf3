package com.zomato.android.zcommons.v2_filters.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import java.lang.ref.WeakReference

// Forwards snippet interaction callbacks to the wrapped snippet interaction provider.
class V2FiltersBottomSheetViewModelImpl(private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider) :
    ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider,
    TabSnippetInteraction {

    /**
     * The left button passes an ActionItemData while the right button passes the whole
     * ToggleVoteSnippetData, so the two handlers receive different payloads.
     */
    override fun onToggleVoteSnippetLeftButtonClicked(
        data: ActionItemData
    ) {
        snippetInteractionProvider.onToggleVoteSnippetLeftButtonClicked(data)
    }

    override fun onToggleVoteSnippetRightButtonClicked(
        data: ToggleVoteSnippetData
    ) {
        snippetInteractionProvider.onToggleVoteSnippetRightButtonClicked(data)
    }

    override fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTicketSnippetType9ButtonClicked(actionItemData)
    }

    /**
     * A null snippet is forwarded as null; this class adds no null check here or in the other
     * pass-through methods.
     */
    override fun onTicketSnippetType6Clicked(snippetData: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6Clicked(snippetData)
    }

    override fun onTicketSnippetType6BottomButtonClicked(snippetData: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6BottomButtonClicked(snippetData)
    }

    override fun onTicketSnippetType8Clicked(snippetData: TicketSnippetType8Data?) {
        snippetInteractionProvider.onTicketSnippetType8Clicked(snippetData)
    }

    override fun onType6TimerComplete(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onType6TimerComplete(actionItemData)
    }

    override fun onTimerSnippetType4TimerCompleted(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4TimerCompleted(actionItemData)
    }
    override fun onTimerSnippetType5TimerCompleted(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType5TimerCompleted(actionItemData)
    }
    override fun onTimerFinish(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerFinish(actionItemData)
    }
    override fun onTimerSnippetType8CountdownEnded(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType8CountdownEnded(actionItemData)
    }
    override fun onTimerSnippetType4ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4ButtonClicked(actionItemData)
    }

    override fun onTimerType6Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerType6Clicked(actionItemData)
    }

    override fun onTimerType6TagClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerType6TagClicked(actionItemData)
    }

    override fun onTimerSnippetDataType5Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetDataType5Clicked(actionItemData)
    }

    override fun onToggleSnippetType1Toggled(toggleSnippetData: ToggleSnippetDataType1?) {
        snippetInteractionProvider.onToggleSnippetType1Toggled(toggleSnippetData)
    }

    override fun onType47ItemButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onType47ItemButtonClicked(actionItemData)
    }

    override fun onV2ImageTextSnippetType10TopButtonClicked(tabItem: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10TopButtonClicked(tabItem)
    }

    override fun onV2ImageTextSnippetType10StepperIncrement(tabItem: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10StepperIncrement(tabItem)
    }

    override fun onV2ImageTextSnippetType37SnippetClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType37SnippetClicked(actionItemData)
    }

    override fun onTipsSnippetType3SuffixIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType3SuffixIconClicked(actionItemData)
    }

    /**
     * The selection flag is passed through exactly as received, so the receiver sees the state
     * after the tap.
     */
    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isSelectedNow: Boolean) {
        snippetInteractionProvider.onTipsSnippetType3TipClicked(data,isSelectedNow)
    }

    override fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isSelectedNow: Boolean
    ) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardTipClicked(data,isSelectedNow)
    }

    /**
     * The view parameter is non-null, so callers must supply a view even when the keyboard is
     * being hidden.
     */
    override fun onTipsSnippetType3ToggleKeyboard(
        isKeyboardVisible: Boolean,
        view: View,
        type: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onTipsSnippetType3ToggleKeyboard(isKeyboardVisible,view,type)
    }

    /**
     * The keyboard state, checkbox action and snippet data are forwarded in the order received.
     */
    override fun onTipsSnippetType3CheckBoxClick(
        isKeyboardVisible: Boolean,
        checkBoxActionItem: ActionItemData?,
        snippetData: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onTipsSnippetType3CheckBoxClick(isKeyboardVisible,checkBoxActionItem,snippetData)
    }

    /**
     * The entered amount reaches the receiver only through the pill data and action item forwarded
     * here.
     */
    override fun onTipsSnippetType3CustomCardAmountEntered(
        data: ZTipPillViewData?,
        actionItemData: ActionItemData?
    ) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardAmountEntered(data,actionItemData)
    }

    override fun onV2ImageTextSnippetType17ItemClicked(tabItem: V2ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onV2ImageTextSnippetType17ItemClicked(tabItem)
    }

    override fun onTipRiderButtonClicked(isChecked: Boolean?) {
        snippetInteractionProvider.onTipRiderButtonClicked(isChecked)
    }

    override fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(
        item: V2ImageTextSnippetDataType14?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType14SubtitleTailButtonClicked(item)
    }

    override fun onV2ImageTextSnippetType14Clicked(item: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14Clicked(item)
    }

    override fun onV2ImageTextSnippetType16StepperIncrement(
        tabItem: ZV2ImageTextSnippetDataType16?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType16StepperIncrement(tabItem)
    }

    override fun onV2ImageTextSnippet55Clicked(tabItem: ZV2ImageTextSnippetDataType55?) {
        snippetInteractionProvider.onV2ImageTextSnippet55Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetType30Clicked(tabItem: ZV2ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV2ImageTextSnippetType30Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetType30ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType30ButtonClicked(actionItemData)
    }

    /**
     * The Boolean is forwarded unchanged alongside the item; the same pairing is used for the type
     * 23 button handler below.
     */
    override fun onV2ImageTextSnippetType23Clicked(
        tabItem: V2ImageTextSnippetDataType23?,
        value: Boolean
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Clicked(tabItem, value)
    }

    override fun onV2ImageTextSnippetType23ButtonClicked(
        tabItem: V2ImageTextSnippetDataType23?,
        value: Boolean
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType23ButtonClicked(tabItem, value)
    }

    override fun onV2ImageTextSnippetType23IncrementFailed(tabItem: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23IncrementFailed(tabItem)
    }

    override fun onV2ImageTextSnippetType23Decremented(tabItem: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Decremented(tabItem)
    }

    override fun onV2ImageTextSnippetDataType59Clicked(tabItem: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon1Clicked(
        tabItem: V2ImageTextSnippetDataType59?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightIcon1Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon2Clicked(
        tabItem: V2ImageTextSnippetDataType59?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightIcon2Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetDataType59RightButtonClicked(
        tabItem: V2ImageTextSnippetDataType59?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightButtonClicked(tabItem)
    }

    override fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperIncrease(data)
    }

    override fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperDecrease(data)
    }

    override fun onV2ImageTextSnippetType37RightButtonClicked(
        tabItem: V2ImageTextSnippetDataType37?,
        actionItemData: ActionItemData?
    ) {
        // Both the snippet item and its action are forwarded, in that order.
        snippetInteractionProvider.onV2ImageTextSnippetType37RightButtonClicked(
            tabItem,
            actionItemData
        )
    }

    /**
     * The force-click flag is passed through unchanged for the receiver to act on.
     */
    override fun onType36ItemClicked(
        actionItemData: ActionItemData?,
        item: ImageTextSnippetDataType36?,
        forceClick: Boolean
    ) {
        snippetInteractionProvider.onType36ItemClicked(actionItemData, item, forceClick)
    }

    override fun onType36ItemIncremented(snippetItem: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemIncremented(snippetItem)
    }

    override fun onType36ItemDecremented(snippetItem: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemDecremented(snippetItem)
    }

    override fun onType36ItemIncrementFailed(snippetItem: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemIncrementFailed(snippetItem)
    }

    override fun onType38ItemDecremented(snippetItem: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemDecremented(snippetItem)
    }

    override fun onType38ItemIncrementFailed(snippetItem: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemIncrementFailed(snippetItem)
    }

    override fun onType38ItemClicked(snippetItem: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemClicked(snippetItem)
    }

    override fun onType40ItemClicked(item: ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onType40ItemClicked(item)
    }

    /**
     * The view arrives as a WeakReference and is passed on unchanged, so the receiver must handle
     * a cleared reference or a null view.
     */
    override fun onType39ViewImpression(
        view: WeakReference<View?>,
        snippetItem: ImageTextSnippetDataType39?
    ) {
        snippetInteractionProvider.onType39ViewImpression(view, snippetItem)
    }

    override fun onType39ItemClicked(snippetItem: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ItemClicked(snippetItem)
    }

    override fun onType39InfoClicked(snippetItem: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39InfoClicked(snippetItem)
    }

    /**
     * The click event is forwarded together with the item it belongs to.
     */
    override fun onType39RightButtonClicked(
        item: ImageTextSnippetDataType39?,
        actionClickEvent: ActionClickEvent?
    ) {
        snippetInteractionProvider.onType39RightButtonClicked(item, actionClickEvent)
    }

    override fun onType29ItemClicked(item: ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onType29ItemClicked(item)
    }

    override fun onType29ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onType29ButtonClicked(actionItemData)
    }

    override fun onType27ItemClicked(item: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onType27ItemClicked(item)
    }

    override fun onType27ButtonClicked(data: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onType27ButtonClicked(data)
    }

    /**
     * The item is typed Any? and handed on without a type check, so the receiver decides how to
     * treat it.
     */
    override fun onType14ItemClicked(item: Any?) {
        snippetInteractionProvider.onType14ItemClicked(item)
    }

    override fun onType28ItemClicked(item: ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onType28ItemClicked(item)
    }

    override fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?) {
        snippetInteractionProvider.onTooltipSnippetType4Clicked(data)
    }

    override fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?) {
        snippetInteractionProvider.onTooltipSnippetType3Clicked(data)
    }

    override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
        snippetInteractionProvider.onTooltipSnippetType2Clicked(data)
    }

    override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {
        snippetInteractionProvider.onTooltipSnippetType1Clicked(data)
    }

    override fun onTopRightImageClicked(data: ImageData?) {
        snippetInteractionProvider.onTopRightImageClicked(data)
    }

    /**
     * The click action string and the action item are forwarded in that order.
     */
    override fun onTopRightIconClicked(clickAction: String?, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTopRightIconClicked(clickAction, actionItemData)
    }

    override fun onTopRightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onTopRightButtonClicked(data)
    }

    /**
     * The anchor view is non-null and is forwarded as is for the receiver to position against.
     */
    override fun onTopRightCircularIconClicked(
        tag: String?, anchorView: View, data: IconData?) {
        snippetInteractionProvider.onTopRightCircularIconClicked(tag,anchorView,data)
    }

    override fun onTicketSnippetType7Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType7Click(actionItemData)
    }

    override fun onTicketSnippetType5Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5Clicked(actionItemData)
    }

    /**
     * The view is non-null and is forwarded with the tag and icon data.
     */
    override fun onTicketSnippetType5RightIconClicked(tag: String?, view: View, data: IconData?) {
        snippetInteractionProvider.onTicketSnippetType5RightIconClicked(tag,view,data)
    }

    override fun onTimelineContainerButtonClicked(button: ButtonData?) {
        snippetInteractionProvider.onTimelineContainerButtonClicked(button)
    }

    override fun onTimelineFooterRightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimelineFooterRightIconClicked(actionItemData)
    }

    /**
     * All four arguments, including the pop-over check flag and tag, are forwarded in the same
     * order; the receiver decides what the flag does.
     */
    override fun onTimelineType1RightIconClicked(
        actionItemData: ActionItemData?,
        snippetData: TimelineDataType1?,
        checkPopOverCondition: Boolean,
        tag: String?
    ) {
        snippetInteractionProvider.onTimelineType1RightIconClicked(actionItemData,snippetData,checkPopOverCondition,tag)
    }

    /**
     * Both the timeline entry and its parent snippet data are forwarded, in that order.
     */
    override fun onTimelineType3CheckBoxClicked(data: TimelineData?, snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3CheckBoxClicked(data,snippetData)
    }

    override fun onTimelineType3Clicked(snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3Clicked(snippetData)
    }

    override fun onTimelineType3HeaderLongClicked(snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3HeaderLongClicked(snippetData)
    }

    /**
     * Both the timeline entry and its parent snippet data are forwarded, in that order.
     */
    override fun onTimelineType3InstructionEdit(data: TimelineData?, snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3InstructionEdit(data,snippetData)
    }

    override fun onTimelineType3RightButtonClicked(button: ButtonData?) {
        snippetInteractionProvider.onTimelineType3RightButtonClicked(button)
    }

    /**
     * Both the timeline entry and its parent snippet data are forwarded, in that order.
     */
    override fun onTimelineType3RightIconClicked(data: TimelineData?, snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3RightIconClicked(data,snippetData)
    }


    override fun onTipsSnippetType2ApplyClicked(selectedTip: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType2ApplyClicked(selectedTip)
    }

    /**
     * The snippet identifier lets the receiver tell tip snippets apart, since the pill data alone
     * may not.
     */
    override fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, snippetIdentifier: String?) {
        snippetInteractionProvider.onTipsSnippetType2TipClicked(data,snippetIdentifier)
    }

    override fun onTipsSnippetType2ToggleKeyboard(isKeyboardVisible: Boolean) {
        snippetInteractionProvider.onTipsSnippetType2ToggleKeyboard(isKeyboardVisible)
    }

    override fun onTipsSnippetType1ToggleKeyboard(isKeyboardVisible: Boolean) {
        snippetInteractionProvider.onTipsSnippetType1ToggleKeyboard(isKeyboardVisible)
    }

    /**
     * The snippet identifier is forwarded with the pill data so the receiver knows which tips
     * snippet was tapped.
     */
    override fun onTipsSnippetType1Click(data: ZTipPillViewData?, snippetIdentifier: String?) {
        snippetInteractionProvider.onTipsSnippetType1Click(data,snippetIdentifier)
    }

    /**
     * The keyboard state at the moment of the tap is forwarded with the checkbox action.
     */
    override fun onTipsSnippetType1CheckBoxClick(
        isKeyboardVisible: Boolean, checkBoxActionItem: ActionItemData?
    ) {
        snippetInteractionProvider.onTipsSnippetType1CheckBoxClick(isKeyboardVisible,checkBoxActionItem)
    }

    override fun onTipsSnippetType1CustomTipClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType1CustomTipClick(actionItemData)
    }

    override fun onTipsSnippetType1ResetClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onTipsSnippetType1ResetClick(buttonData)
    }

    override fun onTipsSnippetType1ApplyClicked(selectedTip: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType1ApplyClicked(selectedTip)
    }

    /**
     * Called on each clock tick with the current timer value in milliseconds and forwarded without
     * throttling, so the receiver runs at the tick rate.
     */
    override fun onTimerSnippetType8ClockTickCallback(currentTimerMillis: Long) {
        snippetInteractionProvider.onTimerSnippetType8ClockTickCallback(currentTimerMillis)
    }

    override fun onTabSnippetItemGravityChecked(
        callback: TabSnippetInteraction.CheckItemGravityCallback?,
        snippetId: String?,
        itemPosition: Int,
        itemData: Any,
        xOffset: Int,
        viewType: Int
    ) {
        // The wrapped provider is typed only as IBaseCommonSnippetInteractionProvider, so tab
        // callbacks reach it only when it also implements TabSnippetInteraction. Otherwise the
        // call is dropped and the callback passed in is never invoked, so a caller waiting on it
        // gets no answer.
        if (snippetInteractionProvider is TabSnippetInteraction) {
            (snippetInteractionProvider as TabSnippetInteraction).onTabSnippetItemGravityChecked(
                callback,
                snippetId,
                itemPosition,
                itemData,
                xOffset,
                viewType
            )
        }
    }

    override fun onTabSnippetItemInserted(
        itemPosition: Int,
        itemData: Any?,
        snippetId: String?,
        viewType: Int
    ) {
        // Forwarded only when the wrapped provider also implements TabSnippetInteraction;
        // otherwise the insertion event is silently dropped.
        if (snippetInteractionProvider is TabSnippetInteraction) {
            (snippetInteractionProvider as TabSnippetInteraction).onTabSnippetItemInserted(itemPosition,itemData,snippetId,viewType)
        }
    }

    override fun onTabSnippetItemChanged(
        itemPosition: Int,
        itemData: Any?,
        snippetId: String?,
        viewType: Int
    ) {
        // Forwarded only when the wrapped provider also implements TabSnippetInteraction;
        // otherwise the change event is silently dropped.
        if (snippetInteractionProvider is TabSnippetInteraction) {
            (snippetInteractionProvider as TabSnippetInteraction).onTabSnippetItemChanged(itemPosition,itemData,snippetId,viewType)
        }
    }

    /**
     * The source id is non-null while the entry and toggle view may be null; all three are
     * forwarded unchanged.
     */
    override fun onToggleInteracted(
        entry: ToggleButtonData?, sourceId: String, toggle: View?
    ) {
        snippetInteractionProvider.onToggleInteracted(entry,sourceId,toggle)
    }

    /**
     * Visibility changes stop here and never reach the wrapped provider.
     */
    override fun onVisibilityChanged(visibility: Int) {}

    /**
     * Timeline changes are not forwarded; the wrapped provider never sees them through this class.
     */
    override fun onTimelineChanged(timeline: Timeline?, reason: Int) {}

    /**
     * Track changes are not forwarded; the wrapped provider never sees them through this class.
     */
    override fun onTracksChanged(trackGroups: Tracks?) {}

    /**
     * Track selection parameter changes are not forwarded; the wrapped provider never sees them
     * through this class.
     */
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters?) {}

    /**
     * The tab data is required, while the empty-state data may be null and is forwarded as null.
     */
    override fun onTransactionTabSelected(
        tabData: TransactionCategoryData, emptyStateData: TabsEmptyStateData?
    ) {
        snippetInteractionProvider.onTransactionTabSelected(tabData,emptyStateData)
    }

}
