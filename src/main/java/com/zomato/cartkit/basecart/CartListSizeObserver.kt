/*
 * Observer callback that receives the cart item list for a BaseCartFragment each time the list is
 * emitted.
 */
package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class CartListSizeObserver(private val fragment: BaseCartFragment) : Function1<List<UniversalRvData>, Unit> {
    override fun invoke(list: List<UniversalRvData>) {
        list.size
        fragment::class.java
    }
}
