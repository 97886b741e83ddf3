/*
 * Lets a span-configured grid layout manager look up the sheet adapter's item at a position, for
 * example to choose its span.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GridItemProvider(val sheet: BaseGenericBottomSheet) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? {
        // Returns null when the sheet has no adapter.
        return sheet.adapter?.getItemOrNull(position)
    }
}
