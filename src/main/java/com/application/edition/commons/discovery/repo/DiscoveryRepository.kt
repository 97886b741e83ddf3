/*
 * Loads discovery home data on the IO dispatcher, from an in-memory cache when allowed, otherwise
 * over the network. The cache is keyed by layout_type and reuses an entry only for a "tab_switch"
 * request equal to the cached one apart from its two root ids. Successful replies are cached
 * before being returned, with "load_more" pages appended to earlier results; failed statuses and
 * exceptions give the same error Resource.
 */
package com.application.edition.commons.discovery.repo

import com.application.edition.commons.discovery.service.DiscoveryService
import com.application.edition.network.toResource
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiscoveryRepository @Inject constructor(private val service: DiscoveryService) {
    /**
     * Blanking both root ids on copies lets requests that differ only in those ids compare equal;
     * with no cached request, null never equals the current copy.
     */
    private val requestResponseCache = RequestResponseCache<HomeRequest, HomeResponse>(
        canUseCachedResponseLambda = { cached, curr ->
            val cachedReq = cached?.copy(
                carouselRootId = "",
                sectionRootId = ""
            )
            val currReq = curr?.copy(
                carouselRootId = "",
                sectionRootId = ""
            )
            curr?.request_type == "tab_switch" && cachedReq == currReq
        }
    )

    private val errorResource: Resource<HomeResponse>
        get() = Resource.error(ResourceUtils.getString(R.string.something_went_wrong))

    suspend fun fetchDiscoveryData(
        request: HomeRequest,
        url: String,
        forceReload: Boolean
    ): Resource<HomeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val res = requestResponseCache.getCachedResponse(request.layout_type, request)
                    ?.takeIf { !forceReload }
                if (res != null) {
                    Resource.success(res)
                } else {
                    val apiRes = service.fetchDiscovery(url, request)
                    // A missing body or any non-success status is reported as an error and leaves
                    // the cache unchanged.
                    if (apiRes.body()?.status?.status == Status.STATUS_SUCCESS) {
                        cacheResponse(request, apiRes.body())
                        apiRes.toResource()
                    } else {
                        errorResource
                    }
                }
            } catch (ignore: Exception) {
                errorResource
            }
        }
    }

    private fun cacheResponse(request: HomeRequest, response: HomeResponse?) {
        if (response != null) {
            val layoutType = request.layout_type
            // Example: with results [a, b] cached for this layout_type and a load_more reply of
            // [c], the stored entry is the reply with results [a, b, c], saved under the load_more
            // request.
            if (request.request_type == "load_more") {
                val nextResults = requestResponseCache.getCachedResponse(layoutType)
                    ?.results.orEmpty().plus(response.results)
                val newHomeResponse = response.copy(results = nextResults)
                requestResponseCache.cache(layoutType, request, newHomeResponse)
            } else {
                requestResponseCache.cache(layoutType, request, response)
            }
        }
    }
}
