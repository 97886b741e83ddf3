/*
 * Supplies the span-configured grid layout manager with the fragment adapter's item at each
 * position.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ResPageV2SpanLookup(val fragment: ResPageV2Fragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): Any? =
        fragment.universalAdapter.getItem(position)
}
