package com.zomato.dining.search.view

import android.content.SharedPreferences
import android.os.Bundle
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.fragment.FragmentCallbackAdapter
import com.google.android.gms.internal.measurement.v
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder.PayloadLoadingView
import com.zomato.dining.search.BottomSheetHeightRunnable
import com.zomato.dining.search.DiningSearchBottomSheetFragment
import com.zomato.dining.search.filters.DiningSearchStickyHeaderLogicHandler
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.data.shimmers.ShimmerSnippetV2ResCardType11
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlinx.coroutines.CoroutineScope

open class DiningSearchV14Fragment :
    DiningLocationFragment(),
    DiningSearchViewModel.StoriesInteraction,
    CommonsEventMarker,
    LocationFetchCommunicator,
    SharedPreferences.OnSharedPreferenceChangeListener,
    FragmentVisibilityListener,
    DataInterface,
    CoroutineScope,
    StickyHeadersDecoration.ReverseLayoutProvider,
    VoiceListeningBottomsheet.Listener,
    AutoScrollListener {
    @JvmField
    var pillView: HorizontalPillView? = null

    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    @JvmField
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null

    @JvmField
    var videoContainer: Container? = null

    @JvmField
    var defaultBgColor: Int = 0

    @JvmField
    val stickyHeaderHandler: DiningSearchStickyHeaderLogicHandler = DiningSearchStickyHeaderLogicHandler()

    companion object {
        // A page type of "v18" builds the V18 subclass; anything else, including a null
        // pageConfig, builds this class. Both receive the init model in arguments under
        // "KEY_SEARCH_INITMODEL".
        @JvmStatic
        fun create(model: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            val fragment =
                if (model.pageConfig?.pageType == "v18") {
                    DiningSearchV18Fragment()
                } else {
                    DiningSearchV14Fragment()
                }
            val bundle = Bundle()
            bundle.putSerializable("KEY_SEARCH_INITMODEL", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shows the error for the current request type. Full-page types use the overlay; the others
     * use the adapter's load-more slot. Types not listed change nothing here.
     */
    open fun showErrorState(message: String?) {
        // Handling error state for PTR (swiper refresher) and retry button
        when (viewModel.requestType) {
            RequestType.PULL_TO_REFRESH -> {
                // Stops the pull-to-refresh spinner before the error overlay is shown.
                swipeRefreshLayout?.setRefreshing(false)
                nitroOverlay?.setItem(nitroOverlay?.data?.apply {
                    overlayType = 1
                    sizeType = 5
                    noContentViewData = getNoContentViewData(message)
                })
            }
            RequestType.LOAD_MORE -> {
                // A null flag is treated like false and skips the trimming.
                viewModel.currentFilterInfo?.reloadDataBelowFilterRail?.let {
                    if (it) {
                        // Drops the shimmer cards and everything after them
                        val index = universalAdapter.items.indexOfFirst { item -> item is ShimmerSnippetV2ResCardType11 }
                        // -1 means no shimmer cards are present, so there is nothing to drop.
                        if(index != -1) {
                            // Any failure while trimming the list is only logged, never rethrown,
                            // so the load-more error state below is still applied.
                            try {
                                val range = universalAdapter.items.subList(
                                    index,
                                    universalAdapter.items.size
                                )
                                // toList() copies the subList view first. Removing from the
                                // backing list while reading that view would throw
                                // ConcurrentModificationException.
                                universalAdapter.items.removeAll(range.toList())
                                universalAdapter.k(
                                    index,
                                    universalAdapter.itemCount
                                )
                            } catch (e: Exception) {
                                if (v.a != null) {
                                    CrashLogger.logException(e)
                                }
                            }
                        }
                    }
                }
                // Set even after trimming, so the error replaces the load-more footer.
                universalAdapter.updateLoadMoreState(
                    loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.ERROR,
                    commonData = PayloadLoadingView.SHIMMER(backgroundColor = defaultBgColor),
                    message = message,
                )
            }
            RequestType.NORMAL -> {
                nitroOverlay?.setItem(nitroOverlay?.data?.apply {
                    overlayType = 1
                    sizeType = 5
                    noContentViewData = getNoContentViewData(message)
                    backgroundColor = pageBackgroundColor
                })
            }
            RequestType.FILTERS -> {
                // A missing filter info or flag counts as false, so the error goes to the
                // load-more slot.
                val reloadDataBelowFilterRail = viewModel.currentFilterInfo?.reloadDataBelowFilterRail ?: false
                if (reloadDataBelowFilterRail) {
                    nitroOverlay?.setItem(nitroOverlay?.data?.apply {
                        overlayType = 1
                        sizeType = 5
                        noContentViewData = getNoContentViewData(message)
                        backgroundColor = pageBackgroundColor
                    })
                    // The overlay click interface is set only in this branch, where the full-page
                    // overlay replaces the results below the filter rail.
                    nitroOverlay?.setOverlayClickInterface(FragmentCallbackAdapter(this))
                } else {
                    universalAdapter.updateLoadMoreState(
                        UniversalAdapter.LoadMoreRequestState.ERROR,
                        PayloadLoadingView.FILTER_ERROR(message, backgroundColor = pageBackgroundColor)
                    )
                }
            }
            RequestType.TAB_REFRESH -> {
                universalAdapter.updateLoadMoreState(
                    loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.ERROR,
                    commonData = PayloadLoadingView.TAB_REFRESH_ERROR(
                        message,
                        pageBackgroundColor,
                        context?.resolveColor(viewModel.refreshErrorConfig?.message?.color),
                        context?.resolveColor(viewModel.refreshErrorConfig?.retryButton?.color)
                    )
                )
            }
            else -> {}
        }


        // Runs after every request type. The height is re-sent only when the parent is a
        // DiningSearchBottomSheetFragment with a live view. Posting defers it until after the
        // overlay and adapter changes above.
        videoContainer?.let {
            val fragment = (parentFragment as? DiningSearchBottomSheetFragment)
            fragment?.view?.post(BottomSheetHeightRunnable(fragment, it.measuredHeight, true))
        }
    }

    /**
     * Shows the loading UI for the current request type. Only NORMAL clears the pills and the list
     * before covering the page with the overlay.
     */
    open fun showLoadingState() {
        when (viewModel.requestType) {
            RequestType.PULL_TO_REFRESH -> {
                nitroOverlay?.setOverlayType(0)
            }
            RequestType.LOAD_MORE -> {
                universalAdapter.updateLoadMoreState(
                    loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.STARTED,
                    commonData = PayloadLoadingView.PROGRESS(defaultBgColor)
                )
            }
            RequestType.NORMAL -> {
                pillView?.adapter?.clearItems()
                universalAdapter.clearItems()
                nitroOverlay?.setOverlayType(3)
                nitroOverlay?.setBackgroundColor(pageBackgroundColor)
            }
            RequestType.FILTERS -> {
                if(viewModel.currentFilterInfo?.reloadDataBelowFilterRail ?: false) {
                    // Results start right after the mixed pills rail
                    val index = universalAdapter.items.indexOfFirst { item ->
                        item is HorizontalListData && item.listType == "MIXED_PILLS"
                    } + 1
                    try {
                        val range = universalAdapter.items.subList(
                            index,
                            universalAdapter.itemCount
                        )
                        // toList() copies the subList view first. Removing from the backing list
                        // while reading that view would throw ConcurrentModificationException.
                        universalAdapter.items.removeAll(range.toList())
                        universalAdapter.items.addAll(arrayListOf<UniversalRvData>().apply {
                            // 0..3 is inclusive, so four shimmer cards stand in for the results
                            // being reloaded.
                            for (i in 0..3) {
                                add(ShimmerSnippetV2ResCardType11())
                            }
                        })
                        universalAdapter.k(index, (universalAdapter.itemCount-index-1))
                    } catch (e: Exception) {
                        if (v.a != null) {
                            CrashLogger.logException(e)
                        }
                        universalAdapter.updateLoadMoreState(
                            loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.STARTED,
                            commonData = PayloadLoadingView.SHIMMER(backgroundColor = defaultBgColor),
                        )
                    }
                } else {
                    universalAdapter.updateLoadMoreState(
                        loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.STARTED,
                        commonData = PayloadLoadingView.SHIMMER(backgroundColor = defaultBgColor),
                    )
                }
            }
            RequestType.TAB_REFRESH -> {
                universalAdapter.updateLoadMoreState(
                    loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.STARTED,
                    commonData = PayloadLoadingView.SHIMMER(backgroundColor = pageBackgroundColor)
                )
            }
            else -> {}
        }
    }
}
