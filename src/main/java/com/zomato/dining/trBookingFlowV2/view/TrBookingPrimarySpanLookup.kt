/*
 * Maps a grid position to the fragment's main adapter item so that the grid layout manager can
 * look up span settings for that item.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class TrBookingPrimarySpanLookup(
    private val fragment: TrBookingFragment
) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemForPosition(position: Int) =
        fragment.universalAdapter.getItem(position)
}
