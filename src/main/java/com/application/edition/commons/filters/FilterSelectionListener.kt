package com.application.edition.commons.filters

interface FilterSelectionListener {
    /**
     * A LinkedHashSet keeps selection order and holds no duplicates.
     */
    fun onSelectionChanged(selectedFilters: LinkedHashSet<String>, filterId: String) = onFiltersSelected(selectedFilters, filterId)
    fun onFiltersApplied() {}

    // The screens that take a modal's whole selection at once, and its reset, under their names.
    fun onFiltersSelected(selectedFilters: LinkedHashSet<*>, modalKey: String) {}

    fun onFiltersReset() {}

    fun onResetFilters() = onFiltersReset()
}
