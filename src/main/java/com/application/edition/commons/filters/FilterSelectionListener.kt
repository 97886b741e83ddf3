package com.application.edition.commons.filters

interface FilterSelectionListener {
    /**
     * A LinkedHashSet keeps selection order and holds no duplicates.
     */
    fun onSelectionChanged(selectedFilters: LinkedHashSet<String>, filterId: String)
    fun onFiltersApplied()
}
