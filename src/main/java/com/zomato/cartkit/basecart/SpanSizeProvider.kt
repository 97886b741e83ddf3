/*
 * Lets the grid layout manager look up the cart adapter's item at a position, giving null while
 * the fragment has no adapter.
 */
package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanSizeProvider(val fragment: BaseCartFragment) : SpanLayoutConfigGridLayoutManager.DataProvider {
    override fun getItemAt(position: Int): UniversalRvData? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
