/*
 * Declares the one Retrofit call the repository makes: a POST that sends a ZMoneyRequest body to a
 * full URL given with each call.
 */
package com.application.zomato.gooutandroid.zmoney

import com.quavaren.snippetregistrykt.protos.ZMoneyRequest
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ZMoneyService {
    @POST
    suspend fun postRequest(@Url url: String, @Body request: ZMoneyRequest): Response<ZMoneyResponse>
}
