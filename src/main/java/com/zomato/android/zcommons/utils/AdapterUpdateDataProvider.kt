/*
 * Replaces the items directly after an anchor item in a UniversalAdapter: the anchor is found by
 * equality with indexData, countOfItemsToRemove items after it are removed, and itemsToBeAdded are
 * inserted in their place.
 */
package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.UniversalListUpdateData

data class AdapterUpdateDataProvider(
    val itemsToBeAdded: List<UniversalRvData>?,
    val indexData: UniversalRvData?,
    val countOfItemsToRemove: Int
) : UniversalListUpdateData {
    override fun updateAdapter(adapter: UniversalAdapter) {
        val index = indexData?.let {
            adapter.dataList.indexOf(indexData)
        } ?: -1
        // For example, with the anchor at index 3 and a count of 2, items 4 and 5 are removed and
        // the new items start at 4; a null or missing anchor leaves the adapter unchanged.
        if (index != -1) {
            adapter.removeItems(index + 1, countOfItemsToRemove)
            itemsToBeAdded?.let {
                adapter.addItems(index + 1, itemsToBeAdded)
            }
        }
    }
}
