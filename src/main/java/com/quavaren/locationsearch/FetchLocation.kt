package com.quavaren.locationsearch

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.quavaren.snippetregistrykt.protos.SearchLocationResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

class FetchLocation(private val repository: SearchLocationRepository, private val request: SearchLocationRequest) {

    /**
     * Every exception, including coroutine cancellation, becomes an error with a generic localized
     * message. The body is wrapped only when the response status is successful; otherwise an error is returned.
     */
    suspend fun fetch(): Resource<SearchLocationResponse> {
        return try {
            val response = repository.service.searchLocation(
                request
            )
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
