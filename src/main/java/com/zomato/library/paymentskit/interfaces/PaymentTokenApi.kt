package com.zomato.library.paymentskit.interfaces

import com.quavaren.snippetregistrykt.protos.PaymentsTokenResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/** Gets the payments SDK token from the full token url. */
interface PaymentTokenApi {
    @GET
    fun getToken(@Url url: String): Call<PaymentsTokenResponse>
}
