/*
 * Lets the span-configured grid layout manager read the fragment adapter's item at a given
 * position.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanItemProvider(private val fragment: DiningSearchV14Fragment) : SpanLayoutConfigGridLayoutManager.ItemDataProvider {
    override fun getItemData(i: Int): Any? {
        return fragment.getAdapter().getItem(i)
    }
}
