/*
 * Turns search bar events into view model calls. Typed text drives the query, the right icon
 * clears the bar, and the back button is passed on to the activity.
 */
package com.application.zomato.gooutandroid.home.search

import com.application.zomato.eduikit.searchbar.DTSearchBarListener

class SearchBarListener(
    private val fragment: SearchListFragment
) : DTSearchBarListener {
    override fun onTextChanged(text: String) {
        // Two or more characters run a search. Clearing the bar starts a new search id and reloads
        // the empty query. Exactly one character does nothing.
        when {
            text.length > 1 -> {
                fragment.getViewModel().updateQuery(text)
                fragment.getViewModel().fetchData()
            }

            text.isEmpty() -> {
                fragment.generateSearchId()
                fragment.getViewModel().updateQuery("")
                fragment.getViewModel().fetchData()
            }
        }
    }

    // The bar's right icon is its clear button.
    override fun onRightIconClicked() {
        fragment.binding?.searchBar?.clearText()
    }

    override fun onBackClicked() {
        fragment.activity?.onBackPressed()
    }
}
