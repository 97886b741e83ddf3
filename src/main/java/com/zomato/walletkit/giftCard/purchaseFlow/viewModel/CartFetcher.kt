package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatus
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusRequest
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftPlaceOrderResponseData

/** The gift card cart's calls to the server: fetch the cart, place the order, ask its payment status. */
interface CartFetcher {
    suspend fun fetchCart(hashMap: HashMap<String, Any>?): GiftCardCartApiData?

    suspend fun placeOrder(hashMap: HashMap<String, Any>?): GiftPlaceOrderResponseData?

    suspend fun getPaymentStatus(paymentStatusRequest: GiftCartPaymentStatusRequest): GiftCartPaymentStatus?

    // A missing answer reads as a status without a response, so the poller asks again.
    suspend fun fetchPaymentStatus(paymentStatusRequest: GiftCartPaymentStatusRequest): GiftCartPaymentStatus =
        getPaymentStatus(paymentStatusRequest) ?: GiftCartPaymentStatus()
}
