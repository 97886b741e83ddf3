/*
 * Retrofit POST whose full URL is supplied per call through @Url; returning Response leaves status
 * checks to the caller.
 */
package com.application.edition.promo.base

import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.OfferWallResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface OfferWallService {
    @POST
    suspend fun fetchOffers(
        @Url endPoint: String,
        @Body request: OfferWallRequest,
    ): Response<OfferWallResponse>
}
