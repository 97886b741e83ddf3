package com.zomato.ui.atomiclib.data.filters.base

/** Told when a filter item (a pill, a chip, a row) is tapped. */
interface BaseFilterInteraction {
    fun onFilterSnippetItemClicked(item: BaseFilterItem?)
}
