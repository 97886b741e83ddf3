/*
 * Declares the Retrofit endpoint for location search. The request proto is posted as the body, and
 * the raw Response lets callers inspect the status and the body.
 */
package com.quavaren.locationsearch

import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.quavaren.snippetregistrykt.protos.SearchLocationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LocationSearchService {

    @POST("gw/consumer/location/search")
    suspend fun searchLocation(@Body request: SearchLocationRequest): Response<SearchLocationResponse>
}
