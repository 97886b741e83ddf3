package com.zomato.android.zcommons.filters.interfaces

/** Told when a filter's checkbox is ticked or cleared. */
interface FilterCheckBoxListener<in T> {
    fun onItemStateChanged(data: T, selected: Boolean)

    // The checkbox row's tick: the same as a state change.
    fun onFilterItemChecked(data: T, checked: Boolean) = onItemStateChanged(data, checked)

    // Sent after the tick, for listeners that redraw the row; nothing to do by default.
    fun onFilterItemChanged(data: T) {}
}
