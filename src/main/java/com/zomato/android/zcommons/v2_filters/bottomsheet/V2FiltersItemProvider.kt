/*
 * Gives the span grid layout manager the row at a position in V2FiltersBottomSheetFragment's
 * adapter, or null while that fragment has no adapter.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class V2FiltersItemProvider constructor(private val fragment: V2FiltersBottomSheetFragment) :
    SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): UniversalRvData? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
