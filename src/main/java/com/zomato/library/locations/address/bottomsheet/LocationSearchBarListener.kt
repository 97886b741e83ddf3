/*
 * Connects a search bar to a GenericLocationSearchBottomSheet. Each text change filters the
 * sheet's location search items, rebuilds the result snippets from them and hands a copy of the
 * location data to the view model to render. Clearing the text reloads the unfiltered items.
 */
package com.zomato.library.locations.address.bottomsheet

import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar

class LocationSearchBarListener(private val sheet: GenericLocationSearchBottomSheet) : VSearchBar.OnSearchBarListener {

    override fun onTextCleared(clearedText: String) {
        val rawSearchItems = sheet.getLocationData()?.searchItems ?: ArrayList()
        // Restore the full, unfiltered list
        sheet.viewModel?.loadBottomSheetContent(
            sheet.getLocationData()?.copy(
                searchItems = rawSearchItems,
                items = GenericLocationSearchBottomSheet.buildSearchResultSnippets(rawSearchItems)
            )
        )
    }

    override fun onTextChanged(text: String) {
        with(sheet) {
            // Each keystroke filters again from the searchItems that getLocationData returns. With
            // no location data the list is empty and the view model is passed null.
            val rawItems = getLocationData()?.searchItems ?: emptyList()
            val mask = getLocationData()?.highPrioritySearchText
            GenericLocationSearchBottomSheet.filterAndSort(text, mask, rawItems).let { filteredItems ->
                viewModel?.loadBottomSheetContent(
                    getLocationData()?.copy(
                        searchItems = ArrayList(filteredItems),
                        items = GenericLocationSearchBottomSheet.buildSearchResultSnippets(filteredItems)
                    )
                )
            }
        }
    }

    override fun onActionSelected(data: ActionItemData?) = Unit // No-op

    override fun onClearRequested() = Unit // No-op

    override fun onRightContainerBound(
        container: FrameLayout,
        item: SearchBarRightContainerData
    ) = Unit // the interface default does nothing here
}
