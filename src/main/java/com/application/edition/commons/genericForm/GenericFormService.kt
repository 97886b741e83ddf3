/*
 * Retrofit contract that POSTs a form listings request to a URL given per call, returning the raw
 * response so that callers can check its status.
 */
package com.application.edition.commons.genericForm

import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GenericFormService {
    @POST
    suspend fun fetchListings(
        @Url url: String,
        @Body request: GenericFormListingsRequest,
    ) : Response<GenericFormListingsResponse>
}
