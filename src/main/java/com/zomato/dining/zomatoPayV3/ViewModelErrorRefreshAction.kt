/*
 * Retry callback that forwards the view model to ActionDispatcher.refreshCart when invoked.
 */
package com.zomato.dining.zomatoPayV3

internal class ViewModelErrorRefreshAction(private val impl: ZomatoPayV3CartViewModelImpl): () -> Unit {
    override fun invoke() {
        ActionDispatcher.refreshCart(impl)
    }
}
