/*
 * Keeps the paging and search state of a filterable result list and turns pill clicks and filter
 * dialog results into changes to the applied filter keys. updateBaseData loads that state from
 * each response. Pill handlers either open a filter dialog through the abstract open methods or
 * add and remove keys directly. onFiltersAppliedFromDialog applies the dialog's keys, refreshes
 * the list and posts a count of matched checkbox keys for each pill. Separately,
 * filterItemsToAnimate holds animatable items back by list index, and a later call to
 * triggerShowItemWithDelay posts them, so the two must run in that order.
 */
package com.zomato.android.zcommons.filters.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.filters.data.BaseFilterData
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider
import com.zomato.android.zcommons.v2_filters.data.FiltersV2DialogObject
import com.zomato.android.zcommons.v2_filters.data.V2ModalFiltersData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.helper.AnimatableRvData
import com.zomato.ui.lib.organisms.snippets.inforail.type5.AnimatedRailView
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import java.lang.ref.WeakReference

/**
 * This class is responsible to perform filter based operations; subclasses implement the abstract methods.
 *
 * This class internally handles common operations / fields across all filters such as
 * 1. maintaining base data such as searchID, pagination params, dismiss action etc
 * 2. pill and modal events handling
 * */
abstract class BaseSearchFilterViewModel : FilterDataCuratorViewModel(),
    PillView.PillClickListener, FilterDialogProvider {

    /**
     * Read once, when the instance is built, from the superclass's currentFilterInfo. After that
     * it is replaced by onBottomSheetPillClicked with the sheet's own object and by
     * onFilterPillClicked with the current filter info's object.
     */
    private var filterDialogObject: SearchData.FilterDialogObject? = currentFilterInfo?.filterDialogObject

    /**
     * Captured the same way at construction and refreshed from currentFilterInfo on every
     * onV2ModalFilterPillClicked.
     */
    private var filterV2DialogObject: V2ModalFiltersData? = currentFilterInfo?.v2ModalFilters

    /**
     * Set to false when a bottom-sheet pill opens the dialog and back to true when a filter pill
     * opens it; shouldFixSheetHeight exposes it.
     */
    private var isSheetHeightFixed: Boolean = true

    /** The context filter dialogs open in and rail views are measured with; none by default. */
    open fun injectDialogContext(): Context? = null

    /**
     * Receives a fresh map on each dialog apply, keyed by filter container modelID, with the count
     * of matched keys as the value.
     */
    val updateFilterPillsTextEvent: MutableLiveData<HashMap<String, Int>> = MutableLiveData()

    /**
     * Cleared and refilled from the dialog's map on every apply, so it only holds the latest
     * dialog's entries.
     */
    val modalMap = HashMap<String, TextData>()

    /**
     * Observers get a copy of itemToAddWithDelay, keyed by each item's index in the original list,
     * when triggerShowItemWithDelay runs.
     */
    private val itemToAddWithDelayLD: MutableLiveData<HashMap<Int, UniversalRvData>> = MutableLiveData()

    /**
     * Filled by filterItemsToAnimate and emptied by triggerShowItemWithDelay.
     */
    private val itemToAddWithDelay: HashMap<Int, UniversalRvData> = HashMap()
    private var _searchID: String? = null
    private var _previousSearchParam: String? = null
    private var _previousSearchParamV2: String? = null
    private var _postBackParams: String? = null
    private var _postBackParamsV2: String? = null
    private var _additionalLoadMoreParams: String? = null
    private var _hasMore: Boolean = false
    private var _orderSchedulingId: String? = null
    private var _pageDismissAction: ActionItemData? = null
    private var _blockerItemsData: List<BlockerItemData>? = null

    abstract fun trackFilterPillClick(item: FilterObject.FilterItem)

    abstract fun openFilterDialog(filterKey: String?)

    abstract fun trackV2ModalFilterPillClick(item: FilterObject.FilterItem)

    abstract fun openV2FilterDialog(dialogObject: FiltersV2DialogObject?)

    /**
     * Subclasses may override the max height used for the dialog.
     */
    open fun getDialogFixedMaxHeight(): Int = 80

    fun shouldFixSheetHeight(): Boolean = isSheetHeightFixed

    fun getFilterInfo(): SearchData.FilterInfo? = currentFilterInfo

    override fun getCurrentlyAppliedFilterKeys(): Set<String> = currentlyAppliedFilters

    fun getFilterDialogObject(): SearchData.FilterDialogObject? = filterDialogObject

    open fun getFilterV2DialogObject(): V2ModalFiltersData? = filterV2DialogObject

    override fun getFilterKey(): String? = currentFilterListKet

    fun shouldTrackFilterModel(): Boolean = true

    fun getOrderSchedulingId(): String? {
        return _orderSchedulingId
    }

    fun getSearchID(): String? {
        return _searchID
    }

    fun getPreviousSearchParams(): String? {
        return _previousSearchParam
    }

    fun getPreviousSearchParamsV2(): String? {
        return _previousSearchParamV2
    }

    fun getPostBackParams(): String? {
        return _postBackParams
    }

    fun getPostBackParamsV2(): String? {
        return _postBackParamsV2
    }

    fun getAdditionalLoadMoreParams(): String? {
        return _additionalLoadMoreParams
    }

    fun get_hasMore(): Boolean {
        return _hasMore
    }

    open fun getHasMore(): Boolean {
        return _hasMore
    }

    fun getPageDismissAction(): ActionItemData? {
        return _pageDismissAction
    }

    fun getBlockerItems(): List<BlockerItemData>? {
        return _blockerItemsData
    }

    fun getItemToAddWithDelay(): HashMap<Int, UniversalRvData> {
        return itemToAddWithDelay
    }

    fun getItemToAddWithDelayLD(): MutableLiveData<HashMap<Int, UniversalRvData>> {
        return itemToAddWithDelayLD
    }

    /**
     * True only for FILTERS requests when the current filter info asks to reload data below the
     * filter rail; a null filter info gives false.
     */
    fun shouldRefreshBelowFilterFlowCheck(requestType: RequestType): Boolean {
        return requestType == RequestType.FILTERS &&
                (currentFilterInfo?.reloadDataBelowFilterRail == true)
    }

    /**
     * This function takes the exception case for infoRailType5 animation
     * which is that this type of rail must always have a heightSpec = EXACTLY(viewPossibleHeight),
     * so the possible height is measured here on a dummy view.
     * @param list List of [UniversalRvData] items which summarizes the data of current list.
     * @param forceFinishAnim If the animation of animatable item has to be finished forcefully
     * (without user being able to see the animation)
     *
     * @return {Boolean} Boolean variable on whether any animation was performed
     * */
    fun performViewAnimLogicIfAny(list: List<UniversalRvData>, forceFinishAnim: Boolean): Boolean {
        // The result turns true for any animatable item flagged to animate on load, even one that
        // is not an info rail or that is force-finished.
        var isAnimable = false
        val animRv = list.filterIsInstance<AnimatableRvData>().filter { it.shouldAnimateOnLoad == true }
        animRv.forEach { animData ->
            (animData as? InfoRailType5Data)?.also {
                // The rail can only be measured when a context is injected; without one the rail
                // is handled as a forced finish.
                if (!forceFinishAnim && injectDialogContext() != null) {
                    val context = injectDialogContext()!!
                    val dummyView = AnimatedRailView(context)
                    dummyView.setData(it)
                    // The width is fixed to the screen width and the height is left unspecified,
                    // so the rail reports the full height its content needs.
                    dummyView.measure(
                        View.MeasureSpec.makeMeasureSpec(ViewUtils.getScreenWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // getMeasuredHeightAndState returns the measured height together with the View
                    // state bits.
                    it.viewPossibleHeight = dummyView.getMeasuredHeightAndState()
                } else {
                    // In case of forceful finish of animation, mark it as already animated and skip the load animation
                    it.isAlreadyAnimated = true
                    // Once the flag is false, filterItemsToAnimate keeps this rail in the visible
                    // list instead of holding it back.
                    it.shouldAnimateOnLoad = false
                }
            }
            isAnimable = true
        }
        return isAnimable
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    fun triggerShowItemWithDelay() {
        // A copy of the map is posted and then the map is cleared. Observers keep the posted copy
        // with its items.
        itemToAddWithDelayLD.setValue(HashMap(itemToAddWithDelay))
        itemToAddWithDelay.clear()
    }

    fun filterItemsToAnimate(
        list: List<UniversalRvData>, requestType: RequestType, forceFinishAnim: Boolean
    ): List<UniversalRvData> {
        // The split happens only on INITIAL or NORMAL loads when some item animates. Other request
        // types return the list unchanged, but rails are still measured or marked as finished.
        if (performViewAnimLogicIfAny(list, forceFinishAnim) &&
            (requestType == RequestType.INITIAL || requestType == RequestType.NORMAL)
        ) {
            val filterList = mutableListOf<UniversalRvData>()
            // Anything held back by an earlier load is dropped here, so only the latest list's
            // items are posted later.
            itemToAddWithDelay.clear()
            // For example, with [A, Rail, B] where Rail still has shouldAnimateOnLoad true, the
            // result is [A, B] and the map becomes {1: Rail}. Index 1 is the rail's place in the
            // original list.
            list.forEachIndexed { index, universalRvData ->
                if (universalRvData is AnimatableRvData && universalRvData.shouldAnimateOnLoad == true) {
                    itemToAddWithDelay[index] = universalRvData
                } else {
                    filterList.add(universalRvData)
                }
            }
            return filterList
        }
        return list
    }

    /**
     * A null argument resets each field to null or false, except the order scheduling id, which
     * becomes an empty string. The filter info stays as it was, because setFilterInfo runs only
     * when the data has one.
     */
    fun updateBaseData(baseFilterData: BaseFilterData?) {
        _searchID = baseFilterData?.searchId
        updatePostBackParams(baseFilterData?.postBackParams)
        _postBackParamsV2 = baseFilterData?.postBackParamsV2
        _previousSearchParam = baseFilterData?.previousSearchParams
        _previousSearchParamV2 = baseFilterData?.previousSearchParamsV2
        updateHasMore(baseFilterData?.hasMore ?: false)
        _orderSchedulingId = baseFilterData?.osId ?: ""
        _pageDismissAction = baseFilterData?.pageDismissActionItemData
        baseFilterData?.filterInfo?.also {
            setFilterInfo(it)
        }
        _blockerItemsData = baseFilterData?.blockerItemData
    }

    fun updatePostBackParams(postBackParams: String?) {
        _postBackParams = postBackParams
    }

    fun updateHasMore(hasMore: Boolean) {
        _hasMore = hasMore
    }

    fun updateAdditionalLoadMoreParams(additionalLoadMoreParams: String?) {
        _additionalLoadMoreParams = additionalLoadMoreParams
    }

    /**
     * Only the first previous-search param is cleared; the V2 one is kept.
     */
    fun resetPreviousSearchParams() {
        _previousSearchParam = null
    }

    fun set_hasMore(hasMore: Boolean) {
        _hasMore = hasMore
    }

    fun resetPageDismissAction() {
        _pageDismissAction = null
    }

    /**
     * Clearing the post-back params also sets hasMore to false. The additional load-more params
     * and previous-search params stay as they are.
     */
    fun resetPostBackParams() {
        _postBackParams = null
        _postBackParamsV2 = null
        _hasMore = false
    }

    override fun onFiltersAppliedFromDialog(
        appliedKeys: Set<String>,
        removedKeys: Set<String>,
        modalMap: Map<String, TextData>,
        params: SearchData.CommonFilterModalParams?
    ) {
        // Removals are applied before additions, so a key found in both sets ends up applied.
        removeAllFilters(removedKeys)
        addAllFilters(appliedKeys)
        this.modalMap.clear()
        modalMap?.also {
            this.modalMap.putAll(it)
        }
        setCommonFilterModalParams(params)
        // The list refresh is requested before the pill-count event is posted.
        refreshWithAppliedFilters()
        // Each apply builds a new map starting from zero, so the counts cover only this call's
        // keys and do not accumulate.
        updateFilterPillsTextEvent.setValue(HashMap<String, Int>().apply {
            var isChanged = false
            val filterDialogObject = filterDialogObject
            // Only containers whose filterType is "checkbox", compared case-insensitively, take
            // part in the counting.
            val singleSelectionFilters = filterDialogObject?.filterContainerList

            val filteredSingleSelectionFilters =
                if (filterDialogObject != null && singleSelectionFilters != null) {
                    singleSelectionFilters.filter {
                        "checkbox".equals(
                            it.filterType,
                            ignoreCase = true
                        )
                    }
                } else null

            // For each applied key, a container's count goes up by one if one of its top-level
            // items matches the key, ignoring case. Otherwise it goes up once for each section
            // that holds a match. For example, applied keys veg and spicy in a container with
            // modelID diet give {diet: 2}.
            appliedKeys?.forEach { selectedFilter ->
                if (filteredSingleSelectionFilters != null) {
                    filteredSingleSelectionFilters.forEach { filterContainer ->
                        if (filterContainer.modelID != null) {
                            val item = filterContainer.filterItemList?.firstOrNull {
                                selectedFilter.equals(it.key, ignoreCase = true)
                            }
                            if (item != null) {
                                this[filterContainer.modelID!!] =
                                    (this[filterContainer.modelID!!] ?: 0) + 1
                                isChanged = true
                            } else {
                                val sectionFilters = filterContainer.sectionalFilterList
                                if (sectionFilters != null) {
                                    sectionFilters.forEach { section ->
                                        val filterItem = section.filterItemList?.firstOrNull { item ->
                                            selectedFilter.equals(item.key, ignoreCase = true)
                                        }
                                        if (filterItem != null) {
                                            this[filterContainer.modelID!!] =
                                                (this[filterContainer.modelID!!] ?: 0) + 1
                                            isChanged = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Removed keys are walked only when no applied key matched and the removed set is not
            // empty.
            if (!isChanged && !(removedKeys?.isEmpty() ?: true)) {
                removedKeys?.forEach { selectedFilter ->
                    if (filteredSingleSelectionFilters != null) {
                        filteredSingleSelectionFilters.forEach { filterContainer ->
                            if (filterContainer.modelID != null) {
                                val item = filterContainer.filterItemList?.firstOrNull {
                                    selectedFilter.equals(it.key, ignoreCase = true)
                                }
                                if (item != null) {
                                    // The count never drops below zero. Because the map starts
                                    // empty on this path, each matching container is posted as 0;
                                    // removing veg alone gives {diet: 0}.
                                    this[filterContainer.modelID!!] =
                                        ((this[filterContainer.modelID!!] ?: 0).run {
                                            if (this == 0) 0 else this - 1
                                        })
                                } else {
                                    val sectionFilters = filterContainer.sectionalFilterList
                                    if (sectionFilters != null) {
                                        sectionFilters.forEach { section ->
                                            val filterItem =
                                                section.filterItemList?.firstOrNull { item ->
                                                    selectedFilter.equals(
                                                        item.key,
                                                        ignoreCase = true
                                                    )
                                                }
                                            if (filterItem != null) {
                                                this[filterContainer.modelID!!] =
                                                    ((this[filterContainer.modelID!!]
                                                        ?: 0).run {
                                                        if (this == 0) 0 else this - 1
                                                    })
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onFilterButtonClicked(state: FilterObject.FilterButtonState?, data: ActionItemData?) {
        // no impl as of now
    }

    override fun onPillClickListener(data: ActionItemData?, trackingDataProvider: FilterObject.FilterItem) {}

    override fun updateHorizontalPillViewScrollPosition(position: Int) {}

    override fun showToolTip(view: WeakReference<View>, container: ZTooltipDataContainer?, id: String?) {}

    override fun trackPillSnippetClickedWithPositionalData(data: PillRenderer.PillData?, uiTrackingData: UiTrackingData?) {}

    /**
     * A pill with a click action runs that action instead of removing its key. A pill with a null
     * or empty key does nothing beyond tracking.
     */
    override fun onAppliedPillClicked(data: FilterObject.FilterItem) {
        trackFilterPillClick(data)
        if (data.clickAction != null) {
            executePillClickAction(data)
        } else {
            data.key?.takeIf { it.isNotEmpty() }?.let {
                removeFilterKey(it, true)
            }
        }
    }

    /**
     * Opens the sheet's own dialog object with no preselected filter key and with the sheet height
     * left free.
     */
    override fun onBottomSheetPillClicked(dialogData: SearchData.FilterDialogObject) {
        this.filterDialogObject = dialogData
        isSheetHeightFixed = false
        openFilterDialog(null)
    }

    /**
     * Tracks the click, then adds the suggested key only when it is not null or empty.
     */
    override fun onSuggestedPillClicked(data: FilterObject.FilterItem) {
        trackFilterPillClick(data)
        data.key?.takeIf { it.isNotEmpty() }?.let {
            addFilterKey(it, true)
        }
    }

    /**
     * Restores the dialog object from the current filter info, replacing one a bottom-sheet pill
     * may have set, before opening the dialog at the given key.
     */
    override fun onFilterPillClicked(filterKey: String?, uiTrackingData: UiTrackingData?) {
        val getCurrentFilterInfo = currentFilterInfo
        this.filterDialogObject = getCurrentFilterInfo?.filterDialogObject
        isSheetHeightFixed = true
        openFilterDialog(filterKey)
    }

    override fun onV2ModalFilterPillClicked(filterKey: String?, data: FilterObject.FilterItem?) {
        data?.also { filterData ->
            trackV2ModalFilterPillClick(filterData)
        }
        val getCurrentFilterInfo = currentFilterInfo
        this.filterV2DialogObject = getCurrentFilterInfo?.v2ModalFilters
        val v2Dialog = filterV2DialogObject
        // The sub-dialog is matched by v2ModalID against the pill's key, ignoring case.
        var filteredSubDialog = v2Dialog?.filtersV2DialogObjectList?.firstOrNull {
            it.v2ModalID?.equals(filterKey, ignoreCase = true) == true
        }
        // The scroll target is written only on a matched sub-dialog and is set to null when the
        // pill carries no data.
        filteredSubDialog?.scrollToSectionId = data?.scrollToSectionId
        if (filteredSubDialog == null) {
            // With no match, the first sub-dialog of the list is used, and it gets no scroll
            // target. The open call may still get null when there is no V2 data.
            filteredSubDialog = v2Dialog?.filtersV2DialogObjectList?.let { AndroidUtils.getOrNull(0, it) }
        }
        openV2FilterDialog(filteredSubDialog)
    }
}
