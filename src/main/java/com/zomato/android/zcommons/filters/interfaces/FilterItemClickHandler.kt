package com.zomato.android.zcommons.filters.interfaces

/** Told when the user taps a filter that is already selected. */
interface FilterItemClickHandler {
    fun onSelectedItemTapped(selectedData: Any)
}
