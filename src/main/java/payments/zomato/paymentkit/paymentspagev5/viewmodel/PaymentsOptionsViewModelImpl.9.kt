package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.Timeline
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider

/**
 * Every snippet callback here is forwarded unchanged to snippetInteractionProvider, except
 * onStarted, onSuccess, onSurfaceSizeChanged and onTimelineChanged, which this class handles
 * itself. A new callback added to PaymentsSnippetInteractionProvider therefore needs an override
 * here, or it will not reach the injected provider.
 */
class PaymentsOptionsViewModelImpl(private val snippetInteractionProvider: PaymentsSnippetInteractionProvider) :
    ViewModel(), CoroutineScope, PaymentOptionsVM, PaymentsSnippetInteractionProvider {

    override fun onSnippetViewClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSnippetViewClicked(data)
    }

    override fun onStaggeredRvSnippetType1itemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onStaggeredRvSnippetType1itemClicked(data)
    }

    override fun onStart() {
        snippetInteractionProvider.onStart()
    }

    /**
     * This does not forward to snippetInteractionProvider, unlike onStart above. It calls
     * showRefreshContainer on this view model instead. Routing it to the provider would change
     * what the page shows when the callback fires.
     */
    override fun onStarted() {
        this.showRefreshContainer()
    }

    override fun onStepperDecrementIconClicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperDecrementIconClicked(data)
    }

    override fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperIncrementIconClicked(data)
    }

    override fun onSubItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSubItemButtonClicked(data)
    }

    override fun onSubtitleIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSubtitleIconClicked(data)
    }

    /**
     * A successful api-call action only hides the overlay. The response is not passed to
     * snippetInteractionProvider, so the provider never sees this result. It is called even when
     * the response is null.
     */
    override fun onSuccess(response: ApiCallActionResponse?) {
        this.hideOverlay()
    }

    override fun onSuffixButtonClicked(data: TextData?) {
        snippetInteractionProvider.onSuffixButtonClicked(data)
    }

    /**
     * This body is empty on purpose. Size changes are dropped and nothing is forwarded to
     * snippetInteractionProvider.
     */
    override fun onSurfaceSizeChanged(w: Int, h: Int) {

    }

    override fun onSwitchClicked(view: View, data: ActionSnippetType4Data?) {
        snippetInteractionProvider.onSwitchClicked(view, data)
    }

    /**
     * Both arguments may be null and are passed through unchecked. The provider must handle null
     * snippet or scroll data.
     */
    override fun onTab8ScrollStateChanged(baseTabSnippetData: BaseTabSnippet?, scrollData: RecyclerViewScrollData?) {
        snippetInteractionProvider.onTab8ScrollStateChanged(baseTabSnippetData, scrollData)
    }

    override fun onTabLayoutScrolled(value: Int) {
        snippetInteractionProvider.onTabLayoutScrolled(value)
    }

    /**
     * The index is nullable and is forwarded as given. A null index reaches the provider as null
     * and is not replaced with a default position.
     */
    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        index: Int?
    ) {
        snippetInteractionProvider.onTabSnippetItemClicked(baseTabSnippetData, item, index)
    }

    override fun onTabSnippetItemUnSelected(baseTabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?) {
        snippetInteractionProvider.onTabSnippetItemUnSelected(baseTabSnippetData, item)

    }

    override fun onTagLayoutType1Clicked(data: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutType1Clicked(data)
    }

    override fun onTagLayoutType2Clicked(data: ZTagLayoutItemDataType2?) {
        snippetInteractionProvider.onTagLayoutType2Clicked(data)
    }

    override fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutType3ActionClicked(data)
    }

    override fun onTextButtonSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextButtonSnippetType5Clicked(data)
    }

    override fun onTextButtonType3ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3ButtonClicked(data)
    }

    override fun onTextButtonType3Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3Clicked(data)
    }

    /**
     * A null string from the text field is forwarded as null, not as an empty string.
     */
    override fun onTextChanged(data: String?) {
        snippetInteractionProvider.onTextChanged(data)
    }

    override fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onTextClicked(view, data)
    }

    override fun onTextFieldFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onTextFieldFocusChange(hasFocus)
    }


    override fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onTextParentClicked(view, data)
    }

    override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        snippetInteractionProvider.onTextSnippetType10Clicked(data)
    }

    override fun onTextSnippetType13Clicked(data: TextSnippetType13Data?) {
        snippetInteractionProvider.onTextSnippetType13Clicked(data)
    }


    override fun onTextSnippetType15BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15BottomButtonClicked(data)
    }

    override fun onTextSnippetType15Clicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTextSnippetType15Clicked(data)
    }

    override fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTextSnippetType15RightButton2Clicked(data)
    }

    override fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTextSnippetType15RightButtonClicked(data)
    }

    override fun onTextSnippetType15TitleButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15TitleButtonClicked(data)
    }

    /**
     * The filterId is forwarded unchanged next to the action data. The provider receives both
     * values, including nulls.
     */
    override fun onTextSnippetType15TooltipButtonClicked(data: ActionItemData?, filterId: String?) {
        snippetInteractionProvider.onTextSnippetType15TooltipButtonClicked(data, filterId)
    }

    override fun onTextSnippetType16Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType16Clicked(data)
    }

    override fun onTextSnippetType17ItemClicked(data: TextSnippetType17Item?) {
        snippetInteractionProvider.onTextSnippetType17ItemClicked(data)

    }

    override fun onTextSnippetType20Clicked(data: TextSnippetType20Data?) {
        snippetInteractionProvider.onTextSnippetType20Clicked(data)
    }

    override fun onTextSnippetType21Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21Clicked(data)
    }

    override fun onTextSnippetType21RightIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21RightIconClicked(data)
    }

    override fun onTextSnippetType22Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType22Clicked(data)
    }

    /**
     * The action data parameter is non-null here, unlike most sibling callbacks. Callers must pass
     * a value.
     */
    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTextSnippetType2Clicked(actionItemData)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Click(data)
    }

    /**
     * The ActionClickEvent is passed along with the data, so the provider can tell which click
     * produced it. Either value may be null.
     */
    override fun onTextSnippetType3RightIconClick(data: ActionItemData?, actionClickEvent: ActionClickEvent?) {
        snippetInteractionProvider.onTextSnippetType3RightIconClick(data, actionClickEvent)
    }

    override fun onTextSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType5Clicked(data)
    }


    /**
     * The rating value is forwarded without range checks. Any bounds must be enforced by the
     * caller or the provider.
     */
    override fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, value: Int) {
        snippetInteractionProvider.onTextSnippetType9RatingChanged(data, value)

    }

    /**
     * The root view, the textbox and the focus flag are forwarded in the same order as received.
     */
    override fun onTextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        focus: Boolean
    ) {
        snippetInteractionProvider.onTextboxEditTextFocusChange(root, textboxView, focus)
    }

    override fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?) {
        snippetInteractionProvider.onTicketSnippetType11BottomButtonClicked(data)
    }

    override fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?) {
        snippetInteractionProvider.onTicketSnippetType11Clicked(data)
    }

    override fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data?) {
        snippetInteractionProvider.onTicketSnippetType12Clicked(data)
    }

    override fun onTicketSnippetType12RightTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType12RightTagClicked(data)
    }

    override fun onTicketSnippetType3Click(data: TicketSnippetType3Data?) {
        snippetInteractionProvider.onTicketSnippetType3Click(data)
    }

    override fun onTicketSnippetType5BottomContainerButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5BottomContainerButtonClicked(data)
    }

    override fun onTicketSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5Clicked(data)
    }

    /**
     * The argument order is filterId, view, data, and it must match the provider's signature.
     * Swapping the order would compile only if the types lined up.
     */
    override fun onTicketSnippetType5RightIconClicked(
        filterId: String?,
        view: View,
        data: IconData?
    ) {
        snippetInteractionProvider.onTicketSnippetType5RightIconClicked(filterId, view, data)
    }

    override fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6BottomButtonClicked(data)
    }

    override fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6Clicked(data)
    }

    override fun onTicketSnippetType7Click(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType7Click(data)
    }

    override fun onTicketSnippetType8Clicked(data: TicketSnippetType8Data?) {
        snippetInteractionProvider.onTicketSnippetType8Clicked(data)
    }

    override fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTicketSnippetType9ButtonClicked(actionItemData)
    }

    /**
     * This body is empty, so player timeline changes are ignored and the reason code is not
     * inspected.
     */
    override fun onTimelineChanged(timeline: Timeline?, reason: Int) {

    }

    /**
     * The parent TimelineData and the tapped item are both forwarded, so the provider can find the
     * item within its timeline.
     */
    override fun onTimelineType3CheckBoxClicked(data: TimelineData?, item: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3CheckBoxClicked(data, item)
    }

    override fun onTimelineType3Clicked(data: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3Clicked(data)
    }

    override fun onTimelineType3HeaderLongClicked(data: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3HeaderLongClicked(data)
    }

    override fun onTimelineType3InstructionEdit(data: TimelineData?, item: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3InstructionEdit(data, item)
    }

    override fun onTimelineType3RightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onTimelineType3RightButtonClicked(data)
    }

    override fun onTimelineType3RightIconClicked(data: TimelineData?, item: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3RightIconClicked(data, item)
    }

    override fun onTimerFinish(data: ActionItemData?) {
        snippetInteractionProvider.onTimerFinish(data)
    }

    override fun onTimerSnippetDataType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetDataType5Clicked(data)
    }

    override fun onTimerSnippetType4ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4ButtonClicked(data)
    }

    override fun onTimerSnippetType4TimerCompleted(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4TimerCompleted(data)
    }

    override fun onTimerSnippetType5TimerCompleted(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType5TimerCompleted(data)
    }

    override fun onTimerSnippetType8CountdownEnded(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType8CountdownEnded(data)
    }

    override fun onTimerType6Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerType6Clicked(data)
    }

    override fun onTimerType6TagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerType6TagClicked(data)
    }

    override fun onTipsSnippetType1ApplyClicked(data: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType1ApplyClicked(data)
    }

    override fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, data: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType1CheckBoxClick(isChecked, data)
    }

    override fun onTipsSnippetType1Click(data: ZTipPillViewData?, key: String?) {
        snippetInteractionProvider.onTipsSnippetType1Click(data, key)
    }

    override fun onTipsSnippetType1CustomTipClick(data: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType1CustomTipClick(data)
    }

    override fun onTipsSnippetType1ResetClick(data: ButtonData?) {
        snippetInteractionProvider.onTipsSnippetType1ResetClick(data)
    }

    override fun onTipsSnippetType1ToggleKeyboard(isShow: Boolean) {
        snippetInteractionProvider.onTipsSnippetType1ToggleKeyboard(isShow)
    }

    override fun onTipsSnippetType2ApplyClicked(data: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType2ApplyClicked(data)
    }

    override fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, key: String?) {
        snippetInteractionProvider.onTipsSnippetType2TipClicked(data, key)
    }

    override fun onTipsSnippetType2ToggleKeyboard(isShow: Boolean) {
        snippetInteractionProvider.onTipsSnippetType2ToggleKeyboard(isShow)
    }

    /**
     * The check state comes first, then the action data, then the item, all forwarded as received.
     */
    override fun onTipsSnippetType3CheckBoxClick(isChecked: Boolean, data: ActionItemData?, item: TipsSnippetDataType3?) {
        snippetInteractionProvider.onTipsSnippetType3CheckBoxClick(isChecked, data, item)
    }

    /**
     * The amount is carried inside the pill data. No parsing or validation of the entered amount
     * happens here.
     */
    override fun onTipsSnippetType3CustomCardAmountEntered(data: ZTipPillViewData?, item: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardAmountEntered(data, item)
    }

    override fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isChecked: Boolean) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardTipClicked(data, isChecked)
    }

    override fun onTipsSnippetType3SuffixIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType3SuffixIconClicked(data)
    }

    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isChecked: Boolean) {
        snippetInteractionProvider.onTipsSnippetType3TipClicked(data, isChecked)
    }

    /**
     * The keyboard toggle passes the view so the provider can act on it, for example by focusing
     * it.
     */
    override fun onTipsSnippetType3ToggleKeyboard(
        isShow: Boolean,
        view: View,
        item: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onTipsSnippetType3ToggleKeyboard(isShow, view, item)
    }

    /**
     * Despite its name, isParent is a nullable View, not a flag. It is forwarded as it stands, and
     * sourceId is non-null.
     */
    override fun onToggleInteracted(
        data: ToggleButtonData?,
        sourceId: String,
        isParent: View?
    ) {
        snippetInteractionProvider.onToggleInteracted(data, sourceId, isParent)
    }

    override fun onToggleSnippetType1Toggled(data: ToggleSnippetDataType1?) {
        snippetInteractionProvider.onToggleSnippetType1Toggled(data)
    }

    /**
     * The left and right vote buttons take different non-null data types. The left takes action
     * data and the right takes the whole snippet data.
     */
    override fun onToggleVoteSnippetLeftButtonClicked(data: ActionItemData) {
        snippetInteractionProvider.onToggleVoteSnippetLeftButtonClicked(data)
    }

    override fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData) {
        snippetInteractionProvider.onToggleVoteSnippetRightButtonClicked(data)
    }

    override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {
        snippetInteractionProvider.onTooltipSnippetType1Clicked(data)
    }

    override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
        snippetInteractionProvider.onTooltipSnippetType2Clicked(data)
    }

    override fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?) {
        snippetInteractionProvider.onTooltipSnippetType3Clicked(data)
    }

    override fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?) {
        snippetInteractionProvider.onTooltipSnippetType4Clicked(data)
    }

    override fun onTopRightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onTopRightButtonClicked(data)
    }

    /**
     * The anchorView is non-null and is passed through, so the provider can position something
     * relative to it.
     */
    override fun onTopRightCircularIconClicked(
        filterId: String?,
        anchorView: View,
        data: IconData?
    ) {
        snippetInteractionProvider.onTopRightCircularIconClicked(filterId, anchorView, data)
    }

    override fun onTopRightIconClicked(filterId: String?, data: ActionItemData?) {
        snippetInteractionProvider.onTopRightIconClicked(filterId, data)
    }

    override fun onTopRightImageClicked(data: ImageData?) {
        snippetInteractionProvider.onTopRightImageClicked(data)
    }
}
