/*
 * Lets the grid layout manager look up the item at a position from the fragment's adapter; it
 * returns null when there is no adapter.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ReferralSpanItemProvider(private val fragment: ReferralScratchCardFragment) :
    SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAtPosition(position: Int): Any? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
