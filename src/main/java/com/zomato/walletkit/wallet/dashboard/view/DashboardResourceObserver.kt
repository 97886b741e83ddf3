/*
 * Renders each Resource posted on the dashboard's resultsLiveData into the fragment's overlay,
 * swipe refresh and adapter. On each status it reads the view model's current request type and
 * acts on it. Full-page types replace the list, and LOAD_MORE appends behind the adapter's own
 * footer. FILTER, SEARCH and SORT clear the list and then replace it. PAGINATE and FILTERS append
 * behind a load-more row inserted at the end. LOADING turns hasMore off, and a success re-enables
 * load-more after layout, so the footer cannot fire again while a request is in flight.
 */
package com.zomato.walletkit.wallet.dashboard.view

import android.content.Context
import android.net.ConnectivityManager
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.Observer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.wallet.utils.ZWalletLoadMoreViewHolder

class DashboardResourceObserver constructor(private val fragment: ZWalletDashboardFragment) : Observer<Resource<MutableList<UniversalRvData>>> {
    override fun onChanged(value: Resource<MutableList<UniversalRvData>>?) {
        // A null Resource, or a status not listed here, changes nothing.
        when (value?.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS emission must carry its list, and null data throws here.
                val list = value.data!!
                val overlayData = fragment.overlayData
                // The overlay gets type 0 whatever the request type, the same value the full-page
                // LOADING path sets.
                fragment.overlay?.let {
                    overlayData.setOverlayType(0)
                    it.setItem(overlayData)
                }

                // Ends the adapter's load-more request state on every success, before the items
                // change.
                fragment.adapter?.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)

                // The view model names a full page load NORMAL, INITIAL, TAB_REFRESH or PULL_TO_REFRESH, and a pill
                // switch FILTERS (only the rows under the pills change): they take the REFRESH and PAGINATE paths.
                when (fragment.viewModel?.getRequestType()) {
                    RequestType.REFRESH, RequestType.NORMAL, RequestType.INITIAL, RequestType.TAB_REFRESH, RequestType.PULL_TO_REFRESH -> {
                        // Full-page results stop the pull-to-refresh spinner and swap in the whole
                        // page. FILTER, SEARCH and SORT below replace the items too but leave the
                        // spinner untouched.
                        fragment.swipeRefresh?.isRefreshing = false
                        fragment.adapter?.replaceItems(list)
                    }
                    RequestType.LOAD_MORE -> {
                        // Appends at the current end; for example, with 20 items loaded the new
                        // page starts at index 20.
                        fragment.adapter?.let { adapter -> adapter.insertAll(adapter.items.size, list) }
                    }
                    RequestType.FILTER,
                    RequestType.SEARCH,
                    RequestType.SORT -> {
                        fragment.adapter?.replaceItems(list)
                    }
                    RequestType.PAGINATE, RequestType.FILTERS -> {
                        // Removes the first LoadMoreRendererData row, which the LOADING branch
                        // appended for these two types, before the new page is added after the
                        // remaining items.
                        fragment.adapter?.items?.let { items ->
                            fragment.adapter?.removeAt(items.indexOfFirst {
                                it is UniversalLoadMoreRenderer.LoadMoreRendererData
                            })
                        }

                        fragment.removeTrailingItems(0)
                        fragment.adapter?.let { adapter -> adapter.insertAll(adapter.items.size, list) }
                    }
                    else -> {
                    }
                }

                fragment.recyclerView?.apply {
                    // Further success handling waits until the RecyclerView has laid out the new
                    // items.
                    // Load-more is turned back on once the new items are laid out.
                    val recyclerView = this
                    ViewUtils2.runOnRecyclerViewLayout(recyclerView) { LoadMoreEnabler(fragment).invoke(recyclerView) }
                }
            }
            Resource.Status.LOADING -> {
                // Every load turns hasMore off first, so DashboardLoadMoreProvider reports no more
                // data until the request ends.
                fragment.viewModel?.setHasMore(false)

                val overlayData = fragment.overlayData

                when (fragment.viewModel?.getRequestType()) {
                    RequestType.REFRESH, RequestType.NORMAL, RequestType.INITIAL, RequestType.TAB_REFRESH, RequestType.PULL_TO_REFRESH -> {
                        fragment.overlay?.let {
                            overlayData.setOverlayType(0)
                            it.setItem(overlayData)
                        }
                    }
                    // The adapter's own footer shows a progress view built with the fragment's
                    // background colour.
                    RequestType.LOAD_MORE -> fragment.adapter?.setLoadMoreState(
                        UniversalAdapter.LoadMoreRequestState.STARTED,
                        ZWalletLoadMoreViewHolder.PayloadLoadingView.PROGRESS(fragment.backgroundColor)
                    )
                    RequestType.FILTER,
                    RequestType.SEARCH,
                    RequestType.SORT -> {
                        // The old rows are cleared first, so the previous query's results are not
                        // left under the overlay set with type 2 and size 5.
                        fragment.adapter?.clearItems()
                        fragment.overlay?.let {
                            overlayData.setOverlayType(2)
                            overlayData.setSizeType(5)
                            it.setItem(overlayData)
                        }
                    }
                    RequestType.PAGINATE, RequestType.FILTERS -> {
                        fragment.adapter?.apply {
                            // Appends a progress row as the last item; the SUCCESS branch later
                            // finds and removes it by its LoadMoreRendererData type.
                            insertItem(
                                items.size, UniversalLoadMoreRenderer.LoadMoreRendererData(
                                UniversalAdapter.LoadMoreRequestState.STARTED,
                                ZWalletLoadMoreViewHolder.PayloadLoadingView.PROGRESS(fragment.backgroundColor)
                            )
                            )
                        }
                        fragment.removeTrailingItems(1)
                    }
                    else -> {
                    }
                }
            }
            Resource.Status.ERROR -> {
                // Every type except LOAD_MORE falls back to the full-page error overlay, including
                // PAGINATE and FILTERS.
                val requestType = fragment.viewModel?.getRequestType()
                val overlayData = fragment.overlayData
                when (requestType) {
                    RequestType.REFRESH, RequestType.NORMAL, RequestType.INITIAL, RequestType.TAB_REFRESH, RequestType.PULL_TO_REFRESH,
                    RequestType.FILTER,
                    RequestType.SEARCH,
                    RequestType.SORT,
                    RequestType.PAGINATE, RequestType.FILTERS -> {
                        fragment.swipeRefresh?.isRefreshing = false
                        // Overlay type 1 carries NoContentViewData whose type records the
                        // connectivity at the moment of failure.
                        fragment.overlay?.let { overlay ->
                            overlayData.setOverlayType(1)

                            overlayData.setNoContentViewData(NoContentViewData().apply {
                                val app = CommunicatorHolder.application
                                val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val networkInfo = connectivityManager.activeNetworkInfo
                                // A null activeNetworkInfo, as when there is no network at all,
                                // also lands in type 0.
                                if (networkInfo != null && networkInfo.isConnected) {
                                    // we have an connection to the internet but the data could
                                    // not be fetched from server
                                    type = 1
                                } else {
                                    type = 0
                                }
                            })

                            overlay.setItem(overlayData)
                        }

                        // hasMore goes back to true after a failed full load, undoing the false
                        // set at LOADING so the load-more provider may trigger again.
                        fragment.viewModel?.setHasMore(true)
                    }
                    RequestType.LOAD_MORE -> {
                        fragment.adapter?.setLoadMoreState(
                            UniversalAdapter.LoadMoreRequestState.ERROR, null, value.message
                        )
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}
