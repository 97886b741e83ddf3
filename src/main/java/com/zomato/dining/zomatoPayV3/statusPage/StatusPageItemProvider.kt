/*
 * Lets a span-configured grid layout manager look up an item by position through the status
 * fragment's adapter, returning whatever getItemOrNull gives, possibly null.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class StatusPageItemProvider(private val fragment: ZPayDiningStatusFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider{
    override fun getItem(position: Int): UniversalRvData? = fragment.adapter.getItemOrNull(position)
}
