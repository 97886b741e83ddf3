/*
 * Lets the span layout manager look up items by position by reading them from the holder's adapter
 * on each call.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class HorizontalSpanSizeLookup(private val holder: HorizontalListViewHolder) :
    SpanLayoutConfigGridLayoutManager.ItemAtPositionProvider {
    override fun getItemAtPosition(position: Int): Any? = holder.adapter.getItem(position)
}
