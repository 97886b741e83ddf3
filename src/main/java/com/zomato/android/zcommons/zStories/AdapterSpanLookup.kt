/*
 * Lets SpanLayoutConfigGridLayoutManager take each position's span setup from the UniversalAdapter
 * item at that position, returned untyped.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class AdapterSpanLookup(
    val adapter: UniversalAdapter
) : SpanLayoutConfigGridLayoutManager.SpanConfigProvider {
    override fun getSpanConfig(position: Int): Any? {
        return adapter.getItem(position)
    }
}
