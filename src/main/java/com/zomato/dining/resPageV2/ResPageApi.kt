/*
 * Retrofit POST to a caller-given URL, carrying a string-map body, an AR-capability header and
 * query parameters, and returning the raw response.
 */
package com.zomato.dining.resPageV2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ResPageApi {
    @POST
    suspend fun fetchResPage(
        @Url url: String,
        @Body body: HashMap<String, String>,
        @Header("is-ar-capable") isArCapable: String,
        @QueryMap params: Map<String, String?>,
    ): Response<ResPageV2Response?>
}
