/*
 * Handles a successful payment by clearing the view model's placing-order flag, logging a cart-pay
 * success event, and then resetting the source to null.
 */
package com.zomato.dining.zomatoPayV3

import androidx.lifecycle.MediatorLiveData

import com.zomato.lifecycle.Observer2

import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData

class CartPaymentSuccessObserver(
    val viewModel: ZomatoPayV3CartViewModelImpl,
    val liveData: MediatorLiveData<*>
) : Observer2<PaymentSuccessData?> {
    override fun onChanged(successData: PaymentSuccessData?) {
        viewModel.isPlacingOrder = false
        // The order id, typed amount and SDK amount fall back to empty strings when missing, and
        // the success data itself is never read.
        ZomatoPayTrackingHelper.trackCartPaySuccess(
            viewModel.paymentHelper.getOrderId() ?: "",
            "",
            viewModel.inputAmount ?: "",
            viewModel.cartRepository.getCartPageResponse()?.paymentSdkData?.amount ?: "",
            true,
            ZomatoPayV3CartViewModelImpl.sdkVersion(),
            null,
            null,
            viewModel.cartRepository.getCartPageResponse()
        )
        liveData.postValue(null)
    }
}
