/*
 * Declares the Retrofit call that posts a search request as the body to a caller-supplied URL and
 * returns the raw response, whether it succeeded or not.
 */
package com.application.zomato.gooutandroid.home.search

import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface HomeSearchService {
    @POST
    suspend fun postSearch(
        @Url url: String?,
        @Body body: GetSearchResultsRequest,
    ): Response<GetSearchResultsResponse>
}
