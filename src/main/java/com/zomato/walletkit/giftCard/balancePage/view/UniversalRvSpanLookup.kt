/*
 * Lets SpanLayoutConfigGridLayoutManager read items by position from the balance fragment's
 * adapter, giving null when there is no adapter.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class UniversalRvSpanLookup(private val fragment: GiftCardBalanceFragment): SpanLayoutConfigGridLayoutManager.ItemProvider {

    override fun getItemAt(position: Int): UniversalRvData? = fragment.adapter?.getItemOrNull(position)
}
