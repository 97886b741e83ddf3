/*
 * Contract the filters bottom sheet calls back into: clearing a tab, counting results for a
 * pending selection against the old one, applying the new and old selections with a sorting type,
 * deciding filter visibility and handling item clicks.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.android.zcommons.filters.data.FilterObject

interface FilterBottomSheetListener : BottomSheetFilterListener {
    fun onBottomSheetFilterCleared(tabName: String)
    fun getBottomSheetFilterResultCount(
        localNewSelectedFiltersList: List<FilterObject.FilterItem>,
        localOldSelectedFiltersList: List<FilterObject.FilterItem>,
        expandedState: Boolean
    ): Int
    fun onFilterBottomSheetApplied(
        localNewSelectedFiltersList: List<FilterObject.FilterItem>,
        localOldSelectedFiltersList: List<FilterObject.FilterItem>,
        sortingType: FilterSortingType,
        tabName: String
    )
    /**
     * Suspends, so it can only be called from a coroutine or another suspend function. Either
     * selection list may be null here, unlike in the count and apply methods.
     */
    suspend fun getDisbledFiltersAfterApply(
        localNewSelectedFiltersList: List<FilterObject.FilterItem>?,
        localOldSelectedFiltersList: List<FilterObject.FilterItem>?
    ): List<String>

    fun isFilterVisible(filter: FilterObject.FilterItem): Boolean
    fun onFilterItemClicked(filter: FilterObject.FilterItem)

    fun avoidConvertingFilterToAdapterList(tabName: String?): Boolean

    /** A scheduling pill came on screen; only listeners that track its impression act on it. */
    fun trackOrderSchedulingImpression(filter: FilterObject.FilterItem) {}
}
