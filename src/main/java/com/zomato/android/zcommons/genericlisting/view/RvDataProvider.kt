/*
 * Lets the grid layout manager look up row data by position through the adapter's getItemOrNull,
 * giving null when the fragment has no adapter.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class RvDataProvider(val fragment: GenericListingFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getItem(position: Int) = fragment.adapter?.getItemOrNull(position)
}
