/*
 * Lets the span-configured grid layout manager fetch the bottom sheet adapter's item by position,
 * or null when the adapter or item is missing.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class BottomSheetSpanLookup(private val bottomSheet: FiltersBottomSheet) : SpanLayoutConfigGridLayoutManager.SpanLookup {
    override fun getItem(position: Int): Any? {
        return bottomSheet.adapter?.getItemOrNull(position)
    }
}
