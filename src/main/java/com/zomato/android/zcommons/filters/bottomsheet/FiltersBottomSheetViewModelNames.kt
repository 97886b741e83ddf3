package com.zomato.android.zcommons.filters.bottomsheet

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.FilterSections
import com.zomato.android.zcommons.filters.pills.data.PillViewContainerData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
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

/**
 * The sheet's rows: per section its title, then one rail of its pills (the rail the pill updates
 * address by (section row, pill)). Filters the opening screen had applied start applied.
 */
fun FiltersBottomSheetViewModel.convertFilterToAdapterList(
    sections: List<FilterSections>?,
    listener: BottomSheetFilterListener?
): ArrayList<UniversalRvData> {
    val list = ArrayList<UniversalRvData>()
    val appliedIds = appliedFilterIds
    sections?.forEach { section ->
        val filterItems = section.filterItemList.orEmpty()
        if (filterItems.isEmpty()) return@forEach
        section.title?.let { title ->
            list.add(
                ZTextViewItemRendererData(
                    ZTextViewItemData(ZTextData.build(23, title)),
                    bgColor = section.sectionColor,
                    id = section.id
                )
            )
        }
        val pills = ArrayList<UniversalRvData>()
        filterItems.forEach { item ->
            if (appliedIds != null && item.filterID != null && appliedIds.contains(item.filterID)) item.isApplied = true
            pills.add(PillViewContainerData(data = item, isDisabled = item.isDisabled ?: false))
        }
        list.add(HorizontalRvData(horizontalListItems = pills, bgColor = section.sectionColor, id = section.id))
    }
    if (list.isEmpty()) listener?.trackBottomSheetFiltersError("error_filter_data_not_found_set_data", source ?: "source_not_found")
    return list
}
