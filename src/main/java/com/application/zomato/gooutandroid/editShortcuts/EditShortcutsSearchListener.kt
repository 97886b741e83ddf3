/*
 * Feeds search-bar input to the view model: each text change stores the query and rebuilds the
 * displayed sections, and back clears the text.
 */
package com.application.zomato.gooutandroid.editShortcuts

import com.application.zomato.eduikit.searchbar.DTSearchBarListener

class EditShortcutsSearchListener(private val fragment: EditShortcutsFragment): DTSearchBarListener {
    override fun onBackClicked() {
        fragment.binding.searchBar.clearText()
    }

    override fun onRightIconClicked() {}

    override fun onTextChanged(text: String) {
        fragment.viewModel.searchQuery = text
        fragment.viewModel.buildDisplaySections(fragment.viewModel.sections)
    }
}
