package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.HeaderItem
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.V2FilterUpdateSectionItemData
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

open class V2FiltersBottomSheetViewModelImpl(
    val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    val filterDialogProvider: FilterDialogProvider?,
    val filterRepo: V2FiltersRepositoryImpl,
) :
    ViewModel(),
    V2FiltersBottomSheetViewModel,
    IBaseCommonSnippetInteractionProvider by snippetInteractionProvider,
    TabSnippetInteraction {
    /**
     * Read on each access from the init model, so this is null until v2FiltersInitModelLD has a
     * value.
     */
    open val clearButtonActionData: ButtonData?
        get() =
            v2FiltersInitModelLD.value?.secondaryActionButtonData

    // Callback for the API call fired when a filter item with an "api_call_on_tap" action is tapped
    internal fun getDynamicDishFiltersApiCallBackOnFilterItemClick(
        baseFilterItemData: BaseFilterItem?,
    ): ResponseCallback<APICallMultiActionResponse> =
        object : ResponseCallback<APICallMultiActionResponse> {
            // Both outcomes clear the shimmer and enable the bottom button again, so the sheet is
            // not left locked whichever way the call ends.
            override fun onSuccess(response: APICallMultiActionResponse) {
                handleSuccessApiCallAction(response)
                updateShimmerStatus(null, null, false)
                updateBottomButtonState(true)
            }

            override fun onFailure(error: Throwable?) {
                // The original item is captured by the callback so the failure path can revert
                // exactly the item that was tapped.
                handleFailureApiCallAction(baseFilterItemData)
                updateShimmerStatus(null, null, false)
                updateBottomButtonState(true)
            }
        }

    open fun handleClickActionOnFilterSnippetItemClicked(item: BaseFilterItem?) {
        // Items with no click action are ignored entirely, so tapping them changes no keys and
        // fires no request.
        if (item != null && item.clickAction != null) {
            // Only "api_call_on_tap" items go through the repository; any other click action is
            // handed to the snippet interaction provider unchanged.
            if (item.clickAction?.actionType == "api_call_on_tap") {
                (item.clickAction?.actionData as? ApiCallActionData)?.let { apiCallActionData ->
                    val requestBody = hashMapOf<String, Any>()
                    // Applied keys are updated before the request body is built, so the body
                    // reflects the tap that is being sent.
                    item.takeIf { it.isApplied == true }?.let {
                        addToAppliedKeys(item.postKey)
                    } ?: removeFromAppliedKeys(item.postKey)
                    createRequestBodyMap(
                        requestBody,
                        apiCallActionData,
                    )
                    // Marks the call as started before the fetch, so the started state is set
                    // before either callback can clear it.
                    handleStartedApiCallAction()
                    filterRepo.fetchFilters(
                        apiCallActionData.url,
                        requestBody,
                        getDynamicDishFiltersApiCallBackOnFilterItemClick(item),
                    )
                }
            } else {
                snippetInteractionProvider.onFilterSnippetItemClicked(item)
            }
        }
    }

    // Reverts the applied state of the tapped item after a failed API call
    fun handleFailureApiCallAction(
        baseFilterItemData: BaseFilterItem?,
        showToast: Boolean? = true,
    ) {
        // A null showToast still shows the toast; only an explicit false hides it.
        if (showToast != false) {
            ResourceUtils.getString(R.string.something_went_wrong_generic)?.let {
                showToastLD.l(it)
            }
        }
        // The tapped item's isApplied was already toggled before the call, so the failure path
        // undoes it: an applied item loses its key, an unapplied one gets it back.
        if (baseFilterItemData?.isApplied == true) {
            removeFromAppliedKeys(baseFilterItemData.postKey)
        } else {
            addToAppliedKeys(baseFilterItemData?.postKey)
        }
        // The flag is flipped after the key sets are restored, so both agree again; a null
        // isApplied stays null.
        baseFilterItemData?.apply {
            isApplied = isApplied?.not()
        }
        updateFilterItem(baseFilterItemData)
        // Header and footer are recomputed from the restored keys, and the apply text falls back
        // to the string resource when no previous state is stored.
        updateHeaderAndFooter(
            hasAppliedChangesFromDefault(),
            hasFilterSelectionChanged(),
            true,
            previousStateLD.value?.applyButtonText
                ?: ResourceUtils.getString(R.string.apply),
            updateHeaderAndFooterStateLD.value?.header,
            updateHeaderAndFooterStateLD.value?.sectionHeader,
            false,
        )
    }

    override val v2FiltersInitModelLD: MutableLiveData<V2FiltersBottomSheetInitModel> = MutableLiveData()
    override val headerLD: MutableLiveData<Header?> = MutableLiveData()
    override val filterSectionListLD: MutableLiveData<List<UniversalRvData>> = MutableLiveData()
    override val universalListUpdateEvent: MutableLiveData<UpdateTabItemChildDataProvider> = MutableLiveData()
    override val baseTabSectionUnSelectedLD: MutableLiveData<BaseTabSectionData> = MutableLiveData()
    override val baseTabSectionSelectedLD: MutableLiveData<BaseTabSectionData> = MutableLiveData()
    override val updateItemEvent: MutableLiveData<Any?> = MutableLiveData()
    override val updateSectionItemsEvent: MutableLiveData<V2FilterUpdateSectionItemData?> = MutableLiveData()
    override val showToastLD: SingleLiveEvent<String> = SingleLiveEvent()
    override val tabSectionToFilterMapLD:
        MutableLiveData<HashMap<String, HashMap<Int, List<UniversalRvData>>>> = MutableLiveData()
    override val showMoreTabSectionToFilterMapLD:
        MutableLiveData<HashMap<String, HashMap<Int, List<UniversalRvData>>>> = MutableLiveData()
    override val tabSelectionMapLD:
        MutableLiveData<HashMap<String, Pair<Int, List<HeaderItem>>>> = MutableLiveData()
    override val postFiltersMap: MutableLiveData<HashMap<String, Any>> = MutableLiveData()
    override val filterIdToFilterItem:
        MutableLiveData<HashMap<String, FilterObject.FilterItem>> = MutableLiveData()

    override val postKeyToId: MutableLiveData<HashMap<String, String>> = MutableLiveData()
    /**
     * Initial, applied and default keys are compared to decide whether the selection changed and
     * whether it differs from the defaults.
     */
    override val initialKeysLD: MutableLiveData<LinkedHashSet<String>> = MutableLiveData()
    override val appliedKeysLD: MutableLiveData<LinkedHashSet<String>> = MutableLiveData()
    override val defaultKeysLD: MutableLiveData<LinkedHashSet<String>> = MutableLiveData()
    override val updateHeaderAndFooterStateLD: MutableLiveData<UpdateHeaderAndFooterState> = MutableLiveData()
    override val previousStateLD: MutableLiveData<PreviousState> = MutableLiveData()
    override val openShowMoreV2FiltersLD: MutableLiveData<ShowMoreV2FiltersInitModel> = MutableLiveData()
    override val showMoreV2FiltersListLD: MutableLiveData<List<UniversalRvData>> = MutableLiveData()
    override val showMoreUniversalListUpdateEvent: MutableLiveData<UpdateTabItemChildDataProvider> = MutableLiveData()
    override val updateShimmerItemEvent: MutableLiveData<FilterShimmerPayload> = MutableLiveData()
    override val scrollPosition: MutableLiveData<Int> = MutableLiveData()
    override val moveToScrollPosition: MutableLiveData<Int> = MutableLiveData()
    override val interactedSectionId: MutableLiveData<String> = MutableLiveData()
    override val activeShowMoreSectionId: MutableLiveData<String> = MutableLiveData()
    override val updateShowMoreItemEvent: MutableLiveData<Any> = MutableLiveData()
    val overlayData: NitroOverlayData = NitroOverlayData()


    /**
     * Returns the first section whose id matches; a null id matches only a section whose id is
     * also null.
     */
    fun getSectionFromSectionId(sectionId: String?) : FilterSection? {
        return v2FiltersInitModelLD.value
            ?.filterSections?.firstOrNull { it.id == sectionId }
    }

    /**
     * The Int in the stored pair is not used here; only the header items are returned, or null
     * when the tab id has no entry.
     */
    fun getTabItemList(tabId: String?): List<HeaderItem>? {
       val data =  tabSelectionMapLD.value?.get(tabId)
        if(data != null){
          return  data.second
        } else {
            return null
        }
    }

    /**
     * Forwarded explicitly to the same provider the interface is delegated to, so throttling
     * follows the wrapped provider.
     */
    override fun getThrottledClickInterval(): Long? = snippetInteractionProvider.getThrottledClickInterval()

}
