/*
 * Filters the country list as the user types by rebuilding the adapter's country rows from the
 * view model's full list. On each change, every adapter item from the first CountryData onward is
 * removed and the matching countries are appended, so rows before the first country stay put.
 */
package com.application.edition.login.ui.fragment

import com.application.edition.login.ui.models.CountryData
import com.application.zomato.eduikit.searchbar.DTSearchBarListener
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter

class CountrySearchListener(val fragment: CountrySelectorFragment) : DTSearchBarListener {
    override fun onRightIconClicked() {}
    override fun onTextChanged(text: String) {
        val viewModel = fragment.viewModel
        val newList =
            viewModel.universalRvItems.value
                ?.filterIsInstance<CountryData>()
                ?.filter { country -> country.mCountryName?.contains(text, ignoreCase = true) == true || text.isEmpty() }
                ?.distinctBy { country -> country.mCountryName }

        val universalAdapter = fragment.universalAdapter

        val indexToRemoveFrom = universalAdapter.items.indexOfFirst { item -> item is CountryData }
        // Rows after the first country are removed too, even if they are not countries.
        universalAdapter.removeRange(indexToRemoveFrom, universalAdapter.itemCount - indexToRemoveFrom)
        newList?.let { universalAdapter.addAllItems(it) }
    }

    override fun onBackClicked() {
        fragment.binding?.searchBar?.clearText()
    }
}
