package com.zomato.dining.search.viewmodels

import com.zomato.ui.lib.data.interfaces.UniversalListUpdateData
import com.zomato.dining.commons.IDiningSnippetInteractionProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetInteraction
import com.zomato.ui.atomiclib.data.interfaces.ActionHandler
import android.os.Parcelable
import android.view.View
import androidx.camera.camera2.internal.H0
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.GuidedTourData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.commons.network.Resource
import com.zomato.dining.home.prefetch.DiningPrefetchedResultModel
import com.zomato.dining.search.SearchDataFetcher
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.dining.search.data.SearchBarContainerData
import com.zomato.dining.search.data.RefreshErrorConfig
import com.zomato.dining.search.source.BaseDiningSearchResultsRepoImpl
import com.zomato.dining.search.source.DiningSearchRepoImpl
import com.zomato.dining.search.source.curators.DiningSearchResultCurator
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.listeners.PromoCardInteraction
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.helper.StorySnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantPayloadProvider
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.ref.WeakReference
import java.util.Date

/**
 * The dining search page's view model: it asks the search repository for pages of results
 * (prefetched ones first), keeps the tab, filter and paging state of the page, and publishes what
 * the page shows through LiveData.
 */
class DiningSearchViewModel(
    val initModel: DiningSearchV14Activity.InitModel?,
    private val curator: DiningSearchResultCurator,
    private val storiesInteraction: WeakReference<out StoriesInteraction>?,
    private val hostViewModel: Any?,
    private val repository: DiningSearchRepoImpl = DiningSearchRepoImpl(BaseDiningSearchResultsRepoImpl())
) : ViewModel(), PillView.PillClickListener, HorizontalListVR.HorizontalRvInteractionListener, TabSnippetInteraction,
    ActionHandler, IDiningSnippetInteractionProvider, V2ImageTextSnippetInteraction, PromoCardInteraction {

    /** The page that shows the story rail; the view model only hands it the stories. */
    interface StoriesInteraction {
        fun showStoryRail(stickyData: V2ImageTextSnippetDataType17, it: List<StorySnippet>, piggyBackList: List<ZStoryPiggybackData>?)
    }

    /** The billboard at the top of the page, as the billboard observers read it. */
    open class InfoHolder(val billboardInfo: SearchData.BillBoardInfo?)

    class BillBoardInfoHolder(billboardInfo: SearchData.BillBoardInfo?) : InfoHolder(billboardInfo)

    class ViewModelFactory(
        private val initModel: DiningSearchV14Activity.InitModel?,
        private val curator: DiningSearchResultCurator,
        private val storiesInteraction: WeakReference<out StoriesInteraction>?,
        private val hostViewModel: Any?
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(DiningSearchViewModel::class.java)) {
                return DiningSearchViewModel(initModel, curator, storiesInteraction, hostViewModel) as T
            }
            throw IllegalArgumentException("Unknown Class Name!")
        }
    }

    // Page states the fragment observes
    // Result pages as they load (loading, the rows, or the error); the page's handleResource shows them.
    val searchResultsLD = MutableLiveData<Resource<List<UniversalRvData>>>()
    // In-place list edits (a tab's rows changed) the page applies to its adapter.
    val universalListUpdateEvent = MutableLiveData<UniversalListUpdateData?>()
    val updateItemEvent = MutableLiveData<UniversalRvData>()
    val itemToAddWithDelayLD = MutableLiveData<HashMap<Int, UniversalRvData>>()
    val response = MutableLiveData<DiningSearchAPIResponse>()
    // The search header's look (icons, colours), as the page's FragmentObserver 0 and AppBarOffsetListener read it.
    val headerDataLD = MutableLiveData<com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData>()
    val searchBarData = MutableLiveData<SearchBarData>()
    val stickySnippetDataBelowSearchBar = MutableLiveData<UniversalRvData>()
    val searchBarContainerData = MutableLiveData<SearchBarContainerData?>()
    val searchTabHeaderSnippets: MutableLiveData<List<UniversalRvData>>? = MutableLiveData()
    val billBoardProvider = MutableLiveData<BillBoardInfoHolder>()
    val pageBgColorLD = MutableLiveData<ColorData>()
    val pageBgGradientLD = MutableLiveData<GradientColorData>()
    val shouldShowElevation = MutableLiveData<Boolean>()
    val shouldHideGradient = MutableLiveData<Boolean>()
    val shouldHideSearchIcon = MutableLiveData<Boolean>()
    val shouldAddDummyBottomSpace = MutableLiveData<Boolean>()
    val goldToggleProvider = MutableLiveData<Boolean>()
    val bannerSnippetData = MutableLiveData<Any?>()
    val bannerHeaderSnippetData = MutableLiveData<SnippetResponseData?>()
    val dataProvider = MutableLiveData<com.zomato.dining.search.view.AddBookmarkAndIconsData>()
    val cachedSearchResponseLiveData = MutableLiveData<com.zomato.dining.search.models.DiningSearchPostBody>()
    val currentAppliedFiltersCountLD = MutableLiveData<Int>()
    val updateFilterPillsTextEvent = MutableLiveData<UpdateFilterPillsTextEvent>()
    val showAeroBarEvent = MutableLiveData<Boolean>()
    val openLoginPageEvent = MutableLiveData<Boolean>()
    val zStories = MutableLiveData<Any?>()
    val triggerBookmarkSuccessActionLiveData = MutableLiveData<Pair<String, ActionItemData?>>()
    val clickActionEvent = MutableLiveData<ActionItemData>()
    val leftActionTapEvent = MutableLiveData<Any?>()
    val openFilterModalEvent = MutableLiveData<Pair<String?, FilterObject.FilterButtonState?>>()
    val showPayLaterEvent = MutableLiveData<Boolean>()
    val openFilterSheetEvent = MutableLiveData<SearchData.FilterDialogObject>()
    val showToolTipEvent = MutableLiveData<Triple<WeakReference<View>, ZTooltipDataContainer?, String?>>()
    val setUpOSTourEvent = MutableLiveData<Pair<WeakReference<View>, GuidedTourData?>>()
    val pillRailScrollPositionEvent = MutableLiveData<Int>()

    /**
     * Results the repository serves from its prefetch cache instead of the network, mapped to page
     * rows by [H0]. Observed for the view model's whole life, since no page observes the cache.
     */
    private val prefetchedResultObserver = Observer<DiningPrefetchedResultModel?> { result ->
        // A null result means nothing was prefetched; the repository then fetches from the network.
        result ?: return@Observer
        @Suppress("UNCHECKED_CAST")
        searchResultsLD.value = H0(this).apply(result) as Resource<List<UniversalRvData>>
    }

    // Paging and request state
    var searchID: String? = null
        private set
    // The fragment writes the typed query here (setSearchQuery) for the next request.
    var searchKeyword: String? = initModel?.searchKeyword
    var hasMore: Boolean = false
        private set
    private var previousSearchParams: String? = null
    private var previousSearchParamsV2: String? = null
    private var pageIndex = 0
    private var lastRequest: SearchDataFetcher.SearchRequestData? = null

    @get:JvmName("requestTypeValue")
    val requestType: RequestType?
        get() = lastRequest?.requestType

    // The page draws a first page (requested as "initial") the way it draws a normal load: it replaces the list.
    fun getRequestType(): RequestType? = if (requestType == RequestType.INITIAL) RequestType.NORMAL else requestType

    // Filter state
    var extraQueryParamsMap: HashMap<String, String>? = initModel?.queryParams?.let { HashMap(it) }
        private set
    private var filterInfo: SearchData.FilterInfo? = null

    @get:JvmName("currentFilterInfoValue")
    val currentFilterInfo: SearchData.FilterInfo?
        get() = filterInfo

    fun getCurrentFilterInfo(): SearchData.FilterInfo? = filterInfo

    /** Keys of the filters applied on the page, in the order they were applied. */
    val currentlyAppliedFilters = LinkedHashSet<String>()
    val modalMap = HashMap<String, FilterObject.FilterButtonState?>()
    var dontPropagateFilters: Boolean = false
    var enableAutoCompleteFlag: Boolean? = null
    var refreshErrorConfig: RefreshErrorConfig? = null
        private set
    var footerData: UniversalFooterViewRenderer.FooterData? = null
    private var baseTabSnippet: BaseTabSnippet? = null
    // The selected tab's own endpoint, when its click action names one
    private var tabAction: ApiCallActionData? = null
    private var checkIn: Date? = null
    private var checkOut: Date? = null

    // Collapsible groups: snippet id to the rows shown when collapsed and the rows added on expand
    private val expandedIds = HashSet<String>()
    private val collapsedData = HashMap<String, List<UniversalRvData>>()
    private val expandedData = HashMap<String, List<UniversalRvData>>()

    // After every field above is set, since a cached result may be delivered at once.
    init {
        repository.getResultLiveData().observeForever(prefetchedResultObserver)
    }

    fun getInitialData() {
        pageIndex = 0
        hasMore = false
        previousSearchParams = null
        previousSearchParamsV2 = null
        fetch(RequestType.INITIAL, loadMore = false)
    }

    fun getLoadMoreData() {
        if (!hasMore) return
        fetch(RequestType.LOAD_MORE, loadMore = true)
    }

    fun getDataWithAppliedFilters() {
        pageIndex = 0
        fetch(RequestType.FILTERS, loadMore = false)
    }

    fun refreshPageWithTabAndFilter(isAfterApplyingFilter: Boolean = false, analyticsEnabled: Boolean = true) {
        pageIndex = 0
        repository.setCacheFlag(isAfterApplyingFilter)
        fetch(if (isAfterApplyingFilter) RequestType.FILTERS else RequestType.TAB_REFRESH, loadMore = false)
    }

    fun refreshWithAppliedFilterOrGetInitalData() {
        if (currentlyAppliedFilters.isEmpty()) getInitialData() else getDataWithAppliedFilters()
    }

    /** Repeats the last request, or starts the page over when nothing was asked yet. */
    fun retry() {
        val request = lastRequest
        if (request == null) {
            getInitialData()
        } else {
            fetch(request.requestType ?: RequestType.INITIAL, request.loadMore)
        }
    }

    fun setCustomQueryParams(params: HashMap<String, String>?) {
        if (params == null) return
        val map = extraQueryParamsMap ?: HashMap()
        map.putAll(params)
        extraQueryParamsMap = map
    }

    fun onDatesApplied(date1: Date?, date2: Date?) {
        checkIn = date1
        checkOut = date2
        getDataWithAppliedFilters()
    }

    private fun fetch(type: RequestType, loadMore: Boolean) {
        val extraParams = HashMap<String, Any>()
        extraQueryParamsMap?.let { extraParams.putAll(it) }
        checkIn?.let { extraParams["check_in"] = it.time }
        checkOut?.let { extraParams["check_out"] = it.time }
        val request = SearchDataFetcher.SearchRequestData(
            keyword = searchKeyword,
            postbackParams = initModel?.postBodyParams,
            actionData = tabAction ?: initModel?.apiData,
            previousSearchParams = if (loadMore) previousSearchParams else null,
            previousSearchParamsV2 = if (loadMore) previousSearchParamsV2 else null,
            loadMore = loadMore,
            extraParams = extraParams,
            additionalFilters = createStrippedFilter(),
            pageIndex = pageIndex,
            trackingData = initModel?.searchPageTrackingData,
            requestType = type
        )
        lastRequest = request
        if (!loadMore) searchResultsLD.value = Resource.ResourceFactory.loading()
        repository.fetchSearchResults(request, this)
    }

    fun onSuccess(response: DiningSearchAPIResponse) {
        handleSearchResponse(response)
        val info = response.filterInfo ?: filterInfo
        setFilterInfo(info)
        syncAppliedFilters(info)
        val list = buildResultSnippets(response, response.results)
        pageIndex++
        searchResultsLD.postValue(
            if (list.isNotEmpty() || requestType == RequestType.LOAD_MORE) Resource.ResourceFactory.success(list)
            else Resource.ResourceFactory.error(response.errorMessage?.text)
        )
    }

    fun onFailure(e: Throwable?) {
        searchResultsLD.postValue(Resource.ResourceFactory.error(e?.message))
    }

    /** Keeps the paging keys and the page decoration a response carries. */
    fun handleSearchResponse(response: DiningSearchAPIResponse?) {
        response ?: return
        this.response.postValue(response)
        response.searchID?.let { searchID = it }
        hasMore = response.hasMore ?: false
        previousSearchParams = response.previousSearchParams ?: previousSearchParams
        previousSearchParamsV2 = response.previousSearchParamsV2 ?: previousSearchParamsV2
        response.header?.let { headerDataLD.postValue(it) }
        response.billboardInfo?.let { billBoardProvider.postValue(BillBoardInfoHolder(it)) }
        response.searchBarContainerData?.let { searchBarContainerData.postValue(it) }
        response.bgGradient?.let { pageBgGradientLD.postValue(it) }
        response.refreshErrorConfig?.let { refreshErrorConfig = it }
        val tabData = response.tabData ?: response.tabsData?.firstOrNull()
        tabData?.searchBarData?.let { searchBarData.postValue(it) }
        tabData?.bgColor?.let { pageBgColorLD.postValue(it) }
        (tabData?.tabSnippet?.snippetData as? BaseTabSnippet)?.let { baseTabSnippet = it }
        val tabHeaders = response.tabsData?.mapNotNull { it?.tabSnippet?.snippetData as? UniversalRvData }
        if (!tabHeaders.isNullOrEmpty()) searchTabHeaderSnippets?.postValue(tabHeaders)
    }

    // A pull to refresh drops the billboard and the search bar style until the new page brings its own.
    fun resetBillboard() {
        billBoardProvider.value = BillBoardInfoHolder(null)
    }

    fun resetSearchBar() {
        searchBarContainerData.value = null
    }

    /** Rows held back (by list position) until the page has laid out; the fragment posts the trigger. */
    val itemToAddWithDelay: HashMap<Int, UniversalRvData> = HashMap()

    fun triggerShowItemWithDelay() {
        // A copy is posted, as the held rows are cleared right after.
        if (itemToAddWithDelay.isNotEmpty()) itemToAddWithDelayLD.value = HashMap(itemToAddWithDelay)
        itemToAddWithDelay.clear()
    }

    fun setFilterInfo(info: SearchData.FilterInfo?) {
        filterInfo = info
        info?.takeIf { !it.railFilters.isNullOrEmpty() }?.let {
            stickySnippetDataBelowSearchBar.postValue(DiningSearchResultCurator.createFilterInfoPill(it))
        }
    }

    /** Reads which rail filters the server reports applied and tells the cache about changes. */
    fun syncAppliedFilters(info: SearchData.FilterInfo?) {
        info ?: return
        val applied = LinkedHashSet<String>()
        (info.railFilters.orEmpty() + info.secondaryRailFilters.orEmpty()).forEach { row ->
            filterItemOf(row)?.takeIf { it.isApplied }?.key?.let { applied.add(it) }
        }
        val removed = currentlyAppliedFilters - applied
        val added = applied - currentlyAppliedFilters
        if (removed.isNotEmpty()) repository.removeAppliedKeys(removed)
        if (added.isNotEmpty()) repository.addAppliedKeys(added)
        currentlyAppliedFilters.clear()
        currentlyAppliedFilters.addAll(applied)
        currentAppliedFiltersCountLD.postValue(applied.size)
    }

    private fun filterItemOf(row: UniversalRvData?): FilterObject.FilterItem? =
        (row as? PillRenderer.PillData)?.data as? FilterObject.FilterItem

    fun buildResultSnippets(response: DiningSearchAPIResponse?, results: List<SnippetResponseData>?): List<UniversalRvData> =
        curator.curate(response, results)

    /** The applied filters in the shape the request sends them. */
    fun createStrippedFilter(): SearchData.StrippedFilterInfo =
        SearchData.StrippedFilterInfo(filterInfo?.filterListKey, LinkedHashSet(currentlyAppliedFilters))

    fun hasTabSnippetActive(): Boolean = baseTabSnippet?.items?.isNotEmpty() == true

    fun getBaseTabSnippet(): BaseTabSnippet? = baseTabSnippet

    /** The list position the repository saved for the current tab's prefetched result. */
    fun getPreFetchedResultCurrentState(): Parcelable? = repository.restoreState()

    /** The filter rail hides on scroll-down only when a tab snippet, not the rail, sticks to the top. */
    fun shouldHideRailOnScrollDown(default: Boolean): Boolean =
        baseTabSnippet?.tabConfig?.shouldStickToTopOnScroll ?: default

    fun shouldShowFooter(): Boolean = footerData != null

    fun showPayLaterListener() {
        showPayLaterEvent.postValue(true)
    }

    fun onLeftActionOnSnippetTapped(view: View?, analyticsClickData: Any?) {
        leftActionTapEvent.postValue(analyticsClickData)
    }

    fun onFilterPillClicked(modalKey: String?, buttonState: FilterObject.FilterButtonState?) {
        modalKey?.let { modalMap[it] = buttonState }
        openFilterModalEvent.postValue(Pair(modalKey, buttonState))
    }

    // The page's action handler too (search bar icons); the fragment runs what is posted.
    override fun handleAction(actionItemData: ActionItemData?, snippetClickData: Any?, extra: Any?) {
        actionItemData?.let { clickActionEvent.postValue(it) }
    }

    // The page's card snippets (PromoSnippetType3VR, in its renderers) hand their taps here: the card's or its
    // button's action runs like any other of the page.
    override fun onPromoCardClicked(data: PromoSnippetDataType3?) = handleAction(data?.actionItemData, data, null)

    override fun onApplyPromoClicked(data: PromoSnippetDataType3?) = handleAction(data?.bottomContainer?.clickAction, data, null)

    override fun resolveClickAction(data: PromoSnippetDataType3?, actionItemData: ActionItemData) = handleAction(actionItemData, data, null)

    fun handleClickActionEvent(actionItemData: ActionItemData?, view: View? = null) {
        handleAction(actionItemData)
    }

    // The sticky type-59 snippet under the search bar: each tapped part runs its own action.
    override fun onV2ImageTextSnippetDataType59RightButtonClicked(item: V2ImageTextSnippetDataType59?) {
        handleAction(item?.buttonData?.clickAction)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon1Clicked(item: V2ImageTextSnippetDataType59?) {
        handleAction(item?.rightIcon1?.clickAction)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon2Clicked(item: V2ImageTextSnippetDataType59?) {
        handleAction(item?.rightIcon2?.clickAction)
    }

    override fun onV2ImageTextSnippetDataType59Clicked(item: V2ImageTextSnippetDataType59?) {
        handleAction(item?.clickAction)
    }

    /** The bookmark's follow-up action runs for the restaurant it was tapped on. */
    fun triggerBookmarkSuccessAction(payloadProvider: RestaurantPayloadProvider?, actionItemData: ActionItemData?) {
        handleAction(actionItemData)
    }

    fun onUpdateStoryState(stickyData: V2ImageTextSnippetDataType17?) {
        (stickyData as? UniversalRvData)?.let { updateItemEvent.postValue(it) }
    }

    fun isExpanded(snippetId: String?): Boolean = snippetId != null && snippetId in expandedIds

    fun getCollapsedData(snippetId: String?): List<UniversalRvData>? {
        snippetId ?: return null
        expandedIds.remove(snippetId)
        return collapsedData[snippetId]
    }

    fun getExpandedData(snippetId: String?): List<UniversalRvData>? {
        snippetId ?: return null
        val data = expandedData[snippetId] ?: return null
        expandedIds.add(snippetId)
        return data
    }

    fun trackExpandCollapse(isExpanded: Boolean, trackingData: Any?, snippetId: String?) {
        // Expand/collapse taps carry no tracking payload of their own on this page.
    }

    // Filter pills

    override fun onPillClickListener(engagementData: ActionItemData?, item: FilterObject.FilterItem) {
        setFilterApplied(item, !item.isApplied)
    }

    override fun onFilterButtonClicked(itemState: FilterObject.FilterButtonState?, engagementData: ActionItemData?) {
        onFilterPillClicked(itemState?.modalKey, itemState)
    }

    override fun onSuggestedPillClicked(element: FilterObject.FilterItem) {
        setFilterApplied(element, true)
    }

    override fun onFilterPillClicked(name: String?, dataObject: UiTrackingData?) {
        onFilterPillClicked(name, modalMap[name])
    }

    override fun onAppliedPillClicked(element: FilterObject.FilterItem) {
        setFilterApplied(element, false)
    }

    override fun onBottomSheetPillClicked(bottomSheetData: SearchData.FilterDialogObject) {
        openFilterSheetEvent.postValue(bottomSheetData)
    }

    override fun onV2ModalFilterPillClicked(id: String?, currentFilter: FilterObject.FilterItem?) {
        onFilterPillClicked(id, modalMap[id])
    }

    override fun showToolTip(reference: WeakReference<View>, tooltipData: ZTooltipDataContainer?, id: String?) {
        showToolTipEvent.postValue(Triple(reference, tooltipData, id))
    }

    override fun setUpOSTour(buttonReference: WeakReference<View>, guidedTourData: GuidedTourData?) {
        setUpOSTourEvent.postValue(Pair(buttonReference, guidedTourData))
    }

    override fun trackPillSnippetClickedWithPositionalData(pillData: PillRenderer.PillData?, dataObject: UiTrackingData?) {
        // Pill clicks are tracked by the pill view's own tracking data; nothing is added here.
    }

    override fun onPillAttachToWindow(item: FilterObject.FilterItem) {
        // Impressions are tracked by the rail; the view model keeps no per-pill state.
    }

    override fun updateHorizontalPillViewScrollPosition(adapterPosition: Int) {
        pillRailScrollPositionEvent.postValue(adapterPosition)
    }

    /** Applies or removes one rail filter and reloads the results with the new filter set. */
    private fun setFilterApplied(item: FilterObject.FilterItem, applied: Boolean) {
        val key = item.key ?: return
        item.isApplied = applied
        if (applied) {
            currentlyAppliedFilters.add(key)
            repository.addAppliedKeys(setOf(key))
        } else {
            currentlyAppliedFilters.remove(key)
            repository.removeAppliedKeys(setOf(key))
        }
        currentAppliedFiltersCountLD.postValue(currentlyAppliedFilters.size)
        getDataWithAppliedFilters()
    }

    // Horizontal rails

    override fun onHorizontalRVItemInteraction(interactionType: String?, horizontalRvData: HorizontalListData?) {
        // Rail scrolls and swipes change nothing the view model holds.
    }

    override fun onHorizontalRailImpression(horizontalRvData: HorizontalListData, itemView: View?) {
        // Rail impressions are tracked by the rail's own tracking data.
    }

    // Tabs

    /**
     * Switching tabs tells the prefetch cache which tab level and id are now shown (so it can serve
     * that tab's prefetched result) and reloads the page for the tab.
     */
    override fun onTabSnippetItemClicked(baseTabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?, position: Int?) {
        item ?: return
        baseTabSnippetData.items?.forEach { it.isSelected = it === item }
        baseTabSnippet = baseTabSnippetData
        tabAction = item.clickAction?.actionData as? ApiCallActionData
        repository.onTabChanged(RequestType.TAB_REFRESH, item.id, (baseTabSnippetData.tabId ?: 0).toString())
        pageIndex = 0
        fetch(RequestType.TAB_REFRESH, loadMore = false)
    }

    override fun onTabSnippetItemUnSelected(baseTabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?) {
        // Only a newly selected tab triggers a load; leaving a tab needs nothing.
    }

    override fun onTabLayoutScrolled(position: Int) {
        // Scrolling the tab strip selects nothing.
    }

    override fun onCleared() {
        repository.getResultLiveData().removeObserver(prefetchedResultObserver)
        repository.dataFetcher.cancel()
        super.onCleared()
    }
}
