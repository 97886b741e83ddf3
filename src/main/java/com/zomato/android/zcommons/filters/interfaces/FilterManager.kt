package com.zomato.android.zcommons.filters.interfaces

import com.zomato.android.zcommons.filters.data.FilterObject.FilterContainer
import com.zomato.android.zcommons.filters.data.FilterObject.FilterItem
import com.zomato.android.zcommons.filters.data.SearchData

/**
 * Selection state of a filter sheet over one (copied) [SearchData.FilterDialogObject]: the keys
 * applied when it opened ([appliedKeys]), the server defaults ([defaultKeys]), the keys chosen now
 * ([selectedKeys]) and the chosen items grouped by their container's modelID ([itemsByModel]).
 * The checkbox and radio rows report taps here; [listener] hears of every change.
 */
class FilterManager(
    val dialogObject: SearchData.FilterDialogObject,
    val listener: Listener? = null
) : FilterCheckBoxListener<FilterItem>, FilterItemSelectionListener<FilterItem> {

    val appliedKeys: HashSet<String> = HashSet()
    val defaultKeys: HashSet<String> = HashSet()
    val selectedKeys: HashSet<String> = HashSet()
    val itemsByModel: HashMap<String?, ArrayList<FilterItem>> = HashMap()

    init {
        dialogObject.filterContainerList?.forEach { container ->
            itemsOf(container).forEach { item ->
                item.parentModalMapKey = container.modelID
                val key = item.key ?: return@forEach
                if (item.isDefaultApplied) defaultKeys.add(key)
                if (item.isApplied) {
                    appliedKeys.add(key)
                    selectedKeys.add(key)
                    itemsByModel.getOrPut(container.modelID) { ArrayList() }.add(item)
                }
            }
        }
    }

    /** Position of the container with [modelId] in the sheet's container list, 0 when absent. */
    fun getContainerIndex(modelId: String?): Int =
        dialogObject.filterContainerList?.indexOfFirst { it.modelID == modelId }?.coerceAtLeast(0) ?: 0

    fun getSelectedFilterCount(modelId: String?): Int = itemsByModel[modelId]?.size ?: 0

    // Selection changed since the sheet opened: what Apply would send.
    fun hasChanges(): Boolean = selectedKeys != appliedKeys

    override fun getInitialAppliedKeys(): HashSet<String> = appliedKeys

    override fun getCurrentAppliedKeys(): HashSet<String> = selectedKeys

    override fun onItemStateChanged(data: FilterItem, selected: Boolean) = setItemSelected(data, selected)

    /** A radio row: the chosen item replaces every other selection of its container. */
    override fun setItemSelected(data: FilterItem, selected: Boolean) {
        val container = containerOf(data)
        if (selected && container?.filterType == "radio") {
            itemsOf(container).filter { it !== data && it.isApplied }.forEach { updateItem(it, false) }
            updateItem(data, true)
            listener?.onFilterItemSelected(data)
        } else {
            updateItem(data, selected)
        }
        notifyChanged()
    }

    /** The rating slider's range: only [newSelectedKeys] stay chosen in the rating containers. */
    fun syncRatingRangeFilters(newSelectedKeys: HashSet<String>) = syncRange("rating_slider", newSelectedKeys)

    /** The discount slider's range: only [newSelectedKeys] stay chosen in the discount containers. */
    fun syncDiscountRangeFilters(newSelectedKeys: HashSet<String>) = syncRange("discount_slider", newSelectedKeys)

    /**
     * A range bar's step: in each container holding one of [keys] (or named by one), the items
     * with those keys become the selection and the container's other items are cleared.
     * GUESS: the original's scope (per container).
     */
    fun applyParamRemoveFiltersFromKeys(keys: HashSet<String>) {
        dialogObject.filterContainerList?.forEach { container ->
            val items = itemsOf(container)
            if (container.modelID in keys || items.any { it.key in keys }) {
                items.forEach { item -> updateItem(item, item.key != null && item.key in keys) }
            }
        }
        notifyChanged()
    }

    private fun syncRange(filterType: String, newSelectedKeys: Set<String>) {
        dialogObject.filterContainerList
            ?.filter { filterType.equals(it.filterType, ignoreCase = true) }
            ?.forEach { container ->
                itemsOf(container).forEach { item ->
                    updateItem(item, item.key != null && item.key in newSelectedKeys)
                }
            }
        notifyChanged()
    }

    // Moves one item in or out of the selection and tells the listener which row changed.
    private fun updateItem(item: FilterItem, selected: Boolean) {
        val key = item.key ?: return
        if (selected == selectedKeys.contains(key)) return
        item.isApplied = selected
        val modelId = item.parentModalMapKey
        if (selected) {
            selectedKeys.add(key)
            itemsByModel.getOrPut(modelId) { ArrayList() }.add(item)
            listener?.onFilterItemAdded(item)
        } else {
            selectedKeys.remove(key)
            itemsByModel[modelId]?.removeAll { it.key == key }
            listener?.onFilterItemRemoved(item)
        }
        listener?.onFilterItemUpdated(item)
    }

    private fun notifyChanged() {
        listener?.refreshSelectedCount()
        listener?.setApplyButtonEnabled(hasChanges())
        if (selectedKeys.isNotEmpty()) listener?.enableClearButton()
        listener?.onFiltersChanged(selectedKeys)
    }

    private fun containerOf(item: FilterItem): FilterContainer? =
        dialogObject.filterContainerList?.firstOrNull { it.modelID == item.parentModalMapKey }
            ?: dialogObject.filterContainerList?.firstOrNull { container -> itemsOf(container).any { it === item } }

    private fun itemsOf(container: FilterContainer): List<FilterItem> =
        container.filterItemList.orEmpty() +
            container.sectionalFilterList.orEmpty().flatMap { it.filterItemList.orEmpty() }

    interface Listener {
        fun onFilterItemAdded(item: FilterItem)

        fun onFilterItemRemoved(item: FilterItem)

        fun onFilterItemUpdated(item: FilterItem)

        fun onFilterItemSelected(selectedFilterItem: FilterItem)

        fun refreshSelectedCount()

        fun enableClearButton()

        fun setApplyButtonEnabled(isEnabled: Boolean)

        fun onFiltersApplied(appliedKeys: HashSet<String>, removedKeys: HashSet<String>, modalMap: HashMap<String?, Any?>)

        // Most sheets only act on apply, so a change of selection needs no handling by default.
        fun onFiltersChanged(selectedKeys: Set<String>) {}
    }
}
