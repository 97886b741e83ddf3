/*
 * Declares a Retrofit call that POSTs a search body map to a URL the caller gives and returns a
 * Call for the dining search response.
 */
package com.zomato.dining.search.network

import com.zomato.commons.network.CurlLogging
import com.zomato.commons.network.RetryOnFailure
import com.zomato.dining.search.data.DiningSearchAPIResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DiningSearchService {
    @POST
    @CurlLogging
    @RetryOnFailure
    fun fetchSearchResults(
        @Url url: String,
        @Body body: HashMap<String, Any?>
    ): Call<DiningSearchAPIResponse>
}
