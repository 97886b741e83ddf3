package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.interfaces.FilterSchedulingListener
import com.zomato.android.zcommons.search.LocationPostBodyBuilder
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.utils.MapUtils
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.HeaderItem
import com.zomato.android.zcommons.v2_filters.data.UpdateDynamicFiltersActionData
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.helper.FilterHeaderType
import com.zomato.android.zcommons.v2_filters.helper.FilterLayoutBuilder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ZV4ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoCardData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4

open class V2FiltersBottomSheetViewModelImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : ViewModel(), V2FiltersBottomSheetViewModel,
    IBaseCommonSnippetInteractionProvider, TabSnippetInteraction
{

    override val v2FiltersInitModelLD: MutableLiveData<V2FiltersBottomSheetInitModel> =
        MutableLiveData()
    private fun updateV2FiltersBottomSheetModel(data: V2FiltersBottomSheetInitModel) {
        // The model is set first because every step below reads v2FiltersInitModelLD.value.
        v2FiltersInitModelLD.value = data
        // The order matters. The post filters map feeds the tab selection and the filter keys, and
        // applyFilterSelection runs last so it sees all of the derived maps.
        updatePostFiltersMap()
        updateTabSelectionMap()
        computeFilterKeys()
        updateTabSectionToFilterMap()
        applyFilterSelection()
    }



    fun addCommonRequestParams(postBody: HashMap<String, Any?>, ctaData: ApiCallActionData?) {
        // The location and a request_type of "default" are written first. Keys in the CTA post
        // body parsed below can overwrite them.
        postBody["location"] =
            LocationPostBodyBuilder.buildLocationPostBody()
        postBody["request_type"] = "default"
        // Fails if the communicator has not been initialised yet
        CommunicatorHolder.communicator
        // The CTA post body is parsed from JSON into a map and merged over the common keys. When
        // ctaData or its body is null, the parse result is passed straight to MapUtils.putAll.
        MapUtils.putAll(
            postBody,
            BaseGsonParser.fromJson(HashMap<String, Any>()::class.java,
                ctaData?.postBody,
                "Edition") as HashMap<String, Any?>?)
        // Written last, so this value always wins over a same-named key from the CTA body. It is
        // null when no model is set.
        postBody["common_filter_modal_params"] =
            v2FiltersInitModelLD.value?.commonFilterModalParams

    }

    // Header items depend on the header type. Type 1 builds them from the section itself. Type 2
    // uses the prebuilt items for the selected tab. Any other type, a null config, or type 2 with
    // no selected tab gives an empty list.
    fun getSectionHeaderItems(section: FilterSection): List<UniversalRvData> {
        var items: List<UniversalRvData> = emptyList()
        val headerType = section.config?.headerType
        if (headerType == FilterHeaderType.FILTER_HEADER_TYPE_1.type) {
            items = FilterLayoutBuilder.buildSectionHeaderItems(section)
        } else if (headerType == FilterHeaderType.FILTER_HEADER_TYPE_2.type) {
            val id = section.id
            // Index of the currently selected tab for this section, -1 when none
            val selectedTabIndex = tabSelectionMapLD.value?.get(id)?.first ?: -1
            if (selectedTabIndex != -1) {
                // A missing section entry or a missing tab index leaves the result empty; no
                // exception is thrown.
                tabSectionToFilterMapLD.value?.get(id)?.get(selectedTabIndex)?.let { items = it }
            }
        }
        return items
    }

    private fun updateV2ModalFilters(updatedFilterData: UpdateDynamicFiltersActionData?) {
        // A null payload leaves every map, LiveData and the footer untouched.
        updatedFilterData ?: return
        // Rebuilding the model first refreshes postFiltersMap, the tab maps, the filter keys and
        // the selection, so the footer values read below already reflect the new data.
        updateV2FiltersBottomSheetModel(
            getV2FiltersBottomSheetInitModel(updatedFilterData.filterInfo?.v2ModalFilters))
        val actionButtonData = v2FiltersInitModelLD.value?.actionButtonData
        // The category count is the number of entries in postFiltersMap after the rebuild, before
        // the incoming post filters are merged in below. For example, 3 entries gives the text
        // "3".
        val categoryFilterCount = "${postFiltersMap.size}"
        // Apply is enabled whenever any query filter data exists, whether or not the user changed
        // anything.
        val isApplyEnabled = queryFilterDataList.isNotEmpty()
        updateFooter(
            isShowSingleAction = true,
            categoryCountText = categoryFilterCount,
            isAnyFilterAvailable = !queryFilterDataList.isNullOrEmpty(),
            isAnyFilterSelected = isApplyEnabled,
            actionButtonText = actionButtonData?.text ?: ResourceUtils.getString(R.string.apply),
            primaryButtonData = null,
            secondaryButtonData = null,
            applyMeHide = isMeSelected()
        )

        val initModel = v2FiltersInitModelLD.value
        // Previous post filters are cleared before the new map is merged. putAll only adds or
        // overwrites keys, so stale keys would survive without this step.
        clearPreviousPostFilters(updatedFilterData.v2FilterData)
        // Incoming entries overwrite existing keys of the same name. If the payload has no
        // postFiltersMap, nothing is merged.
        updatedFilterData.v2FilterData?.postFiltersMap?.let { postFiltersMap?.putAll(it) }

        // The tab maps and the selection are rebuilt a second time because the merge above changed
        // postFiltersMap after the model update had already derived them.
        updateTabSectionToFilterMap()
        updateTabSelectionMap()
        applyFilterSelection()
        setupHeader(initModel?.header)
        setFilterSectionList(initModel?.filterSections)
        // Restores the scroll position saved before the rebuild, so the list does not jump back to
        // the top after it is replaced.
        moveToScrollPosition.value = scrollPosition.value
        initModel?.toast?.text?.let { showToastLD.value = it }
    }

    open fun refreshBottomSheet(updatedFilterData: UpdateDynamicFiltersActionData?) {
        // Nothing changes unless a modal in the payload has an ID equal to parentV2ModalID. A null
        // payload or no match returns before any state is touched.
        updatedFilterData ?: return
        val parentV2ModalID = updatedFilterData.parentV2ModalID
        // Picks the first modal whose v2ModalID equals parentV2ModalID. Later duplicates with the
        // same ID are ignored.
        val v2ModalId = updatedFilterData.filterInfo?.v2ModalFilters?.filtersV2DialogObjectList?.find {
            it.v2ModalID == parentV2ModalID
        } ?: return

        // The model is replaced directly rather than through updateV2FiltersBottomSheetModel, so
        // the derived maps are rebuilt explicitly further down.
        v2FiltersInitModelLD.value =
            V2FiltersBottomSheetInitModel.fromV2ModalsObjectData(v2ModalId)
        val actionButtonData = v2FiltersInitModelLD.value?.actionButtonData
        // The footer is computed before the filter state is re-initialised from the new sections.
        // Its counts and enabled flags therefore come from the state as it was before this
        // refresh.
        val categoryFilterCount = hasAppliedChangesFromDefault()
        // Apply and Clear All share one condition: both are enabled only when the selection
        // differs from its starting state.
        val isApplyEnabled = hasFilterSelectionChanged()
        val isClearAllEnabled = hasFilterSelectionChanged()
        updateFooter(
            categoryFilterCount,
            isApplyEnabled,
            isClearAllEnabled,
            actionButtonData?.text ?: ResourceUtils.getString(R.string.apply),
            null,
            null,
            false
        )

        // Filter state must be seeded from the sections before the post filters map and the keys
        // are derived from it. The derived steps that follow depend on this order.
        initFilterStateFromSections(v2FiltersInitModelLD.value?.filterSections)
        updatePostFiltersMap()
        computeFilterKeys()
        updateTabSectionToFilterMap()
        updateTabSelectionMap()
        applyFilterSelection()
        setupHeader(v2FiltersInitModelLD.value?.header)
        setFilterSectionList(v2FiltersInitModelLD.value?.filterSections)
        moveToScrollPosition.value = scrollPosition.value
        v2FiltersInitModelLD.value?.toast?.text?.let { showToastLD.value = it }
    }

    fun removeFromAppliedKeys(key: String?) {
        // Null and empty keys are ignored. Removing a key that is not present has no effect.
        if (!key.isNullOrEmpty()) {
            appliedKeysLD.value?.remove(key)
        }
    }

    override fun showFilterSideBar() {
        v2FiltersInitModelLD.value?.header?.items
        // The whole header is replaced with a single sidebar item. This only happens when a model
        // exists; otherwise the safe call skips the assignment.
        v2FiltersInitModelLD.value?.header =
            Header(
                items =
                listOf(
                    HeaderItem(
                        title = TextData(text = ResourceUtils.getString(R.string.v2_popbox_title)),
                        shouldHideSideBar = false,
                        subType = FilterHeaderType.FILTER_SIDE_BAR.type)
                ))
    }

    override fun resetOfferPositionsOnCollapse(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.resetOfferPositionsOnCollapse(data = data)
    }

    override fun onZV3ImageTextSnippetType33ViewPagerImgClick(data: ZV3ImageTextSnippetDataType33?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ViewPagerImgClick(data = data)
    }

    override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {
        snippetInteractionProvider.onZV3ImageTextSnippetType37Click(data = data)
    }

    override fun onZV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType42TagClicked(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42TagClicked(data = data)
    }

    override fun onZV3ImageTextSnippetType43BottomAnimationCompleted(id: String?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43BottomAnimationCompleted(id = id)
    }

    override fun onZV3ImageTextSnippetType43ButtonClickHandled(
        data: V3ImageTextSnippetDataType43?,
        actionId: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43ButtonClickHandled(data = data, actionId = actionId)
    }

    override fun onZV3ImageTextSnippetType43CheckboxToggled(
        isChecked: Boolean,
        data: V3ImageTextSnippetDataType43?,
        actionId: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43CheckboxToggled(isChecked = isChecked, data = data, actionId = actionId)
    }

    override fun onZV3ImageTextSnippetType43FocusChanged(
        hasFocus: Boolean,
        data: V3ImageTextSnippetDataType43?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43FocusChanged(hasFocus = hasFocus, data = data)
    }

    override fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(isKeyboardVisible: Boolean) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardActionButtonTapped(isKeyboardVisible = isKeyboardVisible)
    }

    override fun onZV3ImageTextSnippetType43KeyboardCancel(data: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardCancel(data = data)
    }

    override fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
        data: V3ImageTextSnippetDataType43?,
        id: String?,
        keyboardPayload: KeyboardFooterPayload?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(data = data, id = id, keyboardPayload = keyboardPayload)
    }

    override fun onZV3ImageTextSnippetType43TitleClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43TitleClicked(clickAction = clickAction)
    }

    override fun onZV3ImageTextSnippetType45Clicked(data: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType45Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType46Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType46Clicked(clickAction = clickAction)
    }

    override fun onZV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType53Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType57ButtonClick(data: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ButtonClick(data = data)
    }

    override fun onZV3ImageTextSnippetType57Click(itemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57Click(itemData = itemData)
    }

    override fun onZV3ImageTextSnippetType57TopRightIconClick(
        clickAction: Any?,
        fromSnippetType: Any?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57TopRightIconClick(clickAction = clickAction, fromSnippetType = fromSnippetType)
    }

    override fun onZV3ImageTextSnippetType57ViewPagerImgClick(data: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ViewPagerImgClick(data = data)
    }

    override fun onZV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType58Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType59BottomButtonClicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59BottomButtonClicked(data = data)
    }

    override fun onZV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data = data)
    }

    override fun onZV3ImageTextSnippetType63BottomButtonClicked(clickActionData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType63BottomButtonClicked(clickActionData = clickActionData)
    }

    override fun onZV3VideoTextSnippetType45Clicked(data: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3VideoTextSnippetType45Clicked(data = data)
    }

    override fun onZV4ImageTextSnippetType1ButtonClick(
        data: ButtonData?,
        extraValues: Int?
    ) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1ButtonClick(data = data, extraValues = extraValues)
    }

    override fun onZV4ImageTextSnippetType1Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1Click(data = data)
    }

    override fun onZV4ImageTextSnippetType1RatingChanged(
        rating: Int,
        data: ActionItemData?
    ) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1RatingChanged(rating = rating, data = data)
    }

    override fun onZV4ImageTextSnippetType6ButtonClicked(data: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6ButtonClicked(data = data)
    }

    override fun onZV4ImageTextSnippetType6Clicked(data: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6Clicked(data = data)
    }

    override fun onZV4ImageTextSnippetType6RightButtonClicked(data: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6RightButtonClicked(data = data)
    }

    override fun onZV4ImageTextSnippetType8Clicked(data: ZV4ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType8Clicked(data = data)
    }

    override fun onZVideoSnippetType4AdapterImpression(data: VideoSnippetDataType4?) {
        snippetInteractionProvider.onZVideoSnippetType4AdapterImpression(data = data)
    }

    override fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(data = data)
    }

    override fun onZViewPagerSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        tabItemType: String?
    ) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(data = data, tabId = tabId, tabItemType = tabItemType)
    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, tabItemType: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId = tabId, tabItemType = tabItemType)
    }

    override fun openSchedulingBottomSheetForV2Filters(data: ApiCallActionData?, listener: FilterSchedulingListener) {
        snippetInteractionProvider.openSchedulingBottomSheetForV2Filters(data = data, listener = listener)
    }

    override fun pushTrackingEvent(eventName: String, trackers: List<String?>?) {
        snippetInteractionProvider.pushTrackingEvent(eventName = eventName, trackers = trackers)
    }

    override fun resetShowMore() {
        // Every show-more LiveData is reset to null so observers do not replay stale show-more
        // state the next time they attach.
        baseTabSectionUnSelectedLD.value = null
        baseTabSectionSelectedLD.value = null
        openShowMoreV2FiltersLD.value = null
        showMoreV2FiltersListLD.value = null
        showMoreUniversalListUpdateEvent.value = null
        updateShowMoreItemEvent.value = null
    }

    override fun resolveClickAction(
        data: PromoCardData?,
        actionData: ActionItemData?
    ) {
        snippetInteractionProvider.resolveClickAction(data = data, actionData = actionData)
    }

    override fun saveButtonState(isSaveListIconVisible: Boolean, toastData: ZTipPillViewData?, longPress: Boolean, tapAndLongPress: Boolean) {
        snippetInteractionProvider.saveButtonState(isSaveListIconVisible = isSaveListIconVisible, toastData = toastData, longPress = longPress, tapAndLongPress = tapAndLongPress)
    }

    override fun setCheckboxAnimationComplete(id: String?) {
        snippetInteractionProvider.setCheckboxAnimationComplete(id = id)
    }

    override fun setExpandCollapseState(data: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.setExpandCollapseState(data = data)
    }

    override fun setFilterSectionList(sectionList: List<FilterSection>?) {
        // Sections are flattened into a single list of items, and the whole list is published at
        // once.
        val items = FilterLayoutBuilder.buildAllSectionItems(sectionList)
        filterSectionListLD.value = items
    }

    fun handleDynamicFilterAction(clickActionData: ActionItemData) {
        // Actions without a type are dropped. Unknown types and a payload of the wrong class fall
        // through without doing anything.
        val actionType = clickActionData.actionType ?: return
        when (actionType) {
            "update_dynamic_filters" -> {
                // Update merges the new filter data into the current state. Refresh, below, swaps
                // in the modal whose ID matches the parent.
                updateV2ModalFilters(clickActionData.actionData as? UpdateDynamicFiltersActionData)
            }
            "refresh_dynamic_filters" -> {
                refreshBottomSheet(clickActionData.actionData as? UpdateDynamicFiltersActionData)
            }
        }
    }

}
