/*
 * Serves dining search requests from a prefetch cache kept by a DiningHomeListPrefetchHelper, and
 * otherwise from the network through SearchDataFetcher. fetchSearchResults first marks the request
 * as initial if needed. It then makes stale the cache entries affected by a cache flag or a filter
 * change, and cancels prefetch calls that would race the request. Finally it either posts a cached
 * result and returns, or sends the request with a DiningSearchResponseCallback, which writes the
 * tab keys and flags back into this repo.
 */
package com.zomato.dining.search.source

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.dining.home.prefetch.DiningHomeListPrefetchHelper
import com.zomato.dining.home.prefetch.DiningPrefetchedResultModel
import com.zomato.dining.search.SearchDataFetcher
import com.zomato.dining.search.prefetch.BaseDiningSearchCachedResultRepoImpl
import com.zomato.dining.search.viewmodels.DiningSearchViewModel

class DiningSearchRepoImpl(
    val dataFetcher: SearchDataFetcher
) : BaseDiningSearchCachedResultRepoImpl(), SearchResultRepository {

    /**
     * Built from the fetcher's service; the response callback reads it as repo.prefetchHelper to
     * store configs, snippets and responses.
     */
    val prefetchHelper = DiningHomeListPrefetchHelper(dataFetcher.getService())

    // The name the cached-result base class reads the helper by.
    val homeListPrefetchHelper: DiningHomeListPrefetchHelper
        get() = prefetchHelper

    // Hands a prefetched result (or null when none was found) to the result LiveData's observers.
    private val prefetchedResultEvent = object {
        fun dispatch(result: DiningPrefetchedResultModel?) {
            // postValue is used, so this may be called off the main thread; null is posted as
            // well, so observers also see it when no cached result existed and the network fetch
            // follows.
            getResultLiveData().postValue(result)
        }
    }
    override fun fetchSearchResults(
        searchRequestData: SearchDataFetcher.SearchRequestData,
        responseCallback: DiningSearchViewModel
    ) {
        // set request type
        if (isInitial) {
            // The callback clears isInitial only once a response carries results, so requests keep
            // going out as INITIAL until then.
            searchRequestData.requestType = RequestType.INITIAL
        }
        // check if cache flag is enabled or not
        if (cacheFlag == true || searchRequestData.requestType == RequestType.FILTERS) {
            val currentkey = currentTabId
            // cancel pending prefetch calls
            val pendingCalls = prefetchHelper.pendingCalls
            // All pending prefetch calls are cancelled, the map is emptied and the helper's scope
            // is cancelled before any entry is marked stale.
            pendingCalls.values.forEach { call ->
                call?.cancel()
            }
            pendingCalls.clear()
            prefetchHelper.scope?.cancel(null)
            when {
                // With forcePrefetch only the current tab's entries go stale: every key whose
                // parsed first part matches the current key's, or just the exact key when it
                // doesn't parse; without it every cached entry goes stale.
                prefetchHelper.forcePrefetch == true -> {
                    val currentTabId = currentkey
                    val parsedTabKey = DiningHomeListPrefetchHelper.parseTabPair(currentTabId)
                    when (parsedTabKey) {
                        null -> {
                            // tab key could not be parsed, invalidate only the exact key
                            val prefetchedResults = prefetchHelper.prefetchedResults
                            prefetchedResults.forEach { (key, result) ->
                                if (key == currentTabId) {
                                    result.validNow = false
                                }
                            }
                        }
                        else -> {
                            val targetIdentity = parsedTabKey.first
                            prefetchHelper.prefetchedResults.forEach { (key, result) ->
                                val parsedResultKey = DiningHomeListPrefetchHelper.parseTabPair(key)
                                if (parsedResultKey?.first == targetIdentity)
                                    result.validNow = false
                            }
                        }
                    }
                }
                else -> {
                    val prefetchedResults = prefetchHelper.prefetchedResults
                    prefetchedResults.forEach { (_, result) ->
                        result.validNow = false
                    }
                }
            }
            if (cacheFlag == true) {
                // Reset so a set flag drops the cache once, while FILTERS requests do it on every
                // call.
                cacheFlag = false
            }
        }
        if (prefetchHelper.shouldPrefetch()) {
            val currentTabId = currentTabId
            currentTabId?.let {
                val pendingCalls = prefetchHelper.pendingCalls
                // Drops this tab's own prefetch so it can't race the request being made.
                pendingCalls[currentTabId]?.cancel()
                pendingCalls.remove(currentTabId)
            }
        }

        // check if data is present in prefetched data already or not
        val requestType = searchRequestData.requestType
        val shouldRefresh = shouldRefresh(requestType)
        if (shouldRefresh) {
            // check if data is already present in cache or not
            dataFetcher.cancel()
            val t = searchRequestData.requestType
            if (shouldRefresh(t)) {
                val currentTabId = currentTabId
                currentTabId?.let {
                    // resetPendingState runs whether or not a cached result exists; a non-null
                    // result ends the request here, and null falls through to the network fetch.
                    val prefetchedApiResult = prefetchHelper.consumePrefetchedResult(currentTabId)
                    resetPendingState(t)
                    prefetchedResultEvent.dispatch(prefetchedApiResult)
                    prefetchedApiResult?.let { return }
                }

            }
        }
        // get response from source
        dataFetcher.fetchSearchResults(searchRequestData, DiningSearchResponseCallback(this,searchRequestData,responseCallback))
    }
}
