package com.zomato.android.zcommons.filters.interfaces

/** Keeps which filters are applied: those the sheet opened with and those chosen since. */
interface FilterItemSelectionListener<in T> {
    fun setItemSelected(data: T, selected: Boolean)

    fun getInitialAppliedKeys(): HashSet<String>

    fun getCurrentAppliedKeys(): HashSet<String>
}
