/*
 * Drives the z-money listing. Each ZMoneyRequest is built from the deeplink parameters, the
 * postback params of the last response and the filters chosen for this layout. The overridden
 * hooks turn a response into header, list, button and page-config state for the screen. When
 * FilterManager reports a filter change, the request type switches to filter and the page is
 * fetched again. Scroll requests reach the screen through scrollPositions.
 */
package com.application.zomato.gooutandroid.zmoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.genericListing.BaseGenericListingViewModel
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.shimmer.typegeneric.EdImageTextSnippetTypeGShimmerData
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.ZMoneyRequest
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse.PageConfig
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ZMoneyViewModel @Inject constructor(
    repository: ZMoneyRepository,
    internal val filterManager: FilterManager
) : BaseGenericListingViewModel<ZMoneyRequest, ZMoneyResponse>(repository) {

    private val pageConfigLiveData: MutableLiveData<PageConfig> = MutableLiveData()
    /**
     * Its deeplinkParams become the post_body of every request, and ZMoneyRefreshObserver writes
     * page_type into them.
     */
    var initModel: ZMoneyInitModel? = null
    /**
     * Set by savePostbackParams and sent back by createRequest. While it is null, the request
     * carries an empty string.
     */
    var postbackParams: String? = null
    /**
     * Exposes the mutable live data as read-only, so only updatePageConfig sets it.
     */
    val pageConfigSource = pageConfigLiveData as LiveData<PageConfig?>
    /**
     * With no replay, a position emitted while nothing collects is dropped. emit suspends, so
     * callers launch it in viewModelScope.
     */
    internal val scrollPositionFlow = MutableSharedFlow<Int>()
    val scrollPositions: SharedFlow<Int> = scrollPositionFlow.asSharedFlow()

    // The page state under the names the z-money screen reads. Pages after the first arrive as
    // default requests, whose items the screen appends.
    val listingItems: LiveData<List<UniversalRvData>?>
        get() = items

    val paginatedItems: LiveData<List<UniversalRvData>?>
        get() = filteredItems

    val headerButtonData: LiveData<ButtonData?>
        get() = buttonData

    val pageConfig: LiveData<PageConfig?>
        get() = pageConfigSource

    // The state of the row at the list's end while a further page loads or fails.
    val loadMoreState: LiveData<NoContentView.NCVState> = ncvStateFlow.asLiveData()

    // The last response the server sent.
    val response: ZMoneyResponse?
        get() = pendingItem

    /**
     * Example: a null last response, or has_more null or false, gives false.
     */
    val canLoadMore: Boolean
        get() = hasMorePages(response)

    /**
     * Sets the type the next createRequest sends.
     */
    fun updateRequestType(type: RequestType) {
        requestType = type
    }

    fun setupHeader(zMoneyResponse: ZMoneyResponse?): GenericHeaderData = getHeaderData(zMoneyResponse)

    // The key the filter selections of this listing are kept under.
    fun getLayoutType(): String = getLayoutTypeName() ?: noLayoutType

    init {
        // Registered at construction, so filter changes made at any point in this view model's
        // life trigger a refetch.
        filterManager.setFilterListener(object : FilterManager.FilterListener {
            override fun onFiltersChanged() {
                // Set before fetchData so that createRequest sends REQUEST_TYPE_FILTER.
                requestType = RequestType.REQUEST_TYPE_FILTER
                fetchData()
            }

            override fun scrollToPosition(position: Int) {
                viewModelScope.launch {
                    scrollPositionFlow.emit(position)
                }
            }

            // Uses the same key as createRequest's getPostKeys lookup, so selections stored under
            // it are the ones sent.
            override fun getLayoutType(): String {
                return this@ZMoneyViewModel.getLayoutType()
            }

            override fun showFilterModal(modalFiltersData: ModalFilterBottomSheet.ModalFiltersData) {

            }
        })
    }

    override fun onItemsLoaded(items: ArrayList<Any>) {
        // The loaded items are handed to the filter manager as its filter sections.
        filterManager.setFilterSections(items)
    }

    override fun hasMorePages(zMoneyResponse: ZMoneyResponse?): Boolean {
        // Comparing with true treats a null response or a null has_more as the last page.
        return zMoneyResponse?.has_more == true
    }

    override fun savePostbackParams(zMoneyResponse: ZMoneyResponse?) {
        // A null response clears the postback params to null.
        postbackParams = zMoneyResponse?.postback_params
    }

    override fun updatePageConfig(zMoneyResponse: ZMoneyResponse?) {
        // LiveData's value setter must run on the main thread. A null response or a missing
        // page_config posts null.
        pageConfigLiveData.value = zMoneyResponse?.page_config
    }

    override fun getPrimaryButtonData(zMoneyResponse: ZMoneyResponse?): ButtonData? {
        return zMoneyResponse?.primary_button?.let {
            SnippetDataConverter.toButtonData(it)
        }
    }

    /**
     * header_data may be null. The toolbar and billboard parts are then null, while the search
     * toolbar data is always built.
     */
    override fun getHeaderData(zMoneyResponse: ZMoneyResponse?): GenericHeaderData {
        val resp = zMoneyResponse

        val billboardSnippetData: UniversalRvData? = SnippetCurator.getInstance()
            .toUniversalRvData(resp?.header_data?.billboard_snippet)
        val navigationHeaderTypeData: UniversalRvData? = SnippetCurator.getInstance()
            .buildNavigationHeader(resp?.header_data?.navigation_header_snippet)
        val searchToolbarData: SearchToolbarData = SearchToolbarData.Companion
            .fromHeaderWithDefaults(resp?.header_data)

        return GenericHeaderData(
            toolbarSnippetData = navigationHeaderTypeData,
            billboardSnippetData = billboardSnippetData,
            fallbackToolbarData = searchToolbarData
        )
    }

    override fun getResultsList(zMoneyResponse: ZMoneyResponse?): List<UniversalRvData>? {
        return SnippetCurator.getInstance()
            .curateLayouts(zMoneyResponse?.results)
    }

    override fun createRequest(queryMap: Map<String, String>?): ZMoneyRequest {
        // Without an init model, post_body is an empty map.
        val queryParams = initModel?.deeplinkParams ?: mapOf()
        // The post keys of the filters chosen for this layout, or an empty list when there are
        // none.
        val postKeys = filterManager.getPostKeys(getLayoutType()).orEmpty()

        return ZMoneyRequest(
            postback_params = postbackParams ?: "",
            post_body = queryParams,
            request_type = requestType,
            post_filters = postKeys
        )
    }

    override fun getApiCommonData(zMoneyResponse: ZMoneyResponse?): ApiCommonData? {
        return zMoneyResponse?.api_common_data
    }

    override fun getFilterItems(): List<UniversalRvData> {
        // Six placeholder shimmers, each a separate instance.
        val filterShimmerList = ArrayList<UniversalRvData>()
        filterShimmerList.add(EdImageTextSnippetTypeGShimmerData())
        filterShimmerList.add(EdImageTextSnippetTypeGShimmerData())
        filterShimmerList.add(EdImageTextSnippetTypeGShimmerData())
        filterShimmerList.add(EdImageTextSnippetTypeGShimmerData())
        filterShimmerList.add(EdImageTextSnippetTypeGShimmerData())
        filterShimmerList.add(EdImageTextSnippetTypeGShimmerData())
        return filterShimmerList
    }

    override fun getInitialItems(): List<UniversalRvData>? {
        // Seven placeholder shimmers, one more than the filter row gets.
        val shimmerList = ArrayList<UniversalRvData>()
        shimmerList.add(EdImageTextSnippetTypeGShimmerData())
        shimmerList.add(EdImageTextSnippetTypeGShimmerData())
        shimmerList.add(EdImageTextSnippetTypeGShimmerData())
        shimmerList.add(EdImageTextSnippetTypeGShimmerData())
        shimmerList.add(EdImageTextSnippetTypeGShimmerData())
        shimmerList.add(EdImageTextSnippetTypeGShimmerData())
        shimmerList.add(EdImageTextSnippetTypeGShimmerData())
        return shimmerList
    }

    /**
     * With no initModel or url, getLayoutType falls back to noLayoutType, so filter selections for
     * all such screens share that key.
     */
    override fun getLayoutTypeName() = initModel?.url
}
