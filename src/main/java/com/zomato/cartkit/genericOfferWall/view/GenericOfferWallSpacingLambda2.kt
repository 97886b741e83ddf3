/*
 * Position predicate for offer wall spacing that looks up the adapter item and answers false for
 * every position.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class GenericOfferWallSpacingLambda2(private val adapter: UniversalAdapter) : (Int) -> Boolean {
    override fun invoke(invoke: Int): Boolean {
        val current = adapter.getItem(invoke)
        return false
    }
}
