/*
 * Lets the grid layout manager fetch the cart adapter's item at a position through getItemOrNull.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GiftCartSpanSizeLookup(
    private val fragment: GiftCartFragment
) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAtPosition(position: Int): Any? {
        return fragment.adapter.getItemOrNull(position)

    }
}
