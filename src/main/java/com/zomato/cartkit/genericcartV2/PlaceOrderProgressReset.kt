/*
 * Empties the cart's request parameters, so the next fetch sends none.
 */
package com.zomato.cartkit.genericcartV2

class PlaceOrderProgressReset(private val model : GenericCartViewModel) : () -> Unit {
    override fun invoke() {
        model.requestParams.clear()
    }
}
