/*
 * Holds the search page's state and loads results through the repository. fetchData builds a
 * request from the query, selected tab, page id, request type and init post body, and shows
 * shimmers on a cache miss. A coroutine then publishes the outcome: header, tabs and curated rows
 * on success, or an error view on failure. updateQuery should come before fetchData for a new
 * keyword, since it also empties the cache.
 */
package com.application.zomato.gooutandroid.home.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.shimmer.search.EdSearchShimmerData
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetDataType3
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetMapper
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest
import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequestType
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse
import com.quavaren.snippetregistrykt.protos.SearchHeaderData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchListViewModel @Inject constructor(
    val repository: SearchRepository
) : ViewModel() {

    /**
     * Logs exceptions thrown in fetch coroutines. The failed fetch then publishes nothing, so any
     * shimmers set before it stay shown.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashLogger.logException(exception)
        }
    }

    /**
     * Each fetchData cancels the previous job, so a late response cannot overwrite newer results.
     */
    private var fetchJob: Job? = null
    /**
     * Null until the first success; each later success replaces the whole list.
     */
    private val resultsState = MutableStateFlow<List<UniversalRvData>?>(null)
    val results = resultsState

    private val ncvState = MutableStateFlow<NCVState>(NCVState.Shimmer)
    val ncvStateFlow = ncvState

    private val headerData = MutableStateFlow<SearchHeaderData?>(null)
    val headerDataFlow = headerData

    private val tabSnippetData = MutableStateFlow<DTTabSnippetDataType3?>(null)
    val tabSnippetFlow = tabSnippetData.asStateFlow()

    /**
     * Changed only through updateQuery, which also clears the repository cache.
     */
    var query = ""
        private set

    /**
     * Taken from the tab that the last response marks selected, or empty for a null id. It is sent
     * as tab_id and forms part of the cache key.
     */
    var selectedTabId = ""
    var pageId = ""
    /**
     * Becomes default after the first success, so later fetches bypass the repository cache. An
     * error leaves it unchanged.
     */
    var requestType = GetSearchResultsRequest.RequestType.REQUEST_TYPE_INITIAL
    var searchInit: SearchInitModel? = null
    var gradientColorData: GradientColorData? = null
    /**
     * Overwritten after every completed fetch, whatever its status.
     */
    var searchResponse: GetSearchResultsResponse? = null
    private val tabBasedConfigs = MutableStateFlow<Map<String, GetSearchResultsResponse.TabBasedConfig>?>(null)
    val tabBasedConfigsFlow = tabBasedConfigs.asStateFlow()

    // The names the search page reads the same state under.
    val tabConfigFlow get() = tabBasedConfigsFlow
    val rvDataFlow get() = results
    val tabsDataFlow get() = tabSnippetFlow
    var searchInitModel: SearchInitModel?
        get() = searchInit
        set(value) { searchInit = value }
    var headerGradient: GradientColorData?
        get() = gradientColorData
        set(value) { gradientColorData = value }
    val searchResultsResponse: GetSearchResultsResponse? get() = searchResponse

    // Generated afresh for each search session and stored with the tracking preferences.
    var searchId: String = ""

    /**
     * Same as updateQuery, so it clears the cache as well.
     */
    fun updateSearchKeyword(text: String) = updateQuery(text)

    /**
     * Publishes one response into the model: page-load tracking, header, tab strip, selected tab
     * id and curated rows. A null response clears the header and tabs.
     */
    private fun handleSearchResponse(model: SearchListViewModel, response: GetSearchResultsResponse?) {
        response?.api_common_data?.run {
            TrackingUtils.sendPageLoaded(this)
        }

        model.headerData.value = response?.header_data

        val tabSnippet = response?.tab_snippet?.tab_snippet_type_3?.let {
            DTTabSnippetMapper.toTabSnippetData(it)
        }
        model.tabSnippetData.value = tabSnippet

        tabSnippet?.tabs?.forEach {
            if (it.isSelected) {
                model.selectedTabId = it.id ?: ""
            }
        }

        val snippets = SnippetCurator.getInstance()
            .curateLayouts(response?.results)

        // A blank row with bottom spacing always ends the list, leaving room below the last
        // result.
        val fillerSnippet = EdEmptySnippetData().apply {
            outerSpacing = ItemSpacing(bottom = ResourceUtils.getDimensionPixelSize(R.dimen.size_80))
        }

        snippets.add(fillerSnippet)

        model.resultsState.value = snippets
    }

    fun fetchData() {
        fetchJob?.cancel()
        val request = GetSearchResultsRequest(
            keyword = query,
            request_type = requestType,
            tab_id = selectedTabId,
            get_search_results_request_type = GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED,
            post_body_params = searchInit?.postBody ?: emptyMap(),
            nextPageIdentifier = pageId,
        )

        // Three shimmer rows appear only when no cached response matches this keyword and tab. On
        // a cache hit the current view stays until results arrive.
        if (repository.getCachedResult(request) == null) {
            val shimmerNCV = listOf(
                EdSearchShimmerData(16),
                EdSearchShimmerData(40),
                EdSearchShimmerData(40),
            )
            val shimmers = NCVState.ShimmersItems(shimmerNCV)
            ncvState.value = shimmers
        }

        fetchJob = viewModelScope.launch(exceptionHandler) {
            val result = repository.fetchResults(request, searchInit?.url)
            searchResponse = result.data
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    ncvState.value = NCVState.Hidden
                    // Only the ordinal 1 branch also publishes tab_based_configs; other types keep
                    // the previous configs.
                    when (requestType.ordinal) {
                        1 -> {
                            val searchResponse = result.data
                            handleSearchResponse(this@SearchListViewModel, searchResponse)
                            tabBasedConfigs.value = searchResponse?.tab_based_configs
                        }

                        else -> {
                            handleSearchResponse(this@SearchListViewModel, result.data)
                        }
                    }
                    requestType = GetSearchResultsRequest.RequestType.REQUEST_TYPE_DEFAULT
                }

                // Results, header and tabs from earlier responses are left unchanged on error.
                Resource.Status.ERROR -> {
                    ncvState.value = NCVState.TypeError()
                }

                else -> {}
            }
        }
    }

    fun updateQuery(text: String) {
        query = text
        // After this the next fetch, for any keyword or tab, shows shimmers and goes to the
        // network.
        repository.clearCache()
    }

}
