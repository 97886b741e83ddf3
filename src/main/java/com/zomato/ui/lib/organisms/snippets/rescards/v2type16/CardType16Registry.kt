/*
 * Process-wide singleton holding a mutable list of ZV2ResCardType16 cards and a counter.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

object CardType16Registry {

    @JvmField
    val cardTypes = ArrayList<ZV2ResCardType16>()

    @JvmField
    var count: Int = 0
}
