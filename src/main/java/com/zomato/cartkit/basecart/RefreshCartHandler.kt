/*
 * Callback that ignores its params and refetches the cart, with true as the only non-null
 * argument.
 */
package com.zomato.cartkit.basecart

class RefreshCartHandler(private val fragment: BaseCartFragment) : (Map<String, String>?) -> Unit {
    override fun invoke(params: Map<String, String>?) {
        fragment.getCartViewModel()?.fetchCart(null, null, null, true, null)
    }
}
