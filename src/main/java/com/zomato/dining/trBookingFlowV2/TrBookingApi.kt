/*
 * Retrofit endpoint that POSTs a body map to a caller-given URL with query parameters.
 */
package com.zomato.dining.trBookingFlowV2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TrBookingApi {
    @POST
    suspend fun fetchBookingPage(
        @Url url: String,
        @Body body: HashMap<String, Any>,
        @QueryMap queryParams: Map<String, String>
    ): Response<TrBookingResponse>
}
