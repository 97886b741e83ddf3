package com.zomato.ui.lib.organisms.snippets.filters.type6

/**
 * Adapter payloads for a type 6 filter section: [FilterDataPayload] rebinds the section with new
 * data, [ItemsUpdated] says its pills were patched in place from the given section.
 */
sealed class FilterType6Payload {
    data class FilterDataPayload(val data: FilterDataType6?) : FilterType6Payload()

    data class ItemsUpdated(val data: FilterDataType6?) : FilterType6Payload()
}
