/*
 * Converts filter protos into UI data. Rail filters become FilterPillData in their original order,
 * and modal filter items are copied unchanged into a new list. Each pill takes its fields one to
 * one, gets its title converted to text data, and has its tracking data attached after it is
 * built.
 */
package com.application.zomato.eduikit.filters

import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.FilterData

fun FilterData.toDTFilterData(): DTFilterData {
    val mappedRailFilter = rail_filters.map {
        it.toFilterPillData()
    }
    val modalFilters = mutableListOf<FilterData.ModalFilterItem>()
    for (i in modal_filters) {
        modalFilters.add(i)
    }
    return DTFilterData(mappedRailFilter, modalFilters)
}

fun FilterData.FilterItem.toFilterPillData() : FilterPillData {
    return FilterPillData(
        id = id,
        parentId = parent_id,
        isSelected = is_selected,
        filterDataConfig = filter_type,
        modalKey = modal_key,
        postKey = post_key,
        isSingleSelect = is_single_select,
        modalFilterSectionSelectionId = modal_filter_section_selection_id,
        title = title?.toZTextData()
    ).apply {
        TrackingUtils.dispatchTrackingData(this, tracking_data)
    }
}

object FilterItemMapper {
    /**
     * Both methods delegate to the same extension, so they give equal results.
     */
    fun map(item: FilterData.FilterItem): FilterPillData = item.toFilterPillData()

    fun toFilterPillData(item: FilterData.FilterItem): FilterPillData = item.toFilterPillData()
}
