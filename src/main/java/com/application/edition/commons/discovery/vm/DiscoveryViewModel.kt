/*
 * Fetches discovery page data from the repository and turns it into LiveData for the list, header,
 * no-content view, loading flag and page config, plus shared flows for filter modals and scroll
 * targets. Requests are kept per layout type in requestManager, and each fetch patches filter keys
 * and flags into the current layout's request before sending it. On the main thread the result is
 * routed by requestType, which is read only when the response arrives, so setRequestType must come
 * before fetchDiscoveryResponse. The filter manager drives refetches through the listener
 * installed in init.
 */
package com.application.edition.commons.discovery.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.discovery.LayoutTypeAwareRequestManagerImpl
import com.application.edition.commons.discovery.repo.DiscoveryRepository
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.utils.ListSpliceUtils
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.filters.common.FilterContainer
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.HomeResponse.PageConfig
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DiscoveryViewModel @Inject constructor(
    val repository: DiscoveryRepository,
    val filterManager: FilterManager
) : ViewModel() {

    /**
     * Every request read and write here goes through the manager's current layoutType, so changing
     * layoutType changes which stored request getOrCreateRequest returns.
     */
    val requestManager = LayoutTypeAwareRequestManagerImpl()

    /**
     * Starts true and is cleared only in updateUiFromResponse; posting lets it be cleared from any
     * thread.
     */
    private val loadingFlag = MutableLiveData<Boolean>(true)

    val loadingLiveData: LiveData<Boolean> = loadingFlag

    /**
     * Set true only in the first-filter-load success branch.
     */
    private val filterApplied = MutableLiveData<Boolean>(false)

    val filterAppliedLiveData: LiveData<Boolean> = filterApplied

    private val rvItems = MutableLiveData<List<UniversalRvData>>()

    val rvItemsLiveData: LiveData<List<UniversalRvData>> = rvItems

    private val headerData = MutableLiveData<GenericHeaderData?>()

    val headerDataLiveData: LiveData<GenericHeaderData?> = headerData

    private val ncvState = MutableLiveData<NoContentView.NCVState>()

    val ncvStateLiveData: LiveData<NoContentView.NCVState> = ncvState

    /**
     * No replay and no buffer: emit suspends until collectors receive the value, and a value
     * emitted while nothing collects is dropped.
     */
    private val modalFiltersFlow = MutableSharedFlow<ModalFilterBottomSheet.ModalFiltersData>()

    val modalFiltersSharedFlow: SharedFlow<ModalFilterBottomSheet.ModalFiltersData> =
        modalFiltersFlow.asSharedFlow()

    private var pendingQuery = ""

    /**
     * Holds the latest fetch so the next fetch can cancel it before starting.
     */
    private var job: Job? = null

    private val pageConfig = MutableLiveData<PageConfig?>()

    val pageConfigLiveData: LiveData<PageConfig?> = pageConfig

    /**
     * Values handled when a response arrives are "filter", "tab_switch" and "load_more"; anything
     * else falls through to a full replacement of the screen.
     */
    internal var requestType = "initial"

    private val isFirstFilterLoad: Boolean = true

    private var params: Map<String, String> = emptyMap()

    private val scrollPositionFlow = MutableSharedFlow<Int>()

    val scrollPositionSharedFlow: SharedFlow<Int> = scrollPositionFlow.asSharedFlow()

    init {
        val map = HashMap<String, String?>()
        // Emissions are launched in viewModelScope because emit suspends and the callbacks are
        // plain functions.
        filterManager.filterListener = object : FilterManager.FilterListener {

            override fun showFilterModal(modalFiltersData: ModalFilterBottomSheet.ModalFiltersData) {
                viewModelScope.launch {
                    modalFiltersFlow.emit(modalFiltersData)
                }
            }

            // The request is marked "filter" before refetching so the response is merged as a
            // filter result.
            override fun onFiltersChanged() {
                setRequestType("filter")
                fetchDiscoveryResponse(false)
            }

            override fun scrollToItem(position: Int) {
                viewModelScope.launch {
                    scrollPositionFlow.emit(position)
                }
            }

            // Lets the filter manager pick post keys for the same layout whose request is being
            // built.
            override fun getLayoutType(): String = requestManager.layoutType

        }
    }

    /**
     * Shows the shimmer and cancels the previous fetch, then builds and sends the request on IO
     * and applies the result on Main.
     */
    fun fetchDiscoveryResponse(filtersApplied: Boolean) {
        ncvState.value = NoContentView.NCVState.Shimmer2

        job?.cancel()
        job = viewModelScope.launch(CrashLogger.handler + Dispatchers.IO) {

            // 1. Filter context
            val postKeys = filterManager.getPostKeys(requestManager.layoutType)
            // Each step re-reads getOrCreateRequest and stores a copy, so later steps see earlier
            // patches; null post keys become an empty list.
            setCurrentRequest(
                requestManager.getOrCreateRequest().copy(
                    post_filters = postKeys ?: emptyList()
                )
            )

            val isFilter = requestType == "filter"
            // True only when the request type is "filter" and isFirstFilterLoad holds.
            setCurrentRequest(
                requestManager.getOrCreateRequest().copy(
                    reload_data_below_filter_rail = isFilter && isFirstFilterLoad
                )
            )

            // Snapshot of the request as sent, used to route errors
            val request = requestManager.getOrCreateRequest().copy()
            // Paging keeps the layout's current no-content state so the list already shown is left
            // alone. This runs on the IO dispatcher, so the value is posted to the main thread.
            if (request.request_type != "load_more")
                requestManager.getNcvState().apply { postValue(null) }

            // 2. Build endpoint once
            val endpoint = when (requestManager.pageSource) {
                "dining" -> "/gw/consumer/dining/discovery/page"
                else     -> "/gw/consumer/discovery"
            }

            // The stored request is read again here, so it carries every patch made above.
            val resource = repository.fetchDiscoveryData(
                requestManager.getOrCreateRequest(),
                endpoint,
                filtersApplied
            )

            // As a child of job, this update is dropped if the fetch is cancelled before it runs;
            // Main is needed because the values below are set with .value.
            launch(CrashLogger.handler + Dispatchers.Main) {
                when (resource.status) {

                    Resource.Status.SUCCESS -> {
                        val r = resource.data

                        when (requestType) {
                            "filter" -> {
                                // Rather than replacing the whole list, passes the current items,
                                // the new sections and a predicate matching FilterContainer items
                                // to the splice helper.
                                if (isFirstFilterLoad) {
                                    val sections = SnippetCurator.getInstance().curateLayouts(r?.results)
                                    filterManager.setFilterSections(sections)
                                    rvItems.value = ListSpliceUtils.spliceAtFilter(rvItems.value.orEmpty(), sections) { it is FilterContainer }
                                    ncvState.value = NoContentView.NCVState.Hidden
                                    filterApplied.value = true
                                } else updateUiFromResponse(r)
                            }
                            "tab_switch" -> {
                                // The scroll reset goes in its own coroutine because emit
                                // suspends.
                                viewModelScope.launch { scrollPositionFlow.emit(0) }
                                updateUiFromResponse(r)
                                // Reassigning the same value makes LiveData dispatch it to
                                // observers again.
                                requestManager.getNcvState().value = requestManager.getNcvState().value
                            }
                            "load_more" -> {
                                // Appends the curated page to the current list: 10 shown items
                                // plus 5 new sections gives 15.
                                val sections = SnippetCurator.getInstance().curateLayouts(r?.results)
                                val current = rvItems.value.orEmpty().toMutableList().apply { addAll(sections) }
                                rvItems.value = current
                                requestManager.getNcvState().value = NoContentView.NCVState.Hidden
                            }
                            else -> updateUiFromResponse(r)
                        }

                        // Stored on the current layout's request so the next call, such as load
                        // more, sends them back; a null value keeps the earlier params.
                        r?.postback_params?.let {
                            setCurrentRequest(requestManager.getOrCreateRequest().copy(postback_params = it))
                        }
                        // A null response or a missing has_more records false for this layout,
                        // which stops further paging.
                        requestManager.flagsByLayout[requestManager.layoutType] = r?.has_more ?: false
                        // Runs after every success branch, so the layout's no-content view is
                        // hidden whichever merge was used.
                        requestManager.getNcvState().value = NoContentView.NCVState.Hidden
                        pageConfig.value = r?.page_config
                    }

                    Resource.Status.LOADING -> ncvState.value = NoContentView.NCVState.Shimmer2

                    Resource.Status.ERROR -> {
                        val err = resource.message
                        // Uses the snapshot taken before sending, so a load-more failure is shown
                        // in the layout's view while the list stays, and any other failure
                        // replaces the whole screen.
                        if (request.request_type == "load_more") {
                            requestManager.getNcvState().value = NoContentView.NCVState.TypeError(err)
                        } else {
                            ncvState.value = NoContentView.NCVState.TypeError(err)
                        }
                    }
                }
            }
        }
        job?.start()
    }


    /**
     * Replaces the list, filter sections, header and toolbar with the response's contents.
     */
    fun updateUiFromResponse(r: HomeResponse?) {

        val curated = SnippetCurator.getInstance().curateLayouts(r?.results)
        // The filter manager receives the same curated sections the list shows.
        filterManager.setFilterSections(curated)
        rvItems.value = curated
        loadingFlag.postValue(false)

        /* header + toolbar */
        val curator     = SnippetCurator.getInstance()
        val billboardRv = curator.toUniversalRvData(r?.header_data?.billboard_snippet)
        val headerRv    = curator.curateNavigationHeader(r?.header_data?.navigation_header_snippet)
        val toolbar     = SearchToolbarData.fromHeaderWithDefaults(r?.header_data)

        // Header data is rebuilt on every full update, from null pieces when the response lacks
        // header_data.
        headerData.value = GenericHeaderData(
            headerRv,
            billboardRv,
            toolbar
        )
        ncvState.value = NoContentView.NCVState.Hidden
    }

    fun setCurrentRequest(request: HomeRequest) {
        // Overwrites any request stored for the current layout type.
        requestManager.requestsByLayout[requestManager.layoutType] = request
    }


    fun setRequestType(type: String) {
        // The field drives UI routing when the response arrives, while the request's request_type
        // is what the server receives.
        requestType = type
        setCurrentRequest(requestManager.getOrCreateRequest().copy(request_type = type))
    }

    // The screen's arguments; they live on the request manager, which builds the requests. The
    // list's load-more state follows the layout type the manager's live data holds.
    var layoutType: String
        get() = requestManager.layoutType
        set(value) {
            requestManager.layoutType = value
            // Setting .value requires the main thread.
            requestManager.layoutTypeLiveData.value = value
        }

    var pageSource: String
        get() = requestManager.pageSource
        set(value) {
            // Chooses the endpoint on the next fetch: "dining" uses the dining page path, and any
            // other value uses the general one.
            requestManager.pageSource = value
        }

    var deeplinkFilters: String
        get() = requestManager.deeplinkFilters
        set(value) {
            requestManager.deeplinkFilters = value
        }

    fun updateDeeplinkParams(params: HashMap<String, String>) {
        requestManager.deeplinkParams = params
    }

    /** A retry from the no-content view asks for the current layout again from the start. */
    fun loadData(isRetry: Boolean) {
        // A retry resets the type to "initial" so the response goes through a full replace;
        // otherwise the last set type is kept.
        if (isRetry) setRequestType("initial")
        fetchDiscoveryResponse(filtersApplied = false)
    }

}
