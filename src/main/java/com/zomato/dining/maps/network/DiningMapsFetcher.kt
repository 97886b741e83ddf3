/*
 * Abstracts the suspending network call that returns the raw dining map response.
 */
package com.zomato.dining.maps.network

import com.zomato.dining.maps.data.DiningMapResponse
import retrofit2.Response

interface DiningMapsFetcher {
    suspend fun fetch(queryParameters: HashMap<String, Any>) : Response<DiningMapResponse>
}
