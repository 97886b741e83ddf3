/*
 * Gives the grid span layout the item at a position from the selection fragment's adapter, or null
 * when there is no adapter or it returns no item.
 */
package com.zomato.library.locations.search.ui

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SelectionSpanProvider(val fragment: SelectionFragment) : SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItemAt(position: Int): UniversalRvData? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
