/*
 * Gives the grid layout manager the fragment adapter's item at each position for spans, or null
 * without an adapter.
 */
package com.zomato.reviewsFeed.obp

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ObpSpanSizeProvider(val fragment: ObpBaseFragment) :
    SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAtPosition(position: Int): Any? = fragment.adapter?.getItemOrNull(position)
}
