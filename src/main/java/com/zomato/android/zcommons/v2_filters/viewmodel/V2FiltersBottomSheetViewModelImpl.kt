package com.zomato.android.zcommons.v2_filters.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.MapUtils
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.HeaderItem
import com.zomato.android.zcommons.v2_filters.data.SectionConfig
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.V2FilterUpdateSectionItemData
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterAppliedStatePayload
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownCallback
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

open class V2FiltersBottomSheetViewModelImpl(
    initModel: V2FiltersBottomSheetInitModel? = null,
    snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    filterDialogProvider: FilterDialogProvider?,
    filterRepo: V2FiltersRepositoryImpl
) : ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider, TabSnippetInteraction {

    companion object

    private val initModel = initModel
    private val snippetInteractionProvider = snippetInteractionProvider
    private val filterDialogProvider = filterDialogProvider
    private val filterRepo = filterRepo

    override val v2FiltersInitModelLD = MutableLiveData<V2FiltersBottomSheetInitModel?>()
    val headerLD = MutableLiveData<Header?>()
    val overlayLD = MutableLiveData<NitroOverlayData?>()
    val filterSectionListLD = MutableLiveData<List<UniversalRvData>?>()
    val universalListUpdateEvent = MutableLiveData<UpdateTabItemChildDataProvider?>()
    val baseTabSectionUnSelectedLD = MutableLiveData<BaseTabSectionData?>()
    val baseTabSectionSelectedLD = MutableLiveData<BaseTabSectionData?>()

    val updateItemEvent = MutableLiveData<Any>()

    val updateSectionItemsEvent = MutableLiveData<V2FilterUpdateSectionItemData>()

    val showToastLD = SingleLiveEvent<String?>()
    val tabSectionToFilterMapLD = MutableLiveData<HashMap<String, HashMap<Int, List<UniversalRvData>>>>()
    val showMoreTabSectionToFilterMapLD = MutableLiveData<HashMap<String, HashMap<Int, List<UniversalRvData>>>>()

    val tabSelectionMapLD = MutableLiveData<HashMap<String, Pair<Int, List<HeaderItem>>>>()
    override val postFiltersMap = MutableLiveData<HashMap<String, Any>>()
    val filterIdToFilterItem = MutableLiveData<HashMap<String, FilterObject.FilterItem>>()
    val postKeyToId = MutableLiveData<HashMap<String, String>>()

    val initialKeysLD = MutableLiveData<LinkedHashSet<String>>()
    override val appliedKeysLD = MutableLiveData<LinkedHashSet<String>>()
    val defaultKeysLD = MutableLiveData<LinkedHashSet<String>>()

    override val updateHeaderAndFooterStateLD = MutableLiveData<UpdateHeaderAndFooterState?>()
    override val previousStateLD = MutableLiveData<PreviousState?>()

    val openShowMoreV2FiltersLD = MutableLiveData<ShowMoreV2FiltersInitModel?>()
    val showMoreV2FiltersListLD = MutableLiveData<List<UniversalRvData>?>()
    val showMoreUniversalListUpdateEvent = MutableLiveData<UpdateTabItemChildDataProvider?>()
    val updateShimmerItemEvent = MutableLiveData<FilterShimmerPayload?>()

    val scrollPosition = MutableLiveData<Int>()
    val moveToScrollPosition = MutableLiveData<Int>()

    val interactedSectionId = MutableLiveData<String>()
    val activeShowMoreSectionId = MutableLiveData<String>()

    val updateShowMoreItemEvent = MutableLiveData<Any>()

    private val sectionItemsMap = HashMap<String, List<UniversalRvData>>()

    private val overlayData = NitroOverlayData()

    /**
     * Actions run only when the status is exactly "success"; any other status, or a null response,
     * does nothing.
     */
    private fun handleSuccessApiCallAction(response: APICallMultiActionResponse?) {
        response?.takeIf { it.status == "success" }?.successActionList?.forEach { actionItemData ->
            handleActionItemData(actionItemData)
        }
    }

    /**
     * When the back-press call fails, the footer is shown again and the apply button gets back the
     * text remembered before the call, so the sheet stays usable.
     */
    private fun onBackPressApiCallFailure() {
        val showHeader = shouldShowHeader()
        val showResetButton = hasFilterSelectionChanged()
        val applyButtonText = previousStateLD.value?.applyButtonText
            ?: ResourceUtils.getString(R.string.apply)
        val headerData = updateHeaderAndFooterStateLD.value?.header
        setHeaderAndFooterState(
            showHeader,
            showResetButton,
            true,
            applyButtonText,
            headerData,
            updateHeaderAndFooterStateLD.value?.sectionHeader,
            false
        )
    }

    private fun onBackPressApiCallSuccess(response: APICallMultiActionResponse?) {
        response?.takeIf { it.status == "success" }?.successActionList?.forEach { actionItemData ->
            handleActionItemData(actionItemData)
        }
    }

    /**
     * The shared overlayData instance is changed in place and then republished, so earlier
     * observers see the same object.
     */
    private fun onPageRefreshFailure() {
        val overlayData = overlayData
        overlayData.overlayType = 1
        val noContentViewData = NoContentViewData()
        val connectivityManager =
            CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // 0 when there is no connection, 1 otherwise
        noContentViewData.type = if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) 0 else 1
        overlayData.noContentViewData = noContentViewData
        overlayLD.value = this.overlayData

        val text = v2FiltersInitModelLD.value?.actionButtonData?.text
            ?: ResourceUtils.getString(R.string.apply)
        // Header, reset button and footer are all hidden while the error overlay is showing.
        setHeaderAndFooterState(false, false, false, text, null, null, false)
    }

    private fun onPageRefreshSuccess(response: APICallMultiActionResponse?) {
        setOverlayLoading(false)
        response?.takeIf { it.status == "success" }?.successActionList?.forEach { actionItemData ->
            handleActionItemData(actionItemData)
        }
    }

    private fun updateBottomButtonState(isEnabled: Boolean) {
        updateItemEvent.value = ZButtonItemVR.ButtonStatePayload(isEnabled = isEnabled)
    }

    private fun updateShimmerStatus(itemIds: HashSet<String>?, sectionIds: HashSet<String>?, showShimmer: Boolean?) {
        updateShimmerItemEvent.value = FilterShimmerPayload(itemIds, sectionIds, showShimmer)
    }

    /**
     * Both lookups are rebuilt from scratch and replaced on every call; a null or empty list
     * publishes empty maps rather than keeping the old ones.
     */
    fun updateFilterLookups(sections: List<FilterSection>?) {
        val filterIdToItem = HashMap<String, FilterObject.FilterItem>()
        val postKeyToIdMap = HashMap<String, String>()

        sections
            ?.takeIf { !CollectionHelper.isEmpty(it) }
            ?.forEach { section ->
                section.sectionData?.filterItemList?.forEach { item ->
                    filterIdToItem[item.id] = item
                    postKeyToIdMap[item.key] = item.id
                }
            }

        filterIdToFilterItem.value = filterIdToItem
        postKeyToId.value = postKeyToIdMap
    }

    /**
     * Mirrors one item's applied flag into every cached tab list, in both the main and show-more
     * maps, and then notifies both lists. The flag is copied as given, including null.
     */
    fun updateAppliedState(item: BaseFilterItem?) {
        val filterId = item?.id
        val isNowApplied = item?.isApplied

        tabSectionToFilterMapLD.value?.values?.forEach { tabMap ->
            tabMap.values.forEach { itemList ->
                itemList?.forEach { listItem ->
                    val filterItem = listItem as? BaseFilterItem
                    // A null item gives a null filterId, which also matches every list entry whose
                    // id is null.
                    if (filterItem?.id == filterId) {
                        filterItem?.isApplied = isNowApplied
                    }
                }
            }
        }

        showMoreTabSectionToFilterMapLD.value?.values?.forEach { tabMap ->
            tabMap.values.forEach { itemList ->
                itemList?.forEach { listItem ->
                    val filterItem = listItem as? BaseFilterItem
                    if (filterItem?.id == filterId) {
                        filterItem?.isApplied = isNowApplied
                    }
                }
            }
        }

        updateItemEvent.value = BaseFilterAppliedStatePayload(item?.id, item?.isApplied)
        updateShowMoreItemEvent.value = BaseFilterAppliedStatePayload(item?.id, item?.isApplied)
    }

    fun setHeaderAndFooterState(
        showHeader: Boolean,
        showResetButton: Boolean,
        showFooter: Boolean,
        applyButtonText: String?,
        headerData: Header?,
        sectionHeaderData: Header?,
        hideFooterDuringShimmer: Boolean
    ) {
        // On the first call the remembered button text comes from the init model. After that it is
        // the text of the state being replaced, so previousStateLD always holds the text from one
        // update earlier.
        if (previousStateLD.value == null) {
            val text = v2FiltersInitModelLD.value?.actionButtonData?.text
                ?: ResourceUtils.getString(R.string.apply)
            previousStateLD.value = PreviousState(text)
        } else {
            // An empty applyButtonText counts as absent and falls through to the init-model text,
            // then to the string resource.
            val text = updateHeaderAndFooterStateLD.value?.applyButtonText
                ?.takeIf { it.isNotEmpty() }
                ?: (v2FiltersInitModelLD.value?.actionButtonData?.text)
                ?: ResourceUtils.getString(R.string.apply)
            previousStateLD.value = PreviousState(text)
        }

        // This is published after previousStateLD, because the branch above reads the old value of
        // this LiveData.
        updateHeaderAndFooterStateLD.value = UpdateHeaderAndFooterState(
            showHeader,
            showResetButton,
            showFooter,
            applyButtonText,
            headerData,
            sectionHeaderData,
            hideFooterDuringShimmer
        )
    }

    /**
     * Only the header item whose index equals the stored position for this tab is marked selected.
     * With no stored entry, every item is left unselected.
     */
    fun updateTabSelection(tabId: String?, sectionConfig: SectionConfig?) {
        val mainSelectedPosition = tabSelectionMapLD.value?.get(tabId)?.first

        sectionConfig?.headerItems?.forEachIndexed { index, headerItem ->
            headerItem.selected = (index == mainSelectedPosition)
        }
    }

    override fun OnImageTextSnippet13RightIconClicked(data: ActionItemData?) =
        snippetInteractionProvider.OnImageTextSnippet13RightIconClicked(data)

    override fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13) =
        snippetInteractionProvider.OnImageTextSnippetClicked13(data)

    fun addToAppliedKeys(key: String?) {
        // Nothing is added for a null or empty key, or while appliedKeysLD has no set.
        key?.takeIf { it.isNotEmpty() }?.let { appliedKeysLD.value?.add(it) }
    }

    override fun blockRefresh(isBlocked: Boolean) = snippetInteractionProvider.blockRefresh(isBlocked)

    override fun cancelFetchOptionsData(data: ApiCallActionData?) = snippetInteractionProvider.cancelFetchOptionsData(data)

    override fun changeZInputType4BottomButtonState(searching: Boolean) {
        snippetInteractionProvider.changeZInputType4BottomButtonState(searching)
    }

    override fun checkCrystalOfferCollisions(crystalOfferSnippetData: CrystalOfferSnippetData?) =
        snippetInteractionProvider.checkCrystalOfferCollisions(crystalOfferSnippetData)

    fun createRequestBodyMap(requestBodyMap: HashMap<String, Any>, data: ApiCallActionData?): HashMap<String, Any> {
        addCommonRequestParams(requestBodyMap, data)

        val filtersMap = HashMap<String, LinkedHashSet<String>>()

        // With no filterDialogProvider or filterKey, both the lookup and the result fall under the
        // empty-string key.
        val postKeyId = filterDialogProvider?.filterKey ?: ""

        // Entries that are not strings are dropped, and a missing or non-Set value yields an empty
        // set, so the key arithmetic below still runs.
        val previousFilterKeys = (postFiltersMap.value?.get(postKeyId) as? Set<*>)
            ?.mapNotNull { it as? String }
            ?.toCollection(LinkedHashSet())
            ?: LinkedHashSet()

        val changedKeys = LinkedHashSet<String>()

        // The `!!` here requires initialKeysLD and appliedKeysLD to have been given a value before
        // any request body is built; if either is still null, this throws.
        val initialKeysSet = LinkedHashSet(initialKeysLD.value!!)
        val appliedKeysSet = LinkedHashSet(appliedKeysLD.value!!)

        // Keys present at the start or applied now are the current population. They are removed
        // from the previous set, and then the applied ones are added back.
        val currentActivePopulationKeys = initialKeysSet.union(appliedKeysSet)

        // Worked example: previous {a,b,c}, initial {b}, applied {d}. Removing {b,d} leaves {a,c},
        // and adding {d} gives {a,c,d}. Keys that were posted before but are neither initial nor
        // applied are kept, an initial key that is no longer applied drops out, and every applied
        // key is sent.
        changedKeys.addAll(previousFilterKeys)
        changedKeys.removeAll(currentActivePopulationKeys)
        changedKeys.addAll(appliedKeysSet)

        filtersMap[postKeyId] = changedKeys

        MapUtils.putAll(requestBodyMap, filtersMap)

        return requestBodyMap
    }

    override fun fetchOptionsData(data: DropdownCallback?, text: ZDropdownLayoutData?, key: String?) =
        snippetInteractionProvider.fetchOptionsData(data, text, key)

    /**
     * Only the api_call_on_tap action is handled here; any other click action is passed to the
     * snippet provider.
     */
    fun fetchPageData(actionData: ButtonData?) {
        if (actionData?.clickAction == null)
            return

        if (actionData.clickAction?.actionType == "api_call_on_tap") {
            (actionData.clickAction?.actionData as? ApiCallActionData)?.let { data ->
                val requestBodyMap = HashMap<String, Any>()

                addCommonRequestParams(requestBodyMap, data)
                // postFiltersMap is refreshed before being merged into the body, so the request
                // carries the current selection.
                updatePostFiltersMap()
                MapUtils.putAll(requestBodyMap, postFiltersMap.value)

                // The loading overlay appears and the header and footer are hidden before the
                // request starts. The success callback clears the loading state.
                setOverlayLoading(true)
                val text = v2FiltersInitModelLD.value?.actionButtonData?.text
                    ?: ResourceUtils.getString(R.string.apply)
                setHeaderAndFooterState(false, false, false, text, null, null, false)

                filterRepo.fetchFilters(data.url, requestBodyMap, FilterRequestCallback(this))
            }
        } else {
            snippetInteractionProvider.handleClickAction(actionData.clickAction)
        }
    }

    override fun fireAction(actionItemData: ActionItemData?, tracking: BaseTrackingData?) =
        snippetInteractionProvider.fireAction(actionItemData, tracking)

}
