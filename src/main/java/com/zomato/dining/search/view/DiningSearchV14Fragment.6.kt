package com.zomato.dining.search.view

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.search.data.DiningSearchResultType
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.dining.utils.BaseAnimControllerImpl
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.runOnRecyclerViewLayout
import com.zomato.ui.atomiclib.utils.setMarginWithDefaults
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6
import com.zomato.ui.lib.snippets.ZExpandCollapseLayout
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class DiningSearchV14Fragment : DiningLocationFragment(), DiningSearchViewModel.StoriesInteraction, CommonsEventMarker, LocationFetchCommunicator, SharedPreferences.OnSharedPreferenceChangeListener, FragmentVisibilityListener, DataInterface, CoroutineScope, StickyHeadersDecoration.ReverseLayoutProvider, VoiceListeningBottomsheet.Listener, AutoScrollListener {

    companion object {
        @JvmStatic
        fun create(model: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            // Only pageType "v18" picks the subclass; both get the same arguments key.
            val fragment = if (model.pageConfig?.pageType == "v18") {
                DiningSearchV18Fragment()
            } else {
                DiningSearchV14Fragment()
            }
            val bundle = Bundle().apply {
                // Passed in arguments so the init model is restored when Android re-creates the
                // fragment.
                putSerializable("KEY_SEARCH_INITMODEL", model)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    var pillView: HorizontalPillView? = null
    var tabSnippetType4: ZTabSnippetType4? = null
    var tabSnippetType6: ZTabSnippetType6? = null
    var snippetType5: ZTabSnippetType5? = null
    var imageTextSnippet: ZV2ImageTextSnippetType59? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var eventsContainer: FrameLayout? = null
    var initModel: DiningSearchV14Activity.InitModel? = null
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var expandCollapseLayout: ZExpandCollapseLayout? = null
    var notifyJob: Job? = null
    var videoContainer: Container? = null

    val animController: BaseAnimControllerImpl = BaseAnimControllerImpl()

    lateinit var handler: Handler

    lateinit var amazonPayListener: Runnable

    /**
     * Final so no subclass, including the v18 one, can show the location bar.
     */
    final override fun shouldShowLocationBar(): Boolean = false

    override fun refreshTabContent() {
        super.refreshTabContent()
        // EVENTS results use a black status bar with light-status-bar icons cleared; all other
        // types use the light style.
        if (initModel?.searchType == DiningSearchResultType.EVENTS) {
            CommonsViewUtils.setStatusBarColor(
                activity,
                ResourceUtils.getColorCompat(context, R.color.sushi_black)
            )
            activity?.let {
                SystemUiUtils.clearLightStatusBar(
                    it
                )
            }
        } else {
            updateStatusBarStyle(CurrentStatusBar.LIGHT)
        }
    }

    open fun handleSuccessState(data: List<UniversalRvData>) {
        nitroOverlay?.setOverlayType(0)
        if (initModel?.searchType == DiningSearchResultType.EVENTS) eventsContainer?.visibility = View.VISIBLE
        // Load-more is marked finished for every request type, before the items change.
        getUniversalAdapter().updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)

        // Branches are checked in order and the first match wins. Type5 data takes its branch only
        // when shouldStickToTopOnScroll is true; otherwise it falls through to the Type3 check or
        // the default.
        when {
            viewModel.hasTabSnippetActive() && viewModel.getBaseTabSnippet() is TabSnippetType6Data -> {
                videoContainer?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_extra)
                pillView?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_macro)
                tabSnippetType6?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_base)
            }
            viewModel.hasTabSnippetActive() && viewModel.getBaseTabSnippet() is TabSnippetDataType4 -> {
                videoContainer?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_macro)
                pillView?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_base)
                tabSnippetType4?.setMarginWithDefaults(top = R.dimen.sushi_spacing_base)
            }
            viewModel.hasTabSnippetActive() && viewModel.getBaseTabSnippet() is TabSnippetType5Data && viewModel.getBaseTabSnippet()?.tabConfig?.shouldStickToTopOnScroll == true -> {
                videoContainer?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_macro)
                pillView?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_base)
                snippetType5?.setMarginWithDefaults(top = R.dimen.sushi_spacing_base)
            }
            viewModel.hasTabSnippetActive() && viewModel.getBaseTabSnippet() is TabSnippetType3Data -> {
                videoContainer?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_femto)
                pillView?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_macro)
            }
            else -> {
                videoContainer?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_extra)
                pillView?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_macro)
            }
        }

        when (viewModel.getRequestType()) {
            RequestType.PULL_TO_REFRESH -> {
                ensureDefaultItemAnimator()
                swipeRefreshLayout?.setRefreshing(false)
                getUniversalAdapter().replaceItems(data)
            }
            RequestType.LOAD_MORE -> {
                ensureDefaultItemAnimator()
                HelperAdapter.addAllItems(getUniversalAdapter(), data)
            }
            RequestType.NORMAL, RequestType.TAB_REFRESH -> {
                videoContainer?.let {
                    it.runOnRecyclerViewLayout {
                        getSearchAnimationUtility()?.shouldShowReveal {
                            videoContainer?.showLocationSelectorNudge()
                            // Touch and auto-scroll are turned back on only inside the reveal
                            // callback.
                            recyclerView.setEnableTouch(true)
                            recyclerView.enableAutoScroll()
                        }
                    }
                }

                getUniversalAdapter().replaceItems(data)
                if (videoContainer?.layoutManager != null) {
                    // Hands the view model's prefetched result state to the layout manager;
                    // skipped while the container has no layout manager.
                    videoContainer?.layoutManager?.A0(viewModel.getPreFetchedResultCurrentState())
                }

                handler.postDelayed(amazonPayListener, 600)
            }

            RequestType.FILTERS -> {
                ensureDefaultItemAnimator()
                // Null filter info counts as false and replaces the whole list.
                if (viewModel.getCurrentFilterInfo()?.reloadDataBelowFilterRail ?: false) {
                    // Only the items below the mixed pills filter rail are replaced
                    val mixedPillsFilterPosition = getUniversalAdapter().items.indexOfFirst {
                        it is HorizontalListData && it.listType == "MIXED_PILLS"
                    }
                    if (mixedPillsFilterPosition != -1) {
                        try {
                            val currentItems = getUniversalAdapter().items
                            // Copied because subList is a view backed by currentItems; removing
                            // from currentItems while still reading that view would throw
                            // ConcurrentModificationException.
                            val oldItems = currentItems.subList(mixedPillsFilterPosition, getUniversalAdapter().itemCount).toMutableList()
                            currentItems.removeAll(oldItems)
                            currentItems.addAll(data)
                            getUniversalAdapter().k(mixedPillsFilterPosition, getUniversalAdapter().itemCount)
                        } catch (ex: Exception) {
                            CrashLogger.logException(ex)
                            getUniversalAdapter().replaceItems(data)
                        }
                    } else {
                        getUniversalAdapter().replaceItems(data)
                    }
                } else {
                    getUniversalAdapter().replaceItems(data)
                }
            }
            else -> {

            }
        }

        // Sent for every request type, including LOAD_MORE, so resultCount is the size of this
        // batch, not of the whole list.
        val searchId = viewModel.searchID
        val query = viewModel.searchKeyword
        val resultCount = data.size

        Jumbo.trackEvent(CustomEventData.newBuilder()
            .setNetworkCallTag("SearchResultRendered")
            .setSearchID(searchId)
            .setSearchQuery(query)
            .setApiPath("SEARCH")
            .setResultsNumber(resultCount.toString())
            .build())

        // Looks at the list after the update and uses only the first matching item. When it sticks
        // on top and has button2Data, this overrides the bottom padding set above.
        val v2ImageTextSnippetDataType59 = getUniversalAdapter().items.find {
            it is V2ImageTextSnippetDataType59
        }
        v2ImageTextSnippetDataType59.let {
            if ((it as? V2ImageTextSnippetDataType59)?.shouldStickOnTop == true && (it as? V2ImageTextSnippetDataType59)?.button2Data != null) {
                videoContainer?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_femto)
                imageTextSnippet?.setPadding(0,0,0,0)
            }
        }
    }

    fun notifyCompletelyVisibleItemEvent() {
        notifyJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        // The previous check is cancelled first so only one runs at a time. The empty handler
        // swallows any exception, and the work runs on Dispatchers.Default.
        notifyJob = lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default) {
            videoContainer?.let {
                checkNotifiableItems(scrollDirection = AFDirection.NONE, container = it, delay = 0L, uploadElementOnly = false, shouldCheckForSticky = false, shouldNotifyVisibilityIfCompletelyVisible = false)
            }
        }
    }

    fun notifyItemCompletelyVisible(adapter: UniversalAdapter, elementId: String?){
        adapter.items.indexOfFirst {
            it is IdentifiableData && it.getId() == elementId
        }.takeIf {
            // Drops -1, the result when no item matches. A null elementId matches only items whose
            // id is null.
            it in 0..< adapter.items.size
        }?.let {
            adapter.j(it, CompletelyVisiblePayload(false))
        }
    }

    fun dispatchLifecycleState(lifecycleState: Lifecycle.State) {
        // Does nothing while videoContainer is null.
        videoContainer?.let {
            handleLifecycleStateChange(it, getUniversalAdapter(), lifecycleState, expandCollapseLayout)
        }
    }
}
