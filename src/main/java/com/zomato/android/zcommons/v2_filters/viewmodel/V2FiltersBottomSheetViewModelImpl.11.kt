package com.zomato.android.zcommons.v2_filters.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.TagLayoutDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type18.ZInfoRailType18Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.ZV2ResCardDataType18
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.utils.NudgeInfoData
import java.util.Date

// Forwards snippet interaction callbacks to the wrapped snippet interaction provider.
open class V2FiltersBottomSheetViewModelImpl(private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider) :
    ViewModel(),
    V2FiltersBottomSheetViewModel,
    IBaseCommonSnippetInteractionProvider,
    TabSnippetInteraction {

    /**
     * Each override in this class is a single pass-through call, and the provider receives the
     * same arguments in the same order. No state is kept here, so a repeated or duplicate event is
     * forwarded as many times as it arrives.
     */
    override fun onZAccordionSnippetType10TitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TitleClicked(data)
    }

    /**
     * The toggled snippet's data is passed as received and may be null.
     */
    override fun onZAccordionSnippetType10Toggled(type: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10Toggled(type)
    }

    override fun onZAccordionSnippetType10TooltipClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TooltipClicked(data)
    }

    /**
     * This reports a click on the whole container, separate from the type 10 title and tooltip
     * callbacks above.
     */
    override fun onZAccordionSnippetType17ContainerClicked(type: AccordionSnippetDataType17?) {
        snippetInteractionProvider.onZAccordionSnippetType17ContainerClicked(type)
    }

    override fun onZCalendarSnippetDateChanged(
        selectedDate: Date,
        type: CalendarSnippetDataType1?,
        isStartDate: Boolean,
        isEndDate: Boolean
    ) {
        // Both flags are passed through exactly as received, and nothing here checks that at most
        // one of them is true. The date is passed as the same object, so any change the provider
        // makes to it is visible to the caller.
        snippetInteractionProvider.onZCalendarSnippetDateChanged(selectedDate, type, isStartDate, isEndDate)
    }

    override fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3BottomButtonClicked(data)
    }

    override fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3SnippetClicked(data)
    }

    /**
     * Type 4 receives its full snippet data, while types 3 and 7 receive only action data.
     */
    override fun onZCheckBoxType4Clicked(data: CheckBoxSnippetType4Data?) {
        snippetInteractionProvider.onZCheckBoxType4Clicked(data)
    }

    /**
     * Toggling the checkbox and clicking the row are separate events, so each goes to its own
     * provider method.
     */
    override fun onZCheckBoxType5CheckboxToggled(data: CheckBoxSnippetType5Data?) {
        snippetInteractionProvider.onZCheckBoxType5CheckboxToggled(data)
    }

    override fun onZCheckBoxType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5Clicked(data)
    }

    override fun onZCheckBoxType5SuffixIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5SuffixIconClicked(data)
    }

    override fun onZCheckBoxType6Clicked(data: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Clicked(data)
    }

    /**
     * Toggle and click both carry the same type 6 data. The method name is the only thing that
     * tells them apart.
     */
    override fun onZCheckBoxType6Toggled(data: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Toggled(data)
    }

    override fun onZCheckBoxType7CheckboxToggled(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7CheckboxToggled(data)
    }

    override fun onZCheckBoxType7Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7Clicked(data)
    }

    override fun onZCheckBoxType8CheckboxToggled(
        isChecked: Boolean,
        data: CheckboxSnippetType8Data?
    ) {
        // The checked state goes first and the data second. This differs from most callbacks in
        // this class, so keep that order if the signature changes.
        snippetInteractionProvider.onZCheckBoxType8CheckboxToggled(isChecked, data)
    }

    /**
     * This fires on every progress change the slider reports, with no throttling in this class.
     */
    override fun onZHorizontalSliderProgressValueChanged(data: HorizontalSliderSnippetData?) {
        snippetInteractionProvider.onZHorizontalSliderProgressValueChanged(data)
    }

    override fun onZImageCollectionSnippetType1ContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZImageCollectionSnippetType1ContainerClicked(data)
    }

    override fun onZInfoRailType14BottomContainerClicked(data: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14BottomContainerClicked(data)
    }

    override fun onZInfoRailType14Clicked(data: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14Clicked(data)
    }

    override fun onZInfoRailType18Clicked(data: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18Clicked(data)
    }

    override fun onZInfoRailType18RightButtonClicked(data: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18RightButtonClicked(data)
    }

    /**
     * The timer end event is forwarded with its action data, which may be null.
     */
    override fun onZInputType3TimerEnd(data: ActionItemData?) {
        snippetInteractionProvider.onZInputType3TimerEnd(data)
    }

    /**
     * The focus state is a nullable Boolean, so the provider must handle three states: true, false
     * and null.
     */
    override fun onZInputType5FocusChanged(isFocused: Boolean?) {
        snippetInteractionProvider.onZInputType5FocusChanged(isFocused)
    }

    /**
     * All three arguments may be null independently. Keep them in the order text, action data,
     * input data.
     */
    override fun onZInputType5TextChanged(text: String?, data: ActionItemData?, inputData: InputTextSnippetType5Data?) {
        snippetInteractionProvider.onZInputType5TextChanged(text, data, inputData)
    }

    override fun onZPlanWidgetSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        selectedId: String?
    ) {
        // The data and tab id are non-null and the selected id is nullable. The provider receives
        // the same nullability, with no defaulting here.
        snippetInteractionProvider.onZPlanWidgetSnippetType2ButtonTapped(data, tabId, selectedId)
    }

    /**
     * An absent selected id reaches the provider as null. It is never turned into an empty string.
     */
    override fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, selectedId: String?) {
        snippetInteractionProvider.onZPlanWidgetSnippetType2ItemSelected(tabId, selectedId)
    }

    /**
     * The index goes through unchanged. Any range check on it belongs to the provider.
     */
    override fun onZRadioButtonChecked(data: ZRadioButtonData, index: Int) {
        snippetInteractionProvider.onZRadioButtonChecked(data, index)
    }

    override fun onZSavingSnippetType2BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2BottomButtonClicked(data)
    }

    override fun onZSavingSnippetType2RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2RightButtonClicked(data)
    }

    /**
     * Tag layouts 5 and 6 have different data types, so each needs its own override.
     */
    override fun onZTagLayout5Clicked(type: TagLayoutDataType5?) {
        snippetInteractionProvider.onZTagLayout5Clicked(type)
    }

    override fun onZTagLayout6Clicked(type: TagLayoutDataType6?) {
        snippetInteractionProvider.onZTagLayout6Clicked(type)
    }

    override fun onZTextButtonSnippetType6LeftButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6LeftButtonClicked(data)
    }

    override fun onZTextButtonSnippetType6RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6RightButtonClicked(data)
    }

    override fun onZTextButtonSnippetType6TitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6TitleClicked(data)
    }

    /**
     * Focus changes forward only the snippet data. The new focus state is not passed separately.
     */
    override fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6InputFieldFocusChange(data)
    }

    /**
     * The pill index and the pill data are nullable independently. A null index with non-null data
     * reaches the provider as is.
     */
    override fun onZTextFieldType6PillClicked(pillIndex: Int?, data: TextFieldSnippetType6Data.PillData?) {
        snippetInteractionProvider.onZTextFieldType6PillClicked(pillIndex, data)
    }

    override fun onZTextFieldType6RightIconClicked(data: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6RightIconClicked(data)
    }

    /**
     * This one callback takes non-null action data, so a null payload cannot reach the provider
     * through this path.
     */
    override fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onZTextSnippetType6ButtonClicked(actionItemData)
    }

    override fun onZTickerSnippetType2Click(data: ZTickerSnippetType2Data?) {
        snippetInteractionProvider.onZTickerSnippetType2Click(data)
    }

    override fun onZTicketSnippetType1Clicked(data: TicketSnippetType1Data?) {
        snippetInteractionProvider.onZTicketSnippetType1Clicked(data)
    }

    override fun onZTicketSnippetType2BottomButton2Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButton2Clicked(data)
    }

    override fun onZTicketSnippetType2BottomButtonClicked(data: TicketSnippetType2Data?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButtonClicked(data)
    }

    override fun onZV2ImageTextSnippetType18Clicked(type: V2ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType18Clicked(type)
    }

    override fun onZV2ImageTextSnippetType19Clicked(
        type: V2ImageTextSnippetDataType19?,
        view: View?
    ) {
        // The snippet data comes before the view here.
        snippetInteractionProvider.onZV2ImageTextSnippetType19Clicked(type, view)
    }

    override fun onZV2ImageTextSnippetType19ImageClicked(
        data: ActionItemData?,
        type: V2ImageTextSnippetDataType19?
    ) {
        // The action data comes before the snippet data. Both may be null.
        snippetInteractionProvider.onZV2ImageTextSnippetType19ImageClicked(data, type)
    }

    override fun onZV2ImageTextSnippetType20Clicked(
        view: View,
        type: V2ImageTextSnippetDataType20?
    ) {
        // The view comes first and is non-null, which is the reverse of the type 19 click above.
        // Keep each order matched to its own interface method.
        snippetInteractionProvider.onZV2ImageTextSnippetType20Clicked(view, type)
    }

    override fun onZV2ImageTextSnippetType20CopyIconClicked(type: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType20CopyIconClicked(type)
    }

    override fun onZV2ImageTextSnippetType22Clicked(type: ZV2ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType22Clicked(type)
    }

    /**
     * Decrease and increase are separate calls. Any bounds on the stepper value are not enforced
     * here.
     */
    override fun onZV2ImageTextSnippetType27StepperDecrease(type: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperDecrease(type)
    }

    override fun onZV2ImageTextSnippetType27StepperIncrease(type: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperIncrease(type)
    }

    override fun onZV2ImageTextSnippetType40ButtonClicked(
        data: ActionItemData?,
        buttonData: ButtonData?
    ) {
        // The item action and the button data are separate nullable arguments. Either one may
        // arrive without the other.
        snippetInteractionProvider.onZV2ImageTextSnippetType40ButtonClicked(data, buttonData)
    }

    override fun onZV2ImageTextSnippetType40Clicked(
        view: View,
        type: V2ImageTextSnippetDataType40?
    ) {
        // The non-null view comes first, matching the type 20 and type 74 click callbacks.
        snippetInteractionProvider.onZV2ImageTextSnippetType40Clicked(view, type)
    }

    override fun onZV2ImageTextSnippetType41ButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType41ButtonClicked(data)
    }

    override fun onZV2ImageTextSnippetType45Clicked(type: V2ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType45Clicked(type)
    }

    override fun onZV2ImageTextSnippetType47BottomButtonClick(type: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47BottomButtonClick(type)
    }

    /**
     * This type 47 callback carries type 2 snippet data, as declared in the signature. It is
     * forwarded without conversion.
     */
    override fun onZV2ImageTextSnippetType47ResCardClick(type: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47ResCardClick(type)
    }

    override fun onZV2ImageTextSnippetType47TopContainerClick(type: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47TopContainerClick(type)
    }

    override fun onZV2ImageTextSnippetType74Clicked(
        view: View,
        type: V2ImageTextSnippetDataType74?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType74Clicked(view, type)
    }

    override fun onZV2ImageTextType52Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ImageTextType52Click(data)
    }

    override fun onZV2ResCardType18Click(type: ZV2ResCardDataType18?) {
        snippetInteractionProvider.onZV2ResCardType18Click(type)
    }

    override fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12AdditionalInfoClicked(data)
    }

    override fun onZV2ResType12BottomContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12BottomContainerClicked(data)
    }

    /**
     * The view and tooltip container are both nullable, so an impression can be reported with
     * neither present.
     */
    override fun onZV2ResType12Impression(view: View?, container: ZTooltipDataContainer?) {
        snippetInteractionProvider.onZV2ResType12Impression(view, container)
    }

    override fun onZV2ResType12RightButtonClicked(
        data: ActionItemData?,
        view: View?
    ) {
        // The action data comes before the view here, unlike the type 20, 40 and 74 clicks, where
        // the view comes first.
        snippetInteractionProvider.onZV2ResType12RightButtonClicked(data, view)
    }

    override fun onZV2ResType12SubtitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12SubtitleClicked(data)
    }

    override fun onZV2ResType12TopContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12TopContainerClicked(data)
    }

    override fun onZV2ResType13BottomItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13BottomItemButtonClicked(data)
    }

    /**
     * This mirrors the type 12 impression. Both arguments may be null.
     */
    override fun onZV2ResType13BottomItemImpression(view: View?, container: ZTooltipDataContainer?) {
        snippetInteractionProvider.onZV2ResType13BottomItemImpression(view, container)
    }

    override fun onZV2ResType13RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13RightButtonClicked(data)
    }

    override fun onZV2ResType16FloatingContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerClicked(data)
    }

    /**
     * Dismissal is reported separately from a click on the same floating container.
     */
    override fun onZV2ResType16FloatingContainerDismissed(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerDismissed(data)
    }

    /**
     * This impression forwards only action data, with no view.
     */
    override fun onZV2ResType16Impression(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16Impression(data)
    }

    override fun onZV2ResType16InfoContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16InfoContainerClicked(data)
    }

    override fun onZV2ResType16LeftTagContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16LeftTagContainerClicked(data)
    }

    /**
     * Both arguments are non-null, so every nudge event forwarded here has an anchor view and
     * nudge info.
     */
    override fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        snippetInteractionProvider.onZV2ResType16NudgeVisible(anchorView, nudgeInfoData)
    }

    override fun onZV2ResType16RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16RightButtonClicked(data)
    }

    override fun onZV2ResType16SecondarySubtitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleClicked(data)
    }

    override fun onZV2ResType16SecondarySubtitleIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleIconClicked(data)
    }

    override fun onZV2ResType16SubtitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SubtitleClicked(data)
    }

    override fun onZV2ResType16TitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16TitleClicked(data)
    }

    override fun onZV2RestaurantCardType10BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType10BottomButtonClicked(data)
    }

    override fun onZV2RestaurantCardType17BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType17BottomButtonClicked(data)
    }

    override fun onZV3ImageTextSnippetType10Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType10Clicked(data)
    }

    override fun onZV3ImageTextSnippetType12Clicked(type: ZV3ImageTextSnippetDataType12?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType12Clicked(type)
    }

    override fun onZV3ImageTextSnippetType13ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13ButtonClick(data)
    }

    override fun onZV3ImageTextSnippetType13Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13Click(data)
    }

    override fun onZV3ImageTextSnippetType25Clicked(type: ZV3ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType25Clicked(type)
    }

    override fun onZV3ImageTextSnippetType33ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ButtonClick(data)
    }

    override fun onZV3ImageTextSnippetType33Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33Click(data)
    }

    override fun onZV3ImageTextSnippetType33TopRightIconClick(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33TopRightIconClick(data)
    }
}
