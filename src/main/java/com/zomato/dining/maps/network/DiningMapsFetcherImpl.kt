/*
 * Sends the caller's parameters as the request body to a fixed maps endpoint, adds version query
 * parameters from NetworkUtils, and returns the Retrofit response without checking it, leaving
 * status and error handling to the repository.
 */
package com.zomato.dining.maps.network

import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.maps.data.DiningMapResponse
import retrofit2.Response

/**
 * Implementation that fetches the dining maps data
 *
 */
class DiningMapsFetcherImpl(private val service: DiningMapsService) : DiningMapsFetcher {
    override suspend fun fetch(queryParameters: HashMap<String, Any>): Response<DiningMapResponse> {
        //delegating the call to apiService
        val versionMap = NetworkUtils.getVersionMap()
        return service.searchMaps(
            url = "https://api.dining.example/dining-gw/consumer/search/page/maps",
            queryParameters = queryParameters,
            queryMapParameters = versionMap
        )
    }

}
