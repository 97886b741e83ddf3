/*
 * Builds paged generic-listing requests and turns each response into header data and list rows
 * through SnippetCurator. Each request is built from initModel, the postback params kept from the
 * last response, the filter manager's post keys for this layout, the current request type and the
 * search query. A FilterManager listener is registered at construction. It forwards scroll and
 * filter-modal events into shared flows for the UI, and it refetches when the filters change.
 */
package com.application.zomato.gooutandroid.genericListing

import androidx.lifecycle.viewModelScope
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.genericListing.BaseGenericListingViewModel
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.shimmer.typegeneric.EdImageTextSnippetTypeGShimmerData
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GenericListingViewModel @Inject constructor(
    override val repository: GenericListingRepository,
    internal val filterManager: FilterManager
) : BaseGenericListingViewModel<GenericListingsRequest, GenericListingsResponse>(repository) {

    /**
     * Null until a caller sets it, so createRequest sends an empty layout type and body, and
     * getLayoutTypeName returns null.
     */
    var initModel: GenericListingFragment.InitModel? = null

    /**
     * Written by buildListItems from each response and sent back by createRequest, so each page
     * request carries the previous page's params; null is sent as an empty string.
     */
    internal var postbackParams: String? = null

    var extraParams: Map<String, String>? = null

    private val modalFiltersEvents = MutableSharedFlow<ModalFilterBottomSheet.ModalFiltersData>()

    val modalFiltersFlow: SharedFlow<ModalFilterBottomSheet.ModalFiltersData> = modalFiltersEvents.asSharedFlow()

    /**
     * Sent as the last field of every request; it starts empty.
     */
    var searchQuery: String = ""

    private val scrollPositionEvents = MutableSharedFlow<Int>()

    val scrollPositionFlow: SharedFlow<Int> = scrollPositionEvents.asSharedFlow()

    // The key the listing's filter selections are kept under.
    fun getLayoutType(): String = initModel?.layoutType ?: noLayoutType

    // Named apart on the JVM from getLayoutType() and from the base's requestType setter.
    @get:JvmName("layoutTypeKey")
    val layoutType: String
        get() = getLayoutType()

    /**
     * The filter listener calls this to set REQUEST_TYPE_FILTER before refetching.
     */
    @JvmName("changeRequestType")
    fun setRequestType(type: RequestType) {
        requestType = type
    }

    init {
        repository.initModel = initModel
        // Registered once per instance, so filter events reach this view model for its whole life.
        filterManager.setListener(object : FilterManager.FilterListener {
            override fun scrollToItem(position: Int) {
                // MutableSharedFlow has no replay or buffer here, so emit suspends until
                // collectors take the value, which is why it runs in viewModelScope; with no
                // collector the position is dropped.
                viewModelScope.launch {
                    scrollPositionEvents.emit(position)
                }
            }

            override fun getLayoutType(): String {
                return this@GenericListingViewModel.getLayoutType()
            }

            override fun showFilterModal(modalFiltersData: ModalFilterBottomSheet.ModalFiltersData) {
                viewModelScope.launch {
                    modalFiltersEvents.emit(modalFiltersData)
                }
            }

            // The request type must be set before fetchData, because createRequest reads
            // requestType when it builds the request.
            override fun onFiltersChanged() {
                setRequestType(RequestType.REQUEST_TYPE_FILTER)
                fetchData()
            }
        })
    }

    override fun checkHasMore(genericListingsResponse: GenericListingsResponse?): Boolean {
        // A null response or a missing has_more yields false, which stops paging.
        return genericListingsResponse?.has_more ?: false
    }

    override fun buildHeaderData(genericListingsResponse: GenericListingsResponse?): GenericHeaderData {
        return GenericHeaderData(
            billboardSnippetData = SnippetCurator.getInstance()
                .toUniversalRvData(genericListingsResponse?.header_data?.billboard_snippet),
            toolbarSnippetData = SnippetCurator.getInstance()
                .buildNavigationHeader(genericListingsResponse?.header_data?.navigation_header_snippet),
            fallbackToolbarData = SearchToolbarData.fromHeader(
                genericListingsResponse?.header_data,
                false
            )
        )
    }

    override fun buildListItems(genericListingsResponse: GenericListingsResponse?): List<UniversalRvData> {
        // Side effect: a null response or absent field clears postbackParams, so the next request
        // sends an empty string.
        postbackParams = genericListingsResponse?.postback_params
        return SnippetCurator.getInstance()
            .curateLayouts(genericListingsResponse?.results)
    }

    override fun createRequest(params: Map<String, String>?): GenericListingsRequest {
        // The request body falls back in order: post_body of apiCallOnTapActionData, then
        // deeplinkParams, then an empty map. For example, with no tap-action data and
        // deeplinkParams {"id":"5"}, the request carries {"id":"5"}.
        return GenericListingsRequest(
            initModel?.layoutType ?: "",
            postbackParams ?: "",
            initModel?.apiCallOnTapActionData?.post_body
                ?: initModel?.deeplinkParams
                ?: mapOf(),
            requestType,
            filterManager.getPostKeys(layoutType) ?: listOf(),
            searchQuery
        )
    }

    override fun getApiCommonData(genericListingsResponse: GenericListingsResponse?): ApiCommonData? {
        return genericListingsResponse?.api_common_data
    }

    override fun onItemsLoaded(items: ArrayList<Any>) {
        filterManager.setFilterSections(items)
    }

    /**
     * Returns six identical shimmer placeholders in a new list on each call.
     */
    override fun getFilterItems(): List<UniversalRvData> {
        return mutableListOf<UniversalRvData>().apply {
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
            add(EdImageTextSnippetTypeGShimmerData())
        }
    }

    /**
     * Returns the init model's url, which is null while initModel is unset.
     */
    override fun getLayoutTypeName(): String? {
        return initModel?.url
    }

    companion object
}
