package com.zomato.android.zcommons.filters.interfaces

/** Keeps which filters are applied: those the sheet opened with and those chosen since. */
interface FilterItemSelectionListener<in T> {
    fun setItemSelected(data: T, selected: Boolean)

    fun getInitialAppliedKeys(): HashSet<String>

    fun getCurrentAppliedKeys(): HashSet<String>

    // A row's radio button was checked or cleared.
    fun onItemCheckedChanged(data: T, checked: Boolean) = setItemSelected(data, checked)

    // Tapping a radio row chooses it.
    fun onItemClicked(data: T) = setItemSelected(data, true)
}
