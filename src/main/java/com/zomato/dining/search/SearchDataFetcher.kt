package com.zomato.dining.search

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.dining.search.network.DiningSearchService
import com.zomato.dining.search.source.DiningSearchResponseCallback
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Fetches one page of dining search results; a new fetch replaces the one in flight.
 */
interface SearchDataFetcher {

    fun fetchSearchResults(searchResultsAPIRequestData: SearchRequestData, responseCallback: DiningSearchResponseCallback)

    fun cancel()

    fun getService(): DiningSearchService

    /**
     * What one search request sends. The url comes from actionData when given, else from
     * defaultAction; requestType is set by the repository before the fetch.
     */
    data class SearchRequestData(
        val keyword: String? = null,
        val postbackParams: String? = null,
        val actionData: ApiCallActionData? = null,
        val previousSearchParams: String? = null,
        val previousSearchParamsV2: String? = null,
        val loadMore: Boolean = false,
        val extraParams: Map<String, Any>? = null,
        val extraParamsJson: String? = null,
        val additionalFilters: Any? = null,
        val pageIndex: Int = 0,
        val isGoldModeOn: Boolean = false,
        val requestLabel: String? = null,
        val trackingData: DiningSearchV14Activity.SearchPageTrackingData? = null,
        val defaultAction: ApiCallActionData = ApiCallActionData(),
        var requestType: RequestType? = null
    ) {
        /** The action whose url the request goes to. */
        val endpoint: ApiCallActionData
            get() = actionData ?: defaultAction
    }
}
