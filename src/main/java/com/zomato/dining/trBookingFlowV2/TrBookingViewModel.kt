package com.zomato.dining.trBookingFlowV2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.dining.trBookingFlowV2.network.TrBookingRepository
import com.zomato.dining.trBookingFlowV2.view.SnippetConverter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.TrHeaderDataV3
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Table reservation booking page: fetches the slots page and splits it into the list, the
 * snippets the fragment may add later, aerobars, bottom buttons and the header.
 */
open class TrBookingViewModel(
    val repo: TrBookingRepository,
    private val snippetConverter: SnippetConverter,
    val initModel: TrBookingInitModel?
) : ViewModel() {

    enum class SnippetTypes {
        TYPE_SNIPPETS,
        TYPE_ADDITIONAL_SNIPPETS,
        TYPE_INFO_SNIPPETS
    }

    private val _snippetsLiveData = MutableLiveData<List<UniversalRvData>>()
    val snippetsLiveData: LiveData<List<UniversalRvData>> = _snippetsLiveData

    // Snippets replaced in place after a partial refresh.
    private val _snippetListLiveData = MutableLiveData<List<UniversalRvData>>()
    val snippetListLiveData: LiveData<List<UniversalRvData>> = _snippetListLiveData

    private val _clickActionLiveData = SingleLiveEvent<ActionItemData?>()
    val clickActionLiveData: LiveData<ActionItemData?> = _clickActionLiveData

    private val _clickActionListLiveData = SingleLiveEvent<Pair<ActionItemData?, List<ActionItemData>?>>()
    val clickActionListLiveData: LiveData<Pair<ActionItemData?, List<ActionItemData>?>> = _clickActionListLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _overlayLiveData = MutableLiveData<NitroOverlayData>()
    val overlayLiveData: LiveData<NitroOverlayData> = _overlayLiveData

    private val _refreshIndexesLiveData = MutableLiveData<Set<String>?>()
    val refreshIndexesLiveData: LiveData<Set<String>?> = _refreshIndexesLiveData

    private val _headerDataEvent = SingleLiveEvent<TrHeaderData>()
    val headerDataEvent: LiveData<TrHeaderData> = _headerDataEvent

    private val _statusBarEvent = SingleLiveEvent<TrHeaderData>()
    val statusBarEvent: LiveData<TrHeaderData> = _statusBarEvent

    // Fires once the first page has been set up, so the fragment can finish its own setup.
    private val _pageSetupLiveData = SingleLiveEvent<Any?>()
    val pageSetupLiveData: LiveData<Any?> = _pageSetupLiveData

    var trHeaderDataV3: TrHeaderDataV3? = initModel?.trHeaderDataV3
    var initialHeaderState: String? = null

    var addableSnippets: List<UniversalRvData>? = null
    var infoSnippets: List<UniversalRvData>? = null
    var aerobarList: List<AerobarData>? = null
    var aerobarV2List: List<AerobarDataV2>? = null
    var bottomButtons: List<BottomContainerData>? = null
    var defaultBottomContainer: BottomContainerData? = null

    // Where the fragment inserts the next addable or info snippet; it moves them as it adds and removes.
    var snippetInsertIndex: Int = 0
    var infoSnippetInsertIndex: Int = 0
    var insertIndexOffset: Int = 0
    var shouldOffsetInsertIndex: Boolean? = null
    var disableAutoSelect: Boolean? = null
    var useHeaderStatusBarColor: Boolean? = null
    var isDhalagiri: Boolean? = null
    var cartReferrer: String? = null

    // Sections of the last page by id, so a collapsible button can find its list and layout.
    val snippetResponseMap = HashMap<String, SnippetResponseData>()
    var collapsibleExpanded: Boolean = false
    var collapsibleButtonCount: Int = 0

    // The params of the last page request, re-sent when the page is refreshed.
    var requestParams: Map<String, Any>? = null

    private var fetchJob: Job? = null

    /**
     * The request carries the init model's params under the caller's, so the caller's values win.
     */
    fun fetchPageData(map: Map<String, Any>?, showLoader: Boolean) {
        val params = HashMap<String, Any>()
        initModel?.map?.let { params.putAll(it) }
        map?.let { params.putAll(it) }
        loadPage(params, showLoader)
    }

    fun loadPage(map: Map<String, Any>, showLoader: Boolean) {
        requestParams = map
        fetchJob?.cancel()
        if (showLoader) _loadingLiveData.postValue(true)
        fetchJob = viewModelScope.launch {
            val response = repo.fetchTrBookingPage(map)
            _loadingLiveData.postValue(false)
            val data = response.data
            if (response.status == Resource.Status.SUCCESS && data != null) {
                onPageLoaded(data)
            } else {
                _overlayLiveData.postValue(CommonsUtils.getRetryOverlayData(FetchPageRetryAction(this@TrBookingViewModel, map)))
            }
        }
    }

    /**
     * Only the sections named in the refresh's loader indexes are reloaded; the form value is
     * sent under its key so the server recomputes the slots.
     */
    fun refreshTrBookingPage(clickData: RefreshTrBookingPageActionData?, refreshCount: Int?) {
        val params = HashMap<String, Any>()
        (requestParams ?: initModel?.map)?.let { params.putAll(it) }
        val key = clickData?.formKey
        val value = clickData?.formValue
        if (key != null && value != null) params[key] = value
        refreshCount?.let { params["refresh_count"] = it }
        _refreshIndexesLiveData.postValue(clickData?.loaderIndexes)
        loadPage(params, false)
    }

    fun refreshPageData(clickData: RefreshTrBookingPageActionData?, refreshCount: Int?) =
        refreshTrBookingPage(clickData, refreshCount)

    /**
     * Takes a refresh into the request params without loading: a piggybacked refresh goes out
     * with the next page request, any other is followed by [fetchPage].
     */
    fun handleRefresh(clickData: RefreshTrBookingPageActionData?, refreshCount: Int?) {
        val params = HashMap<String, Any>()
        (requestParams ?: initModel?.map)?.let { params.putAll(it) }
        val key = clickData?.formKey
        val value = clickData?.formValue
        if (key != null && value != null) params[key] = value
        refreshCount?.let { params["refresh_count"] = it }
        requestParams = params
        _refreshIndexesLiveData.postValue(clickData?.loaderIndexes)
    }

    fun fetchPage(map: Map<String, Any>, showLoader: Boolean) = loadPage(map, showLoader)

    /**
     * Turns one section of the response into list items; subclasses convert with their own curator.
     */
    open fun filterSnippets(type: String, snippets: List<SnippetResponseData>?): List<UniversalRvData> =
        snippetConverter.convertSnippetResponses(snippets, type, false, null).second

    private fun onPageLoaded(response: TrBookingResponse) {
        listOfNotNull(response.items, response.additionalSnippets, response.infoSnippets).flatten().forEach { snippet ->
            snippet.id?.let { snippetResponseMap[it] = snippet }
        }
        response.headerDataV3?.let { trHeaderDataV3 = it }
        addableSnippets = filterSnippets(SnippetTypes.TYPE_ADDITIONAL_SNIPPETS.toString(), response.additionalSnippets)
        infoSnippets = filterSnippets(SnippetTypes.TYPE_INFO_SNIPPETS.toString(), response.infoSnippets)
        aerobarList = response.trAerobarDataList
        aerobarV2List = response.trAerobarListV2
        bottomButtons = response.bottomButtonDataList
        defaultBottomContainer = response.bottomContainerData
        disableAutoSelect = response.shouldDeselectAdditionalFirstSnippet
        useHeaderStatusBarColor = response.isStatusBarDark
        val items = filterSnippets(SnippetTypes.TYPE_SNIPPETS.toString(), response.items)
        if (_snippetsLiveData.value.isNullOrEmpty()) {
            _snippetsLiveData.postValue(items)
        } else {
            _snippetListLiveData.postValue(items)
        }
        response.headerData?.let {
            _headerDataEvent.postValue(it)
            _statusBarEvent.postValue(it)
        }
        response.successActionList?.takeIf { it.isNotEmpty() }?.let {
            _clickActionListLiveData.postValue(Pair(null, it))
        }
        _pageSetupLiveData.postValue(null)
    }

    class Factory(
        private val repo: TrBookingRepository,
        private val curator: SnippetConverter,
        private val initModel: TrBookingInitModel?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TrBookingViewModel(repo, curator, initModel) as T
    }
}
