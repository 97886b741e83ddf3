/*
 * Feeds the grid layout manager the item at a position from the fragment's adapter, giving null
 * when the fragment has no adapter.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ChatListingItemProvider(private val fragment: ChatGenericListingFragment) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
