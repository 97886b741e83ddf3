/*
 * Declares the suspend Retrofit calls the gift card cart makes: fetch the cart, place the order,
 * then ask for the payment's status. The first two post a free-form map as the body, while the
 * status call posts a typed request.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.api

import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatus
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusRequest
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftPlaceOrderResponseData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The gift card cart's endpoints; each url is the service type's endpoint, given by the caller. */
interface GiftCardApi {
    @POST
    suspend fun getCart(@Url url: String, @Body body: HashMap<String, Any>?): GiftCardCartApiData?

    @POST
    suspend fun placeOrder(@Url url: String, @Body body: HashMap<String, Any>?): GiftPlaceOrderResponseData?

    @POST
    suspend fun getPaymentStatus(@Url url: String, @Body body: GiftCartPaymentStatusRequest): GiftCartPaymentStatus?
}
