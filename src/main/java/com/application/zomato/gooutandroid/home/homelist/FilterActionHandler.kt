package com.application.zomato.gooutandroid.home.homelist

/**
 * The home screen's answer to filter actions raised from inside list rows: a filter chip that
 * opens the filter modal with its items already chosen, and the no-content view clearing filters.
 */
interface FilterActionHandler {
    fun onFilterChipClicked(selectedItems: ArrayList<Any?>, modalTitle: String)

    fun onNcvFiltersCleared()
}
