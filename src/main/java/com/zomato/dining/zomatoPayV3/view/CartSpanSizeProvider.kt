/*
 * Gives the span-config grid layout manager the raw adapter item at each position, with no mapping
 * or filtering.
 */
package com.zomato.dining.zomatoPayV3.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class CartSpanSizeProvider(private val fragment: ZomatoPayV3CartFragment) :
    SpanLayoutConfigGridLayoutManager.ItemSpanProvider {
    override fun getItemAt(position: Int): Any? {
        return fragment.universalAdapter.getItem(position)
    }
}
