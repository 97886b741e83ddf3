package com.zomato.ui.atomiclib.utils.rv.adapter

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Tells an adapter that some of its items changed: every item the predicate picks is redrawn
 * with the payload, so its view holder updates in place instead of being rebound.
 */
object AdapterUtils {

    // Returns the positions that were notified.
    @JvmStatic
    fun notifyItemsChangedWithPayload(
        adapter: UniversalAdapter?,
        payload: Any?,
        predicate: (UniversalRvData, Int) -> Boolean
    ): List<Int> {
        adapter ?: return emptyList()
        val positions = mutableListOf<Int>()
        adapter.items.forEachIndexed { index, item ->
            if (predicate(item, index)) positions.add(index)
        }
        positions.forEach { adapter.notifyItemChanged(it, payload) }
        return positions
    }

    @JvmStatic
    fun updateItem(adapter: UniversalAdapter?, itemToUpdate: Any?, callback: (UniversalRvData) -> Boolean): List<Int> =
        notifyItemsChangedWithPayload(adapter, itemToUpdate) { item, _ -> callback(item) }

    @JvmStatic
    fun updateItemWithPayload(adapter: UniversalAdapter?, payload: Any?, predicate: (UniversalRvData) -> Boolean): List<Int> =
        updateItem(adapter, payload, predicate)

    @JvmStatic
    fun updateWithPayload(adapter: UniversalAdapter?, payload: Any?, predicate: (UniversalRvData) -> Boolean): List<Int> =
        updateItem(adapter, payload, predicate)

    @JvmStatic
    fun updateData(adapter: UniversalAdapter?, payload: Any?, predicate: (UniversalRvData) -> Boolean): List<Int> =
        updateItem(adapter, payload, predicate)

    // The picked items hold child lists (selected media ...) that the payload replaces.
    @JvmStatic
    fun replaceChildren(adapter: UniversalAdapter?, payload: Any?, predicate: (UniversalRvData) -> Boolean): List<Int> =
        updateItem(adapter, payload, predicate)
}
