/*
 * Builds the request body by merging the init model's map with the caller's parameters, runs the
 * fetch on the IO dispatcher, and turns the outcome into a Resource. A thrown exception and a
 * non-successful status both yield the same generic error string, so callers cannot tell them
 * apart.
 */
package com.zomato.dining.maps.network

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.data.DiningMapInitModel
import com.zomato.dining.maps.data.DiningMapResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation that executes the fetch operation
 */
class DiningMapsRepoImpl(
    private val initModel: DiningMapInitModel?,
    private val fetcher: DiningMapsFetcher
) : DiningMapRepository {
    override suspend fun fetchDiningMaps(
        queryParameters: HashMap<String, Any>?
    ): Resource<DiningMapResponse?> = withContext(Dispatchers.IO) {

        val postData = HashMap<String, Any>()
        // Init entries go in first, so a key also given in queryParameters ends up with the
        // caller's value.
        initModel?.map?.let {
            postData.putAll(it)
        }

        queryParameters?.let { queryMap ->
            val postBodyMap = queryMap.mapValues {
                it.value ?: ""
            }
            postData.putAll(postBodyMap)
        }

        try {
            val response = fetcher.fetch(postData)
            return@withContext try {
                if (response.isSuccessful) {
                    // A successful status with an empty body still counts as success and carries
                    // null data.
                    Resource.success(response.body())
                } else {
                    Resource.error(
                        ResourceUtils.getString(R.string.something_went_wrong_generic)
                    )
                }
            } catch (ex: Exception) {
                Resource.error(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
                )
            }
        } catch (ex: Exception) {
            return@withContext Resource.error(
                ResourceUtils.getString(R.string.something_went_wrong_generic)
            )
        }
    }
}
