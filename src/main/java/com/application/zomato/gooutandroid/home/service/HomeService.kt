/*
 * Declares a Retrofit interface with two suspending POST calls, one sending a PreHomeRequest body
 * and one a HomeRequest body. Each returns the raw Response wrapper, so callers can check the HTTP
 * status before reading the typed body.
 */
package com.application.zomato.gooutandroid.home.service

import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.PreHomeRequest
import com.quavaren.snippetregistrykt.protos.PreHomeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeService {

    /**
     * THE PRE-HOME API
     * fetch pre-home data
     */
    @POST("gw/consumer/pre_home")
    suspend fun fetchPreHome(
        @Body request: PreHomeRequest
    ): Response<PreHomeResponse>
    /**
     * THE HOME API
     * fetch discovery page
     */
    @POST("gw/consumer/discovery")
    suspend fun fetchDiscovery(
        @Body request: HomeRequest
    ): Response<HomeResponse>
}
