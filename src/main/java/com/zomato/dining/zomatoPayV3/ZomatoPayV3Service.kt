package com.zomato.dining.zomatoPayV3

import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayPlaceOrderResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3PaymentStatusResponseWrapper

import okhttp3.RequestBody

import retrofit2.http.a_2
import retrofit2.http.o
import retrofit2.http.u

interface ZomatoPayV3Service {
    /**
     * Each call is a POST whose JSON or form body is built by the caller as a RequestBody.
     */
    @o("cashless/make_payment")
    suspend fun makePayment(@a_2 body: RequestBody): ZomatoPayPlaceOrderResponse

    @o("cashless/transaction_status")
    suspend fun fetchTransactionStatus(@a_2 body: RequestBody): ZomatoPayV3PaymentStatusResponseWrapper

    @o("cashless/restaurant")
    suspend fun fetchCartPage(@a_2 body: RequestBody, @u queryParams: Map<String, String>): ZomatoPayV3CartPageResponse

    /**
     * Returns the content for the dialog shown before payment is confirmed.
     */
    @o("cashless/payment_confirmation_dialog")
    suspend fun fetchPaymentConfirmation(@a_2 body: RequestBody): ZomatoPayPaymentConfirmationResponse
}
