/*
 * Lets the span-config grid layout manager read the item at a position from the cart fragment's
 * adapter; the result is null when there is no adapter.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanItemProvider(val fragment: GenericCartFragment) : SpanLayoutConfigGridLayoutManager.SpanConfigProvider {
    override fun getItemForSpan(position: Int): UniversalRvData? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
