/*
 * Keeps a per-result cache of dining search responses and issues background PRE_FETCH search calls
 * for tabs near the selected one. The triggerPreFetch extension picks tab indices, turns each into
 * a result id through buildCompositeId, and passes it to startPrefetch. startPrefetch cancels any
 * earlier call for that id, drops its cached entry, and enqueues a new request whose callback is
 * given this helper. storeSearchResponse creates or updates entries in prefetchedResults, and
 * consumePrefetchedResult reads one and tracks its first view. Per-tab settings are read from
 * prefetchConfigs and ttlOffsets under selectedTabId, and the value "0" switches id handling to
 * parent/sub-tab pairs.
 */
package com.zomato.dining.home.prefetch

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.filters.utils.AppliedFilterKeys
import com.zomato.android.zcommons.search.data.ResultPreFetchConfig
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.dining.search.SearchDataFetcher
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.dining.search.network.DiningSearchService
import com.zomato.dining.search.source.BaseDiningSearchResultsRepoImpl
import com.zomato.ui.lib.data.action.OpenTabActionData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.Job
import retrofit2.Call
import java.util.Random

class DiningHomeListPrefetchHelper(@JvmField val searchApi: DiningSearchService? = null) {
    /**
     * Per-tab prefetch configuration keyed by tab id; shouldPrefetch, hasOffsetOnly and
     * triggerPreFetch read only the entry for selectedTabId.
     */
    @JvmField
    var prefetchConfigs: HashMap<String, ResultPreFetchConfig?>? = null

    @JvmField
    var forcePrefetch: Boolean? = null

    @JvmField
    var scope: Job? = null

    /**
     * Per-tab time-to-live in milliseconds, added to prefetchedAt in isPrefetchExpired; a positive
     * value for a tab with no config entry makes hasOffsetOnly true.
     */
    @JvmField
    var ttlOffsets: HashMap<String, Long?>? = null

    /**
     * Cached responses keyed by result id, either plain or composite "parent->child";
     * startPrefetch removes entries and storeSearchResponse writes them.
     */
    @JvmField
    val prefetchedResults: HashMap<String, DiningPrefetchedResultModel> = HashMap()

    /**
     * Tab snippet lists keyed by selected tab id; triggerPreFetch indexes into the list for
     * selectedTabId.
     */
    @JvmField
    val tabSnippets: HashMap<String, List<BaseTabSnippetItem>> = HashMap()

    /**
     * Prefetch calls in flight keyed by result id; a new call for an id cancels the one already
     * stored there.
     */
    @JvmField
    val pendingCalls: HashMap<String, Call<DiningSearchAPIResponse>?> = HashMap()

    // The direct (non-prefetch) request still in flight for the selected tab, if any.
    var pendingRequest: Call<DiningSearchAPIResponse>? = null

    @JvmField
    val tracker: DiningHomeResultPreFetchTracker = DiningHomeResultPreFetchTracker()

    /**
     * Filter set used by buildRequestParams whenever the caller passes none.
     */
    @JvmField
    val defaultFilters: HashMap<String, MutableSet<String>> = HashMap()

    @JvmField
    val idSeparator: String = "_"

    /**
     * "0" puts buildCompositeId and startPrefetch into parent/sub-tab mode; any other value builds
     * "parent->result" ids.
     */
    @JvmField
    var selectedTabId: String = "0"

    companion object {
        /**
         * The same split as the instance [parseTabPair], for callers that hold no helper: "a->b"
         * gives ("a", "b"), an id without "->" gives null.
         */
        fun parseTabPair(compositeId: String?): Pair<String?, String?>? {
            // Splits on every "->", so "a->b->c" gives ("a", "b") and the third part is dropped.
            val split = compositeId?.split("->")?.takeIf { it.size > 1 } ?: return null
            return Pair(split[0], split[1])
        }

        /**
         * Parses the tab's JSON post body into a map; any exception during parsing yields null.
         */
        @JvmStatic
        fun parsePostBody(data: OpenTabActionData?): HashMap<*, *>? {
            try {
                return BaseGsonParser.fromJson(HashMap::class.java, data?.postBody, "DiningSdk")
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
                return null
            }
        }
    }

