package com.zomato.chatsdk.activities.fragments

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Span ITEM provider for SpanLayoutConfigGridLayoutManager to query adapter item
 */
class ItemSelectionV2ItemProvider(val fragment: ItemSelectionV2Fragment) :
    SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getItemAt(position: Int): Any? {
        // Returns null instead of throwing when the grid manager asks for a position past the
        // adapter's current items.
        return fragment.adapter.getItemOrNull(position)
    }
}
