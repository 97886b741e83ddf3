/*
 * A Retrofit interface whose two suspend POST calls take the full path per call through @Url and
 * send a proto request body. They return the raw Response, so callers check the HTTP status and
 * body themselves.
 */
package com.application.edition.cart.base

import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.CartCheckoutResponse
import com.quavaren.snippetregistrykt.protos.GenericCartRequest
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CartService {
    @POST
    suspend fun postCart(
        @Url url: String,
        @Body request: GenericCartRequest
    ): Response<GenericCartResponse>

    @POST
    suspend fun postCheckout(
        @Url url: String,
        @Body request: CartCheckoutRequest
    ): Response<CartCheckoutResponse>
}
