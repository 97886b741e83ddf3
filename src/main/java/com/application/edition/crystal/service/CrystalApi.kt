/*
 * Declares a Retrofit suspend POST whose full URL is supplied per call, sending a CrystalRequest
 * body and returning the HTTP-wrapped CrystalResponse.
 */
package com.application.edition.crystal.service

import com.quavaren.snippetregistrykt.protos.CrystalRequest
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CrystalApi {

    @POST
    suspend fun fetchCrystal(@Url url: String, @Body body: CrystalRequest): Response<CrystalResponse>
}
