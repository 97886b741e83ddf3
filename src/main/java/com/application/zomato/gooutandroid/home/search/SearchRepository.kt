/*
 * Fetches search results on the IO dispatcher and caches every successful body by keyword and tab
 * id. Default requests always call the network, while other request types try the cache first. A
 * successful network body replaces any cached entry, so a default fetch still refreshes the cache.
 * Entries live until clearCache, which the view model calls whenever the query changes.
 */
package com.application.zomato.gooutandroid.home.search

import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchRepository @Inject constructor(
    private val service: HomeSearchService
) {
    /**
     * Keyed by keyword and tab only. Page id, post body and URL are ignored, so requests that
     * differ only in those share an entry.
     */
    private val resultCache = mutableMapOf<Pair<String, String>, GetSearchResultsResponse>()

    suspend fun fetchResults(
        request: GetSearchResultsRequest,
        url: String?,
    ): Resource<GetSearchResultsResponse> = withContext(Dispatchers.IO) {
        when (request.request_type) {
            GetSearchResultsRequest.RequestType.REQUEST_TYPE_DEFAULT -> {
                fetchFromNetwork(request, url)
            }

            else -> {
                resultCache[Pair(request.keyword, request.tab_id)]?.let {
                    Resource.success(it)
                } ?: fetchFromNetwork(request, url)
            }
        }
    }

    private suspend fun fetchFromNetwork(
        request: GetSearchResultsRequest,
        url: String?,
    ): Resource<GetSearchResultsResponse> {
        val data = service.postSearch(url, request)
        return if (data.isSuccessful) {
            data.body()?.let {
                resultCache[Pair(request.keyword, request.tab_id)] = it
                Resource.success(it)
            } ?: Resource.error("Either null or unsuccessful response")
        } else {
            Resource.error(data.errorBody().toString())
        }
    }

    fun getCachedResult(request: GetSearchResultsRequest) =
        resultCache[Pair(request.keyword, request.tab_id)]

    fun clearCache() = resultCache.clear()
}
