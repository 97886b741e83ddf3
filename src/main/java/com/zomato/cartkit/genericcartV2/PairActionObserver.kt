package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

class PairActionObserver(private val owner: GenericCartFragment) : (Pair<ActionItemData?, String?>) -> Unit {

    override fun invoke(pair: Pair<ActionItemData?, String?>) {
        val first = pair.first
        val second = pair.second
        // A null second value becomes an empty string; the rest keep their defaults.
        owner.performActionItem(first, second ?: "")
    }
}
