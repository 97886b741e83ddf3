/*
 * Receives the response of one prefetch search call for tab tadId. On success it rebuilds the
 * response's tab id. Only when that id equals tadId, ignoring case, is the response stored under a
 * new unique id and a "pre_loaded" success event tracked. Success and failure both remove tadId
 * from the helper's pendingCalls, and failure is tracked with an empty unique id.
 */
package com.zomato.dining.home.prefetch

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.search.data.SearchTabData
import com.zomato.commons.network.ResponseCallback
import com.zomato.dining.search.data.DiningSearchAPIResponse

class PreFetchResponseCallback(
    private val prefetchHelper: DiningHomeListPrefetchHelper,
    private val tadId: String,
    private val resultModel: DiningPrefetchedResultModel?,
    isFirstPagePreFetch: Boolean
) : ResponseCallback<DiningSearchAPIResponse> {
    override fun onSuccess(response: DiningSearchAPIResponse) {
        var resultTabId = ""
        val tabIds = ArrayList<String>()
        response.tabsData?.let {
            if (it.isNotEmpty()) {
                it.forEach { tabData: SearchTabData? ->
                    tabIds.add(tabData?.resultTabId.orEmpty())
                }
            }
        }
        // Tabs "a" and "b" join to "a->b", the same grouped form the tracker splits; one tab "a"
        // gives just "a".
        tabIds.forEachIndexed { position, tabId ->
            resultTabId = if (position == 0) {
                "$resultTabId$tabId"
            }else{
                "$resultTabId->$tabId"
            }
        }
        // A single tabData id, when present, replaces the joined one.
        response.tabData?.resultTabId?.let {
            resultTabId = it
        }
        // A response for another tab is neither stored nor tracked.
        if (tadId.equals(resultTabId, ignoreCase = true)) {
            val uniqueId = prefetchHelper.generateUniqueId()
            prefetchHelper.storeSearchResponse(
                tadId, response, true, RequestType.PRE_FETCH, uniqueId
            )
            prefetchHelper.tracker.trackPreFetchEvent(tadId, "pre_loaded", uniqueId, resultModel?.resultUniqueId, "success")
        }
        prefetchHelper.pendingCalls.remove(tadId)
    }

    override fun onFailure(e: Throwable?) {
        prefetchHelper.pendingCalls.remove(tadId)
        prefetchHelper.tracker.trackPreFetchEvent(tadId, "pre_loaded", "", resultModel?.resultUniqueId, "failure")
    }

}
