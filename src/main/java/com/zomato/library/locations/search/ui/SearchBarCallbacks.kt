/*
 * Forwards search bar text edits to the fragment's presenter as the search query, and ignores
 * clear requests and action selections.
 */
package com.zomato.library.locations.search.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar

class SearchBarCallbacks(val fragment: LocationSearchFragment) : VSearchBar.OnSearchBarListener {
    override fun onClearRequested() {
    }

    override fun onActionSelected(data: ActionItemData?) {
    }

    override fun onTextCleared(clearedText: String) {
        // Clearing sends an empty query. If the presenter reference is missing or already
        // released, the call is skipped.
        fragment.presenterReference?.get()?.setSearchQuery("")
    }

    override fun onTextChanged(text: String) {
        fragment.presenterReference?.get()?.setSearchQuery(text)
    }
}
