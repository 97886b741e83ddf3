package com.zomato.android.zcommons.v2_filters.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type28.V2ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

/**
 * Implements IBaseCommonSnippetInteractionProvider by passing every callback unchanged to the
 * injected snippetInteractionProvider, so snippet views bound to this view model reach the same
 * handler as elsewhere. No state is kept here and no callback is filtered, reordered or dropped. A
 * new method added to the interface needs a matching forward here, or its events stop at this
 * class.
 */
class V2FiltersBottomSheetViewModelImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(), V2FiltersBottomSheetViewModel, 
    IBaseCommonSnippetInteractionProvider, TabSnippetInteraction {

    /**
     * Every forward below passes null arguments through unchanged. Null handling is the provider's
     * job.
     */
    override fun onV2ImageTextSnippetType38ItemClicked(data: V2ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV2ImageTextSnippetType38ItemClicked(data)
    }

    override fun onV2ImageTextSnippetType43Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType43Clicked(actionItemData)
    }

    override fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?) {
        snippetInteractionProvider.onV2ImageTextSnippetType46Clicked(data)
    }

    override fun onV2ImageTextSnippetType60Clicked(itemData: V2ImageTextSnippetType60Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType60Clicked(itemData)
    }

    /**
     * Both the button and its click event are forwarded. Either may be null and neither is checked
     * here.
     */
    override fun onV2ImageTextSnippetType60RightButtonClicked(
        actionButton: ButtonData?,
        actionClickEvent: ActionClickEvent?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType60RightButtonClicked(
            actionButton, actionClickEvent
        )
    }

    override fun onV2ImageTextSnippetType63Clicked(itemData: V2ImageTextSnippetType63Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType63Clicked(itemData)
    }

    override fun onV2ImageTextSnippetType64Clicked(itemData: V2ImageTextSnippetType64Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType64Clicked(itemData)
    }

    /**
     * The button click and the whole-card click for type 65 take the same two arguments. Only the
     * method name tells them apart, so keep each one wired to its matching provider method.
     */
    override fun onV2ImageTextSnippetType65ButtonClicked(
        actionItemData: ActionItemData?,
        zV2ImageTextSnippetType65Data: ZV2ImageTextSnippetType65Data?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType65ButtonClicked(
            actionItemData,
            zV2ImageTextSnippetType65Data
        )
    }

    override fun onV2ImageTextSnippetType65Clicked(
        actionItemData: ActionItemData?,
        zV2ImageTextSnippetType65Data: ZV2ImageTextSnippetType65Data?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType65Clicked(
            actionItemData,
            zV2ImageTextSnippetType65Data
        )
    }

    override fun onV2ImageTextSnippetType67Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType67Clicked(actionItemData)
    }

    /**
     * position is passed through with no range check. Any bounds handling belongs to the provider.
     */
    override fun onV2ImageTextSnippetType67PageSelected(
        position: Int,
        itemData: V2ImageTextSnippetType67Data?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType67PageSelected(position, itemData)
    }

    /**
     * This is a view event, not a click, so it may fire whenever the item is shown. Nothing here
     * deduplicates it.
     */
    override fun onV2ImageTextSnippetType69ItemViewed(dataType69: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69ItemViewed(dataType69)
    }

    override fun onV2ImageTextSnippetType69StepperDecrease(dataType69: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69StepperDecrease(dataType69)
    }

    override fun onV2ImageTextSnippetType69StepperIncrease(dataType69: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69StepperIncrease(dataType69)
    }

    override fun onV2ImageTextSnippetType70Clicked(itemData: ZV2ImageTextSnippetType70Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType70Clicked(itemData)
    }

    override fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType76ButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType76Clicked(data)
    }

    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Clicked(data)
    }

    /**
     * Reports an increment the stepper refused. It is its own callback rather than a flagged
     * increment, so the provider can react to the refusal separately.
     */
    override fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79IncrementFail(data)
    }

    override fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79LeftButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79RightButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79RightIconClicked(data)
    }

    override fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79RightImageClicked(data)
    }

    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79StepperDecrement(data)
    }

    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79StepperIncrement(data)
    }

    /**
     * Carries no arguments, so the provider cannot tell which type 79 timer ended from this call
     * alone.
     */
    override fun onV2ImageTextSnippetType79TimerEnd() {
        snippetInteractionProvider.onV2ImageTextSnippetType79TimerEnd()
    }

    /**
     * uniqueSnippetId is non-null, so every tick the provider receives is tied to one snippet.
     * displayTime may be null and is passed through unchanged. The method is called on every tick,
     * so any work added here runs at that rate.
     */
    override fun onV2ImageTextSnippetType79TimerTick(
        uniqueSnippetId: String,
        tickDuration: Long,
        displayTime: String?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType79TimerTick(
            uniqueSnippetId, tickDuration, displayTime
        )
    }

    override fun onV2ImageTextSnippetType82ButtonClick(data: V2ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV2ImageTextSnippetType82ButtonClick(data)
    }

    override fun onV2ImageTextSnippetType82Click(data: V2ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV2ImageTextSnippetType82Click(data)
    }

    override fun onV2ImageTextType10RightAction2Click(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextType10RightAction2Click(data)
    }

    override fun onV2Res10HeaderContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2Res10HeaderContainerClicked(actionItemData)
    }

    /**
     * anchorView is a non-null View here and in the Res17 variant. It is forwarded as is, so the
     * provider can position UI against it without a null check.
     */
    override fun onV2Res10TopRightCircularIconClicked(
        postBackUrl: String?,
        anchorView: View,
        iconData: IconData?
    ) {
        snippetInteractionProvider.onV2Res10TopRightCircularIconClicked(
            postBackUrl, anchorView, iconData
        )
    }

    override fun onV2Res15TopLeftImageClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2Res15TopLeftImageClicked(actionItemData)
    }

    override fun onV2Res17TopRightCircularIconClicked(
        postBackUrl: String?,
        anchorView: View,
        iconData: IconData?
    ) {
        snippetInteractionProvider.onV2Res17TopRightCircularIconClicked(
            postBackUrl, anchorView, iconData
        )
    }

    override fun onV2ResCardType8Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8Clicked(data)
    }

    override fun onV2ResCardType8StoryOpenClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8StoryOpenClicked(data)
    }

    override fun onV2ResCardType8TimerComplete(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8TimerComplete(data)
    }

    override fun onV2ResCardType8TimerTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8TimerTagClicked(data)
    }

    /**
     * The name spells Cart rather than Card and must stay exactly as the interface declares it to
     * keep overriding.
     */
    override fun onV2ResCartType8BottomTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCartType8BottomTagClicked(data)
    }

    override fun onV2TextSnippetType83Interaction(data: V2TextSnippetDataType83?) {
        snippetInteractionProvider.onV2TextSnippetType83Interaction(data)
    }

    override fun onV2TitleSubtitleSnippetType84Interacted(itemData: V2TitleSubtitleSnippetDataType84?) {
        snippetInteractionProvider.onV2TitleSubtitleSnippetType84Interacted(itemData)
    }

    override fun onV2Type13ItemClicked(itemData: V2ImageTextSnippetDataType13?) {
        snippetInteractionProvider.onV2Type13ItemClicked(itemData)
    }

    /**
     * sourceSnippetUniqueId is nullable and forwarded as is. It is the only value here that
     * identifies which snippet sent the button.
     */
    override fun onV2Type13RightButtonClicked(
        actionButton: ButtonData?,
        sourceSnippetUniqueId: String?
    ) {
        snippetInteractionProvider.onV2Type13RightButtonClicked(
            actionButton, sourceSnippetUniqueId
        )
    }

    override fun onV2Type28ItemClicked(dataType28: V2ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onV2Type28ItemClicked(dataType28)
    }

    override fun onV2Type29ItemClicked(dataType29: V2ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onV2Type29ItemClicked(dataType29)
    }

    override fun onV2Type68BottomRightIconClicked(iconData: IconData?) {
        snippetInteractionProvider.onV2Type68BottomRightIconClicked(iconData)
    }

    /**
     * isVisible is forwarded raw. Repeated identical values are not collapsed here.
     */
    override fun onV2Type68VideoStateChange(isVisible: Boolean) {
        snippetInteractionProvider.onV2Type68VideoStateChange(isVisible)
    }

    override fun onV2Type71ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV2Type71ButtonClick(data)
    }

    override fun onV2Type71SnippetClick(clickedItem: V2ImageTextSnippetDataType71?) {
        snippetInteractionProvider.onV2Type71SnippetClick(clickedItem)
    }

    override fun onV2Type72BottomButtonClicked(data: V2ImageTextSnippetDataType72?) {
        snippetInteractionProvider.onV2Type72BottomButtonClicked(data)
    }

    override fun onV2Type72CheckBoxOrSnippetClicked(data: V2ImageTextSnippetDataType72?) {
        snippetInteractionProvider.onV2Type72CheckBoxOrSnippetClicked(data)
    }

    override fun onV2Type72RightIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2Type72RightIconClicked(data)
    }

    override fun onV3ImageTextSnippetType12Subtitle4Expanded(
        zv3ImageTextSnippetDataType12: ZV3ImageTextSnippetDataType12?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType12Subtitle4Expanded(
            zv3ImageTextSnippetDataType12
        )
    }

    override fun onV3ImageTextSnippetType15Click(data: V3ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onV3ImageTextSnippetType15Click(data)
    }

    override fun onV3ImageTextSnippetType16ButtonClick(data: V3ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV3ImageTextSnippetType16ButtonClick(data)
    }

    /**
     * The type 21 callback takes nullable data, unlike type 30. Null is forwarded, and isIncrement
     * keeps the tap direction.
     */
    override fun onV3ImageTextSnippetType21Clicked(
        snippetType21: V3ImageTextSnippetDataType21?,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType21Clicked(snippetType21, isIncrement)
    }

    override fun onV3ImageTextSnippetType21Decremented(data: V3ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onV3ImageTextSnippetType21Decremented(data)
    }

    /**
     * This is the type 21 counterpart of the failed-increment callbacks. Null data is forwarded
     * unchanged.
     */
    override fun onV3ImageTextSnippetType21IncrementFailed(data: V3ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onV3ImageTextSnippetType21IncrementFailed(data)
    }

    override fun onV3ImageTextSnippetType22ButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22ButtonClick(buttonData)
    }

    override fun onV3ImageTextSnippetType22Click(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22Click(data)
    }

    /**
     * The parameter named iconData is an ActionItemData here, so it carries the action, not the
     * icon.
     */
    override fun onV3ImageTextSnippetType22RightIconClick(iconData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22RightIconClick(iconData)
    }

    override fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperDecrease(data)
    }

    override fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrease(data)
    }

    /**
     * Failed increments for type 22 are kept apart from StepperIncrease in the same way, so a
     * refused step is never counted as a success.
     */
    override fun onV3ImageTextSnippetType22StepperIncrementFail(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrementFail(data)
    }

    override fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24BottomButtonClick(data)
    }

    override fun onV3ImageTextSnippetType24Click(data: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24Click(data)
    }

    override fun onV3ImageTextSnippetType24LeftButtonClick(data: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24LeftButtonClick(data)
    }

    override fun onV3ImageTextSnippetType24RightButtonClick(data: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24RightButtonClick(data)
    }

    override fun onV3ImageTextSnippetType28Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType28Click(data)
    }

    override fun onV3ImageTextSnippetType29BottomButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType29BottomButtonClicked(buttonData)
    }

    override fun onV3ImageTextSnippetType29IconClicked(data: IconData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType29IconClicked(data)
    }

    /**
     * snippetType30 is non-null here, unlike most callbacks in this class. Kotlin rejects a null
     * argument at the call site, so the provider never sees null for this event. The isIncrement
     * flag is passed on as given and only tells which direction was tapped.
     */
    override fun onV3ImageTextSnippetType30Clicked(
        snippetType30: V3ImageTextSnippetDataType30,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Clicked(snippetType30, isIncrement)
    }

    override fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Decremented(data)
    }

    override fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV3ImageTextSnippetType30IncrementFailed(data)
    }

    /**
     * The type 30 left and right button callbacks also take non-null data. A caller holding only a
     * nullable V3ImageTextSnippetDataType30 has to resolve null before calling, because this
     * method cannot absorb it.
     */
    override fun onV3ImageTextSnippetType30LeftButtonClicked(snippetType30: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30LeftButtonClicked(snippetType30)
    }

    override fun onV3ImageTextSnippetType30RightButtonClicked(snippetType30: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30RightButtonClicked(snippetType30)
    }

    /**
     * This is a separate event from onV3ImageTextSnippetType30Clicked, even though both carry the
     * same data and flag. Keep them apart so the provider can tell a stepper tap from a plain
     * click.
     */
    override fun onV3ImageTextSnippetType30StepperClicked(
        v3ImageTextSnippetDataType30: V3ImageTextSnippetDataType30,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30StepperClicked(
            v3ImageTextSnippetDataType30, isIncrement
        )
    }

    override fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType31Clicked(data)
    }

    /**
     * Button click and card click for type 32 share one signature. Swapping the forwards would
     * route button taps to the card handler without any compile error.
     */
    override fun onV3ImageTextSnippetType32ButtonClick(
        actionItemData: ActionItemData?,
        snippetData: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32ButtonClick(
            actionItemData,
            snippetData
        )
    }

    override fun onV3ImageTextSnippetType32Click(
        actionItemData: ActionItemData?,
        snippetData: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32Click(
            actionItemData,
            snippetData
        )
    }

    override fun onV3ImageTextSnippetType32StepperDecrease(
        item: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperDecrease(item)
    }

    override fun onV3ImageTextSnippetType32StepperIncrease(
        item: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrease(item)
    }

    /**
     * Type 32 stepper failures follow the same split: the increase and the failed increase reach
     * the provider through different methods.
     */
    override fun onV3ImageTextSnippetType32StepperIncrementFail(
        item: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrementFail(item)
    }

    override fun onV3ImageTextSnippetType34BottomButtonClicked(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomButtonClicked(item)
    }

    /**
     * Unlike the Res10 and Res17 icon callbacks, anchorView is nullable here. The provider has to
     * handle a missing anchor for this event.
     */
    override fun onV3ImageTextSnippetType34BottomContainerItemClicked(
        item: V3Type34BottomContainerItemData?,
        postBackUrl: String?,
        anchorView: View?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerItemClicked(
            item, postBackUrl, anchorView
        )
    }

    /**
     * The parameter named iconData is the bottom container item, not an IconData, and it is
     * forwarded unchanged.
     */
    override fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(
        iconData: V3Type34BottomContainerItemData?,
        postBackUrl: String?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerRightIconClicked(
            iconData, postBackUrl
        )
    }

    /**
     * isChecked is the new checkbox state, and it is forwarded before the data argument, in the
     * provider's own argument order.
     */
    override fun onV3ImageTextSnippetType34CheckboxChecked(
        isChecked: Boolean,
        data: V3ImageTextSnippetType34Data?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34CheckboxChecked(isChecked, data)
    }

    override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Clicked(data)
    }

}
