/*
 * Runs one listing request through the view model's repository and applies the result to its
 * observable state. On success, the value from getRequestType() decides where the items go: the
 * filtered list for default requests, a full replace for initial loads, or a splice into a copy of
 * the current items at the filter row or tab row. Errors go to the full-page no-content state on
 * initial load and to the inline no-content flow otherwise. Statuses other than success and error
 * change nothing beyond the pending item.
 */
package com.application.edition.commons.genericListing

import androidx.lifecycle.viewModelScope
import com.application.edition.commons.utils.ListSpliceUtils
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.common.FilterContainer
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.launch

/**
 * Suspends until the repository answers, then writes straight into the receiver's fields; it
 * returns nothing, so callers see the outcome only through those observable fields.
 */
internal suspend fun <A, B> BaseGenericListingViewModel<A, B>.fetchAndHandle(
    postBody: Map<String, String>
) {
    // The layout type name is passed as the repository's second argument.
    val resource = repository.fetchResults(createRequest(postBody), getLayoutTypeName())

    // Set before the status check, so an error result also replaces the pending item with whatever
    // data it carries.
    pendingItem = resource.data

    when (resource.status) {
        Resource.Status.SUCCESS -> {
            // Reset NCV
            mutableNcvState.value = NoContentView.NCVState.Hidden
            // Both no-content channels are cleared because errors are written to one or the other
            // depending on request type; otherwise a stale error from an earlier request would
            // stay visible.
            mutableNcvStateFlow.value = NoContentView.NCVState.Hidden

            val requestType = getRequestType()
            val response = resource.data

            // Tracking fires here in line, while the page-load actions below run in a separate
            // coroutine that this function does not wait for.
            getCommonData(response)?.let { data ->
                TrackingUtils.sendPageLoaded(data)
            }
            // Run the page load actions of the response
            viewModelScope.launch {
                (getCommonData(response)?.page_load_action ?: listOf()).let { pageLoadActions ->
                    handlerPageLoadAction(pageLoadActions)
                }
            }

            val itemsFromResponse = getItems(response)
            // Only FilterContainer items from the response are passed on, and default requests
            // skip this step.
            if (requestType != RequestType.REQUEST_TYPE_DEFAULT) {
                onItemsLoaded(ArrayList<Any>(itemsFromResponse.filterIsInstance<FilterContainer>()))
            }

            when (requestType) {
                RequestType.REQUEST_TYPE_DEFAULT -> {
                    // Default requests write only the filtered list; items and header keep their
                    // old values.
                    mutableFilteredItems.value = itemsFromResponse
                }
                RequestType.REQUEST_TYPE_INITIAL -> {
                    // Initial request, add the items to the list
                    mutableItems.value = itemsFromResponse
                    // Update header
                    mutableHeaderData.value = getHeaderData(response)
                    // Called only for initial loads, after the item list and header have been
                    // replaced.
                    onItemSelected(response)
                }
                RequestType.REQUEST_TYPE_FILTER -> {
                    // Merge the response items into a copy of the current items
                    val currentItems = ArrayList<UniversalRvData>()
                    onItemsLoaded(ArrayList<Any>(itemsFromResponse.filterIsInstance<FilterContainer>()))
                    // Copying into a fresh list hands the observable a new instance; if items is
                    // null the splice starts from an empty list.
                    items.value?.forEach { currentItems.add(it) }
                    // DTFilterData rows mark the splice point, the same test
                    // LoadingStateFilterPredicate performs.
                    mutableItems.value = ListSpliceUtils.spliceAtFilter(currentItems, itemsFromResponse) { f -> f is DTFilterData }
                }
                RequestType.REQUEST_TYPE_TAB_SWITCH -> {
                    // Merge the response items into a copy of the current items
                    val currentItems = ArrayList<UniversalRvData>()
                    items.value?.forEach { currentItems.add(it) }
                    // Same merge, with the tab row as the splice point instead of the filter row.
                    mutableItems.value = ListSpliceUtils.spliceAtFilter(currentItems, itemsFromResponse) { f -> f is DTTabSnippetDataType1 }
                }
                else -> {
                    // Get header data from the response
                    mutableHeaderData.value = getHeaderData(response)
                }
            }

            // Get button data from the response
            mutableButtonData.value = getButtonData(response)

            // Evaluated on every success, whatever the request type.
            hasPendingItem = shouldShowItem(response)

            // On item updated
            onItemUpdated(response)
        }
        Resource.Status.ERROR -> {

            // The request type is read again here rather than taken from the success branch.
            when (getRequestType()) {
                RequestType.REQUEST_TYPE_INITIAL -> {
                    // Only initial-load failures use the full-page state; every other error goes
                    // to the inline flow.
                    mutableNcvState.value =
                        NoContentView.NCVState.TypeError()
                }
                RequestType.REQUEST_TYPE_FILTER -> {

                    // Insert item in list at position of filter, if filter exists
                    // else insert at 0
                    val index = items.value?.indexOfFirst {
                        it is DTFilterData
                    }?.takeIf { it != -1 }
                    mutableNcvStateFlow.value =
                        NoContentView.NCVState.ErrorItems(
                            arrayListOf(
                                UniversalLoadMoreRenderer.LoadMoreRendererData(
                                    UniversalAdapter.LoadMoreRequestState.ERROR,
                                    NoContentView.NCVState.TypeError()
                                )
                            ),
                            index ?: 0
                        )
                }
                else -> {
                    // Default, tab-switch and any other request types show a plain error on the
                    // inline flow.
                    mutableNcvStateFlow.value = NoContentView.NCVState.TypeError()
                }
            }
        }
        else -> {
            // nothing
        }
    }

}
