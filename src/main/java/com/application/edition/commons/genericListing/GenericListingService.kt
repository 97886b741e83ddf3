/*
 * Retrofit endpoints for listing pages. Each call takes its full URL through @Url and returns the
 * raw Response, so callers can check the status before the body. GET fetches a page, and POST
 * sends a GenericListingsRequest body.
 */
package com.application.edition.commons.genericListing

import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface GenericListingService {

    @GET
    suspend fun fetchListing(@Url url: String): retrofit2.Response<GenericListingsResponse>

    @POST
    suspend fun postListing(
        @Url url: String,
        @Body request: GenericListingsRequest
    ): retrofit2.Response<GenericListingsResponse>

}
