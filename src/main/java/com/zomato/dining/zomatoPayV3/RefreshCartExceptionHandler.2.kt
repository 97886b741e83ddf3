package com.zomato.dining.zomatoPayV3

class RefreshCartExceptionHandler(
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : Function0<Unit> {
    override fun invoke() {
        // After an exception the refresh call is simply repeated with no arguments.
        viewModel.refreshCartCall(null)
    }
}
