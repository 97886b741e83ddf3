/*
 * Runs the wallet dashboard screen: it fetches the page and transactions through DashboardFetcher
 * on the IO dispatcher, builds one recycler list of curated snippets, a filter pill row and
 * transaction items, and posts that list through resultsLiveData from the main thread. Per-filter
 * state lives in categoryDataMap, keyed by filter id as Int, and the isSelected flag on each
 * entry's filter data decides which entry is current. requestType is written before each fetch and
 * read again by buildTransactionItems, so it must be set first. All fetches share fetchJob, and
 * starting one cancels any active one.
 */
package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.ListUtils2
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.dashboard.ZMoneyDashboardCategoryData
import com.zomato.walletkit.wallet.dashboard.ZMoneyDashboardFilterData
import com.zomato.walletkit.wallet.dashboard.ZMoneyDashboardFiltersConfig
import com.zomato.walletkit.wallet.dashboard.ZMoneyTransactionsData
import com.zomato.walletkit.wallet.dashboard.ZWalletDashboardPageData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel that is also its own CoroutineScope, so launch inside it uses coroutineContext below;
 * serviceType is passed to the endpoint lookups and the Gson parser.
 */
class ZWalletDashboardViewModelImpl(
    private val fetcher: DashboardFetcher,
    private val initModel: ZWalletActivity.InitModel?,
    private val serviceType: String
) : ViewModel(), ZWalletDashboardViewModel, CoroutineScope {
    /**
     * Last successful page response; replaced only when a full dashboard fetch succeeds.
     */
    private var pageData: ZWalletDashboardPageData? = null
    /**
     * The single in-flight fetch; both fetch paths cancel it when it is active before launching
     * their own.
     */
    private var fetchJob: Job? = null
    /**
     * Pill colours for the selected and unselected states, taken from the transactions response on
     * each full fetch.
     */
    var filtersConfig: ZMoneyDashboardFiltersConfig? = null
    /**
     * Filter list from the last full fetch; categoryDataMap entries point at these same objects
     * through find, so flipping isSelected on an entry also changes this list.
     */
    var filters: List<ZMoneyDashboardFilterData>? = null
    private var transactionsData: ZMoneyTransactionsData? = null
    /**
     * The pill currently shown as selected; reset to null on each full fetch and set again if a
     * rebuilt pill is flagged selected.
     */
    private var selectedPill: GenericPillData? = null
    /**
     * Gate for hasMore; onPillClicked clears it when it serves cached results.
     */
    private var loadMoreEnabled = false

    override fun setLoadMoreEnabled(loadMore: Boolean) {
        loadMoreEnabled = loadMore
    }

    // Load more stays off while a fetch is in flight and comes back after it.
    override fun setHasMore(hasMore: Boolean) = setLoadMoreEnabled(hasMore)

    override fun fetchData(requestType: RequestType, data: GenericRefreshData?) = fetchDashboardData(requestType, data)

    /**
     * True only when the selected category has hasMore, loading more is enabled, and that category
     * already holds at least one cached result. For example, hasMore true with an empty results
     * list still gives false.
     */
    override val hasMore: Boolean
        get() {
            val categoryData = getSelectedCategoryData()
            return (categoryData?.hasMore
                ?: false) && loadMoreEnabled && (categoryData?.filterData?.id?.let {
                (categoryDataMap[it.toInt()]?.results?.size ?: 0) > 0
            }
                ?: false)
        }

    private val overlayLiveData = MutableLiveData<NitroOverlayData>()
    private val actionItemDataLiveEvent = SingleLiveEvent<ActionItemData>()
    private val loadingLiveEvent = SingleLiveEvent<Boolean>()
    private val headerLiveData = MutableLiveData<HeaderData>()

    override val actionItemDataLD: SingleLiveEvent<ActionItemData>
        get() = actionItemDataLiveEvent
    override val headerLD: LiveData<HeaderData>
        get() = headerLiveData
    override val overlayLD: LiveData<NitroOverlayData>
        get() = overlayLiveData

    override val pillsLiveData = MutableLiveData<List<GenericPillData>>()
    override val resultsLiveData = MutableLiveData<Resource<MutableList<UniversalRvData>>>()

    /**
     * Forwards every action to actionItemDataLD as a one-shot event, after writing postBodyParams
     * into API-call actions.
     */
    override fun handleClickAction(actionItemData: ActionItemData) {
        when (val actionData = actionItemData.actionData) {
            is ApiCallActionData -> {
                // When postBodyParams is not empty, an API-call action carries them serialized as
                // JSON, overwriting any body it arrived with.
                if (postBodyParams.isNotEmpty()) {
                    actionData.postBody = JSONObject(postBodyParams).toString()
                }
            }

            // A multi-call action type (its body set the same way) exists nowhere in the tree.
        }

        actionItemDataLiveEvent.postValue(actionItemData)
    }

    /**
     * onStarted, onSuccess and onFailure only toggle the loading event: true on start, false on
     * either outcome.
     */
    override fun onStarted() {
        loadingLiveEvent.postValue(true)
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        loadingLiveEvent.postValue(false)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        loadingLiveEvent.postValue(false)
    }

    private val postBodyParams = mutableMapOf<String, Any?>()
    /**
     * Read by buildTransactionItems to choose between replacing, appending or plainly listing
     * transaction items.
     */
    override var requestType: RequestType = RequestType.NORMAL

    /**
     * Query params are assembled in a fixed order, and later sources overwrite earlier keys: the
     * selected filter and category postback first, then deeplink params, then refresh postback
     * params, then the parsed refresh post body. For example, a category postback of "a" and a
     * refresh postback of "b" send "b".
     */
    override fun fetchDashboardData(
        requestType: RequestType,
        genericRefreshData: GenericRefreshData?
    ) {
        this.requestType = requestType

        // Posted first so observers see loading before either fetch path starts.
        resultsLiveData.postValue(Resource.loading())

        val queryParams = hashMapOf<String, String>()
        when (this.requestType) {
            RequestType.FILTERS,
            RequestType.LOAD_MORE -> {
                // filter_id is sent only when the held pill is still flagged selected.
                selectedPill?.takeIf { it.isSelected == true }?.let {
                    queryParams["filter_id"] = it.id.toString()
                }
                // Maintain the postback params for load more of selected category
                getSelectedCategoryData()?.postbackParams?.let {
                    queryParams["postback_params"] = it
                }
            }

            else -> {
            }
        }

        // Deeplink values are turned into strings with toString; null values are skipped rather
        // than sent.
        initModel?.deeplinkQueryParams?.let { params ->
            for ((key, value) in params) {
                value?.let {
                    queryParams[key] = value.toString()
                }
            }
        }

        genericRefreshData?.postbackParams?.let {
            queryParams["postback_params"] = it
        }

        // The post body is parsed as a JSON map through BaseGsonParser; if the result is not a map
        // nothing is added, and null values are skipped.
        genericRefreshData?.postBody?.let {
            (BaseGsonParser.parse(
                LinkedHashMap<String, String?>().javaClass, it, serviceType
            ) as? Map<String, String?>)?.let { params ->
                for ((key, value) in params) {
                    value?.let { paramValue ->
                        queryParams[key] = paramValue
                    }
                }
            }
        }

        when (this.requestType) {
            RequestType.NORMAL,
            RequestType.INITIAL,
            RequestType.TAB_REFRESH,
            RequestType.PULL_TO_REFRESH -> {
                // A refresh-type fetch cancels any active fetch, including a filter or load-more
                // one.
                fetchJob?.takeIf { it.isActive }?.cancel()

                val exceptionHandler = DashboardExceptionHandler(CoroutineExceptionHandler, this)

                genericRefreshData?.postbackParams?.let {
                    queryParams["postback_params"] = it
                }

                fetchJob = launch(exceptionHandler) {
                    withContext(Dispatchers.IO) {
                        // Both calls run one after the other with the same query params, so filter
                        // and postback keys reach both endpoints.
                        val pageApiResponse = fetcher.getDashboard(queryParams)
                        val transactionsApiResponse = fetcher.getTransactions(queryParams)

                        val pageData = pageApiResponse.body()
                        // A missing body or a status other than "success" logs the error with the
                        // HTTP code and message and posts an error, discarding the transactions
                        // response already fetched.
                        if (pageData == null || pageData.status != "success") {
                            val rawResponse = pageApiResponse.raw()
                            EndpointUrls.logError(
                                "ZWalletDashboardFragment",
                                pageApiResponse.errorBody().toString(),
                                EndpointUrls.getEndpointUrl(
                                    serviceType, WalletKitEndpointType.DASHBOARD_ENDPOINT
                                ),
                                rawResponse.message,
                                null,
                                rawResponse.code.toString()
                            )
                            resultsLiveData.postValue(Resource.error())
                            return@withContext
                        }

                        val localPageData = pageData
                        val localTransactionsData: ZMoneyTransactionsData? =
                            transactionsApiResponse.body()

                        // Post data in main thread context
                        withContext(Dispatchers.Main) {
                            // State is written on Main so the LiveData writes and the map reset
                            // happen on the thread that LiveData observers run on.
                            this@ZWalletDashboardViewModelImpl.pageData = localPageData
                            transactionsData = localTransactionsData
                            headerLiveData.value = localPageData.header

                            val dataList = arrayListOf<UniversalRvData>()
                            dataList.addAll(curateSnippets(this@ZWalletDashboardViewModelImpl.pageData?.results))
                            // The per-filter cache and the selected pill are rebuilt from scratch
                            // on every full fetch, dropping results cached for other filters.
                            categoryDataMap = hashMapOf()
                            selectedPill = null

                            // Handle filters
                            this@ZWalletDashboardViewModelImpl.transactionsData?.filtersListData?.let { localFiltersData ->
                                filtersConfig = this@ZWalletDashboardViewModelImpl.transactionsData?.filtersConfig
                                this@ZWalletDashboardViewModelImpl.filters = localFiltersData

                                val localPillsData = arrayListOf<GenericPillData>()
                                // When the filter list is present but empty, no pills are built,
                                // yet the empty pill row below is still added to the list.
                                if (localFiltersData.isNotEmpty()) {
                                    localPillsData.addAll(localFiltersData.map { filterData ->
                                        val pillData = GenericPillData(
                                            id = filterData.id,
                                            title = filterData.titleData,
                                            isSelected = filterData.isSelected,
                                            borderColor = if (filterData.isSelected == true) {
                                                filtersConfig?.selectedBorderColorData
                                            } else {
                                                filtersConfig?.unselectedBorderColorData
                                            },
                                            bgColor = if (filterData.isSelected == true) {
                                                filtersConfig?.selectedBgColorData
                                            } else {
                                                filtersConfig?.unselectedBgColorData
                                            },
                                            height = ResourceUtils.getDimensionPixelSize(R.dimen.size_32),
                                            containerLayoutConfig = LayoutConfigData(
                                                0, 0, 0, 0, 0, 0,
                                                R.dimen.sushi_spacing_macro,
                                                R.dimen.sushi_spacing_macro
                                            ),
                                            horizontalPadding = ResourceUtils.getDimension(
                                                R.dimen.sushi_spacing_macro
                                            ),
                                            textVerticalPadding = ResourceUtils.getDimensionPixelOffset(
                                                R.dimen.sushi_spacing_pico
                                            )
                                        )
                                        pillData.trackingDataList = filterData.trackingDataList

                                        if (filterData.isSelected == true) {
                                            selectedPill = pillData
                                        }

                                        // Only the filter flagged selected caches the fetched
                                        // transactions, postback params and hasMore. Every other
                                        // filter gets hasMore false and no results, so tapping it
                                        // later starts a fetch.
                                        filterData.id?.toInt()?.let { filterId ->
                                            if (filterData.isSelected == true) {
                                                categoryDataMap[filterId] =
                                                    ZMoneyDashboardCategoryData(
                                                        hasMore = this@ZWalletDashboardViewModelImpl.transactionsData?.hasMore,
                                                        filterData = this@ZWalletDashboardViewModelImpl.filters
                                                            ?.find { matchedFilterData -> matchedFilterData.id?.toIntOrNull() == filterId },
                                                        postbackParams = this@ZWalletDashboardViewModelImpl.transactionsData?.postbackParams,
                                                        results = this@ZWalletDashboardViewModelImpl.transactionsData?.results?.toMutableList()
                                                    )
                                            } else {
                                                categoryDataMap[filterId] =
                                                    ZMoneyDashboardCategoryData(
                                                        hasMore = false,
                                                        filterData = this@ZWalletDashboardViewModelImpl.filters
                                                            ?.find { matchedFilterData -> matchedFilterData.id?.toIntOrNull() == filterId }
                                                    )
                                            }
                                        }

                                        pillData
                                    })
                                }

                                // The pills become one horizontal list item tagged
                                // zwallet_filter_pills, placed after the page snippets and before
                                // the transactions.
                                val pillRvData = HorizontalRvData(
                                    horizontalListItems = localPillsData.toMutableList<UniversalRvData>()
                                ).apply {
                                    listType = "zwallet_filter_pills"
                                    // Each pill of the row takes the filters' spacing.
                                    internalSpacingDecoration = SpacingItemDecoration(object : SpacingItemDecoration.SpacingProvider {
                                        // A new FiltersSpacingConfiguration is returned for every
                                        // position, so all pills get the same spacing.
                                        override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView) =
                                            FiltersSpacingConfiguration()
                                    })
                                }

                                dataList.add(pillRvData)
                            }

                            // requestType is a refresh type here, so buildTransactionItems only
                            // curates the transactions results without touching the cache.
                            dataList.addAll(buildTransactionItems(this@ZWalletDashboardViewModelImpl))

                            resultsLiveData.postValue(Resource.success(dataList))
                            // A page-level load action is dispatched through the same path as a
                            // tap, after the list is posted.
                            localPageData.pageLoadAction?.let { handleClickAction(it) }

                            atomicProvider?.getTrackerProvider()?.let { tracker ->
                                tracker.trackEventWithDefaults(
                                    localPageData, "impression"
                                )
                            }
                        }
                    }
                }
            }

            // Filter and load-more requests fetch only transactions and keep the page, pills and
            // header as they are.
            RequestType.FILTERS, RequestType.LOAD_MORE -> {
                fetchTransactionsData(queryParams)
            }

            else -> {

            }
        }
    }

    /**
     * Taps with no id or on the already selected pill are ignored. Otherwise the tap is tracked,
     * selection and colours move from the old pill to the new one, the category flags follow, and
     * either cached results are shown or a filter fetch starts.
     */
    override fun onPillClicked(selectedPillData: GenericPillData?) {
        if (selectedPillData?.id == null || selectedPillData.isSelected == true) {
            return
        } else {
            atomicProvider?.getTrackerProvider()?.let { tracker ->
                tracker.trackEventWithDefaults(
                    selectedPillData, "tap"
                )
            }
        }

        selectedPillData.isSelected = true
        selectedPill?.isSelected = false
        selectedPillData.borderColor = filtersConfig?.selectedBorderColorData
        selectedPillData.bgColor = filtersConfig?.selectedBgColorData

        selectedPill?.borderColor = filtersConfig?.unselectedBorderColorData
        selectedPill?.bgColor = filtersConfig?.unselectedBgColorData
        // Only the two changed pills are posted, and only when a previous pill existed; the first
        // selection posts no pill update.
        selectedPill?.let {
            pillsLiveData.postValue(listOf(it, selectedPillData))
        }
        selectedPill = selectedPillData

        // Moves the selected flag in categoryDataMap: the old entry's filter data is cleared and
        // the tapped pill's entry, if present, is set, so getSelectedCategoryData now returns the
        // tapped filter's entry.
        getSelectedCategoryData()?.let {
            it.filterData?.let { selectedCategoryFilterData ->
                selectedCategoryFilterData.id?.toInt()?.let { selectedCategoryFilterId ->
                    selectedCategoryFilterData.isSelected = false
                    categoryDataMap[selectedCategoryFilterId] = it

                    selectedPillData.id?.toIntOrNull()?.let { categoryDataMap[it] }?.let { selectedPillCategoryData ->
                        selectedPillCategoryData.filterData?.isSelected = true
                        categoryDataMap[selectedPillData.id!!.toInt()] = selectedPillCategoryData
                    }
                }
            }
        }

        // Set before the fetch so the selected pill's filter_id is added and buildTransactionItems
        // replaces the selected category's cache entry.
        requestType = RequestType.FILTERS

        // Cached results are reused only when non-empty. In that case load more is switched off,
        // so hasMore reads false until setLoadMoreEnabled or setHasMore turns it back on.
        selectedPillData.id?.toIntOrNull()?.let { categoryDataMap[it] }?.results?.takeIf { it.size > 0 }?.let {
            loadMoreEnabled = false
            resultsLiveData.postValue(Resource.success(curateSnippets(it)))
        } ?: fetchDashboardData(requestType, null)
    }

    /**
     * Fetches one page of transactions for the current filter or load-more request and posts the
     * items that buildTransactionItems returns for it.
     */
    private fun fetchTransactionsData(queryParams: HashMap<String, String>) {
        fetchJob?.takeIf { it.isActive }?.cancel()

        // Failures here go to ExceptionHandler, which logs them and posts nothing to
        // resultsLiveData.
        fetchJob = launch(ExceptionHandler(CoroutineExceptionHandler)) {
            withContext(Dispatchers.IO) {
                val transactionsApiResponse = fetcher.getTransactions(queryParams)
                val transactionsData: ZMoneyTransactionsData? = transactionsApiResponse.body()
                // Only a missing body is treated as failure here.
                if (transactionsData == null) {
                    val rawResponse = transactionsApiResponse.raw()
                    EndpointUrls.logError(
                        "ZWalletDashboardFragment",
                        transactionsApiResponse.errorBody().toString(),
                        EndpointUrls.getEndpointUrl(
                            serviceType, WalletKitEndpointType.TRANSACTIONS_ENDPOINT
                        ),
                        rawResponse.message,
                        null,
                        rawResponse.code.toString()
                    )
                    resultsLiveData.postValue(Resource.error())
                    return@withContext
                }

                // setValue is used here because this block already runs on Main.
                withContext(Dispatchers.Main) {
                    this@ZWalletDashboardViewModelImpl.transactionsData = transactionsData

                    resultsLiveData.value = Resource.success(
                        buildTransactionItems(this@ZWalletDashboardViewModelImpl)
                    )
                }
            }
        }
    }

    /**
     * Per-filter cache keyed by filter id as Int; replaced wholesale on full fetches and updated
     * in place by pill taps and buildTransactionItems.
     */
    var categoryDataMap: HashMap<Int, ZMoneyDashboardCategoryData> = hashMapOf()
    /**
     * Returns the first entry whose filter data is flagged selected; HashMap order decides which
     * one if several are, and any exception yields null.
     */
    fun getSelectedCategoryData(): ZMoneyDashboardCategoryData? =
        try {
            categoryDataMap.filterValues { it.filterData?.isSelected == true }.values.firstOrNull()
        } catch (e: Exception) {
            null
        }

    /**
     * Coroutines launched here end with viewModelScope when the ViewModel is cleared, and they
     * start on Default before switching to IO and Main.
     */
    override val coroutineContext: CoroutineContext =
        viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * Builds the view model with the given fetcher, init model and service type. The requested
     * class is not checked, so the unchecked cast holds only when asked for this class or a
     * supertype.
     */
    class ViewModelFactory(
        val fetcher: DashboardFetcher, val model: ZWalletActivity.InitModel?, val serviceType: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZWalletDashboardViewModelImpl(fetcher, model, serviceType) as T
        }
    }

    companion object {
        /**
         * Builds transaction items from viewModel.transactionsData and keeps categoryDataMap in
         * step, according to viewModel.requestType.
         */
        fun buildTransactionItems(viewModel: ZWalletDashboardViewModelImpl): ArrayList<UniversalRvData> {
            val transactionsData = viewModel.transactionsData

            val selectedFilterId =
                // Greater weightage for current transactionsData filters
                transactionsData?.filtersListData?.find { it.isSelected == true }?.id
                    ?: viewModel.selectedPill?.id
            var localDataList: ArrayList<UniversalRvData>

            when (viewModel.requestType) {
                RequestType.FILTERS -> {
                    localDataList = arrayListOf()
                    localDataList.addAll(curateSnippets(viewModel.transactionsData?.results))

                    // Upsert results present in global hashmap
                    selectedFilterId?.toInt()?.let { selectedFilterIdInt ->
                        viewModel.categoryDataMap[selectedFilterIdInt] = ZMoneyDashboardCategoryData(
                            hasMore = viewModel.transactionsData?.hasMore,
                            filterData = viewModel.filters?.find { it.id?.toIntOrNull() == selectedFilterIdInt },
                            postbackParams = viewModel.transactionsData?.postbackParams,
                            results = viewModel.transactionsData?.results?.toMutableList()
                        )
                    }
                }

                // When no entry exists for the filter id, nothing is cached and only the new items
                // are returned.
                RequestType.LOAD_MORE -> {
                    // Append transactionsData results to the existing entry in global hashmap
                    selectedFilterId?.toInt()?.let { selectedFilterIdInt ->
                        viewModel.categoryDataMap[selectedFilterIdInt]?.let {
                            it.hasMore = viewModel.transactionsData?.hasMore
                            it.postbackParams = viewModel.transactionsData?.postbackParams
                            // If the cached entry has null results nothing is appended, though
                            // hasMore and postback params are still updated. For example, 20
                            // cached results plus a page of 10 leave 30 in the entry and return 10
                            // items.
                            viewModel.transactionsData?.results?.let { list ->
                                it.results?.addAll(list)
                            }
                            viewModel.categoryDataMap[selectedFilterIdInt] = it
                        }
                    }

                    // For load more only the newly fetched items are returned
                    localDataList = curateSnippets(
                        viewModel.transactionsData?.results
                    )
                }

                else -> {
                    // Refresh types and any other type only curate the results and leave
                    // categoryDataMap untouched.
                    localDataList = arrayListOf()
                    localDataList.addAll(
                        curateSnippets(
                            viewModel.transactionsData?.results
                        )
                    )
                }
            }

            return localDataList
        }

        /**
         * Returns a new list of the items given by ListUtils2.excludeNulls, in input order, after
         * setting fixed layout configs on three snippet types; other types pass through unchanged.
         */
        fun curateSnippets(list: List<*>?): ArrayList<UniversalRvData> {
            val data = ArrayList<UniversalRvData>()

            for (item in ListUtils2.excludeNulls<UniversalRvData>(list)) {
                // Separators get a CurateSnippetSpacingConfiguration, type 26 image-text snippets
                // get a subtitle layout config built from base and macro dimens, and type 3 action
                // snippets get base spacing in the last two layout slots.
                when (item) {
                    is SnippetConfigSeparatorType -> {
                        item.spacingConfiguration = CurateSnippetSpacingConfiguration()
                    }

                    is V3ImageTextSnippetDataType26 -> {
                        item.subtitle1LayoutConfigData = LayoutConfigData(
                            R.dimen.sushi_spacing_base,
                            0,
                            0,
                            0,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_macro
                        )
                    }

                    is ActionSnippetType3Data -> {
                        item.layoutConfigData = LayoutConfigData(
                            0, 0, 0, 0, 0, 0,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_base
                        )
                    }
                }

                data.add(item)
            }

            return data
        }
    }
}
