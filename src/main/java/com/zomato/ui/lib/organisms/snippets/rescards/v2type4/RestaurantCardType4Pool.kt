package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

/**
 * Restaurant type 4 cards built ahead of the first list: the pre-builder fills [pendingCards] and the renderer hands
 * them out in order from [pool], moving [index] each time it takes one.
 */
object RestaurantCardType4Pool {

    val pendingCards: MutableList<ZV2RestaurantCardType4> = ArrayList()

    val pool: List<ZV2RestaurantCardType4>
        get() = pendingCards

    var index: Int = 0
}
