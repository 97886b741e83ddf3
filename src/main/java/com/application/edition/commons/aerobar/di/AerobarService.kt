package com.application.edition.commons.aerobar.di

import com.quavaren.snippetregistrykt.protos.AerobarResponse
import retrofit2.Response
import retrofit2.http.f_2
import retrofit2.http.u

/**
 * Callers get the raw Response, so the HTTP status and error body stay readable.
 */
interface AerobarService {
    @f_2("/gw/consumer/get_aerobar")
    suspend fun fetchAerobar(@u params : Map<String, String>) : Response<AerobarResponse>
}
