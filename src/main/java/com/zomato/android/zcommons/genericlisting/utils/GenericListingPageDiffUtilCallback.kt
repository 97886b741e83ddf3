package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

/**
 * Diffs a listing page's rows when the page is re-fetched (refresh, polling): rows carrying the
 * same server id are the same row, so only the ones whose data changed are redrawn.
 */
class GenericListingPageDiffUtilCallback : UniversalDiffCallback<UniversalRvData>() {

    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        val oldId = (oldItem as? IdentifiableData)?.id
        val newId = (newItem as? IdentifiableData)?.id
        // Rows without an id can only be matched by value.
        return if (oldId != null && newId != null) {
            oldItem.javaClass == newItem.javaClass && oldId == newId
        } else {
            oldItem === newItem || oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean =
        oldItem == newItem
}
