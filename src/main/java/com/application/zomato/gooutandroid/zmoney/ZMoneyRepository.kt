/*
 * Fetches a z-money page by posting the request through ZMoneyService to a URL given by the
 * caller, on the IO dispatcher, and returns every outcome as a Resource. A missing URL, an empty
 * body and a thrown exception all end in the same generic error message, so callers cannot tell
 * these failures apart.
 */
package com.application.zomato.gooutandroid.zmoney

import com.application.edition.commons.genericListing.GenericRepository
import com.application.edition.network.NetworkUtils
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.ZMoneyRequest
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ZMoneyRepository @Inject constructor(
    private val service: ZMoneyService
) : GenericRepository<ZMoneyRequest, ZMoneyResponse> {

    override suspend fun fetchResults(
        request: ZMoneyRequest,
        url: String?
    ): Resource<ZMoneyResponse> = withContext(Dispatchers.IO) {
        try {
            // A null or empty URL returns the error before any network call is made.
            if (url.isNullOrEmpty()) {
                return@withContext Resource.error(
                    ResourceUtils.getString(R.string.something_went_wrong)
                )
            }
            val response = service.postRequest(url, request)
            // Retrofit leaves body() null for non-2xx responses, so error statuses and empty
            // bodies both take the generic error branch.
            response.body()?.let { NetworkUtils.toResource(response) }
                ?: Resource.error(
                    ResourceUtils.getString(R.string.something_went_wrong)
                )
        } catch (e: Exception) {
            // Exceptions from the network call or from conversion end here as the same error.
            Resource.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }

    }
}
