package com.zomato.dining.search.view

import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleController
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.cartkit.genericcartV2.CartEventObserver
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder
import com.zomato.dining.search.filters.DiningSearchStickyHeaderLogicHandler
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.dining.utils.BaseAnimControllerImpl
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.utils.SnapScrollScheduler
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.helper.StickOnTopProvider
import com.zomato.ui.lib.organisms.snippets.helper.StickyViewDataProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlinx.coroutines.E0
import kotlinx.coroutines.J

open class DiningSearchV14Fragment :
    DiningLocationFragment(),
    DiningSearchViewModel.StoriesInteraction,
    CommonsEventMarker,
    LocationFetchCommunicator,
    SharedPreferences.OnSharedPreferenceChangeListener,
    FragmentVisibilityListener,
    DataInterface,
    J,
    StickyHeadersDecoration.ReverseLayoutProvider,
    VoiceListeningBottomsheet.Listener,
    AutoScrollListener {

    var containerHelper: SnapScrollScheduler? = null
    var goldToggleController: GoldToggleController? = null
    var isAeroBarSuppressed = false
    var insetsApplied = false
    var aeroBarAnimator: ViewPropertyAnimator? = null
    var isBookmarkEnabled: Boolean = false
    var billboardLottie: ZLottieAnimationView? = null
    var job: E0? = null
    var frameLayout: FrameLayout? = null
    var videoContainer: Container? = null
    val animController = BaseAnimControllerImpl()
    lateinit var cartListener: CartEventObserver
    lateinit var eventListener: DotIndicatorProvider
    lateinit var viewModel: Lazy<DiningSearchViewModel>
    lateinit var searchAdapter: Lazy<UniversalAdapter>
    var isInitialized = false
    lateinit var stickyHeaderHandler: DiningSearchStickyHeaderLogicHandler
    lateinit var animatorListener: AeroBarAnimatorListener
    lateinit var delayHandler: Handler

    final override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        key?.let {
            if (it == "gold_mode_status") {
                // The change is handled only while this fragment is resumed and visible to the
                // user.
                if (this.isResumed && userVisibleHint) {
                    goldToggleController?.apply {
                        // A missing preference counts as gold mode off.
                        val shouldToggleBeSelected =
                            preferences?.getBoolean("gold_mode_status", false) ?: false

                        // Nothing happens when the toggle already matches the stored mode, so
                        // there is no reload and no duplicate tracking event.
                        if (toggleData?.isSelected == shouldToggleBeSelected) return

                        getViewModel().getInitialData()
                        this@DiningSearchV14Fragment.goldToggleController
                            ?.trackAddRemoveGoldToggleClick(getViewModel().searchID)
                    }
                }
            }
        }
    }

    final override fun openLocationSearch(forceSync: Boolean) {
        // Location search is ignored until the fragment has finished initializing.
        if (isInitialized) super.openLocationSearch(forceSync)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Bookmarking is enabled only while the fragment is visible.
        isBookmarkEnabled = isVisibleToUser
        if (isVisibleToUser) {
            billboardLottie?.playIfNeeded()
        } else {
            billboardLottie?.f()
        }
    }

    final override fun getStickyTopOffset(child: View): Float = animController.getStickyTopOffset(child)

    // true when no item in the list has to stick on top
    final override fun isReverseLayout(): Boolean {
        val data = getUniversalAdapter().items
        // An item sticks only if it asks to stick on top and is either a type59 snippet or carries
        // sticky snippet data. The result is -1 when no item qualifies.
        val stickyIndex = data.indexOfFirst { item ->
            item is StickOnTopProvider && item.shouldStickOnTop == true &&
                (item is V2ImageTextSnippetDataType59 ||
                    (item as? StickyViewDataProvider)?.stickyViewData?.snippetData != null)
        }
        return stickyIndex == -1
    }

    final override fun getScreenName(): String = ""

    final override suspend fun animateContainer(
        recyclerView: RecyclerView,
        adapter: UniversalAdapter,
        view: View?,
        onStart: (Int) -> Unit,
        next: (Int) -> Unit,
        getView: (Int) -> View?,
        forEachVisibleItem: ((View) -> Unit)?
    ) = animController.animateContainer(recyclerView, adapter, view, onStart, next, getView, forEachVisibleItem)

    final override fun hideProgress() {
        // Refresh all pages
        val hasTabPill = getUniversalAdapter().items.indexOfFirst { item ->
            item is HorizontalListData && item.getListType() == "MIXED_PILLS"
        } != -1
        // Without a MIXED_PILLS rail the whole page is loaded again. With one, refreshPage keeps
        // the rail and reloads only the results.
        if (!hasTabPill) {
            getViewModel().getInitialData()
        } else {
            refreshPage()
        }
    }

    final override fun refreshPage() {
        if (getViewModel().hasTabSnippetActive()) {
            // This is read now, before posting, so the posted refresh uses the value held when the
            // refresh was requested.
            val dontPropagateFilters = getViewModel().dontPropagateFilters
            videoContainer?.post {
                refreshPageWithTabPill(false, false, dontPropagateFilters, true)
            }
            return
        }
        val filterRailPosition = findMixedPillsIndex()
        val adapter: UniversalAdapter? = getUniversalAdapter()
        val hideHeader = {
            hideStickyOnFilterReload(filterRailPosition)
        }
        val showHeader = {
            showHeaderAndScrollToFirstItemIfHiddenOnFilterReload()
            containerHelper?.trigger()
        }
        val reloadData = {
            getViewModel().getDataWithAppliedFilters()
        }
        // keep only the filter rail, then reload with the applied filters
        if (adapter != null) {
            if (filterRailPosition != -1) {
                // The sticky header is hidden before the list shrinks and shown again only after
                // the rail is the sole item.
                hideHeader()
                // The rail is refreshed in place rather than removed, so the user's pills stay on
                // screen during the reload.
                adapter.refreshItem(filterRailPosition)
                adapter.removeItems(0, filterRailPosition)
                // After the items before the rail are removed the rail sits at index 0, so this
                // drops everything after it. With the rail at index 3 of 10 items, the first
                // removal leaves 7 and this one leaves 1.
                adapter.removeItems(1, adapter.itemCount - 1)
                showHeader()
            } else {
                adapter.removeAll()
            }
            reloadData()
        }
    }

    // animate aerobar
    fun animateAeroBar(animateIn: Boolean) {
        if (AeroBarManager.isType2Enabled() && !isAeroBarSuppressed) {
            val aeroBar =
                AeroBarHelper.findAeroBarLayout(activity as? BaseAppCompactActivity) ?: return
            // The aerobar view is looked up by a tag equal to the activity's hashCode, and nothing
            // animates if it is absent.
            val myView = aeroBar.findViewWithTag<View>((activity as? BaseAppCompactActivity)?.hashCode())
                ?: return
            // animatorListener must be initialized before the first call, or this access throws.
            val listener: Animator.AnimatorListener = animatorListener
            if (animateIn) {
                // insetsApplied prevents the same slide from restarting while it is already in the
                // shown or hidden state.
                if (!insetsApplied) {
                    insetsApplied = true
                    aeroBarAnimator = myView.animate()?.translationY(0f)?.setDuration(100L)
                        ?.setListener(listener)
                    aeroBarAnimator?.start()
                }
            } else if (insetsApplied) {
                insetsApplied = false
                val myViewHeight = myView.height
                // The bar slides down by its own height, so a 56 px bar ends at translationY 56.
                aeroBarAnimator = myView.animate()?.translationY(myViewHeight.toFloat())
                    ?.setDuration(100L)?.setListener(listener)
                aeroBarAnimator?.start()
            }
        }
    }

    open fun onSlideOffset(offset: Float) {}

    companion object {
        fun create(searchInitModel: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            // A pageType of "v18" creates the subclass. Both kinds receive the init model under
            // the same argument key.
            return if (searchInitModel.pageConfig?.pageType == "v18") {
                DiningSearchV18Fragment()
            } else {
                DiningSearchV14Fragment()
            }.apply {
                val bundle = Bundle()
                bundle.putSerializable("KEY_SEARCH_INITMODEL", searchInitModel)
                arguments = bundle
            }
        }
    }

    // load more / retry provider
    inner class SearchLoadMoreProvider : SimpleUniversalLoadMoreProvider() {
        override fun createLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder {
            return DiningHomeLoadMoreViewHolder(context, this)
        }

        override fun hasMoreData(): Boolean = getViewModel().hasMore

        override fun onLoadMore(currentData: Any?) {
            // The payload of the failed footer picks which request is retried. Any other payload
            // loads the next page.
            when (currentData) {
                is DiningHomeLoadMoreViewHolder.PayloadLoadingView.FILTER_ERROR -> {
                    getViewModel().getDataWithAppliedFilters()
                }

                is DiningHomeLoadMoreViewHolder.PayloadLoadingView.TAB_REFRESH_ERROR -> {
                    getViewModel().refreshPageWithTabAndFilter(analyticsEnabled = false)
                }

                else -> {
                    getViewModel().getLoadMoreData()
                }
            }
        }
    }
}