    // Splits a composite "parent->child" id into its two parts.
    fun parseTabPair(compositeId: String?): Pair<String?, String?>? {
        // An id without "->" returns early; a null id falls through, gets no split and so len 0,
        // which also returns null.
        if (compositeId != null && compositeId.indexOf("->", 0, false) == -1) {
            return null
        }
        val split = compositeId?.split("->")
        val len = if (split != null) split.size else 0
        // With len above 1, indices 0 and 1 both exist, so both parts are filled.
        if (len > 1) {
            return Pair<String?, String?>(
                if (split != null) {
                    CollectionHelper.getSafely(
                        0,
                        split
                    )
                } else null,
                if (split != null) {
                    CollectionHelper.getSafely(
                        1,
                        split
                    )
                } else null
            )
        }
        return null
    }

    fun buildRequestParams(filters: Set<String>?, openTabData: OpenTabActionData?): HashMap<String, Any> {
        val currentSearchParam = HashMap<String, Any>()
        // The filter entry holds the caller's set, or the whole defaultFilters map when that set
        // is null or empty.
        currentSearchParam.put("", if (filters.isNullOrEmpty()) this.defaultFilters else filters)
        if (openTabData != null) {
            // The tab's post body entries join the request params (its keys are strings); a
            // missing or unparsable body adds none.
            @Suppress("UNCHECKED_CAST")
            (parsePostBody(openTabData) as Map<String, Any>?)?.let { currentSearchParam.putAll(it) }
        }
        return currentSearchParam
    }

    /**
     * Returns the cached entry for rId, null when absent. Only prefetched entries with a unique id
     * are tracked, and isTracked is set afterwards, so "pre_loaded_viewed" fires once per entry
     * and later calls return it silently.
     */
    fun consumePrefetchedResult(rId: String?): DiningPrefetchedResultModel? {
        val preFetchedRes = this.prefetchedResults.get(rId)
        if (preFetchedRes != null && !preFetchedRes.isTracked && preFetchedRes.resultUniqueId != null && preFetchedRes.isPrefetchedResult) {
            val rIdStr = if (rId != null) rId else ""
            val uId = preFetchedRes.resultUniqueId!!
            this.tracker.trackPreFetchEvent(rIdStr, "pre_loaded_viewed", uId, "", "")
            val preFetchedResW = this.prefetchedResults.get(rId)
            if (preFetchedResW != null) {
                preFetchedResW.isTracked = true
            }
        }
        return preFetchedRes
    }

    /**
     * A random long, the separator, then the current epoch milliseconds, e.g. "-42_" followed by
     * the time; the random part may be negative.
     */
    fun generateUniqueId(): String {
        return Random().nextLong().toString() + this.idSeparator + System.currentTimeMillis()
    }

    fun shouldPrefetch(): Boolean {
        val configsp = this.prefetchConfigs
        val configTabP = configsp?.get(this.selectedTabId)
        // && binds before ||: true when the selected tab has a config that does not disable
        // prefetching (a null flag counts as enabled), or when only a positive TTL offset is set.
        return configTabP != null && configTabP.shouldDisablePrefetching != true || this.hasOffsetOnly()
    }

    /**
     * True only when the entry has a response and isValidNow, and either it is not a prefetched
     * result and the tab is not offset-only, or the TTL has passed. Example: prefetchedAt 1000
     * with offset 500 gives true after 1500. With no offset the TTL is 0. An absent key gives
     * false. startPrefetch skips the refetch when this is true.
     */
    fun isPrefetchExpired(resultId: String?): Boolean {
        if (this.prefetchedResults.containsKey(resultId)) {
            val preFetchedRes = this.prefetchedResults.get(resultId)
            return preFetchedRes?.searchResponse != null &&
                    preFetchedRes.isValidNow &&
                    (!preFetchedRes.isPrefetchedResult &&
                    !hasOffsetOnly() ||
                    System.currentTimeMillis() > preFetchedRes.prefetchedAt +
                    (ttlOffsets?.get(selectedTabId) ?: 0L))
        }
        return false
    }

