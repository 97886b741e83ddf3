package com.zomato.ui.lib.organisms.snippets.filters.type6

/**
 * Payloads a filters screen applies to its type 6 sections' data. [FilterPillsPayload] carries a
 * section whose pills' applied and disabled states are copied, by position, onto the section with
 * the same id.
 */
sealed class FilterDataType6Payloads {
    data class FilterPillsPayload(val filter: FilterDataType6?) : FilterDataType6Payloads()
}
