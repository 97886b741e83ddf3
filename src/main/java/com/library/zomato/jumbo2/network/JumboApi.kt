package com.library.zomato.jumbo2.network

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Jumbo's upload endpoint: a batch of cached events as {"app_payload": [...]}. */
interface JumboApi {

    @POST("events")
    fun postEvents(@Body body: RequestBody): Call<String>
}
