package com.zomato.android.zcommons.filters.interfaces

/**
 * What the Apply button of a filter sheet works from: the change of [manager]'s selection since
 * the sheet opened ([selection]) and the hand-over of that change to the manager's listener.
 */
class FilterController(val manager: FilterManager) {

    val selection: Selection = Selection()

    /**
     * Sends the chosen keys, the keys taken off and, per container modelID, that container's
     * chosen keys.
     */
    fun applyFilters() {
        val modalMap = HashMap<String?, Any?>()
        manager.itemsByModel.forEach { (modelId, items) ->
            modalMap[modelId] = items.mapNotNull { it.key }
        }
        manager.listener?.onFiltersApplied(HashSet(manager.selectedKeys), HashSet(selection.getRemovedKeys()), modalMap)
    }

    /** Keys added to and removed from the selection since the sheet opened, read on demand. */
    inner class Selection {
        fun getAddedKeys(): List<String> = manager.selectedKeys.filterNot { it in manager.appliedKeys }

        fun getRemovedKeys(): List<String> = manager.appliedKeys.filterNot { it in manager.selectedKeys }
    }
}
