/*
 * Ignores the parameter map and refetches the cart through the view model, passing true.
 */
package com.zomato.cartkit.genericcartV2

class ModelRefreshObserver(private val owner: GenericCartFragment) : (Map<String, String>?) -> Unit {

    override fun invoke(params: Map<String, String>?) {
        owner.viewModel.fetchCart(true)
    }
}
