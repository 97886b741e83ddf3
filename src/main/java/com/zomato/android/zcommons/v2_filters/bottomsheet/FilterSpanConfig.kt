/*
 * Lets the span grid layout manager look up the row at a position in ShowMoreV2FiltersFragment's
 * adapter, giving null when no adapter is set.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class FilterSpanConfig constructor(
    private val fragment: ShowMoreV2FiltersFragment,
) : SpanLayoutConfigGridLayoutManager.ItemProvider{
    override fun getItem(position: Int): UniversalRvData? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
