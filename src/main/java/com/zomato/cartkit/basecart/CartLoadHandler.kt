/*
 * Callback that ignores its string and only calls getCartViewModel.
 */
package com.zomato.cartkit.basecart

class CartLoadHandler(private val fragment: BaseCartFragment) : (String?) -> Unit {
    override fun invoke(data: String?) {
        fragment.getCartViewModel()
    }
}
