/*
 * Retrofit service declaring the single GET call that returns the app-config response.
 */
package com.application.zomato.gooutandroid.appstart

import com.quavaren.snippetregistrykt.protos.AppConfigResponse
import retrofit2.Response
import retrofit2.http.GET

interface AppStartDataSource {

    @GET("gw/consumer/app-config")
    suspend fun fetchAppStart(): Response<AppConfigResponse>
}
