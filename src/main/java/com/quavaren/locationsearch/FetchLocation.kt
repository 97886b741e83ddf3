package com.quavaren.locationsearch

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.quavaren.snippetregistrykt.protos.SearchLocationResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

class FetchLocation(private val repository: SearchLocationRepository, private val request: SearchLocationRequest) {

    /**
     * Every exception, including coroutine cancellation, becomes an error with a generic localized
     * message. The body is wrapped without checking the response status.
     */
    suspend fun fetch(): Resource<SearchLocationResponse> {
        return try {
            val response = repository.service.searchLocation(
                request
            )
            Resource.success(response.body())
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
