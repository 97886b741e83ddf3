/*
 * Callback that clears the in-progress order flag and discards the collected form parameters.
 */
package com.zomato.dining.zomatoPayV3

internal class PlaceOrderProgressReset(private val impl: ZomatoPayV3CartViewModelImpl): () -> Unit {
    override fun invoke() {
        impl.placingOrder = false
        impl.formParams.clear()
    }
}
