package com.zomato.dining.search.view

import android.app.Activity
import android.content.SharedPreferences
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.view.ViewPropertyAnimator
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.baseinterface.UserLoggedInCallbacks
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.sticky.StickyHeadContainer
import com.zomato.android.zcommons.sticky.StickyHeadController
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.android.zcommons.utils.CallbackEvent
import com.zomato.android.zcommons.utils.CartEvent
import com.zomato.android.zcommons.utils.LongClickHandler
import com.zomato.cartkit.genericcartV2.CartEventObserver
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.home.DiningHomeSpacingConfigV2
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.ToastDialog
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.SnapScrollScheduler
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.video.toro.CacheManager
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.data.tab.TabData2
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.helper.GradientItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoUtils
import com.zomato.ui.lib.utils.LoaderHelper
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0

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
    VoiceListeningBottomsheet.VoiceBottomsheetInteractionListener,
    AutoScrollListener {

    // Lifecycle and UI state
    var initModel: DiningSearchV14Activity.InitModel? = null


    var actionItemData: ActionItemData? = null

    var loaderHelper: LoaderHelper? = null
    var videoView: MediaSnippetType1VideoView? = null

    // View dependencies

    var videoContainer: Container? = null

    var containerHelper: SnapScrollScheduler? = null
    var stickyHelper: StickyHeadController? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null

    var stickyHeadContainer: StickyHeadContainer? = null
    var aeroBarAnimator: ViewPropertyAnimator? = null
    var appBarData: TabData2? = null
    lateinit var appBarOffsetListener: AppBarOffsetListener
    var appBarLayout: AppBarLayout? = null
    override lateinit var coroutineContext: CoroutineContext
    lateinit var clickAction: FragmentEventObserver
    lateinit var cartListener: CartEventObserver
    lateinit var onScrollListener: RecyclerView.OnScrollListener
    lateinit var eventListener: CallbackDispatcher
    lateinit var handler: Handler
    lateinit var delayHandler: Handler


    var billboardLottie: ZLottieAnimationView? = null
    var billboardCompleted = false
    var searchBarData: SearchBarData? = null


    // Overrides


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument leaves initModel null instead of throwing.
        initModel = arguments?.getSerializable("KEY_SEARCH_INITMODEL") as? DiningSearchV14Activity.InitModel
        BasePreferencesManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        LocationHelper.getInstance().addStatusObserver(this)
        UserLoggedInCallbacks.getInstance().addUserLoggedInCallback(this)
    }




    final override fun onDestroy() {
        // Pending callbacks on both handlers are dropped before teardown so none run against a
        // destroyed fragment. Both handlers must have been assigned by now.
        delayHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()

        // Cancels every coroutine launched in this fragment's scope. It runs after
        // super.onDestroy, so no new work should be started past this point.
        coroutineContext.cancel(null)

        billboardLottie?.i()
        billboardLottie?.setFailureListener(null)

        ToastDialog.dismissCurrent()

        // These three removals pair with the registrations in onCreate. Leaving any of them out
        // keeps this fragment reachable from a shared listener list.
        BasePreferencesManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        LocationHelper.getInstance().removeStatusObserver(this)
        UserLoggedInCallbacks.getInstance().callbacks.remove(this)
    }

    final override fun onDestroyView() {
        // The offset listener and app bar data are detached before the view goes away.
        appBarLayout?.e(appBarOffsetListener)
        appBarLayout?.e(appBarData)

        // These unsubscriptions pair with the clickAction, cartListener and eventListener
        // subscriptions. Each of those lateinit fields must be set before the view is destroyed.
        EventBus.apply {
            unsubscribe(LongClickHandler, clickAction)
            unsubscribe(CartEvent, cartListener)
            unsubscribe(CallbackEvent, eventListener)
        }

        // The billboard player is released before super.onDestroyView.
        videoView?.videoVM?.release()
        super.onDestroyView()
    }

    final override fun onPause() {
        // This runs before super.onPause and before any video is stopped, so the seekbar position
        // it reads is still the playback position at the moment of pausing.
        trackBillboardCompletion()
        super.onPause()
        loaderHelper?.dismiss()
        dispatchLifecycleState(Lifecycle.State.STARTED)
        // The video is only stopped while the app bar is expanded. onResume applies the same check
        // before playing it again.
        if (appBarData?.currentState == AppBarStateChangeListener.State.EXPANDED) {
            stopVideo(false)
        }
        aeroBarAnimator?.cancel()
        // The callback set in onResume reads this fragment's viewModel. Clearing it here keeps the
        // shared slot from pointing at a paused fragment.
        AeroBarHelper.sharedCallback = null
    }
    final override fun onResume() {
        super.onResume()
        dispatchLifecycleState(Lifecycle.State.RESUMED)

        if (appBarData?.currentState == AppBarStateChangeListener.State.EXPANDED) {
            playVideoIfVisible()
        }

        AeroBarHelper.sharedCallback = object : AeroBarHelper.SearchCallback {
            // Returns null while there is no response yet.
            override fun searchId(): String? = viewModel.response.d()?.searchID
        }
        refreshTabContent()
    }

    override fun getLeftActionText(): String? = ResourceUtils.getString(R.string.icon_font_back)

    /**
     * The lambda always returns true, whichever branch runs.
     */
    final override fun getLeftActionClickListener(): Function0<Boolean> = {
        val action = actionItemData
        if (action == null || context == null) {
            // Nothing to resolve, so the back action closes the screen
            activity?.let { AndroidUtils.finishActivity(it) }
        } else {
            DiningClickActionHandler.handleClickAction(
                action,
                activity,
                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        }
        true
    }

    /**
     * Fires at most once per fragment instance, guarded by billboardCompleted. Media that is not a
     * NetworkVideoData is skipped.
     */
    fun trackBillboardCompletion() {
        (viewModel.billBoardProvider.d() as DiningSearchViewModel.InfoHolder?)?.billboardInfo?.media?.mediaData?.let { mediaData ->
            val videoData = mediaData as? NetworkVideoData ?: return@let
            // A missing video view or seekbar state counts as 0, which fails the position > 0
            // check, so nothing is tracked.
            val position = videoView?.videoVM?.seekbarState?.position ?: 0L
            val duration = videoView?.videoVM?.seekbarState?.duration ?: 0L
            // The position must lie within the duration. For example, position 12000 with duration
            // 30000 is tracked with var4 = 12000. Position 5000 with duration 0 is skipped.
            if (!billboardCompleted &&
                position > 0 && position <= duration
            ) {
                billboardCompleted = true
                // The flag is already set before this check, so an event skipped here is not
                // retried on a later pause.
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackByType(
                        videoData,
                        "completed",
                        mapOf("var4" to position)
                    )
                }
            }
        }
    }

    // RecyclerView setup

    open fun addRecyclerDecorations() {
        videoContainer?.l(
            SpacingItemDecoration(
                DiningHomeSpacingConfigV2(
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                    universalAdapter
                )
            )
        )

        videoContainer?.l(
            SnippetHelper(
                object : SnippetHelper.DecorationProvider {
                    override fun getDecorationConfig(position: Int) = null
                    override fun getMarginProvider() = null
                    override fun getTopCornerRadius(position: Int) = null
                    override fun shouldShowShadow(position: Int) = null
                    override fun getItemData(position: Int) = null
                    override fun getBottomCornerRadius(position: Int) = null
                    override fun getFooterData(position: Int) = null
                    override fun getDividerPosition(position: Int) = null
                    override fun getDividerColor(position: Int) = null
                    // Only items implementing BackgroundColorHolder get a color. An index out of
                    // range, a missing bgColor or a detached context all give null.
                    override fun getBackgroundColor(position: Int): Int? {
                        return (universalAdapter.items.getOrNull(position) as? BackgroundColorHolder)
                            ?.bgColor?.let { bgColorData ->
                                context?.let(bgColorData::resolveColor)
                            }
                    }
                    override fun getCornerRadiusData(position: Int) = null
                }
            )
        )

        videoContainer?.l(
            GradientItemDecoration(
                object : GradientItemDecoration.GradientDataProvider {
                    override fun getItemColorData(position: Int): GradientDataItem? {
                        // Items that are not GradientDataItem give null.
                        return universalAdapter.items.getOrNull(position) as? GradientDataItem
                    }
                }
            )
        )
    }

    open fun setupSwipeRefresh() {
        // Pull to refresh is switched off. If the listener does fire, it only stops the video and
        // reloads nothing.
        swipeRefreshLayout?.isEnabled = false
        swipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.setOnRefreshListener {
            stopVideo(false)
        }
    }
    open fun setupRecyclerView() {
        // The height override only applies when there is no bottom sheet height ratio. If
        // initModel has no height, the current height is kept.
        if (initModel?.fixHeightRatioForBottomSheet == null) {
            videoContainer?.run {
                layoutParams = layoutParams?.apply {
                    height = initModel?.height ?: height
                }
            }
        }

        // This loop ends only when itemDecorationCount reaches 0, so each pass must lower that
        // count or it never terminates.
        while ((videoContainer?.itemDecorationCount ?: 0) > 0) {
            videoContainer?.y0(0)
        }

        videoContainer?.apply {
            setCacheManager(CacheManager.DEFAULT)
            setPlayerSelector(VideoUtils.playingOrAutoplayStrategy)
            playbackEnabled = true
        }

        val adapter = universalAdapter
        // The grid is 12 spans wide. SpanItemProvider decides each item's share, for example 6
        // spans gives half width and 4 gives a third.
        val layoutManager = SpanLayoutManager(context, 12, spanSizeProvider = SpanItemProvider(this))
        layoutManager.Y = true

        videoContainer?.layoutManager = layoutManager
        videoContainer?.adapter = adapter
        videoContainer?.setHasFixedSize(true)
        // Each setup gives the adapter a new pool, which is not shared with any other list.
        adapter.setRecyclerViewPool(RecyclerView.RecycledViewPool())
        adapter.setLoadMoreProvider(SearchLoadMoreProvider())
        adapter.setFooterProvider(FooterProvider(this))

        addRecyclerDecorations()


        nitroOverlay?.apply {
            setItem(
                NitroOverlayData().apply {
                    overlayType = 3
                    sizeType = 1
                    shimmerLayoutID = R.layout.shimmer_home_order
                    backgroundColor = primaryBackgroundColor
                }
            )
        }

        // Tapping the overlay retries the load through the viewModel.
        nitroOverlay?.setOverlayClickInterface {
            viewModel.retry()
        }
        stickyHeadContainer?.setDataCallback(StickyHeaderListener(this))
        // Only the listed data classes are passed for sticky header handling. If there is no
        // sticky container, stickyHelper stays null.
        stickyHelper = stickyHeadContainer?.let {
            StickyHeadController(
                it,
                "MIXED_PILLS",
                false,
                listOf(
                    HorizontalPillRvData::class.java,
                    V2ImageTextSnippetDataType59::class.java,
                    InfoRailType5Data::class.java,
                    TabSnippetType6Data::class.java,
                    TabSnippetDataType4::class.java
                ),
                this
            ).apply {
                videoContainer?.l(this)
            }
        }
        containerHelper = videoContainer?.let { SnapScrollScheduler(it) }
        // The fragment's own scroll listener is added before onScrollListener. onScrollListener
        // must already be assigned here.
        videoContainer?.p(FragmentScrollListener(this))
        videoContainer?.p(onScrollListener)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle voice search result
        if (requestCode == 7 && data != null && resultCode == Activity.RESULT_OK) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first recognized phrase is searched. An empty result list passes null.
            handleSearchAction(
                searchBarData?.actionItemData,
                searchBarData?.trackingDataList,
                results?.getOrNull(0),
                viewModel.enableAutoCompleteFlag
            )
        }
    }

    companion object {

        fun create(initModel: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            val pageConfig = initModel.pageConfig
            // A pageType of exactly "v18" selects the subclass. A null pageConfig or any other
            // type falls back to this class.
            return if (pageConfig?.pageType == "v18") {
                DiningSearchV18Fragment()
            } else {
                DiningSearchV14Fragment()
            }.apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putSerializable("KEY_SEARCH_INITMODEL", initModel)
                }
            }
        }
    }
}
