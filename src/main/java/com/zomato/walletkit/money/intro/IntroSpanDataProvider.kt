/*
 * Gives the grid layout manager the intro fragment's adapter item at a position, or null when the
 * fragment has no adapter.
 */
package com.zomato.walletkit.money.intro

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class IntroSpanDataProvider(
    val fragment: ZomatoMoneyIntroPageFragment
) : SpanLayoutConfigGridLayoutManager.ItemProvider {

    override fun getItemAtPosition(i: Int): Any? {
        return fragment.adapter?.getItemOrNull(i)
    }
}
