package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ApiCallOnTapRequest
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The calls a tap's api_call_on_tap action makes, to the url the server put in the action. */
interface ApiCallService {
    @GET
    fun get(@Url url: String): Call<ApiCallOnTapResponse>

    @POST
    fun post(@Url url: String, @Body body: ApiCallOnTapRequest): Call<ApiCallOnTapResponse>
}
