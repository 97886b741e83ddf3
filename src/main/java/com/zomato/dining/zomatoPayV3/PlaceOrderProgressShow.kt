/*
 * Callback that shows the current cart's processing-payment title, which may be null, then tells
 * the payment helper that processing has begun.
 */
package com.zomato.dining.zomatoPayV3

internal class PlaceOrderProgressShow(private val impl: ZomatoPayV3CartViewModelImpl): () -> Unit {
    override fun invoke() {
        val processingPaymentTitle = impl.cartRepository.getCurrentData()?.extraData?.processingPaymentTitle
        impl.showProcessingTitle(processingPaymentTitle)
        impl.paymentHelper.onProcessing()
    }
}
