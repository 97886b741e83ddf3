/*
 * Returns search results for a keyword and tab. It serves them from a map the caller supplies when
 * an entry exists, and otherwise posts to the given URL. Successful responses are stored in that
 * map, so repeated searches that share it skip the network. Every failure, whether thrown or
 * reported by the server, comes back as an error Resource with the generic message.
 */
package com.application.zomato.gooutandroid.home.search

import android.text.TextUtils
import com.application.edition.network.toResource
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.home.search.HomeSearchService
import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

class SearchListRepository(
    private val service: HomeSearchService,
    private val resultCache: HashMap<Pair<String, String>, GetSearchResultsResponse>
) {

    suspend fun fetchResults(
        request: GetSearchResultsRequest,
        url: String
    ): Resource<GetSearchResultsResponse> {
        return try {
            // The lookup uses the request's tab_id while storage below uses the response's, so a
            // hit needs both to match.
            val response = resultCache[request.keyword to request.tab_id]
            if (response != null) return Resource.success(response)

            val result = service.postSearch(url, request)
            val body = result.body()
            // A null body or any non-success status falls through to the error below.
            if (body?.status?.status == Status.STATUS_SUCCESS) {
                val keyword = request.keyword
                val tabId = body?.tab_id ?: ""

                // Results with an empty keyword or tab id are not cached, for example a response
                // without a tab_id.
                if (body != null && !TextUtils.isEmpty(tabId) && !TextUtils.isEmpty(keyword)) {
                    resultCache[keyword to tabId] = body
                }
                return result.toResource()
            }
            Resource.error(errorTitle = ResourceUtils.getString(R.string.something_went_wrong))
        } catch (e: Exception) {
            Resource.error(errorTitle = ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
