/*
 * Filters the sheet's rows as the user types, rebuilding the matches each time from the sheet's
 * full data and replacing the adapter's text rows with them.
 */
package com.application.zomato.eduikit.textfieldsnippet.common

import com.application.zomato.eduikit.searchbar.DTSearchBarListener
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1

class SearchTextListener(private val fragment: DTSelectorBottomSheet) : DTSearchBarListener {
    override fun onTextChanged(text: String) {
        // Only EdTextSnippetDataType1 rows are kept, matched case-insensitively: "ma" keeps
        // "Mango" and "Tomato", and empty text keeps every row.
        val allTextItems = fragment.data?.rvData?.takeIf { fragment.data != null }?.let { inputList ->
            inputList.filterIsInstance<EdTextSnippetDataType1>().filter {
                (it.titleData?.text?.contains(text, ignoreCase = true) == true) || text == ""
            }
        }
        // Items before the first text row stay in place, and everything from that row to the end
        // is removed.
        val index = fragment.adapter.items.indexOfFirst { it is EdTextSnippetDataType1 }
        fragment.adapter.removeItems(
            index,
            fragment.adapter.itemCount - index,
        )

        allTextItems?.let {
            fragment.adapter.renderList(it)
        }
    }

    override fun onBackClicked() {
        fragment.binding?.searchBar?.resetSearchBar()
    }

    override fun onRightIconClicked() {

    }
}
