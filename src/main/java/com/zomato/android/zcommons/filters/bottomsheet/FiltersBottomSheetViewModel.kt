package com.zomato.android.zcommons.filters.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class FiltersBottomSheetViewModel : ViewModel() {

    /**
     * Stays null until a caller assigns it; readers must handle null.
     */
    @JvmField
    var filterContainer: FilterObject.FilterContainer? = null

    /**
     * Default colours come from tokens only: secondary surface first, border intense third, middle
     * entry left null.
     */
    @JvmField
    var railFilterColorConfig: FilterObject.RailFilterColorConfig = FilterObject.RailFilterColorConfig(
        ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_SURFACE_SECONDARY)),
        null,
        ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_BORDER_INTENSE))
    )

    @JvmField
    var appliedFilterIds: ArrayList<String>? = null

    @JvmField
    var sortingType: FilterSortingType? = null

    /**
     * Observers get only values posted after they subscribe, plus the latest one if already set.
     */
    @JvmField
    val pairLiveData: MutableLiveData<Pair<Int, Int>> = MutableLiveData()

    @JvmField
    var searchQuery: String? = null

    @JvmField
    var sortKey: String? = null

    // The screen that opened the sheet and the restaurant it filters, sent with its tracking.
    @JvmField
    var source: String? = null

    @JvmField
    var resId: String? = null

    // The names the sheet's bottom buttons read (eduikit click dispatchers); members, so callers
    // in other packages need no imports.

    /** The screen that opened the sheet, as the clear/apply tracking names it. */
    val sourceKey: String?
        get() = source

    /** The page the clear-all event is sent for: the restaurant the sheet filters. GUESS: resId. */
    val pageSource: String?
        get() = resId

    /** The page the sheet filters, as the apply tracking names it: the screen that opened it. */
    val pageName: String?
        get() = source

    /** The ids of the filters the opening screen had applied. */
    val appliedIds: ArrayList<String>?
        get() = appliedFilterIds

    /** (section, pill) positions of pills to redraw. */
    val filterUpdates: MutableLiveData<Pair<Int, Int>>
        get() = pairLiveData

    /** The filters applied in the sheet's rows. */
    fun extractSelectedFilters(items: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> =
        collectAppliedFilters(items)

    /** Every filter in the sheet's rows, applied or not. */
    fun extractFilters(items: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> =
        collectAllFilters(items)

    /** The ids of the given filters, in order; filters without an id are left out. */
    fun extractFilterIds(filters: List<FilterObject.FilterItem>): ArrayList<String> =
        collectAppliedFilterIds(filters)

    /** A new list of the filters applied in the rows, taken before clear-all resets them. */
    fun copyList(items: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> =
        ArrayList(collectAppliedFilters(items))

    /** The applied filters as tracking keeps them (their ids), fixed before they are cleared. */
    fun toSnapshot(filters: List<FilterObject.FilterItem>): ArrayList<String> =
        collectAppliedFilterIds(filters)

    companion object {

        /**
         * Items whose filterID is null are skipped, so the result can be shorter than the input;
         * duplicate ids are kept.
         */
        @JvmStatic
        fun collectAppliedFilterIds(appliedFilterList: List<FilterObject.FilterItem>): ArrayList<String> {
            val filterIds = ArrayList<String>()
            for (filterItem in appliedFilterList) {
                if (filterItem.filterID != null) {
                    // Reading filterID twice assumes nothing changes it between the check and this
                    // read.
                    val filterID = filterItem.filterID!!
                    filterIds.add(filterID)
                }
            }
            return filterIds
        }

        /**
         * Null or empty list gives an empty result. Order follows the list, with pills inside a
         * rail kept in rail order.
         */
        @JvmStatic
        fun collectAppliedFilters(list: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> {
            val appliedFilters = ArrayList<FilterObject.FilterItem>()
            if (list != null) {
                for (data in list) {
                    // A horizontal rail of pills: take the applied pills inside it
                    if (data is HorizontalRvData && data is HorizontalListData &&
                        AndroidUtils.getOrNull(0, (data as HorizontalListData).horizontalListItems) is PillRenderer.PillData
                    ) {
                        // The rail is recognised by its first item only; later non-pill items are
                        // skipped by the check below.
                        val horizontalListItems = data.horizontalListItems
                        if (horizontalListItems != null) {
                            for (listItem in horizontalListItems) {
                                if (listItem is PillRenderer.PillData) {
                                    val filterItem = listItem.data as? FilterObject.FilterItem
                                    if (filterItem != null && filterItem.isApplied) {
                                        // Casting the same data again yields the same item as the
                                        // check above, so each applied pill is added once.
                                        val appliedItem = listItem.data as? FilterObject.FilterItem
                                        if (appliedItem != null) {
                                            appliedFilters.add(appliedItem)
                                        }
                                    }
                                }
                            }
                        }
                        // A rail row is never also treated as a single pill.
                        continue
                    }
                    if (data is PillRenderer.PillData) {
                        val filterItem = data.data as? FilterObject.FilterItem
                        if (filterItem != null && filterItem.isApplied) {
                            val appliedItem = data.data as? FilterObject.FilterItem
                            if (appliedItem != null) {
                                appliedFilters.add(appliedItem)
                            }
                        }
                    }
                }
            }
            return appliedFilters
        }

        /**
         * Same walk as collectAppliedFilters but keeps every FilterItem whether applied or not.
         */
        @JvmStatic
        fun collectAllFilters(list: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> {
            val allFilters = ArrayList<FilterObject.FilterItem>()
            list?.forEachIndexed { _, data ->
                if (data is HorizontalRvData && data is HorizontalListData &&
                    AndroidUtils.getOrNull(0, (data as HorizontalListData).horizontalListItems) is PillRenderer.PillData
                ) {
                    val horizontalListItems = data.horizontalListItems
                    horizontalListItems?.forEachIndexed { _, listItem ->
                        if (listItem is PillRenderer.PillData) {
                            val filterItem = listItem.data as? FilterObject.FilterItem
                            if (filterItem != null) {
                                allFilters.add(filterItem)
                            }
                        }
                    }
                } else if (data is PillRenderer.PillData) {
                    val filterItem = data.data as? FilterObject.FilterItem
                    if (filterItem != null) {
                        allFilters.add(filterItem)
                    }
                }
            }
            return allFilters
        }

        class FilterQuickLinksViewModelProvider : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always returns this view model, so it must only be asked
                // for FiltersBottomSheetViewModel.
                return FiltersBottomSheetViewModel() as T
            }
        }
    }
}
