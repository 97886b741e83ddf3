package com.zomato.android.zcommons.filters.bottomsheet

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

// The filter sheet names the view model's state and helpers in its own words; these map them.

/** The colours of the filter rail. */
internal var FiltersBottomSheetViewModel.railColorConfig: FilterObject.RailFilterColorConfig
    get() = railFilterColorConfig
    set(value) {
        railFilterColorConfig = value
    }

/** The ids of the filters the opening screen had applied. */
internal var FiltersBottomSheetViewModel.appliedFiltersFromParent: ArrayList<String>?
    get() = appliedFilterIds
    set(value) {
        appliedFilterIds = value
    }

/** The sort the opening screen had applied. */
internal var FiltersBottomSheetViewModel.appliedSorting: FilterSortingType?
    get() = sortingType
    set(value) {
        sortingType = value
    }

/** (section, pill) positions of pills to redraw. */
internal val FiltersBottomSheetViewModel.pillUpdates: MutableLiveData<Pair<Int, Int>>
    get() = pairLiveData

/** The applied filters among the sheet's rows. */
internal fun FiltersBottomSheetViewModel.filterItemsFromAdapter(items: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> =
    FiltersBottomSheetViewModel.collectAppliedFilters(items)

/** Every filter among the sheet's rows. */
internal fun FiltersBottomSheetViewModel.allFilterItemsFromAdapter(items: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> =
    FiltersBottomSheetViewModel.collectAllFilters(items)

/** Filters as tracking sends them: their ids, in order; filters without an id are left out. */
internal fun FiltersBottomSheetViewModel.toSimpleFilters(items: List<FilterObject.FilterItem>): ArrayList<String> =
    FiltersBottomSheetViewModel.collectAppliedFilterIds(items)

/** The filters applied in the sheet's rows. */
internal fun FiltersBottomSheetViewModel.extractSelectedFilters(items: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> =
    FiltersBottomSheetViewModel.collectAppliedFilters(items)

/** Every filter in the sheet's rows, applied or not. */
internal fun FiltersBottomSheetViewModel.extractFilters(items: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> =
    FiltersBottomSheetViewModel.collectAllFilters(items)

internal fun FiltersBottomSheetViewModel.extractFilterIds(filters: List<FilterObject.FilterItem>): ArrayList<String> =
    FiltersBottomSheetViewModel.collectAppliedFilterIds(filters)

/** The ids of the filters the opening screen had applied. */
internal val FiltersBottomSheetViewModel.appliedIds: ArrayList<String>?
    get() = appliedFilterIds

/** The page the sheet filters, as tracking names it: the screen that opened it. */
internal val FiltersBottomSheetViewModel.pageName: String?
    get() = source