    fun buildCompositeId(
        resultId: String?,
        tabId: String?,
        parentTabId: String?,
        subTabId: String?
    ): Pair<String?, Boolean> {
        // In mode "0" with both ids, a resultId equal to parentTabId gives "p1->s2" for parent
        // "p1" and sub "s2"; any other resultId stays plain and is flagged as the current tab. In
        // mode "0" without both ids, tabId is returned unflagged. Other modes give
        // "parentTabId->resultId".
        var compositeId = tabId
        var isCurrentTab = false
        if (this.selectedTabId == "0") {
            if (parentTabId != null && subTabId != null) {
                if (resultId == parentTabId) {
                    compositeId = "$resultId->$subTabId"
                } else {
                    isCurrentTab = true
                    compositeId = resultId ?: ""
                }
            }
        } else {
            compositeId = "$parentTabId->$resultId"
        }
        return Pair(compositeId, isCurrentTab)
    }

    /**
     * True when the selected tab has no config entry but a positive TTL offset, letting
     * shouldPrefetch and isPrefetchExpired work from the offset alone.
     */
    fun hasOffsetOnly(): Boolean {
        val configsOff = this.prefetchConfigs
        val configTabOff = configsOff?.get(this.selectedTabId)
        val ttlOffsets = this.ttlOffsets?.get(this.selectedTabId)
        return configTabOff == null && ttlOffsets != null && ttlOffsets > 0L
    }

    fun startPrefetch(
        preFetchedResult: DiningPrefetchedResultModel?,
        resultId: String?,
        tabSnippet: BaseTabSnippetItem?,
        sentFrom: String,
        isCurrentTab: Boolean
    ) {
        var fetchResultId: String? = resultId
        val compositeIds = this.parseTabPair(resultId)
        val fComp = compositeIds?.first
        val sComp = compositeIds?.second
        // The tab the user is on: in mode "0" the parent part of a composite id, or the id itself
        // when not composite; otherwise the child part.
        val actualTabId = if (this.selectedTabId == "0") {
            if (fComp != null && sComp != null) fComp else resultId
        } else {
            sComp
        }

        val resultId1 = tabSnippet?.id
        var local: Call<DiningSearchAPIResponse>? = null


        // Skips snippets without an id, the snippet matching actualTabId (case-insensitive), and
        // entries that isPrefetchExpired reports true.
        if ((resultId1 != null && !actualTabId.equals(resultId1, true) &&
                    !isPrefetchExpired(resultId))
        ) {

            // Cancels the earlier call before re-requesting; a null resultId leaves pendingCalls
            // untouched here.
            if (resultId != null) {
                        this.pendingCalls.get(resultId)?.cancel()
                        this.pendingCalls.remove(resultId)
            }

                this.prefetchedResults.remove(resultId)
            // The replaced entry is reported as "pre_loaded_discarded", tagged with sentFrom.
            if (preFetchedResult?.resultId != null && preFetchedResult.resultUniqueId != null) {
                    val resultUId = preFetchedResult.resultUniqueId!!
                    this.tracker.trackPreFetchEvent(preFetchedResult.resultId!!, "pre_loaded_discarded", resultUId, sentFrom, "")
            }

                fetchResultId = if (resultId == null) "" else resultId
                val actionData = tabSnippet?.clickAction?.actionData
                val otad = if (actionData is OpenTabActionData) actionData else null
                val prevSearchParams =
                    preFetchedResult?.searchResponse?.previousSearchParams
                val prevSearchParamV2 =
                    preFetchedResult?.searchResponse?.previousSearchParamsV2
                // Without a cached response, params come from the snippet's OpenTabActionData;
                // otherwise the cached applied filters are reused and no post body is added.
                val reqParam =
                    if (preFetchedResult == null || preFetchedResult.searchResponse == null)
                {
                    this.buildRequestParams(null, otad)
                }
                else
                {
                buildRequestParams(preFetchedResult.appliedFilterList, null)
                }

                val responseReqData = SearchDataFetcher.SearchRequestData(
                    null, null, null,
                    prevSearchParams, prevSearchParamV2, false, reqParam,
                    requestType = RequestType.PRE_FETCH
                )

                val responseCallback = com.zomato.dining.home.prefetch.PreFetchResponseCallback(
                    this, fetchResultId, preFetchedResult, isCurrentTab
                )
                val queryParams = BaseDiningSearchResultsRepoImpl.buildParams(responseReqData)
                val API_BASE_URL: StringBuilder = StringBuilder().append(responseReqData.endpoint.url)
                // Without searchApi no call is made, and null is stored in pendingCalls for the
                // id.
                if (this.searchApi != null) {
                    val searchApi: DiningSearchService = this.searchApi
                    local = searchApi.fetchSearchResults(
                        API_BASE_URL.toString(),
                        queryParams
                    )
                }
                local?.enqueue(BaseDiningSearchResultsRepoImpl.SearchResultsCallback(responseCallback))

                // fetchResultId maps a null resultId to "", so a call stored under "" is cancelled
                // as well.
                this.pendingCalls.get(fetchResultId)?.cancel()
                this.pendingCalls.put(fetchResultId, local)


        }
    }

