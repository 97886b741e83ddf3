/*
 * Drives a paged home list: fetchHomeData records a request type, stores a per-layout request in
 * requestManager with the filter post keys, cancels any running fetch and launches a new one
 * through the repository. On success the response is routed by the recorded request type. An
 * initial load fills the header, tabs, tab configs, header media, items and scroll-to-top config,
 * while refresh, tab switch, filter and load-more each publish only their own slice. Failures go
 * to showErrorState, which also branches on the request type. FilterManager calls back in to
 * scroll, to open the modal filter sheet, or to refetch with type "filter". The fragment observes
 * LiveData and flows derived from the same private state, such as the selected tab position and
 * the search bar data.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.discovery.LayoutTypeAwareRequestManagerImpl
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.offline.ncv.snippet.NCVWithOfflineContentData
import com.application.zomato.district.R
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetDataType2
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TextMeasureUtils
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.gooutandroid.home.header.HomeHeaderMediaData
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.ScrollToTopConfig
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.init.AtomicInit
import javax.inject.Inject
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.searchbar.SearchBarDataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The saved "layout_type" argument picks the layout that the first request is made for.
 */
class HomeListViewModel @Inject constructor(
    private val repository: HomeListRepository,
    internal val filterManager: FilterManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the latest response, overwritten by every completed fetch, so it can be null after an
     * error.
     */
    var homeResponse: HomeResponse? = null
    /**
     * Holds one stored request per layout type in requestsByLayout, along with per-layout hasMore
     * and load-more state; every setter below writes under the current layoutType, so layoutType
     * must be set before them.
     */
    internal val requestManager = LayoutTypeAwareRequestManagerImpl()

    var extraParams: Map<String, String> = LinkedHashMap()

    /**
     * The fetch in flight; each fetchHomeData cancels it first, so only the newest request's
     * result is applied.
     */
    var fetchJob: Job? = null

    private val itemsLiveData = MutableLiveData<List<UniversalRvData>?>(null)
    val itemsView: LiveData<List<UniversalRvData>?> = itemsLiveData

    /**
     * Fires only after an initial load has published header, tabs, media and items.
     */
    val loadedEvent = SingleLiveEvent<Unit>()

    private val headerState = MutableStateFlow<GenericHeaderData?>(null)
    val headerFlow: StateFlow<GenericHeaderData?> = headerState

    private val filterItemsLiveData = MutableLiveData<List<UniversalRvData>?>(null)
    val filterItemsView: LiveData<List<UniversalRvData>?> = filterItemsLiveData

    private val loadMoreLiveData = MutableLiveData<List<UniversalRvData>?>(null)
    val loadMoreView: LiveData<List<UniversalRvData>?> = loadMoreLiveData

    /**
     * Cleared as soon as each fetch returns, whatever its status.
     */
    val loadingLiveData = MutableLiveData(false)

    /**
     * Starts as Shimmer2 so a placeholder shows before the first response; success sets Hidden and
     * failures set ErrorItems.
     */
    private val ncvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val ncvStateFlow: StateFlow<NoContentView.NCVState> = ncvState

    /**
     * Starts true and is set true again when a tab switch begins.
     */
    val showShimmer = MutableLiveData(true)
    val showShimmerView: LiveData<Boolean> = showShimmer

    private val tabsState = MutableStateFlow<DTTabSnippetDataType2?>(null)
    val tabsFlow: StateFlow<DTTabSnippetDataType2?> = tabsState.asStateFlow()

    private val tabConfigsState = MutableStateFlow<Map<String, Any>?>(null)
    val tabConfigsFlow: StateFlow<Map<String, Any>?> = tabConfigsState.asStateFlow()

    /**
     * The one-slot buffer lets tryEmit succeed from non-suspending code; with no collector
     * attached the signal is dropped.
     */
    private val tabSwitchFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val tabSwitchEvents = tabSwitchFlow.asSharedFlow()

    /**
     * Has no buffer, so emit suspends until collectors take the value, which is why the callback
     * emits from a launched coroutine.
     */
    private val modalFilterFlow = MutableSharedFlow<ModalFilterBottomSheet.ModalFiltersData>()
    val modalFilterEvents = modalFilterFlow.asSharedFlow()

    private val scrollPositionFlow = MutableSharedFlow<Int>()
    val scrollPositionEvents = scrollPositionFlow.asSharedFlow()

    /**
     * Written only by the initial load.
     */
    private val scrollToTopState = MutableStateFlow<ScrollToTopConfig?>(null)
    val scrollToTopFlow: StateFlow<ScrollToTopConfig?> = scrollToTopState.asStateFlow()

    init {
        // Falls back to an empty layout type when the argument is absent.
        requestManager.layoutType = savedStateHandle.get<String>("layout_type") ?: ""
        // Mirrors the layout type for observers; switchTab keeps both in step the same way.
        requestManager.layoutTypeLiveData.value = requestManager.layoutType

        filterManager.listener = object : FilterManager.Callback{
            override fun scrollToPosition(position: Int) {
               // emit may suspend, so it runs in viewModelScope and is dropped if the scope is
               // cleared.
               viewModelScope.launch { this@HomeListViewModel.scrollPositionFlow.emit(position) }
            }

            override fun currentLayoutType(): String = requestManager.layoutType

            override fun openModalFilterBottomSheet(modalFiltersData: ModalFilterBottomSheet.ModalFiltersData) {
                viewModelScope.launch { modalFilterFlow.emit(modalFiltersData) }
            }

            // A filter change refetches with type "filter", whose result goes to the filter items
            // rather than the main items.
            override fun onFilterChanged() = fetchHomeData("filter")
        }
    }

    /**
     * Returns null when there are no tabs or none is marked selected.
     */
    fun getSelectedTabId(): String? = tabsFlow.value?.tabs?.firstOrNull { it.isSelected }?.id

    fun fetchHomeData(requestType: String) {
        // Must run first: it sets the requestType field that later routes both the result and the
        // error state, and it writes request_type into the current layout's request.
        setRequestType(requestType)
        when (requestType) {
            "tab_switch" -> {
                // A tab switch shows the repository's shimmer rows in place of the list, then
                // clears filter selections and the previous filter and load-more results.
                ncvState.value = NoContentView.NCVState.ShimmerItems(
                    repository.getLoadingShimmersData().let {
                        arrayListOf<UniversalRvData>().also { list -> list += it }
                    }
                )
                // Signals the fragment to scroll to the top; scrollToTopItemsLiveData is derived
                // from this flow.
                tabSwitchFlow.tryEmit(Unit)
                filterManager.clearSelections()
                filterItemsLiveData.postValue(null)
                loadMoreLiveData.postValue(null)
                showShimmer.postValue(true)
            }
            "load_more" -> { /* no-op */ }
            "filter" -> { /* no-op */ }
            "pull_to_refresh" -> { /* no-op */ }
            else -> ncvState.value = NoContentView.NCVState.Shimmer2
        }

        // Adds the filter manager's post keys for the current layout to the request, using an
        // empty list when it returns null.
        val request = requestManager.baseRequest().copy(
            post_filters = filterManager.getPostKeys(requestManager.layoutType) ?: emptyList()
        )

        requestManager.requestsByLayout[requestManager.layoutType] = request

        // Cancelling first keeps a slower earlier response from overwriting a newer one.
        fetchJob?.cancel()
        // Uncaught exceptions in the fetch show the error state chosen by the requestType current
        // at that moment.
        val exceptionHandler = CrashLogger.getCoroutineExceptionHandler {
            showErrorState()
        }
        fetchJob = viewModelScope.launch(exceptionHandler) {
            // Suspends until the repository returns a Resource whose status selects the branch
            // below.
            val result = repository.fetchHome(requestManager.baseRequest())
            loadingLiveData.postValue(false)

            // Assigned before the status check, so an error response also replaces the previous
            // response.
            homeResponse = result.data

            when (result.status) {
                Resource.Status.SUCCESS -> {
                    ncvState.value = NoContentView.NCVState.Hidden

                    result.data?.api_common_data?.let { TrackingUtils.trackApiCommonData(it) }

                    // hasMore is kept per layout and defaults to false when the response omits it.
                    requestManager.hasMore[requestManager.layoutType] = result.data?.has_more ?: false
                    val postbackParams = result.data?.postback_params ?: ""
                    // Stores the response's postback params in the layout's request so the next
                    // request for that layout carries them; a missing value is stored as an empty
                    // string.
                    setPostbackParams(postbackParams)

                    when (this@HomeListViewModel.requestType) {
                        "initial" -> {
                            // Only the initial load builds the header; later request types keep
                            // the header from that load.
                            val billboard = SnippetCurator.getInstance().toUniversalRvData(result.data?.header_data?.billboard_snippet)

                            val navHeader = SnippetCurator.getInstance().buildNavigationHeader(result.data?.header_data?.navigation_header_snippet, false, null)
                            val toolbar = SearchToolbarData.fromHeaderWithDefaults(result.data?.header_data)

                            headerState.value = GenericHeaderData(
                                toolbarSnippetData = navHeader,
                                billboardSnippetData = billboard,
                                fallbackToolbarData = toolbar,
                                searchBarData = result.data?.header_data?.search_bar
                            )

                            // Tabs are built only when tab_snippet_type_2 is present; otherwise
                            // tabsState becomes null and tabsVisibilityLiveData reports false.
                            val tabsData = result.data?.tab_snippet?.tab_snippet_type_2?.let {
                                // Each tab's position is its index in the server list, and its
                                // selection comes from the server's is_selected.
                                val tabItems = it.items.mapIndexed { tabItemIndex, item ->
                                    DTTabSnippetDataType2.DTTabSnippetItemType2(
                                        titleData = SnippetDataConverter.toTextData(item.title, 33),
                                        isSelected = item.is_selected,
                                        tabPosition = tabItemIndex,
                                        selectedConfig = DTTabSnippetDataType2.SelectionConfig(
                                            imageData = item.selected_config?.image?.let { image -> SnippetDataConverter.toImageData(image) },
                                            bgColor = item.selected_config?.bg_color?.let { bgColor -> SnippetDataConverter.toColorData(bgColor) },
                                            border = item.selected_config?.border?.let { border -> SnippetDataConverter.toBorder(border) }
                                        ),
                                        unselectedConfig = DTTabSnippetDataType2.SelectionConfig(
                                            imageData = item.unselected_config?.image?.let { image ->  SnippetDataConverter.toImageData(image) },
                                            bgColor = item.unselected_config?.bg_color?.let { bgColor ->  SnippetDataConverter.toColorData(bgColor) },
                                            border = item.unselected_config?.border?.let { border ->  SnippetDataConverter.toBorder(border) }
                                        ),
                                        clickAction = item.click_action?.let { ClickActionMapper.toActionItemData(it) },
                                        id = item.identity?.id
                                    ).apply { TrackingUtils.trackItem(this, item.snippet_common_data?.tracking_data) }
                                }

                                // Every tab gets the width of the widest title plus horizontal padding on both sides
                                ViewUtils2.getScreenWidth()
                                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                                ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)
                                var maxTabWidth = 0
                                tabItems.forEach { tab ->
                                    val titleWidth = tab.titleData?.let { title -> TextMeasureUtils.getTextWidth(title, 33) } ?: 0
                                    // For example, with titles measuring 120 and 80 pixels and
                                    // dimen_16 resolving to 16 pixels, the candidates are 152 and
                                    // 112, so every tab gets 152.
                                    maxTabWidth = maxOf(ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16) * 2 + titleWidth, maxTabWidth)
                                }
                                tabItems.forEach { tab -> tab.tabWidth = maxTabWidth }

                                DTTabSnippetDataType2(
                                    type = 1,
                                    tabs = tabItems
                                )
                            }

                            tabsState.value = tabsData
                            // The raw configs are kept untyped here; tabBasedConfigFlow keeps only
                            // the entries that are TabBasedConfig.
                            tabConfigsState.value = result.data?.tab_based_configs

                            updateHeaderMedia(result.data)

                            updateResults(result.data)

                            scrollToTopState.value = result.data?.scroll_to_top_config

                            // Set last, so observers of the event read state that is already
                            // complete.
                            loadedEvent.value = Unit
                        }
                        "pull_to_refresh" -> {
                            // A refresh replaces only the items; header, tabs and configs stay as
                            // the initial load left them.
                            updateResults(result.data)
                        }
                        "load_more" -> {
                            /* 1. Curate data */
                            val list = SnippetCurator.getInstance().curateLayouts(result.data?.results)
                            /* 2. change the state to hide */
                            this@HomeListViewModel.requestManager.loadMoreState().postValue(NoContentView.NCVState.Hidden)
                            /* 3. Update */
                            loadMoreLiveData.postValue(list)
                        }
                        "tab_switch" -> {
                            // Emitted a second time once results arrive, so the list scrolls to
                            // the top of the new content.
                            tabSwitchFlow.tryEmit(Unit)
                            updateResults(result.data)
                            updateHeaderMedia(result.data)
                        }
                        "filter" -> {
                            // A null body publishes nothing, leaving the previous filter results
                            // in place.
                            result.data?.let {
                                val list = SnippetCurator.getInstance().curateLayouts(it.results)
                                filterItemsLiveData.postValue(list)
                                filterManager.setFilterItems(list)
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // Error display depends on the request type; see showErrorState.
                    showErrorState()
                }
                else -> { }
            }
        }
    }

    // -------------------------------------------------------------------
    // Header Media Live Data
    private val headerMediaLiveData = MutableLiveData<HomeHeaderMediaData?>(null)
    val headerMediaView: LiveData<HomeHeaderMediaData?> = headerMediaLiveData

    private fun updateHeaderMedia(result: HomeResponse?) {
        // The banner snippet is curated on its own; when the curator yields nothing the billboard
        // is null.
        val billboard = result?.header_data?.banner_snippet?.let {
            SnippetCurator.getInstance().curateLayouts(listOf(it)).firstOrNull()
        }
        val bgImage = result?.header_data?.nav_bg_image?.let {
            // The aspect ratio is cleared, so the background image is not sized by a fixed ratio.
            SnippetDataConverter.toImageData(it).apply { aspectRatio = null }
        }
        // Uses value rather than postValue because it runs on viewModelScope, which dispatches on
        // the main thread.
        headerMediaLiveData.value = HomeHeaderMediaData(billboard, bgImage)
    }
    // -------------------------------------------------------------------

    // -------------------------------------------------------------------
    // Results Update

    private fun updateResults(result: HomeResponse?) {
        // The filter manager gets the same curated list, so its filter rows match what the list
        // shows.
        val list = SnippetCurator.getInstance().curateLayouts(result?.results)
        filterManager.setFilterItems(list)
        itemsLiveData.postValue(list)
    }

    /**
     * Starts as "initial", so a failure before any fetch counts as a full-page error.
     */
    private var requestType: String = "initial"
    /**
     * Replaces the current layout's stored request with a copy carrying the new postback params;
     * switchTab passes an empty string so a new tab does not continue the old tab's paging.
     */
    fun setPostbackParams(pbp: String) {
        requestManager.requestsByLayout[requestManager.layoutType] =
            requestManager.baseRequest().copy(postback_params = pbp)
    }

    private fun setRequestType(rt: String) {
        requestType = rt
        requestManager.requestsByLayout[requestManager.layoutType] =
            requestManager.baseRequest().copy(request_type = rt)
    }

    /**
     * Filter errors show an error row inline, load-more errors mark only the paging footer, and
     * every other type replaces the page with an offline-aware error view.
     */
    private fun showErrorState() {
        when (requestType) {
            "filter" -> {
                // The index of the first filter row anchors the inline error. For example, items
                // [banner, filter, ...] give 1; with no items loaded this falls back to 0, and
                // with no filter row it is -1.
                val list = itemsLiveData.value?.indexOfFirst { it is DTFilterData }
                ncvState.value = NoContentView.NCVState.ErrorItems(arrayListOf<UniversalRvData>().apply {
                    add(
                        UniversalLoadMoreRenderer.LoadMoreRendererData(
                            state = UniversalAdapter.LoadMoreRequestState.ERROR,
                            ncvState = NoContentView.NCVState.TypeError()
                        )
                    )
                }, list ?: 0
                )
            }
            "load_more" -> {
                // Only the footer of the current layout switches to error; the loaded items stay.
                requestManager.loadMoreState().postValue(NoContentView.NCVState.TypeError())
            }
            else -> {
                ncvState.value = NoContentView.NCVState.ErrorItems(arrayListOf<UniversalRvData>().apply {
                    add(
                        NCVWithOfflineContentData(NoContentView.NCVState.TypeError()).apply {
                            // Bottom spacing keeps the error view clear of the bottom of the
                            // screen.
                            outerSpacing = ItemSpacing(bottom = AtomicInit.getDimensionSize(R.dimen.size_200))
                        }
                    )
                }
                )
            }
        }
    }

    // -------------------------------------------------------------------
    // What the home list fragment observes, derived from the state above.

    /** The page loads from the server through the repository; the type says which fetch it is. */
    fun loadHome(requestType: String) = fetchHomeData(requestType)

    /**
     * Same entry point as loadHome.
     */
    fun loadPage(requestType: String) = fetchHomeData(requestType)

    /**
     * Exposes the recorded request type, which switchTab passes back into fetchHomeData.
     */
    val refreshSource: String get() = requestType

    fun setRefreshSource(source: String) = setRequestType(source)

    /** The post body of the selected tab, sent with every request of its layout type. */
    var postBody: Map<String, String> = LinkedHashMap()

    // A full result list replaces the adapter's items; filter results replace them too.
    val snippetsFlow: Flow<List<UniversalRvData>> = itemsView.asFlow().filterNotNull()
    /**
     * Emits the filter results only; the null posted at the start of a tab switch is filtered out.
     */
    val updatedSnippetsFlow: Flow<List<UniversalRvData>> = filterItemsView.asFlow().filterNotNull()

    /**
     * Maps every value to Unit, including the starting null and the null posted on a tab switch,
     * so it also fires for those.
     */
    val filterAppliedLiveData: LiveData<Unit> = filterItemsView.map { }

    val filterConfirmedEvent = SingleLiveEvent<Unit>()

    private val actionState = MutableSharedFlow<ActionItemData>(extraBufferCapacity = 1)
    val actionFlow: Flow<ActionItemData> = actionState.asSharedFlow()

    /** The per-tab header configs of the last initial load, keyed by tab id. */
    val tabBasedConfigFlow: StateFlow<Map<String, HomeResponse.TabBasedConfig>?> = tabConfigsState
        .map { configs ->
            configs?.entries?.mapNotNull { (id, config) ->
                (config as? HomeResponse.TabBasedConfig)?.let { id to it }
            }?.toMap()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val switchTabState = MutableSharedFlow<SwitchTabActionData?>(extraBufferCapacity = 1)
    val switchTabFlow: Flow<SwitchTabActionData?> = switchTabState.asSharedFlow()

    /** A switch-tab action from a snippet goes to the fragment, which animates and then calls switchTab. */
    fun onSwitchTabAction(data: SwitchTabActionData?) {
        // The one-slot buffer lets this non-suspending call succeed; with no collector the action
        // is lost.
        switchTabState.tryEmit(data)
    }

    // The selected tab's position, or null while there are no tabs.
    val tabPositionLiveData: LiveData<Int?> = tabsFlow
        .map { tabs -> tabs?.tabs?.indexOfFirst { it.isSelected }?.takeIf { it >= 0 } }
        .asLiveData()

    /**
     * False while tabs are null or empty, true once at least one tab is published.
     */
    val tabsVisibilityLiveData: LiveData<Boolean> = tabsFlow.map { !it?.tabs.isNullOrEmpty() }.asLiveData()

    val aerobarVisibilityLiveData = MutableLiveData(true)

    val appBarExpandedLiveData = MutableLiveData<Boolean>()

    /**
     * Fires on both tab-switch emissions, before and after the results arrive.
     */
    val scrollToTopItemsLiveData: LiveData<Unit> = tabSwitchEvents.asLiveData()

    /**
     * Recomputed from each header; it is null until an initial load supplies search bar data.
     */
    val searchBarFlow: Flow<DTSearchBarData?> = headerFlow.map { header ->
        header?.searchBarData?.let { SearchBarDataMapper.toSearchBarData(it) }
    }

    /**
     * Reads the same no-content state the page shows.
     */
    val ncvHelper = HomeNcvHelper(ncvStateFlow)

    private val headerGradientLiveData = MutableLiveData<GradientColorData?>(null)
    val headerGradientView: LiveData<GradientColorData?> = headerGradientLiveData

    /** The selected tab's header gradient, which the header media draws behind itself. */
    fun setHeaderGradient(gradient: GradientColorData?) {
        // Uses value, so it must be called on the main thread.
        headerGradientLiveData.value = gradient
    }

    /**
     * Selections are cleared before refetching, so the request built in fetchHomeData carries no
     * post filters.
     */
    fun clearFilters() {
        filterManager.clearSelections()
        filterConfirmedEvent.value = Unit
        fetchHomeData("filter")
    }

    /**
     * Loads the tab the action names: its layout type and post body go into the request, the
     * previous tab's postback is dropped, and the tab is marked selected.
     */
    fun switchTab(data: SwitchTabActionData) {
        // Records the type first, so the layout's request and the later routing both treat this as
        // a tab switch.
        setRefreshSource("tab_switch")
        // Every request write after this line goes to the new tab's layout entry.
        requestManager.layoutType = data.layout_type
        // Paging starts afresh: the tab's load-more state, which the list follows, is reset.
        requestManager.loadMoreState().value = NoContentView.NCVState.Hidden
        requestManager.layoutTypeLiveData.value = data.layout_type
        postBody = data.post_body
        requestManager.currentRequest = requestManager.currentRequest.copy(post_body = postBody)
        setPostbackParams("")
        // Marks the selected tab locally, which tabPositionLiveData reflects on the next tabs
        // emission.
        tabsFlow.value?.tabs?.forEach { it.isSelected = it.id == data.tab_id }
        appBarExpandedLiveData.value = true
        // Passes the "tab_switch" type recorded above, so the fetch shows shimmers and clears
        // filters before loading.
        fetchHomeData(refreshSource)
    }
}
