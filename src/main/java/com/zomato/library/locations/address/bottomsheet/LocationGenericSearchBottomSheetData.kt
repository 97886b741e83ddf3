package com.zomato.library.locations.address.bottomsheet

import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The init model of the address form's search sheet: the choices it searches ([searchItems]),
 * whether the keyboard opens with it, the query it starts from, and the sheet's header and first
 * rows.
 */
class LocationGenericSearchBottomSheetData(
    val searchItems: ArrayList<SearchItem>,
    val showKeyboardOnStart: Boolean,
    val initialSearchQuery: String?,
    header: Header?,
    items: List<SnippetResponseData>?,
) : GenericBottomSheetData(header = header, items = items)
