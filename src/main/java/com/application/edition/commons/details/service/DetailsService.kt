/*
 * Retrofit interface that POSTs a detail listing request to a URL given on each call and returns
 * the full Response, so callers can check both the body and its status.
 */
package com.application.edition.commons.details.service

import com.quavaren.snippetregistrykt.protos.GenericDetailListingRequest
import com.quavaren.snippetregistrykt.protos.GenericDetailListingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DetailsService {

    @POST
    suspend fun fetchDetails(
        @Url url: String,
        @Body request: GenericDetailListingRequest
    ): Response<GenericDetailListingResponse>
}
