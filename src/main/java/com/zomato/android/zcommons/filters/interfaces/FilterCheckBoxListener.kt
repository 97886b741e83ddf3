package com.zomato.android.zcommons.filters.interfaces

/** Told when a filter's checkbox is ticked or cleared. */
interface FilterCheckBoxListener<in T> {
    fun onItemStateChanged(data: T, selected: Boolean)
}
