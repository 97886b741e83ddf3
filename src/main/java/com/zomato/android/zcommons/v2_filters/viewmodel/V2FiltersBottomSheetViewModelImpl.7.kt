package com.zomato.android.zcommons.v2_filters.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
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
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

// Handles the tab and filter interactions of the V2 filters bottom sheet and
// forwards the other snippet interactions to snippetInteractionProvider.
open class V2FiltersBottomSheetViewModelImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
) : ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider, TabSnippetInteraction {

    /**
     * This backs the selected-section LiveData that is updated on each tab click.
     */
    private val baseTabSectionSelectedLD = MutableLiveData<BaseTabSectionData>()

    /**
     * When show-more is deselected, this sends the tab id and the number of clicks to replay,
     * which is the filter id count of the selected item.
     */
    override fun onShowMoreBaseTabSnippetItemUnSelected(tabId: String?) {
        // A null item list for the tab ends the method here. An empty list is mapped to null just
        // below, so an empty list also posts nothing.
        getTabItemList(tabId)?.let { tabItemList ->
            val finalItemList = if (CollectionHelper.isEmpty(tabItemList)) null else tabItemList
            if (finalItemList != null) {
                // Reads the stored pair for this tab, whose first element is the selected
                // position. A missing map, tab entry or position falls back to -1, which means
                // nothing is selected and no event is posted.
                val selectedItemPos = getTabSelectionMapLD().value?.get(tabId)?.first ?: -1
                if (selectedItemPos != -1) {
                    val selectedItem = CollectionHelper.getElementAt(selectedItemPos, finalItemList)
                    // The click count is the number of filter ids on the selected item. For
                    // example, an item with three filterIds gives 3. If the position is out of
                    // range or filterIds is null, the count is 0.
                    val numberOfClicksToBeMade =
                        selectedItem?.filterIds?.size
                            ?: 0
                    // Posts one event carrying the tab id and the click count. Only the tab id and
                    // the count are set; the other two fields stay null.
                    getShowMoreUniversalListUpdateEvent().value =
                        UpdateTabItemChildDataProvider(null, tabId, numberOfClicksToBeMade, null)
                }
            }
        }
    }

    /**
     * This handles a tab item click. It moves the isSelected flag from the previously stored item
     * to the clicked one, updates the selection map, and publishes the tab section data.
     */
    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        position: Int?
    ) {
        // The first callback after the child views were created only resets the flag
        if (baseTabSnippetData.areChildViewsAlreadyCreated == true) {
            // Clearing the flag means only the next callback is swallowed. Callbacks after that
            // one reach the selection logic below.
            baseTabSnippetData.areChildViewsAlreadyCreated = false
            return
        }
        // A null position means there is nothing to select. In that case neither the selection map
        // nor the section LiveData changes.
        if (position != null) {
            val tabId = baseTabSnippetData.tabConfig?.id
            getTabSelectionMapLD().value.takeIf { it != null }?.let { map->
                val selectedItemPos = map[tabId]?.first ?:-1
                val list = map[tabId]?.second
                // The old item is deselected before the new one is selected. If position equals
                // the old index, the item ends up selected.
                CollectionHelper.getElementAt(selectedItemPos, list)?.apply {
                    isSelected = false
                }
                CollectionHelper.getElementAt(position, list)?.apply {
                    isSelected = true
                }
                // The same map instance is changed in place and then assigned back. Assigning the
                // value again is what notifies observers; changing the entries alone does not.
                map[tabId] = Pair(position, list)
                getTabSelectionMapLD().value = map
            }
            // maxItems comes from the filter section whose id matches this tab's id. It is null if
            // the init model is not set yet or no section matches.
            getBaseTabSectionSelectedLD().value = BaseTabSectionData(
                headerText = baseTabSnippetData.tabConfig?.id,
                position,
                getV2FiltersInitModelLD().value?.let { listData ->
                    listData.filterSections?.find { it.id == baseTabSnippetData.tabConfig?.id }
                }?.config?.maxItems
            )
            // The header item is looked up by the clicked position in the tab's item list. If the
            // list is null or the position is out of range, null is passed to tracking.
            val tabsList = getTabItemList(tabId)
            val headerItem = CollectionHelper.getElementAt(position, tabsList)
            // Tracking runs only when atomicProvider is set. Without it, the click still updates
            // selection state but records no impression.
            if (atomicProvider != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    UIKitDataTrackerProviderImpl, headerItem, null, 14
                )
            }
        }
    }

    /**
     * This player callback is not used by the bottom sheet, so it is left as a no-op.
     */
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit

    /**
     * This player callback is not used by the bottom sheet, so it is left as a no-op.
     */
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit

    /**
     * From here on, snippet callbacks are passed unchanged to snippetInteractionProvider. The
     * arguments are forwarded as given, with no checks or changes.
     */
    override fun onSingleImageClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSingleImageClicked(actionData)
    }

    override fun onSingleTagItemClicked(extraData: ActionItemData) {
        snippetInteractionProvider.onSingleTagItemClicked(extraData)
    }

    override fun onSlotSelectionMade() {
        snippetInteractionProvider.onSlotSelectionMade()
    }

    override fun onSnackbarType4SnippetImpression(type4Data: SnackbarSnippetDataType4?) {
        snippetInteractionProvider.onSnackbarType4SnippetImpression(type4Data)
    }

    override fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onSnippet37BottomButtonClicked(data)
    }

    override fun onSnippetClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onSnippetClicked(actionItemData)
    }

    override fun onSnippetDismissed(type24Data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(type24Data)
    }

    override fun onSnippetHeaderClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSnippetHeaderClicked(actionData)
    }

    override fun onSnippetType32BottomButtonClicked(type32Data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomButtonClicked(type32Data)
    }

    override fun onSnippetType32BottomRightButtonClicked(type32Data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomRightButtonClicked(type32Data)
    }

    override fun onSnippetType32Clicked(type32Data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32Clicked(type32Data)
    }

    override fun onSnippetType37Clicked(itemData: ActionItemData?, data: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onSnippetType37Clicked(itemData, data)
    }

    override fun onSnippetType37RightButtonClicked(
        actionData: ActionItemData?,
        snippetData: ImageTextSnippetDataType37?
    ) {
        snippetInteractionProvider.onSnippetType37RightButtonClicked(actionData, snippetData)
    }

    override fun onSnippetType37TimerEnd(actionData: ActionItemData?) {
        snippetInteractionProvider.onSnippetType37TimerEnd(actionData)
    }

    /**
     * The callback is handed to the provider, which is expected to report the toggle result
     * through it.
     */
    override fun onSnippetType37ToggleButtonClicked(
        toggleButtonData: ToggleButtonData?,
        callBack: Function1<Boolean?, Unit>
    ) {
        snippetInteractionProvider.onSnippetType37ToggleButtonClicked(toggleButtonData, callBack)
    }

    override fun onSnippetType48Clicked(
        actionData: ActionItemData?,
        snippetData: ImageTextSnippetDataType48?
    ) {
        snippetInteractionProvider.onSnippetType48Clicked(actionData, snippetData)
    }

    override fun onSnippetViewClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onSnippetViewClicked(actionItemData)
    }

    override fun onStaggeredRvSnippetType1itemClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onStaggeredRvSnippetType1itemClicked(actionData)
    }

    /**
     * onStart is forwarded as well, so lifecycle start reaches the provider through this view
     * model.
     */
    override fun onStart() {
        snippetInteractionProvider.onStart()
    }

    override fun onStepperDecrementIconClicked(type3Data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperDecrementIconClicked(type3Data)
    }

    override fun onStepperIncrementIconClicked(type3Data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperIncrementIconClicked(type3Data)
    }

    override fun onSubItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSubItemButtonClicked(data)
    }

    override fun onSubtitleButtonClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSubtitleButtonClicked(actionData)
    }

    override fun onSubtitleIconClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSubtitleIconClicked(actionData)
    }

    override fun onSuffixButtonClicked(textData: TextData?) {
        snippetInteractionProvider.onSuffixButtonClicked(textData)
    }

    /**
     * Surface size changes are ignored here and are not forwarded to snippetInteractionProvider.
     */
    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit

    /**
     * The View is passed through together with the data, so the provider can work with the clicked
     * switch view itself.
     */
    override fun onSwitchClicked(view: View, data: ActionSnippetType4Data?) {
        snippetInteractionProvider.onSwitchClicked(view, data)
    }

    /**
     * Scroll state for tab type 8 is forwarded along with the tab data; neither is inspected here.
     */
    override fun onTab8ScrollStateChanged(
        tabSnippetData: BaseTabSnippet?,
        scrollData: RecyclerViewScrollData?
    ) {
        snippetInteractionProvider.onTab8ScrollStateChanged(tabSnippetData, scrollData)
    }

    /**
     * Tab layout scroll positions are forwarded as they are; this does not change the tab
     * selection map.
     */
    override fun onTabLayoutScrolled(position: Int) {
        snippetInteractionProvider.onTabLayoutScrolled(position)
    }

    /**
     * This runs when a tab item is deselected.
     */
    override fun onTabSnippetItemUnSelected(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?
    ) {
        // This follows the same rule as onTabSnippetItemClicked: the first callback after the
        // child views were created only resets the flag and changes no state.
        if (baseTabSnippetData.areChildViewsAlreadyCreated == true) {
            baseTabSnippetData.areChildViewsAlreadyCreated = false
            return
        }
        // The unselect event carries the tab id and its section's maxItems, but no position.
        // Observers get only the header and the limit.
        getBaseTabSectionUnSelectedLD().value = BaseTabSectionData(
            headerText = baseTabSnippetData.tabConfig?.id,
            maxItems = getV2FiltersInitModelLD().value?.let { listData ->
                listData.filterSections?.find { it.id == baseTabSnippetData.tabConfig?.id }
            }?.config?.maxItems,
        )
    }

    override fun onTagLayoutType1Clicked(tagData: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutType1Clicked(tagData)
    }

    override fun onTagLayoutType2Clicked(tagData: ZTagLayoutItemDataType2?) {
        snippetInteractionProvider.onTagLayoutType2Clicked(tagData)
    }

    override fun onTagLayoutType3ActionClicked(tagData: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutType3ActionClicked(tagData)
    }

    override fun onTextButtonSnippetType5Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTextButtonSnippetType5Clicked(actionData)
    }

    override fun onTextButtonType3ButtonClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3ButtonClicked(actionData)
    }

    override fun onTextButtonType3Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3Clicked(actionData)
    }

    /**
     * Search text, including null, goes straight to the provider. This view model keeps no copy of
     * it.
     */
    override fun onTextChanged(newSearchText: String?) {
        snippetInteractionProvider.onTextChanged(newSearchText)
    }

    override fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onTextClicked(view, data)
    }

    /**
     * Focus changes of text fields are forwarded without being recorded here.
     */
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

    override fun onTextSnippetType15BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15BottomButtonClicked(actionItemData)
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

    override fun onTextSnippetType15TitleButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15TitleButtonClicked(actionItemData)
    }

    override fun onTextSnippetType15TooltipButtonClicked(
        data: ActionItemData?,
        extra: String?
    ) {
        snippetInteractionProvider.onTextSnippetType15TooltipButtonClicked(data, extra)
    }

    override fun onTextSnippetType16Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType16Clicked(actionItemData)
    }

    override fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item?) {
        snippetInteractionProvider.onTextSnippetType17ItemClicked(item)
    }

    override fun onTextSnippetType20Clicked(data: TextSnippetType20Data?) {
        snippetInteractionProvider.onTextSnippetType20Clicked(data)
    }

    override fun onTextSnippetType21Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21Clicked(actionItemData)
    }

    override fun onTextSnippetType21RightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21RightIconClicked(actionItemData)
    }

    override fun onTextSnippetType22Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType22Clicked(actionItemData)
    }

    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTextSnippetType2Clicked(actionItemData)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Click(data)
    }

    override fun onTextSnippetType3RightIconClick(
        clickActionData: ActionItemData?,
        extra: ActionClickEvent?
    ) {
        snippetInteractionProvider.onTextSnippetType3RightIconClick(clickActionData, extra)
    }

    override fun onTextSnippetType5Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType5Clicked(actionItemData)
    }

    override fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, rating: Int) {
        snippetInteractionProvider.onTextSnippetType9RatingChanged(data, rating)
    }

    override fun onTextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        hasFocus: Boolean
    ) {
        snippetInteractionProvider.onTextboxEditTextFocusChange(root, textboxView, hasFocus)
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

    override fun onTicketSnippetType12RightTagClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType12RightTagClicked(actionData)
    }

    override fun onTicketSnippetType3Click(data: TicketSnippetType3Data?) {
        snippetInteractionProvider.onTicketSnippetType3Click(data)
    }

    override fun onTicketSnippetType5BottomContainerButtonClicked(ticketCtaData: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5BottomContainerButtonClicked(ticketCtaData)
    }
}
