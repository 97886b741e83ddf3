package com.zomato.android.zcommons.filters.utils

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.text.TextData

/** The page behind a filter dialog: told when filters are applied or cleared from it. */
interface FilterDialogProvider {

    /** The request-body key the sheet posts its applied filter keys under; none by default. */
    fun getFilterKey(): String? = null

    /** The filter keys the page has applied when the sheet opens. */
    fun getCurrentlyAppliedFilterKeys(): Set<String>? = null

    /** [appliedKeys] were turned on and [removedKeys] off; [modalMap] holds the texts the dialog chose. */
    fun onFiltersAppliedFromDialog(
        appliedKeys: Set<String>,
        removedKeys: Set<String>,
        modalMap: Map<String, TextData>,
        params: SearchData.CommonFilterModalParams?,
    ) {}

    /** Clear all was tapped; [postRequiredFilters] are the filters that stay on regardless. */
    fun onFilterDialogClearAllClicked(
        postRequiredFilters: List<FilterObject.FilterItem>?,
        modalParams: SearchData.CommonFilterModalParams?,
    ) {}
}
