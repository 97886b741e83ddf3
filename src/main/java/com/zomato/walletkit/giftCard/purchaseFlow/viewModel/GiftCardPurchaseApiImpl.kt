/*
 * Implements CartFetcher by sending each gift-card request through GiftCardApi to an endpoint
 * resolved from the service type given at construction. Every method passes its request body
 * through unchanged and returns the parsed response, which may be null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatus
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusRequest
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftPlaceOrderResponseData

class GiftCardPurchaseApiImpl(
    private val apiService: GiftCardApi,
    private val serviceType: String
) : CartFetcher {
    override suspend fun placeOrder(hashMap: HashMap<String, Any>?): GiftPlaceOrderResponseData? {
        // The endpoint is looked up on each call rather than stored, so any change in EndpointUrls
        // applies to the next request.
        return apiService.placeOrder(
            EndpointUrls.getEndpoint(
                serviceType,
                WalletKitEndpointType.GIFT_CARD_PLACE_ORDER_ENDPOINT
            ), hashMap
        )
    }

    /**
     * Status polling uses its own endpoint type but the same service type as ordering and cart
     * loading.
     */
    override suspend fun getPaymentStatus(paymentStatusRequest: GiftCartPaymentStatusRequest): GiftCartPaymentStatus? {
        return apiService.getPaymentStatus(
            EndpointUrls.getEndpoint(
                serviceType,
                WalletKitEndpointType.GIFT_CARD_PAYMENT_STATUS_ENDPOINT
            ), paymentStatusRequest
        )
    }

    override suspend fun fetchCart(hashMap: HashMap<String, Any>?): GiftCardCartApiData? {
        return apiService.getCart(
            EndpointUrls.getEndpoint(
                serviceType,
                WalletKitEndpointType.GIFT_CARD_CART_PAGE_ENDPOINT
            ), hashMap
        )
    }
}
