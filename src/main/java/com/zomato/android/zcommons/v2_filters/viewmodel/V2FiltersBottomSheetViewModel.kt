package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** What the filter sheets (main list and show-more page) ask of their view model. */
interface V2FiltersBottomSheetViewModel {
    val v2FiltersInitModelLD: MutableLiveData<V2FiltersBottomSheetInitModel?>
    val overlayLD: MutableLiveData<NitroOverlayData?>

    /** Request-body filters by post key: the applied filter keys go under the page's filter key. */
    val postFiltersMap: MutableLiveData<HashMap<String, Any>>
    val appliedKeysLD: MutableLiveData<LinkedHashSet<String>>
    val updateHeaderAndFooterStateLD: MutableLiveData<UpdateHeaderAndFooterState?>
    val previousStateLD: MutableLiveData<PreviousState?>

    fun hasFilterSelectionChanged(): Boolean
    fun onBackButtonClicked()
    fun setFilterSectionList(sectionList: List<FilterSection>?)
    fun setInteractedSectionId(id: String?)
    fun getInteractedSectionIdValue(): String?
    fun getActiveShowMoreSectionIdValue(): String?
    fun setScrollPosition(pos: Int?)
    fun setShowMorePageInitialData(bottomSheetInitModel: ShowMoreV2FiltersInitModel?)
    fun setShowMorePageRvData(filterSection: FilterSection)
    fun resetShowMore()
    fun showFilterSideBar()

    // The sheet's buttons, its first fill and its header, and the adapter's in-place updates.
    fun onApplyClicked()
    fun onClearClicked()
    fun setInitialData()
    fun setupHeader(header: Header?)
    fun shouldUpdateItem(data: UniversalRvData, payload: Any): Boolean
}
