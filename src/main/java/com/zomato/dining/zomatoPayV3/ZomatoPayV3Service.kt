/*
 * Declares the cashless Retrofit endpoints. Each one is a suspend POST that takes a ready-built
 * request body and returns the parsed response, so it must be called from a coroutine.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayPlaceOrderResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3PaymentStatusResponseWrapper

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ZomatoPayV3Service {
    @POST("cashless/make_payment")
    suspend fun makePayment(@Body body: RequestBody): ZomatoPayPlaceOrderResponse

    @POST("cashless/transaction_status")
    suspend fun fetchTransactionStatus(@Body body: RequestBody): ZomatoPayV3PaymentStatusResponseWrapper

    /**
     * Only the cart page call also takes query params, which are added to the URL from the map.
     */
    @POST("cashless/restaurant")
    suspend fun fetchCartPage(@Body body: RequestBody, @QueryMap queryParams: Map<String, String>): ZomatoPayV3CartPageResponse

    @POST("cashless/payment_confirmation_dialog")
    suspend fun fetchPaymentConfirmation(@Body body: RequestBody): ZomatoPayPaymentConfirmationResponse
}
