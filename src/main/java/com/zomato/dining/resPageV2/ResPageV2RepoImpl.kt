/*
 * Builds the query for the restaurant page by merging the init model's map with the per-call
 * params, then calls the repository. It wraps either the response body or a generic error message
 * in a Resource.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.logMessage

class ResPageV2RepoImpl(
    private val initModel: ResPageV2InitModel?,
    private val repository: ResPageRepository
) {
    suspend fun fetchResPage(params: Map<String, String>): Resource<ResPageV2Response> {
        val queryParams = HashMap<String, String>()
        initModel?.map?.let { queryParams.putAll(it) }
        // Added last so that a call param wins on a shared key: a map entry a=1 with a param a=2
        // sends a=2.
        queryParams.putAll(params)

        return try {
            val response = repository.fetchResPage(queryParams)
            Resource.success(response.body())
        } catch (e : Exception) {
            // Logs the exception message, or the generic text if there is none, but the caller
            // always gets the generic text.
            logMessage(e.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic))
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }
}
