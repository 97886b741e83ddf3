/*
 * Retry callback that forwards each invocation to the view model's onRetry.
 */
package com.zomato.dining.zomatoPayV3

class RefreshCartCallRetry(
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onRetry()
    }
}
