/*
 * Runs the location search request on the IO dispatcher and wraps the outcome as a Resource.
 */
package com.quavaren.locationsearch

import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.quavaren.snippetregistrykt.protos.SearchLocationResponse
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchLocationRepository @Inject constructor(
    val service: LocationSearchService
) {

    suspend fun fetchLocation(request: SearchLocationRequest): Resource<SearchLocationResponse> =
        withContext(Dispatchers.IO) {
            val response = service.searchLocation(request)
            val body = response.body()
            // A non-2xx status or an empty body becomes an error carrying the HTTP status message.
            // Exceptions from the call are not caught here and reach the caller.
            if (response.isSuccessful && body != null) {
                Resource.success(body)
            } else {
                Resource.error<SearchLocationResponse>(response.message(), null)
            }
        }
}
