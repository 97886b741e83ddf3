package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.media3.common.VideoSize
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.TagLayoutDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type18.ZInfoRailType18Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider

/**
 * View model for the payments options page. It implements the snippet interaction interface
 * itself, so snippets can be bound straight to it, and it hands every callback to the injected
 * provider unchanged: same arguments, same order, nullability kept. The only callbacks it handles
 * itself are the two video callbacks at the end, which do nothing.
 */
class PaymentsOptionsViewModelImpl(
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider
) : ViewModel(), CoroutineScope, PaymentOptionsVM, PaymentsSnippetInteractionProvider {

    /**
     * Coroutines launched from this scope run on Dispatchers.IO, so any work that touches views
     * must switch to the main thread. Because the job is a SupervisorJob, one failing child does
     * not cancel its siblings. The getter builds the context on each access rather than storing
     * it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    /**
     * The snippet callbacks below are pure pass-throughs. Any filtering, null handling or
     * analytics belongs in the provider, not here, so that every host of the provider behaves the
     * same way.
     */
    override fun onV3Type60Clicked(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV3Type60Clicked(clickAction2)
    }

    override fun onV3Type71ButtonClick(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV3Type71ButtonClick(clickAction2)
    }

    override fun onV3VideoTextSnippetType45CollectionInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45CollectionInteracted(data, position)
    }

    override fun onV3VideoTextSnippetType45FavInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45FavInteracted(data, position)
    }

    /**
     * The snippet data may be null here; the provider receives the null as is and decides what to
     * do with it.
     */
    override fun onV3VideoTextSnippetType45Subtitle3Expanded(snippetdata: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onV3VideoTextSnippetType45Subtitle3Expanded(snippetdata)
    }

    /**
     * Unlike most callbacks here, this one takes non-null data, so callers must have the snippet
     * data in hand before invoking it.
     */
    override fun onV4ImageTextSnippetDataType17Clicked(data: V4ImageTextSnippetDataType17) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType17Clicked(data)
    }

    override fun onV4ImageTextSnippetDataType20BottomTagClicked(bottomTagClickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20BottomTagClicked(bottomTagClickAction)
    }

    override fun onV4ImageTextSnippetDataType20Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType11Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType11Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType14Clicked(snippetData: V4ImageTextSnippetType14Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType14Clicked(snippetData)
    }

    override fun onV4ImageTextSnippetType15BottomButtonClick(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomButtonClick(clickAction2)
    }

    override fun onV4ImageTextSnippetType15BottomTagClick(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomTagClick(clickAction2)
    }

    override fun onV4ImageTextSnippetType15Click(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15Click(clickAction)
    }

    override fun onV4ImageTextSnippetType15RightTagClick(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15RightTagClick(clickAction2)
    }

    override fun onV4ImageTextSnippetType16ButtonClick(snippetData: ButtonData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16ButtonClick(snippetData)
    }

    override fun onV4ImageTextSnippetType16Click(type: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16Click(type)
    }

    /**
     * Decrease, increase and increment-fail are separate callbacks. A failed increment is reported
     * on its own rather than as an increase, so the provider can tell the two apart.
     */
    override fun onV4ImageTextSnippetType16StepperDecrease(type: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperDecrease(type)
    }

    override fun onV4ImageTextSnippetType16StepperIncrease(type: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrease(type)
    }

    override fun onV4ImageTextSnippetType16StepperIncrementFail(type: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrementFail(type)
    }

    override fun onV4ImageTextSnippetType18ButtonClicked(item: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18ButtonClicked(item)
    }

    override fun onV4ImageTextSnippetType18Clicked(item: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18Clicked(item)
    }

    override fun onV4ImageTextSnippetType19ButtonClicked(buttonAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19ButtonClicked(buttonAction)
    }

    override fun onV4ImageTextSnippetType19Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType19LeftImageClicked(leftImageClickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19LeftImageClicked(leftImageClickAction)
    }

    override fun onV4ImageTextSnippetType23Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType23RightIconClicked(rightIconClickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23RightIconClicked(rightIconClickAction)
    }

    override fun onV4ImageTextSnippetType4Clicked(type: V4ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onV4ImageTextSnippetType4Clicked(type)
    }

    /**
     * The dismiss value is forwarded untouched alongside the click action, and it may be null.
     */
    override fun onV4ImageTextSnippetType5Clicked(clickAction: ActionItemData?, dismiss: String?) {
        snippetInteractionProvider.onV4ImageTextSnippetType5Clicked(clickAction, dismiss)
    }

    override fun onV4ImageTextSnippetType7Clicked(item: V4ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onV4ImageTextSnippetType7Clicked(item)
    }

    override fun onV4ImageTextSnippetType9Clicked(clickAction: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType9StepperDecrement(clickAction: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperDecrement(clickAction)
    }

    override fun onV4ImageTextSnippetType9StepperIncrement(clickAction: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperIncrement(clickAction)
    }

    /**
     * The position is a Long, in the same unit the player reports; it is passed on without
     * conversion.
     */
    override fun onVideoCarouselPositionChange(impressionId: String?, isPlaying: Boolean, currentPosition: Long) {
        snippetInteractionProvider.onVideoCarouselPositionChange(impressionId, isPlaying, currentPosition)
    }

    /**
     * In this callback the first argument is a String named position, which differs from the Long
     * position in the callback above. The two are forwarded separately and must not be swapped.
     */
    override fun onVideoCarouselPositionUpdate(position: String?, isPlaying: Boolean, videoPosition: Long) {
        snippetInteractionProvider.onVideoCarouselPositionUpdate(position, isPlaying, videoPosition)
    }

    override fun onVideoCompleted(impressionId: String?, videoId: String?) {
        snippetInteractionProvider.onVideoCompleted(impressionId, videoId)
    }

    /**
     * This is the only callback that returns a value. The provider's Boolean is returned
     * unchanged, so the caller's handling of a video end depends entirely on the provider.
     */
    override fun onVideoEnded(url: String): Boolean =
        snippetInteractionProvider.onVideoEnded(url)

    /**
     * Unlike onVideoEnded, this variant returns nothing; the two are kept distinct and both are
     * forwarded.
     */
    override fun onVideoPlaybackEnded(url: String) {
        snippetInteractionProvider.onVideoPlaybackEnded(url)
    }

    override fun onVideoShowcaseButtonClicked(buttonData: ActionItemData?, videoShowcaseData: ZVideoShowcaseSnippetData?) {
        snippetInteractionProvider.onVideoShowcaseButtonClicked(buttonData, videoShowcaseData)
    }

    override fun onVideoSnippetType4Clicked(item: ActionItemData?, videoTag: String?) {
        snippetInteractionProvider.onVideoSnippetType4Clicked(item, videoTag)
    }

    override fun onVideoSnippetType4Impression(item: ActionItemData?, videoTag: String?) {
        snippetInteractionProvider.onVideoSnippetType4Impression(item, videoTag)
    }

    /**
     * The flag carries the showcase's muted state after the toggle and is forwarded as given.
     */
    override fun onVideoSoundToggled(isShowCaseMuted: Boolean) {
        snippetInteractionProvider.onVideoSoundToggled(isShowCaseMuted)
    }

    override fun onVideoThresholdReached(videoShowcaseData: ActionItemData?) {
        snippetInteractionProvider.onVideoThresholdReached(videoShowcaseData)
    }

    override fun onViewPagerSnippetType6BottomContainerButtonClicked(button: ActionItemData?, data: ViewPagerSnippetType6Data?) {
        snippetInteractionProvider.onViewPagerSnippetType6BottomContainerButtonClicked(button, data)
    }

    override fun onZAccordionSnippetType10ContainerClicked(clickedItem: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10ContainerClicked(clickedItem)
    }

    override fun onZAccordionSnippetType10ItemClicked(clickedItem: AccordionSnippetDataType10ExpandedContainerItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10ItemClicked(clickedItem)
    }

    override fun onZAccordionSnippetType10TitleClicked(clickedAction: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TitleClicked(clickedAction)
    }

    override fun onZAccordionSnippetType10Toggled(snippetData: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10Toggled(snippetData)
    }

    override fun onZAccordionSnippetType10TooltipClicked(tooltipInfoAction: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TooltipClicked(tooltipInfoAction)
    }

    override fun onZAccordionSnippetType17ContainerClicked(snippetData: AccordionSnippetDataType17?) {
        snippetInteractionProvider.onZAccordionSnippetType17ContainerClicked(snippetData)
    }

    /**
     * The selected date is non-null, while the snippet data may be null. The two Boolean flags are
     * forwarded in the same order, so the argument positions must stay aligned with the provider's
     * signature.
     */
    override fun onZCalendarSnippetDateChanged(selectedDate: Date, snippetData: CalendarSnippetDataType1?, deselectInputText: Boolean, eventCallbackAfterDateSelected: Boolean) {
        snippetInteractionProvider.onZCalendarSnippetDateChanged(selectedDate, snippetData, deselectInputText, eventCallbackAfterDateSelected)
    }

    override fun onZCheckBoxType3BottomButtonClicked(clickedAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3BottomButtonClicked(clickedAction)
    }

    override fun onZCheckBoxType3SnippetClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3SnippetClicked(clickAction)
    }

    override fun onZCheckBoxType4Clicked(item: CheckBoxSnippetType4Data?) {
        snippetInteractionProvider.onZCheckBoxType4Clicked(item)
    }

    override fun onZCheckBoxType5CheckboxToggled(clickedItem: CheckBoxSnippetType5Data?) {
        snippetInteractionProvider.onZCheckBoxType5CheckboxToggled(clickedItem)
    }

    override fun onZCheckBoxType5Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5Clicked(clickAction)
    }

    override fun onZCheckBoxType5SuffixIconClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5SuffixIconClicked(clickAction)
    }

    override fun onZCheckBoxType6Clicked(clickedItem: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Clicked(clickedItem)
    }

    override fun onZCheckBoxType6Toggled(clickedItem: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Toggled(clickedItem)
    }

    override fun onZCheckBoxType7CheckboxToggled(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7CheckboxToggled(clickAction)
    }

    override fun onZCheckBoxType7Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7Clicked(clickAction)
    }

    /**
     * The checked state is passed explicitly rather than read from the item, because the item may
     * be null.
     */
    override fun onZCheckBoxType8CheckboxToggled(isChecked: Boolean, clickedItem: CheckboxSnippetType8Data?) {
        snippetInteractionProvider.onZCheckBoxType8CheckboxToggled(isChecked, clickedItem)
    }

    override fun onZHorizontalSliderProgressValueChanged(sliderData: HorizontalSliderSnippetData?) {
        snippetInteractionProvider.onZHorizontalSliderProgressValueChanged(sliderData)
    }

    override fun onZImageCollectionSnippetType1ContainerClicked(action: ActionItemData?) {
        snippetInteractionProvider.onZImageCollectionSnippetType1ContainerClicked(action)
    }

    override fun onZInfoRailType14BottomContainerClicked(snippetData: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14BottomContainerClicked(snippetData)
    }

    override fun onZInfoRailType14Clicked(snippetData: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14Clicked(snippetData)
    }

    override fun onZInfoRailType18Clicked(clickedData: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18Clicked(clickedData)
    }

    override fun onZInfoRailType18RightButtonClicked(clickedData: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18RightButtonClicked(clickedData)
    }

    override fun onZInputType3TimerEnd(interactionData: ActionItemData?) {
        snippetInteractionProvider.onZInputType3TimerEnd(interactionData)
    }

    /**
     * Focus is a nullable Boolean here, so the provider can receive null in addition to true and
     * false.
     */
    override fun onZInputType5FocusChanged(hasFocus: Boolean?) {
        snippetInteractionProvider.onZInputType5FocusChanged(hasFocus)
    }

    /**
     * Despite its name, the second argument is an ActionItemData; it is forwarded exactly in
     * second position.
     */
    override fun onZInputType5TextChanged(text: String?, backgroundColor: ActionItemData?, data: InputTextSnippetType5Data?) {
        snippetInteractionProvider.onZInputType5TextChanged(text, backgroundColor, data)
    }

    /**
     * The action and the tab id are non-null, and the id is optional. Callers must supply the
     * first two.
     */
    override fun onZPlanWidgetSnippetType2ButtonTapped(data: ActionItemData, tabId: String, id: String?) {
        snippetInteractionProvider.onZPlanWidgetSnippetType2ButtonTapped(data, tabId, id)
    }

    override fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, containerType: String?) {
        snippetInteractionProvider.onZPlanWidgetSnippetType2ItemSelected(tabId, containerType)
    }

    /**
     * The position is forwarded as given; it is not checked against any list size here.
     */
    override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {
        snippetInteractionProvider.onZRadioButtonChecked(data, position)
    }

    override fun onZSavingSnippetType2BottomButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2BottomButtonClicked(clickAction)
    }

    override fun onZSavingSnippetType2RightButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2RightButtonClicked(clickAction)
    }

    override fun onZTagLayout5Clicked(snippetData: TagLayoutDataType5?) {
        snippetInteractionProvider.onZTagLayout5Clicked(snippetData)
    }

    override fun onZTagLayout6Clicked(snippetData: TagLayoutDataType6?) {
        snippetInteractionProvider.onZTagLayout6Clicked(snippetData)
    }

    override fun onZTextButtonSnippetType6LeftButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6LeftButtonClicked(clickAction)
    }

    override fun onZTextButtonSnippetType6RightButtonClicked(rightButtonAction: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6RightButtonClicked(rightButtonAction)
    }

    override fun onZTextButtonSnippetType6TitleClicked(rightButtonAction: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6TitleClicked(rightButtonAction)
    }

    override fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6InputFieldFocusChange(data)
    }

    /**
     * The pill index is nullable and is not range-checked before being forwarded.
     */
    override fun onZTextFieldType6PillClicked(index: Int?, data: TextFieldSnippetType6Data.PillData?) {
        snippetInteractionProvider.onZTextFieldType6PillClicked(index, data)
    }

    override fun onZTextFieldType6RightIconClicked(data: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6RightIconClicked(data)
    }

    /**
     * This one takes a non-null action, unlike the other button callbacks, which accept null.
     */
    override fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onZTextSnippetType6ButtonClicked(actionItemData)
    }

    override fun onZTickerSnippetType2Click(forwardingAction: ZTickerSnippetType2Data?) {
        snippetInteractionProvider.onZTickerSnippetType2Click(forwardingAction)
    }

    override fun onZTicketSnippetType1Clicked(clickedItem: TicketSnippetType1Data?) {
        snippetInteractionProvider.onZTicketSnippetType1Clicked(clickedItem)
    }

    override fun onZTicketSnippetType2BottomButton2Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButton2Clicked(clickAction)
    }

    override fun onZTicketSnippetType2BottomButtonClicked(clickedItem: TicketSnippetType2Data?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButtonClicked(clickedItem)
    }

    override fun onZV2ImageTextSnippetType18Clicked(clickedItem: V2ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType18Clicked(clickedItem)
    }

    /**
     * The quantity layout view may be null and is passed through, so the provider must handle a
     * missing view.
     */
    override fun onZV2ImageTextSnippetType19Clicked(item: V2ImageTextSnippetDataType19?, quantityLayout: View?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType19Clicked(item, quantityLayout)
    }

    override fun onZV2ImageTextSnippetType19ImageClicked(actionData: ActionItemData?, snippetData: V2ImageTextSnippetDataType19?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType19ImageClicked(actionData, snippetData)
    }

    /**
     * Here the view is non-null, while the snippet data may be null.
     */
    override fun onZV2ImageTextSnippetType20Clicked(view: View, data: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType20Clicked(view, data)
    }

    /**
     * Volume changes are deliberately ignored and are not forwarded to the provider.
     */
    override fun onVolumeChanged(volume: Float) {
        // no-op
    }

    /**
     * Video size changes are also ignored and never reach the provider, even when the size is
     * null.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize?) {
        // no-op
    }
}
