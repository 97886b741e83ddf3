/*
 * Keeps the filter sheet's param list in step with the filter manager's events. A selected section
 * at the top of that list holds a header row followed by checkbox rows whose display type is
 * SELECTED, and the ordinary rows follow it. Add, update and remove events act only while the
 * fragment has such a section, and they find rows by key. Selection and count events refresh the
 * container row and the title. Applying filters passes the result to the view model and then
 * closes the sheet.
 */
package com.zomato.dining.search.filters

import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterManager
import com.zomato.android.zcommons.filters.renderers.FilterCheckBoxItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterContainerItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterRadioButtonItemRenderer
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

class DiningFilterListener(val fragment: DiningFilterFragment) : FilterManager.Listener {

    /**
     * Swaps the first ordinary (non-SELECTED) checkbox row whose key equals the item's key,
     * ignoring case, for a fresh row built from the item. Nothing changes when no row matches.
     */
    override fun onFilterItemUpdated(item: FilterObject.FilterItem) {
        if (fragment.hasSelectedSection()) {
            val items = fragment.paramDataAdapter.items
            val iterator = items.listIterator(0)
            var indexToBeReplaced = -1
            while (iterator.hasNext()) {
                val data = iterator.next()
                if (data is FilterCheckBoxItemRenderer.Data && (FilterObject.FilterDisplayType.SELECTED != data.paramData?.filterDisplayType)
                    && item.key.equals(data.paramData?.key, true)
                ) {
                    // After next(), previousIndex() is the index of the row just read.
                    indexToBeReplaced = iterator.previousIndex()
                    break
                }
            }

            if (indexToBeReplaced != -1) {
                fragment.paramDataAdapter.setItem(indexToBeReplaced, FilterCheckBoxItemRenderer.Data(item))
            }
        }
    }

    override fun enableClearButton() {
        fragment.clearButton?.isEnabled = true
    }

    override fun setApplyButtonEnabled(isEnabled: Boolean) {
        fragment.applyButton?.isEnabled = isEnabled
    }

    /**
     * Works like the update search, but it looks only at SELECTED rows and deletes the matching
     * row instead of replacing it.
     */
    override fun onFilterItemRemoved(item: FilterObject.FilterItem) {
        if (fragment.hasSelectedSection()) {
            val items = fragment.paramDataAdapter.items
            val iterator = items.listIterator(0)
            var indexToBeReplaced = -1
            while (iterator.hasNext()) {
                val data = iterator.next()
                if (data is FilterCheckBoxItemRenderer.Data && (FilterObject.FilterDisplayType.SELECTED == data.paramData?.filterDisplayType)
                    && item.key.equals(data.paramData?.key, true)
                ) {
                    indexToBeReplaced = iterator.previousIndex()
                    break
                }
            }

            if (indexToBeReplaced != -1) {
                fragment.paramDataAdapter.removeAt(indexToBeReplaced)
                // Nothing selected any more: drop the section header at the top
                if ((fragment.filterManager?.getSelectedFilterCount(fragment.selectedContainer?.modelID ?: fragment.selectedModelId) == 0) && fragment.paramDataAdapter.items.size > 0) {
                    // The size check keeps removeAt(0) from running on an empty list.
                    fragment.paramDataAdapter.removeAt(0)
                }
            }
        }
    }

    override fun onFiltersApplied(
        appliedKeys: HashSet<String>,
        removedKeys: HashSet<String>,
        modalMap: HashMap<String?, Any?>
    ) {
        // The view model takes the sheet's header texts by modal key; entries without a key or a
        // text are not headers.
        val headers = modalMap.entries.mapNotNull { (key, value) -> if (key != null && value is TextData) key to value else null }.toMap()
        // The view model receives the applied and removed keys before the sheet is told to close.
        fragment.viewModel?.onFiltersAppliedFromDialog(appliedKeys, removedKeys, headers, null)
        fragment.notifyFilterClosed()
    }

    /**
     * Puts the item at the end of the selected section. The list is scanned from the back for the
     * last SELECTED checkbox row, and the new row goes right after it. For example, with the
     * header at 0 and selected rows at 1 and 2, the scan stops at 2 and the row is inserted at 3.
     */
    override fun onFilterItemAdded(item: FilterObject.FilterItem) {
        if (fragment.hasSelectedSection()) {
            val items = fragment.paramDataAdapter.items
            val iterator = items.listIterator(items.size)
            var indexToBeInserted = -1
            while (iterator.hasPrevious()) {
                val data = iterator.previous()
                if (data is FilterCheckBoxItemRenderer.Data && (FilterObject.FilterDisplayType.SELECTED == data.paramData?.filterDisplayType)) {
                    // After previous(), nextIndex() is the index of the row just read.
                    indexToBeInserted = iterator.nextIndex()
                    break
                }
            }

            if (indexToBeInserted == -1) {
                // No selected section yet: add its header followed by the item
                val textData = ZTextData.build(
                    43,
                    fragment.selectedContainer?.selectedFilterSectionConfig?.title,
                    textColor = R.color.sushi_grey_500
                )
                val itemData = ZTextViewItemData(
                    textData = textData,
                    layoutConfigData = LayoutConfigData(
                        topMargin = R.dimen.sushi_spacing_loose,
                        bottomMargin = R.dimen.dimen_15,
                        endMargin = R.dimen.sushi_spacing_page_side,
                    )
                )
                // Header at 0 and the item at 1, so later scans find the new section at the top.
                fragment.paramDataAdapter.insertItem(0, ZTextViewItemRendererData(itemData))
                fragment.paramDataAdapter.insertItem(1, FilterCheckBoxItemRenderer.Data(item))
            } else {
                fragment.paramDataAdapter.insertItem(
                    indexToBeInserted + 1,
                    FilterCheckBoxItemRenderer.Data(item)
                )
            }
        }
    }

    /**
     * Hides the keyboard, then shows the selected count for the current container's model ID, or
     * for selectedModelId when no container is set. With no filter manager the title shows 0.
     */
    override fun refreshSelectedCount() {
        ActivityUtils2.hideKeyboard(fragment.searchBar, fragment.requireContext())
        val selectedItemsCount =
            fragment.filterManager?.getSelectedFilterCount(fragment.selectedContainer?.modelID ?: fragment.selectedModelId) ?: 0

        fragment.updateTitle(selectedItemsCount)
    }

    /**
     * Finds the container the user has selected; when there is none, nothing happens.
     */
    override fun onFilterItemSelected(selectedFilterItem: FilterObject.FilterItem) {
        val containers = fragment.containerAdapter.items
        val selectedIndex = containers.indexOfFirst { data ->
            (data as? FilterContainerItemRenderer.Data)?.container?.isSelectedByUser == true
        }

        if (selectedIndex != -1) {
            (fragment.containerAdapter.getItemOrNull(selectedIndex) as? FilterContainerItemRenderer.Data)?.container?.let { container ->
                if (container.filterType == "radio") {
                    // A radio container allows one choice. Only the row equal to the picked item
                    // is marked applied and every other radio row is cleared, so the whole list is
                    // redrawn.
                    fragment.paramDataAdapter.items.forEach { item ->
                        (item as? FilterRadioButtonItemRenderer.Data)?.paramData?.let { it.isApplied = it == selectedFilterItem }
                    }

                    fragment.paramDataAdapter.notifyDataSetChanged()
                }

                // Runs for every container type and passes the container's position in the
                // container list.
                fragment.containerRowChanged(container, selectedIndex)
            }
        }
    }
}
