package com.zomato.library.locations.address.bottomsheet

import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The init model of the address form's search sheet: the choices it searches ([searchItems]),
 * whether the keyboard opens with it, the query it starts from, the sheet's header and first
 * rows, and the choice ranked first whatever is typed ([highPrioritySearchText], none by default).
 */
class LocationGenericSearchBottomSheetData(
    val searchItems: ArrayList<SearchItem>,
    val showKeyboardOnStart: Boolean,
    val initialSearchQuery: String?,
    header: Header?,
    items: List<SnippetResponseData>?,
    val highPrioritySearchText: String? = null,
) : GenericBottomSheetData(header = header, items = items) {

    /** The same sheet showing other rows, as the search bar filters them. */
    fun copy(
        searchItems: ArrayList<SearchItem> = this.searchItems,
        items: List<SnippetResponseData>? = this.items
    ) = LocationGenericSearchBottomSheetData(
        searchItems, showKeyboardOnStart, initialSearchQuery, header, items, highPrioritySearchText
    )
}
