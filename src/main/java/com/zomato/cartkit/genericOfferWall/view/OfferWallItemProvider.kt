/*
 * Lets the span-configured grid layout manager fetch the data object at a position by delegating
 * to the fragment's universal adapter.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class OfferWallItemProvider(val fragment: GenericOfferWallFragment):SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? {
        return fragment.universalAdapter.getItemAt(position)
    }

}
