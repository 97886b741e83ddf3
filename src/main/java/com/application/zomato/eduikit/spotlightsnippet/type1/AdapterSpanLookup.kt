/*
 * Lets SpanLayoutConfigGridLayoutManager read items by position, answering each lookup straight
 * from the wrapped UniversalAdapter's getItem.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class AdapterSpanLookup(val adapter: UniversalAdapter) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getItemAtPosition(i: Int): Any = adapter.getItem(i)
}
