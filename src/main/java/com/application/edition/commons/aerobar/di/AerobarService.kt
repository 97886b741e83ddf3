/*
 * Retrofit API for the aerobar endpoint: one suspend GET whose query map becomes URL parameters,
 * returning the raw Response so callers can check the status.
 */
package com.application.edition.commons.aerobar.di

import com.quavaren.snippetregistrykt.protos.AerobarResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AerobarService {
    @GET("/gw/consumer/get_aerobar")
    suspend fun fetchAerobar(@QueryMap params : Map<String, String>) : Response<AerobarResponse>
}
