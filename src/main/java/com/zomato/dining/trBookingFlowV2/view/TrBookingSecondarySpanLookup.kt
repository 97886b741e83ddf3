/*
 * Maps a grid position to the item in the fragment's aerobar adapter so that span settings can be
 * resolved for the secondary list.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class TrBookingSecondarySpanLookup(
    private val fragment: TrBookingFragment
) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemForPosition(position: Int) =
        fragment.trAerobarV2Adapter.getItem(position)
}
