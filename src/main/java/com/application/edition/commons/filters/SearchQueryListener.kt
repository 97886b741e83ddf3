/*
 * Feeds search bar events into the filter sheet. Each text change rebuilds the right pane for that
 * query, and back clears the bar and rebuilds it with an empty query, which keeps every titled
 * item.
 */
package com.application.edition.commons.filters

import com.application.zomato.eduikit.searchbar.DTSearchBarListener

class SearchQueryListener(val sheet: ModalFilterBottomSheet) : DTSearchBarListener {

    override fun onTextChanged(query: String) {
        sheet.updateRightItems(query)
    }

    override fun onBackClicked() {
        sheet.binding?.searchBar?.clearText()
        sheet.updateRightItems("")
    }

    override fun onRightIconClicked() {
        // no-op
    }
}
