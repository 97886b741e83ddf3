package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.android.zcommons.v2_filters.viewmodel.BaseTabSectionData

internal class TabUnselectObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (BaseTabSectionData?) -> Unit {
    override fun invoke(data: BaseTabSectionData?) {
        // sectionCount comes from the first init section whose id matches the tab, and is null
        // when none matches.
        // The view model keys tabs by id, so an event without one has nothing to update.
        val tabId = data?.tabId ?: return
        fragment.viewModel?.onBaseTabSnippetItemUnSelected(
            tabId, data.maxItems, fragment.initModel?.filterSections?.firstOrNull {
                it.id == data.tabId
            }?.config?.sectionCount
        )
    }
}
