/*
 * Gives the grid layout manager the fragment adapter's item at a position, or null when there is
 * no adapter.
 */
package com.zomato.dining.maps.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanItemProvider(val fragment: DiningMapsFragment): SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAtPosition(position: Int): Any? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
