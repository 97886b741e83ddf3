/*
 * Retrofit endpoint that POSTs the parameter map as the request body to a caller-supplied URL,
 * with string query parameters appended.
 */
package com.zomato.dining.maps.network

import com.zomato.dining.maps.data.DiningMapResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DiningMapsService {

    @POST
    suspend fun searchMaps(
    @Url url: String,
    @Body queryParameters: HashMap<String, Any>,
    @QueryMap queryMapParameters: Map<String, String>
    ) : Response<DiningMapResponse>

}
