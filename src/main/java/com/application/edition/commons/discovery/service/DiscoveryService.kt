/*
 * Retrofit API that POSTs a HomeRequest body to a URL given on each call, returning the raw
 * Response so callers can inspect its body.
 */
package com.application.edition.commons.discovery.service

import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DiscoveryService {

    @POST
    suspend fun fetchDiscovery(
        @Url url: String,
        @Body request: HomeRequest
    ): Response<HomeResponse>
}
