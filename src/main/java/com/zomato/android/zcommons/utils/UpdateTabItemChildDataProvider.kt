/*
 * Replaces the items after a tab snippet in a UniversalAdapter and can move the tab selection. The
 * anchor is the first BaseTabSnippet whose tabConfig id equals tabId. countOfItemsToRemove items
 * after it are removed and itemsToBeAdded are inserted there. If selectedTabItemPosition is set,
 * the selected flag moves to that tab and the anchor row is refreshed.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.UniversalListUpdateData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import java.io.Serializable

data class UpdateTabItemChildDataProvider(
    val itemsToBeAdded: List<UniversalRvData>?,
    val tabId: String?,
    val countOfItemsToRemove: Int,
    val selectedTabItemPosition: Int?
) : Serializable, UniversalListUpdateData {
    override fun updateAdapter(adapter: UniversalAdapter) {
        // A null tabId or no matching tab gives -1, and then nothing changes.
        val index = tabId?.let {
            adapter.dataList.indexOfFirst { (it as? BaseTabSnippet)?.tabConfig?.id == tabId }
        } ?: -1
        if (index != -1) {
            adapter.removeItems(index + 1, countOfItemsToRemove)
            itemsToBeAdded?.let {
                adapter.addItems(index + 1, itemsToBeAdded)
            }
            selectedTabItemPosition?.let {
                val items = (adapter.getItem(index) as? BaseTabSnippet)?.items
                // Only the first selected tab is cleared before the tab at selectedTabItemPosition
                // is marked selected.
                items?.firstOrNull {
                    it.isSelected == true
                }?.isSelected = false
                CollectionHelper.getItemAt(selectedTabItemPosition, items)?.isSelected = true
                // The payload reaches the anchor's view holder through onBindViewHolder's payload
                // list, so only that row is rebound.
                adapter.notifyItemChanged(index, BaseTabSnippetView.DefaultInstanceHolder)
            }
        }
    }
}
