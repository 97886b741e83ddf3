/*
 * Callback that hands the cart view model to ActionDispatcher.refreshCart when invoked.
 */
package com.zomato.dining.zomatoPayV3

internal class LoadCartRefreshAction(private val impl: ZomatoPayV3CartViewModelImpl): () -> Unit {
    override fun invoke() {
        ActionDispatcher.refreshCart(impl)
    }

}
