/*
 * Merges a new filtered section into the home list. It lines up the new items against the filter
 * bar already in the adapter, replaces items from that point on through SnippetDataConverter, and
 * then rebinds the sticky copy of the bar. Null lists are ignored.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class FilterItemsObserver(private val fragment: HomeListFragment) : (List<UniversalRvData>?) -> Unit {
    override fun invoke(items: List<UniversalRvData>?) {
        if (items != null) {
            val existingFilterIndex =
                fragment.adapter.items.indexOfFirst { it is DTFilterData }

            val newFilterIndex =
                items.indexOfFirst { it is DTFilterData }

            // Example: with the bar at 3, items without a bar start at 4, so the bar stays. Items
            // with a bar at 2 are cut to items[2..] and start at 3, replacing it. With no bar in
            // the adapter, -1 + 1 gives 0.
            val insertIndex = if (newFilterIndex == -1) existingFilterIndex + 1 else existingFilterIndex

            val contentToInsert =
                if (newFilterIndex > -1) items.subList(newFilterIndex, items.size) else items

            SnippetDataConverter.replaceItemsFrom(
                fragment.adapter,
                contentToInsert,
                insertIndex
            )

            // The sticky copy is bound again only if that position has one, so it shows the
            // replaced data.
            if (fragment.stickyHelper.hasStickyView(existingFilterIndex)) {
                fragment.stickyHelper.stickyLayoutManager.viewProvider.bindView(existingFilterIndex)
            }
        }
    }
}
