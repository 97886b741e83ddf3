/*
 * Position predicate for offer wall spacing that answers true for every adapter position. It looks
 * up the item there and its neighbours, where CollectionHelper.getOrNull gives null before the
 * first item and after the last.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3

class GenericOfferWallSpacingLambda3(private val adapter: UniversalAdapter) : (Int) -> Boolean {
    override fun invoke(invoke: Int): Boolean {
        val current = adapter.getItem(invoke)
        val prev = CollectionHelper.getOrNull(invoke - 1, adapter.items)
        val next = CollectionHelper.getOrNull(invoke + 1, adapter.items)
        val isPromoSnippet = current is PromoSnippetDataType3
        return true
    }
}
