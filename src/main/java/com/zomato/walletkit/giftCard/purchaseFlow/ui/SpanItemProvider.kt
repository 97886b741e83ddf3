/*
 * Lets the span-configurable grid layout manager read the landing page's row at a position, giving
 * null while the adapter is missing.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanItemProvider(val fragment: GiftCardLandingPageFragment) : SpanLayoutConfigGridLayoutManager.DataProvider {
    override fun getItemAtPosition(position: Int) =
        fragment.adapter?.getItemOrNull(position)
}