    fun storeSearchResponse(
        resultId: String?,
        response: DiningSearchAPIResponse,
        shouldSetPrefetchFlagTrue: Boolean?,
        requestType: RequestType,
        resultUniqueId: String?
    ) {
        // A null id stores nothing.
        if (resultId == null) {
            return
        }
        if (this.prefetchedResults.containsKey(resultId)) {
            // The non-null cast holds because containsKey was just checked.
            val data = this.prefetchedResults.get(resultId) as DiningPrefetchedResultModel
            val responseSnippets = ArrayList<SnippetResponseData>()
            val snippets = data.results
            // For LOAD_MORE with existing results, the new page is appended after the old one and
            // filters are kept. Any other request, including LOAD_MORE onto an empty list,
            // replaces the results and refreshes filterInfo and the applied filter keys.
            if (snippets != null && snippets.isNotEmpty() && requestType == RequestType.LOAD_MORE) {
                responseSnippets.addAll(snippets)
            }
            else {
                data.filterInfo = response.filterInfo
                val filters = data.filterInfo
                data.appliedFilterList = if (filters != null) AppliedFilterKeys.collectFilterKeys(filters) else HashSet()
            }
            if (response.results != null) {
                responseSnippets.addAll(response.results as Collection<SnippetResponseData>)
            }
            data.searchResponse = response
            data.results = responseSnippets
            // A null flag keeps the entry's previous prefetch state.
            data.isPrefetchedResult = shouldSetPrefetchFlagTrue ?: data.isPrefetchedResult
            data.isValidNow = true

            this.prefetchedResults.put(resultId, data)

        } else {
            val noSnippetsData = DiningPrefetchedResultModel()
            // A new entry counts as prefetched only when the flag is true. It receives a generated
            // unique id if none is given, and is stamped with prefetchedAt for the TTL check.
            noSnippetsData.isPrefetchedResult = shouldSetPrefetchFlagTrue ?: false
            noSnippetsData.searchResponse = response
            noSnippetsData.filterInfo = response.filterInfo
            val appliedFilters = noSnippetsData.filterInfo
            noSnippetsData.appliedFilterList = if (appliedFilters != null) AppliedFilterKeys.collectFilterKeys(appliedFilters) else HashSet()
            noSnippetsData.resultId = resultId
            noSnippetsData.currentState = null
            noSnippetsData.isValidNow = true
            noSnippetsData.resultUniqueId =
                if (resultUniqueId != null) resultUniqueId
                else generateUniqueId()
            noSnippetsData.prefetchedAt = System.currentTimeMillis()


            val snippetsNew: Collection<SnippetResponseData>? = response.results
            // An empty or missing result list leaves results at the model's default.
            if (snippetsNew != null && !snippetsNew.isEmpty()) {
                noSnippetsData.results = ArrayList(snippetsNew)
            }
            this.prefetchedResults.put(resultId, noSnippetsData)
        }
    }


}
