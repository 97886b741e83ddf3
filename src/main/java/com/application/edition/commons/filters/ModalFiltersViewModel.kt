package com.application.edition.commons.filters

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ModalFiltersViewModel @Inject constructor() : ViewModel() {

    /**
     * Kept apart from selectedFilters and updated by callers. Nothing here keeps the two in step.
     */
    @JvmField
    var selectedCount: Int = 0
    @JvmField
    val selectedFilters: LinkedHashSet<String> = LinkedHashSet()

    // Seeds the selection with the ids the sheet was opened with
    fun addAllSelectedFilters(ids: Collection<String>) {
        selectedFilters.addAll(ids)
    }
}
