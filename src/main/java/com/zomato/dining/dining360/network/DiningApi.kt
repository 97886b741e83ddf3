/*
 * Declares the single Retrofit call behind the 360° page: a POST whose full address comes per call
 * through @Url, sending the map as body and the query map as query parameters.
 */
package com.zomato.dining.dining360.network

import com.zomato.dining.dining360.data.Dining360Response
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The 360° page's service. */
interface DiningApi {
    @POST
    suspend fun fetch360Data(
        @Url url: String,
        @Body body: HashMap<String, String>,
        @QueryMap params: Map<String, String?>,
    ): Response<Dining360Response?>
}
