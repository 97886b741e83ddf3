package com.zomato.android.zcommons.filters.interfaces

import com.zomato.android.zcommons.filters.data.FilterObject

/** What a filter screen can ask of the filter state: drop one key, or clear all but some items. */
interface FilterActions {
    fun clearAllFilters(excludeFilterItems: List<FilterObject.FilterItem>?)

    /** fromBackEnd tells whether the server, rather than the user, removed the key. */
    fun removeFilterKey(key: String, fromBackEnd: Boolean)
}
