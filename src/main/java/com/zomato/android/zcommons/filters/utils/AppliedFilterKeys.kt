package com.zomato.android.zcommons.filters.utils

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.SearchData

/**
 * The keys of the filters the server marks applied in a filter info: rails, secondary rails,
 * dialog containers and their sections, and the v2 dialog sections.
 */
object AppliedFilterKeys {

    fun collectFilterKeys(filterInfo: SearchData.FilterInfo): HashSet<String> {
        val keys = HashSet<String>()
        val add = { items: List<FilterObject.FilterItem>? ->
            items?.filter { it.isApplied }?.forEach { item -> item.key?.let { keys.add(it) } }
        }
        add(filterInfo.railFilters?.filterIsInstance<FilterObject.FilterItem>())
        add(filterInfo.secondaryRailFilters?.filterIsInstance<FilterObject.FilterItem>())
        filterInfo.filterDialogObject?.filterContainerList?.forEach { container ->
            add(container.filterItemList)
            container.sectionalFilterList?.forEach { section -> add(section.filterItemList) }
        }
        filterInfo.v2ModalFilters?.filtersV2DialogObjectList?.forEach { dialog ->
            dialog.filterSections?.forEach { section -> add(section.sectionData?.filterItemList) }
        }
        return keys
    }
}
