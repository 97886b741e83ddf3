package com.zomato.reviewsFeed.obp

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ObpSpanSizeProvider(val fragment: ObpBaseFragment) :
    SpanLayoutConfigGridLayoutManager.ItemProvider {
    /**
     * The nullable cast accepts a missing item, but a non-null item that is not UniversalRvData
     * throws ClassCastException.
     */
    override fun getItemAtPosition(position: Int): Any? = fragment.adapter?.getItemOrNull(position)
}
