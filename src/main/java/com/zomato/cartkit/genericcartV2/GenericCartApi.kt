/*
 * Declares the cart's three Retrofit POST calls. Each takes its full URL through @Url and a map
 * body, and only fetchCart adds query parameters.
 */
package com.zomato.cartkit.genericcartV2

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface GenericCartApi {

    @POST
    suspend fun placeOrder(@Url url: String,
                           @Body body: HashMap<String, Any?>): GenericCartPlaceOrderResponse

    @POST
    suspend fun fetchPaymentStatus(@Url url: String,
                                   @Body body: HashMap<String, Any?>): GenericCartPaymentStatusResponse

    @POST
    suspend fun fetchCart(@Url url: String,
                     @Body body: HashMap<String, Any?>,
                     @QueryMap params: HashMap<String, String>): GenericCartPageResponse
}
