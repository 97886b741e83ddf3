package com.zomato.dining.search.view

import com.zomato.dining.dining360.view.DiningClickListener
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.filters.pills.vr.HorizontalPillVR
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleController
import com.zomato.android.zcommons.sticky.StickyHeadContainer
import com.zomato.android.zcommons.sticky.StickyHeadController
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.cartkit.genericcartV2.CartEventObserver
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.commons.ExperienceItemsFactory.buildRenderers
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.search.filters.DiningSearchStickyHeaderLogicHandler
import com.zomato.dining.search.source.curators.DiningSearchResultCurator
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.dining.utils.BaseAnimControllerImpl
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.SnapScrollScheduler
import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.data.tab.TabData2
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.organisms.snippets.helper.StorySnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.snippets.ZExpandCollapseLayout
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.TooltipPopupController
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetType6VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetViewRenderer
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Parcelable
import android.speech.RecognizerIntent
import android.widget.Switch
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.fragment.FragmentCallbackAdapter
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.baseinterface.UserLoggedInCallbacks
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.genericbottomsheet.LiveDataDispatchObserver
import com.zomato.android.zcommons.genericbottomsheet.SheetCallbackDispatcher
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.android.zcommons.search.data.NavigationIconData
import com.zomato.android.zcommons.search.data.OpenSearchClickActionData
import com.zomato.android.zcommons.search.goldtoggle.ToggleCheckedListener
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.CallbackEvent
import com.zomato.android.zcommons.utils.CartEvent
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.LongClickHandler
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper
import com.zomato.chatsdk.activities.Function1DispatchObserver
import com.zomato.chatsdk.activities.Function1Observer
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.databinding.FragmentDiningSearchV14Binding
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder.PayloadLoadingView
import com.zomato.dining.home.DiningHomeSpacingConfigV2
import com.zomato.dining.search.BottomSheetHeightRunnable
import com.zomato.dining.search.DiningSearchBottomSheetFragment
import com.zomato.dining.search.data.DiningSearchResultType
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ToastDialog
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColor3
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.measureHeight
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.runOnRecyclerViewLayout
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.setMarginWithDefaults
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.video.toro.CacheManager
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.shimmers.ShimmerSnippetV2ResCardType11
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.GradientItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.helper.StickOnTopProvider
import com.zomato.ui.lib.organisms.snippets.helper.StickyViewDataProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantPayloadProvider
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoUtils
import kotlin.Lazy
import kotlinx.coroutines.CoroutineExceptionHandler

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Open so that DiningSearchV18Fragment can extend it; create and newInstance hand out that
 * subclass for page type "v18". The fragment is its own CoroutineScope on the main dispatcher with
 * a SupervisorJob, so one failing child coroutine does not cancel its siblings, and that scope is
 * cancelled in onDestroy. It is also the location communicator, shared preference listener,
 * reverse layout provider and voice sheet listener for its own views.
 */
open class DiningSearchV14Fragment :
    DiningLocationFragment(),
    com.zomato.dining.search.viewmodels.DiningSearchViewModel.StoriesInteraction,
    com.zomato.android.zcommons.baseinterface.CommonsEventMarker,
    CoroutineScope,
    com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator,
    SharedPreferences.OnSharedPreferenceChangeListener,
    com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener,
    DataInterface,
    com.zomato.android.zcommons.sticky.StickyHeadersDecoration.ReverseLayoutProvider,
    VoiceListeningBottomsheet.Listener,
    com.zomato.ui.lib.utils.autoscroll.AutoScrollListener {

    companion object {

        /**
         * Resolved in onViewBound into themeColor and backgroundColor, so after binding the page
         * background (and with it pageBackgroundColor, read by the loading and error overlays) is
         * black shade 100 at 0.6 transparency unless the server's colours later replace it.
         */
        val DEFAULT_COLOR_DATA = ColorData(
            color = "black",
            shade = "100",
            transparency = 0.6
        )

        /**
         * Builds the fragment for an init model: page type "v18" gets DiningSearchV18Fragment,
         * anything else, including a null page config, gets this class. The model is stored as a
         * Serializable under "KEY_SEARCH_INITMODEL", the same key onCreate reads back, so both
         * must stay in step.
         */
        fun create(model: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            val fragment: DiningSearchV14Fragment
            val pageConfig = model.pageConfig
            if (pageConfig?.pageType == "v18") {
                fragment = DiningSearchV18Fragment()
            } else {
                fragment = DiningSearchV14Fragment()
            }
            val bundle = Bundle()
            bundle.putSerializable("KEY_SEARCH_INITMODEL", model)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Picks the empty or error view for the overlays: online with a null or empty message
         * gives type 1; online with a message gives type -1 with the empty image and the message
         * as title; offline gives type 0 whatever the message. For example, online with "No
         * results" yields type -1 titled "No results". The tracking message is always the message,
         * or "" for null.
         */
        fun getNoContentViewData(message: String?): NoContentViewData {
            val noContentViewData = NoContentViewData()
            when {
                NetworkUtils.isConnectedToNetwork() -> {
                    if (TextUtils.isEmpty(message)) {
                        noContentViewData.type = 1
                    } else {
                        noContentViewData.type = -1
                        noContentViewData.imageResId = NoContentViewDrawables.emptyImage
                        noContentViewData.title = message ?: ""
                    }
                }
                else -> {
                    noContentViewData.type = 0
                }
            }
            noContentViewData.trackingErrorMessage = message ?: ""
            return noContentViewData
        }


        // Shows the expand/collapse header and refreshes the sticky header, unless the tab at this
        // position should not stick to the top, in which case the header is hidden.
        fun updateHeaderVisibility(
            fragment: DiningSearchV14Fragment,
            tabPosition: Int = fragment.selectedTabPosition,
        ) {
            // Branches are tried in order against index values, so when no type 6 snippet is in
            // the list its index is -1, and a tabPosition of -1 (the initial selectedTabPosition)
            // matches that first branch; its tabPosition == 0 test fails and control drops to the
            // hide at the end.
            when (tabPosition) {
                fragment.getTabSnippetType6Index() -> {
                    // In each of the three tab-snippet branches the header is shown only for
                    // position 0 with a snippet that sticks to top; every other case in those
                    // branches falls through and hides it, while a position matching no tab index
                    // always shows it.
                    if (tabPosition == 0 &&
                        fragment.stickyHeaderHandler.shouldStickToTop(fragment.getTabSnippetType6Data())
                    ) {
                        fragment.expandCollapseLayout?.visibility = View.VISIBLE
                        fragment.updateStickyHeader(tabPosition, false)
                        return
                    }
                }

                fragment.getTabSnippetType4Index() -> {
                    if (tabPosition == 0 &&
                        fragment.stickyHeaderHandler.shouldStickToTop(
                            fragment.universalAdapter.getItem(
                                fragment.getTabSnippetType4Index(),
                            ) as? TabSnippetDataType4,
                        )
                    ) {
                        fragment.expandCollapseLayout?.visibility = View.VISIBLE
                        fragment.updateStickyHeader(tabPosition, false)
                        return
                    }
                }

                // getOrNull keeps a -1 or stale type 5 index from throwing: the cast then yields
                // null and shouldStickToTop receives null.
                fragment.getTabSnippetType5Index() ->
                    if (tabPosition == 0 &&
                        fragment.stickyHeaderHandler.shouldStickToTop(
                            AndroidUtils.getOrNull(
                                fragment.getTabSnippetType5Index(),
                                fragment.universalAdapter.items,
                            ) as? TabSnippetType5Data,
                        )
                    ) {
                        fragment.expandCollapseLayout?.visibility = View.VISIBLE
                        fragment.updateStickyHeader(tabPosition, false)
                        return
                    }

                else -> {
                    fragment.expandCollapseLayout?.visibility = View.VISIBLE
                    fragment.updateStickyHeader(tabPosition, false)
                    return
                }
            }
            // Reached only by a matched tab branch whose conditions failed; GONE also removes the
            // header's space from the layout.
            fragment.expandCollapseLayout?.visibility = View.GONE
        }

        // Hides the sticky header and lets the scroll scheduler restore it once it is done.
        fun hideStickyOnFilterReload(fragment: DiningSearchV14Fragment, tabPosition: Int) {
            val tabData = fragment.getTabSnippetType6Data()
            val shouldStickToTop =
                tabData is TabSnippetType6Data &&
                    fragment.stickyHeaderHandler.shouldStickToTop(tabData)

            // A filter reload that only replaces the items below the filter rail leaves the header
            // as it is, because the rail itself stays in the list (see the FILTERS branch of
            // handleSuccessState).
            val filterInfo = fragment.viewModel.currentFilterInfo
            if (filterInfo != null &&
                filterInfo.reloadDataBelowFilterRail
                    .isTrue()
            ) {
                return
            }
            // Only when the rail is not the first item and the type 6 tab does not stick to top.
            // The container is made INVISIBLE, not GONE, and that exact state is what
            // showHeaderAndScrollToFirstItemIfHiddenOnFilterReload checks before showing it again
            // and scrolling the list to the top.
            if (tabPosition > 0 && !shouldStickToTop) {
                fragment.stickyHelper?.apply {
                    stickyEnabled = false
                    container.visibility = View.INVISIBLE
                }
                // The snap scroll scheduler gets a StickyResetListener for this fragment as its
                // callback; refreshPage calls postScroll on the same scheduler right after
                // trimming the list to the rail.
                fragment.containerHelper?.let {
                    it.callback = StickyResetListener(fragment)
                }
            }
        }

        // Page type "v18" is served by the V18 variant of this screen
        fun newInstance(model: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            // Same choice and same argument key as create; either factory gives an identical
            // fragment.
            val fragment = if (model.pageConfig?.pageType == "v18") {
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

    var toolbar: Toolbar? = null
    var toolbarContainer: LinearLayout? = null
    var stickyHeadContainer: StickyHeadContainer? = null
    var horizontalPillView: HorizontalPillView? = null
    var tabSnippetType4: ZTabSnippetType4? = null
    var tabSnippetType6: ZTabSnippetType6? = null
    var tabSnippetType5: ZTabSnippetType5? = null
    var stickyTabSnippetType5: ZTabSnippetType5? = null
    var headerDivider: View? = null
    var imageTextSnippetType59: ZV2ImageTextSnippetType59? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var stickyHeadController: StickyHeadController? = null
    var searchBarContainer: LinearLayout? = null
    var snapScrollScheduler: SnapScrollScheduler? = null
    var toolbarBackground: View? = null
    var headerTitleContainer: LinearLayout? = null
    var topShadowView: View? = null
    var headerFrame: FrameLayout? = null
    var goldToggleController: GoldToggleController? = null
    var topSpace: Space? = null
    var headerSearchBar: VSearchBar? = null
    var profileContainer: LinearLayout? = null
    var profileImage: ZRoundedImageView? = null
    var profileTitle: ZTextView? = null
    var profileSubtitle: ZTextView? = null
    var actionContainer: FrameLayout? = null
    var headerSnippetData: SnippetResponseData? = null
    var storyPiggybackData: List<ZStoryPiggybackData>? = null
    var mediaVideoView: MediaSnippetType1VideoView? = null

    // Vertical offset of the app bar
    var scrollDistance = 0

    // Total scroll range of the app bar
    var scrollThreshold = 0
    var headerImageTextData: V2ImageTextSnippetDataType17? = null
    var initModel: DiningSearchV14Activity.InitModel? = null
    var storySnippets: List<StorySnippet>? = null
    var triggerAnimationView: ZLottieAnimationView? = null
    @set:JvmName("assignSearchBarData") // setSearchBarData() is the open setter
    var searchBarData: SearchBarData? = null
    var animationContainer: FrameLayout? = null
    var actionItemData: ActionItemData? = null
    var isHeaderSet = false
    var savedTranslationY: Float? = null
    var savedAlpha: Float? = null
    var isHeaderCollapsed = false
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var expandCollapseLayout: ZExpandCollapseLayout? = null
    var isAeroBarHidden = false
    var genericHeaderSnippet: GenericHeaderSnippet? = null
    var imageTextSnippetType53: ZV2ImageTextSnippetType53? = null
    var bottomContainer: LinearLayout? = null
    var selectedTabData: TabData2? = null
    var titleText: ZTextView? = null
    var subtitleText: ZTextView? = null
    var footerContainer: FrameLayout? = null
    var isStoriesLoaded = false
    var headerStub: ViewStub? = null
    var tooltipPopup: TooltipPopupController? = null
    var backIcon: AppCompatImageView? = null
    var lottieView: ZLottieAnimationView? = null
    var loadJob: Job? = null
    var overlayView: View? = null
    var scrollJob: Job? = null
    var shimmerView: View? = null
    var headerHeight = 0
    var containerLayout: FrameLayout? = null
    var isViewCreated = false
    var coordinatorLayout: CoordinatorLayout? = null
    var searchBar: VSearchBar? = null
    var appBarLayout: AppBarLayout? = null
    var recyclerView: Container? = null

    /**
     * Sticky offsets and the container animation are delegated to this controller through
     * getStickyTopOffset and animateContainer.
     */
    protected val animController = BaseAnimControllerImpl()

    /**
     * The scope that the accordion launch in onViewBound runs in; onDestroy cancels it, which also
     * cancels any child still running.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /**
     * Registered on the event bus for CartEvent in onViewBound and unsubscribed in onDestroyView,
     * so cart events reach the page only while its view exists.
     */
    val cartListener: CartEventObserver = CartEventObserver(this, 2)

    /**
     * Receives GenericEvents from the event bus over the same window as cartListener.
     */
    val eventListener: CallbackDispatcher = CallbackDispatcher(this, 0)

    /**
     * Created on first access through ViewModelProvider scoped to this fragment, so a recreated
     * fragment gets the same instance back and the factory only runs the first time. The factory
     * reads initModel at that moment, which is why onCreate must set initModel before anything
     * calls getViewModel; requireActivity also makes a first access before attach throw.
     */
    private val _searchViewModel: DiningSearchViewModel by lazy {
        ViewModelProvider(
            this,
            DiningSearchViewModel.ViewModelFactory(
                initModel,
                DiningSearchResultCurator(),
                WeakReference(this),
                getViewModelImpl(requireActivity())
            )
        ).get(DiningSearchViewModel::class.java)
    }

    /**
     * Built on first access with renderers that use the view model as the interaction for pills
     * and tab rails. It reads viewLifecycleOwner, so its first access has to happen while a view
     * exists, which onViewBound and setupRecyclerView guarantee.
     */
    private val _searchAdapter: UniversalAdapter by lazy {
        UniversalAdapter(
            buildRenderers(
                getViewModel(),
                arrayListOf(
                    HorizontalPillVR(getViewModel(), getViewModel()),
                    TabSnippetViewRenderer(getViewModel()),
                    TabSnippetType6VR(getViewModel())),
                arrayListOf(PillRenderer(getViewModel())),
                lifecycleOwner = viewLifecycleOwner
            )
        )
    }

    /**
     * Registered for LongClickHandler through itemAnimationListener and unsubscribed through
     * clickAction; both getters return this same object, so the pair matches.
     */
    protected val fragmentEventObserver = FragmentEventObserver(this, 0)

    private val rgbEvaluator by lazy {
        ArgbEvaluator()
    }

    /**
     * These colour fields are resolved while the fragment is being constructed, before it is
     * attached; getContext is overridden further down to fall back to the communicator's context,
     * and these reads go through that fallback.
     */
    protected open val toolbarColor =
        ResourceUtils.getColorCompat(context, R.color.sushi_white)
    open var firstActionColor =
        ResourceUtils.getColorCompat(context, R.color.sushi_white)
    protected open var secondActionColor =
        ResourceUtils.getColorCompat(context, R.color.sushi_white)
    protected open var darkColor = ResourceUtils.getColorCompat(context, R.color.sushi_black)
    open var themeColor = ResourceUtils.getColorCompat(context, R.color.sushi_grey_100)
    open var backgroundColor =
        ResourceUtils.getColorCompat(context, R.color.sushi_grey_100)
    protected open val transparentColor =
        ResourceUtils.getColorCompat(context, R.color.color_transparent)
    protected open val transparentColorAlt =
        ResourceUtils.getColorCompat(context, R.color.color_transparent)
    /**
     * Holds a colour despite its name; setStatusBarColor writes it.
     */
    open var scrollOffset = ResourceUtils.getColorCompat(context, R.color.sushi_white)
    protected open var defaultBgColor = ResourceUtils.getColorCompat(context, R.color.sushi_white)
    open var statusBarPrimary: CurrentStatusBar = CurrentStatusBar.DARK
    open var statusBarSecondary: CurrentStatusBar = CurrentStatusBar.LIGHT
    protected open var statusBarCurrent: CurrentStatusBar = CurrentStatusBar.LIGHT

    /**
     * A pixel offset from the loose spacing dimension, resolved at construction like the colours
     * above.
     */
    protected open var scrollOffset2 =
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)


    /**
     * Replaced by a fresh main-thread handler in onViewBound; onDestroy removes every callback and
     * message still queued on the current one, including a pending amazonPayListener.
     */
    open var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Gates openLocationSearch: the base's location search opens only while this is true.
     */
    protected open var isInitialized = true


    internal val stickyHeaderHandler = DiningSearchStickyHeaderLogicHandler()

    /**
     * Posted 600 ms after a NORMAL or TAB_REFRESH success. It re-posts to the handler and goes
     * through executeOrQueue, so if the view is gone by then the call to showPayLaterListener is
     * queued and runs only when a later onViewBound drains the queue.
     */
    private val amazonPayListener = Runnable {
        handler.post {
            executeOrQueue {
                getViewModel().showPayLaterListener()
            }
        }
    }

    /**
     * Exposed as fractionThreshold: the collapse fraction must move by at least 0.15 before the
     * aero bar animates again.
     */
    private val collapseRatio = 0.15f
    /**
     * Starts at -1 and is the default tabPosition of updateHeaderVisibility.
     */
    private var selectedTabPosition = -1
    var aerobarAnimator: ViewPropertyAnimator? = null


    /**
     * Marks the aero bar as busy while a slide runs: animateAeroBar does nothing while
     * isAeroBarSuppressed is true, so a second slide cannot start mid-animation. End and cancel
     * both clear the flag, so a cancelled slide does not lock the bar.
     */
    private val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            isAeroBarSuppressed = true
        }

        override fun onAnimationEnd(animation: Animator) {
            isAeroBarSuppressed = false
        }

        override fun onAnimationCancel(animation: Animator) {
            isAeroBarSuppressed = false
        }

        override fun onAnimationRepeat(p0: Animator) {
        }

    }

    protected open var isAeroBarSuppressed = false

    /**
     * Added to the app bar in onViewBound and removed in onDestroyView; it is the listener that
     * receives the app bar's offset changes.
     */
    private val appBarOffsetListener = AppBarOffsetListener(this)

    /**
     * The elevation in pixels applied to the app bar when the view model's shouldShowElevation is
     * true; false or null sets it to 0.
     */
    val appBarElevation = 10f

    /**
     * Per data type refresh actions for sticky views: a type 6 tab snippet in the list is rebound
     * with the DefaultInstanceHolder payload, and nothing happens when no such snippet is present
     * (index -1).
     */
    open val stickyViewsActionMap: HashMap<Type, () -> Unit> = HashMap<Type, () -> Unit>().apply {
        put(TabSnippetType6Data::class.java) {
            getTabSnippetType6Index().takeIf { it != -1 }?.let {
                getUniversalAdapter().notifyItemChanged(it, BaseTabSnippetView.DefaultInstanceHolder)
            }
        }
    }

    /**
     * Every scroll dismisses an open tooltip. The expand and collapse header only follows the list
     * while the app bar is fully collapsed (offset magnitude equal to the scroll range) and the
     * view model says the rail should hide on scroll down.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            tooltipPopup?.dismiss()
            if (Math.abs(scrollDistance) == scrollThreshold
                && getViewModel().shouldHideRailOnScrollDown(false)
            ) {
                val layoutManager = recyclerView.layoutManager
                // atTop is true when the first visible position is 0, and also when the layout
                // manager is not a GridLayoutManager, because the -1 fallback is below 1.
                val atTop = ((layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: -1) < 1
                expandCollapseLayout?.run {
                    if (dy < 0) {
                        val currentTime = System.currentTimeMillis()
                        val timeDifference = currentTime - lastScrollTime
                        val scrollBy = scrollAccumulated + dy
                        // Scrolling up re-expands the header at once when one step exceeds half
                        // its height, or when steps within quickScrollThreshold of lastScrollTime
                        // add up to its full height. With layoutHeight 120, a dy of -70 expands it
                        // (70 > 60); smaller steps go to onScroll for gradual translation.
                        if (Math.abs(dy) > layoutHeight / 2 || (timeDifference < quickScrollThreshold && Math.abs(scrollBy) >= layoutHeight)) {
                            this@DiningSearchV14Fragment.expandCollapseLayout?.expand()
                            return
                        }
                    }
                    this@DiningSearchV14Fragment.expandCollapseLayout?.onScroll(dy, atTop)
                }
            } else if (Math.abs(scrollDistance) != scrollThreshold) {
                // Once the app bar is no longer fully collapsed, a header still pushed up
                // (negative currentTranslation) is snapped back: its running animator is cancelled
                // and all translation state is zeroed, so the next collapse starts from rest.
                expandCollapseLayout?.takeIf { it.currentTranslation < 0 }?.run {
                    animator?.cancel()
                    currentTranslation = 0
                    lastTranslation = 0
                    scrollDirection = null
                    isAnimating = false
                    translationY = 0f
                }
            }
        }


        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Visibility of fully shown rows is only checked once the list settles, not on every
            // scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyCompletelyVisibleItemEvent()
            }
        }
    }

    /**
     * Runs the lottie expiration callback; onDestroy clears it so an expiry cannot fire on a
     * destroyed page.
     */
    protected val delayHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Hides the overlay lottie when its maxDuration runs out, even if it is still playing.
     */
    protected val triggerAnimationExpirationCallback: () -> Unit = {
        triggerAnimationView?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Hides the overlay lottie when it ends or is cancelled, so a finished animation never stays
     * on screen.
     */
    protected val hideAnimationListener: Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                triggerAnimationView?.apply {
                    visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                triggerAnimationView?.apply {
                    visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        }

    /**
     * The sticky header decoration, built in setupRecyclerView once the sticky container is found;
     * null before that or when the container is missing.
     */
    var stickyHelper: StickyHeadController? = null
    /**
     * The snap scroll scheduler over the list, built in setupRecyclerView; null while the list
     * view is missing.
     */
    var containerHelper: SnapScrollScheduler? = null

    var diningSearchAerobarContainer: FrameLayout? = null

    /**
     * Used by animateAeroBar as its record of whether the bar was last slid in: it slides in only
     * when this is false and out only when it is true.
     */
    var insetsApplied = false
    var videoContainer: Container? = null
    val argbEvaluator: Lazy<ArgbEvaluator> = lazy {
        ArgbEvaluator()
    }

    /**
     * A query typed or spoken in the voice sheet goes through handleSearchAction with the search
     * bar's own action and tracking data, like a voice result arriving in onActivityResult.
     */
    override fun onQuerySubmitted(query: String) {
        handleSearchAction(
            searchBarData?.actionItemData,
            searchBarData?.trackingDataList,
            query,
            viewModel.enableAutoCompleteFlag,
        )
    }

    /**
     * Only a BaseAppCompactActivity host shows the aero bar; onFragmentPaused hides the container
     * and removes the bar again.
     */
    override fun onFragmentResumed() {
        (activity as? BaseAppCompactActivity)?.let {
            diningSearchAerobarContainer?.visibility = View.VISIBLE
            AeroBarHelper.showAeroBar(it, false, false)
        }
    }

    /**
     * Styles the location snippet's first action from server data: the icon glyph defaults to the
     * search icon font, and the background is a rounded stroke whose radius is half the
     * container's measured height, so a 40 px container gets a 20 px radius, a full circle. Fill
     * and stroke fall back to transparent, and the stroke width to the pico dimension when no
     * border width comes.
     */
    fun setNavigationIcon(
        isVisible: Boolean,
        firstAction: NavigationIconData?,
    ) {
        locationSnippet?.run {
            setFirstActionIconFont(firstAction?.code ?: ResourceUtils.getString(R.string.icon_font_search))

            val navigationIconData = firstAction
            val bgColorData = navigationIconData?.bgColor
            val borderData = navigationIconData?.border
            val ctx = context

            fun getRadius(): Float {
                return action1Container.measureHeight(ctx) / 2f
            }

            val fillColor = ctx.resolveColor(bgColorData)
                ?: ContextCompat.getColor(ctx, R.color.color_transparent)

            val strokeColor = ctx.getColor3(AndroidUtils.getOrNull(0, borderData?.colors))
                ?: ContextCompat.getColor(ctx, R.color.color_transparent)

            val strokeWidth = borderData
                ?.width
                ?.dpToPx()
                ?: getDimenPixelOffset(R.dimen.sushi_spacing_pico, ctx)

            action1Container.setRoundedStrokedBackgroundDefault(
                bgColor = fillColor,
                cornerRadius = getRadius(),
                strokeColor = strokeColor,
                strokeWidth = strokeWidth,
            )

            // The icon's background colour also becomes the page's backgroundColor, which
            // pageBackgroundColor returns to the overlays.
            ctx.resolveColor(firstAction?.bgColor)?.let {
                this@DiningSearchV14Fragment.backgroundColor = it
            }
            // The icon's colour is kept in firstActionColor as well as applied, so it is the
            // current value for later reads.
            ctx.resolveColor(firstAction?.color)?.let {
                this@DiningSearchV14Fragment.firstActionColor = it
                setFirstActionColor(this@DiningSearchV14Fragment.firstActionColor)
            }
            setFirstActionVisibility(isVisible)
        }
    }

    /**
     * The position of the first MIXED_PILLS horizontal list, or -1 when there is none; refreshPage
     * keys its trim on this.
     */
    fun findMixedPillsIndex(): Int = universalAdapter.items
        .indexOfFirst {
            it is HorizontalListData && it.listType == "MIXED_PILLS"
        }

    /**
     * Scrolls smoothly to the clicked info rail item's position in the list.
     */
    fun onInfoRailItemClicked(clickedItemData: InfoRailType5Data?) {
        val index = clickedItemData.let { universalAdapter.items.indexOf<Any?>(it) }
        videoContainer?.smoothScrollToPosition(index)
    }

    /**
     * Transparent while a page gradient is set, so the gradient drawn on the list by
     * observeColorLD shows through; otherwise the default background colour.
     */
    open fun getPageBackgroundColor(): Int {
        val resid = if (viewModel.pageBgGradientLD.value == null) {
            defaultBgColor
        } else {
            ResourceUtils.getColorCompat(context, R.color.color_transparent)
        }
        return resid
    }

    open fun getPrimaryBackgroundColor(): Int =
        resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

    val argbEvaluator1: ArgbEvaluator
        get() = argbEvaluator.value

    // Assigned when the fragment is constructed.
    val viewModelLazy: Lazy<DiningSearchViewModel> = lazy { _searchViewModel }

    @get:JvmName("searchAdapterLazy")
    val searchAdapter: Lazy<UniversalAdapter> = lazy { _searchAdapter }

    /**
     * Returns the same lazily built instance as viewModel and getSearchViewModel.
     */
    fun getViewModel(): DiningSearchViewModel = viewModelLazy.value

    // The name the page's observers use for the same view model.
    fun getSearchViewModel(): DiningSearchViewModel = getViewModel()

    // The search-bar banner (type 30) hands its taps to the page's action handler, like the bar's icons.
    fun getSnippetInteraction(): ImageTextViewRendererType30.ActionListener =
        object : ImageTextViewRendererType30.ActionListener {
            override fun onActionEvent(actionData: ActionItemData, trackingData: UiTrackingData?) {
                getViewModel().handleAction(actionData, trackingData, null)
            }
        }

    /**
     * Final, because createBinding() checks for view IDs that only this layout is known to hold.
     */
    final override fun getLayoutResId(): Int = R.layout.fragment_dining_search_v_fourteen

    /**
     * Checks, in order, that every view the layout must hold is present, and throws a
     * NullPointerException naming the first missing resource id. The gold toggle and location
     * search children are looked up under their included roots. Only the root and four views go
     * into the binding; the other fields are found later by initLocationViews. The casts of the
     * root, the gold toggle container and the location search root throw if the layout's types
     * change.
     */
    final override fun createBinding(inflatedView: View): ViewBinding {
        // Reports the first required view that is missing below the given root
        fun missingView(root: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        ViewBindings.findChildViewById<GenericHeaderSnippet>(inflatedView, R.id.bannerGenericHeaderSnippet)
            ?: throw missingView(inflatedView, R.id.bannerGenericHeaderSnippet)
        ViewBindings.findChildViewById<ZV2ImageTextSnippetType53>(inflatedView, R.id.bannerSnipppet)
            ?: throw missingView(inflatedView, R.id.bannerSnipppet)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.bill_board_container)
            ?: throw missingView(inflatedView, R.id.bill_board_container)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.billBoardLayout)
            ?: throw missingView(inflatedView, R.id.billBoardLayout)
        ViewBindings.findChildViewById<ZTextView>(inflatedView, R.id.billBoardSubTitle)
            ?: throw missingView(inflatedView, R.id.billBoardSubTitle)
        ViewBindings.findChildViewById<ZTextView>(inflatedView, R.id.billBoardTitle)
            ?: throw missingView(inflatedView, R.id.billBoardTitle)
        ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.billboard_image)
            ?: throw missingView(inflatedView, R.id.billboard_image)
        ViewBindings.findChildViewById<ZLottieAnimationView>(inflatedView, R.id.billboard_lottie)
            ?: throw missingView(inflatedView, R.id.billboard_lottie)
        val billboardOverlayView = ViewBindings.findChildViewById<View>(inflatedView, R.id.billboard_overlay_view)
            ?: throw missingView(inflatedView, R.id.billboard_overlay_view)
        ViewBindings.findChildViewById<ViewStub>(inflatedView, R.id.billboardVideoStub)
            ?: throw missingView(inflatedView, R.id.billboardVideoStub)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.bottom_overlay)
            ?: throw missingView(inflatedView, R.id.bottom_overlay)
        ViewBindings.findChildViewById<ZRoundedImageView>(inflatedView, R.id.bottom_start_overlay_image)
            ?: throw missingView(inflatedView, R.id.bottom_start_overlay_image)
        ViewBindings.findChildViewById<ZTextView>(inflatedView, R.id.bottom_start_overlay_subtitle1)
            ?: throw missingView(inflatedView, R.id.bottom_start_overlay_subtitle1)
        ViewBindings.findChildViewById<ZTextView>(inflatedView, R.id.bottom_start_overlay_title)
            ?: throw missingView(inflatedView, R.id.bottom_start_overlay_title)
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(inflatedView, R.id.collapsingToolbarLayout)
            ?: throw missingView(inflatedView, R.id.collapsingToolbarLayout)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.constraintLayout2)
            ?: throw missingView(inflatedView, R.id.constraintLayout2)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.dining_search_aerobar_container)
            ?: throw missingView(inflatedView, R.id.dining_search_aerobar_container)
        val extraStickyViewDivider = ViewBindings.findChildViewById<View>(inflatedView, R.id.extraStickyViewDivider)
            ?: throw missingView(inflatedView, R.id.extraStickyViewDivider)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.flBelowSearchBar)
            ?: throw missingView(inflatedView, R.id.flBelowSearchBar)
        val goldToggleContainer = ViewBindings.findChildViewById<View>(inflatedView, R.id.gold_toggle_container)
            ?: throw missingView(inflatedView, R.id.gold_toggle_container)

        // Children of the included gold toggle layout
        ViewBindings.findChildViewById<Switch>(goldToggleContainer, R.id.gold_switch)
            ?: throw missingView(goldToggleContainer, R.id.gold_switch)
        ViewBindings.findChildViewById<ZTextView>(goldToggleContainer, R.id.subtitle)
            ?: throw missingView(goldToggleContainer, R.id.subtitle)
        ViewBindings.findChildViewById<ZTextView>(goldToggleContainer, R.id.title)
            ?: throw missingView(goldToggleContainer, R.id.title)
        ViewBindings.findChildViewById<LinearLayout>(goldToggleContainer, R.id.toast_container)
            ?: throw missingView(goldToggleContainer, R.id.toast_container)
        ViewBindings.findChildViewById<LinearLayout>(goldToggleContainer, R.id.toggle_container_root)
            ?: throw missingView(goldToggleContainer, R.id.toggle_container_root)
        ViewBindings.findChildViewById<ZIconFontTextView>(goldToggleContainer, R.id.toggle_icon)
            ?: throw missingView(goldToggleContainer, R.id.toggle_icon)
        ViewBindings.findChildViewById<ZTriangle>(goldToggleContainer, R.id.triangle_view)
            ?: throw missingView(goldToggleContainer, R.id.triangle_view)
        // The gold toggle container must be a LinearLayout, or this cast throws
        // ClassCastException.
        val goldToggleRoot = goldToggleContainer as LinearLayout

        val locationSearchRoot = ViewBindings.findChildViewById<View>(inflatedView, R.id.location_search_root)
            ?: throw missingView(inflatedView, R.id.location_search_root)

        // Children of the included location search layout
        ViewBindings.findChildViewById<FrameLayout>(locationSearchRoot, R.id.location_container)
            ?: throw missingView(locationSearchRoot, R.id.location_container)
        ViewBindings.findChildViewById<Space>(locationSearchRoot, R.id.location_container_top_spacing)
            ?: throw missingView(locationSearchRoot, R.id.location_container_top_spacing)
        val locationSearchLayout = locationSearchRoot as LinearLayout
        ViewBindings.findChildViewById<Space>(locationSearchRoot, R.id.search_bar_bottom_spacing)
            ?: throw missingView(locationSearchRoot, R.id.search_bar_bottom_spacing)
        ViewBindings.findChildViewById<Space>(locationSearchRoot, R.id.search_bar_top_spacing)
            ?: throw missingView(locationSearchRoot, R.id.search_bar_top_spacing)
        ViewBindings.findChildViewById<VSearchBar>(locationSearchRoot, R.id.search_edit_text)
            ?: throw missingView(locationSearchRoot, R.id.search_edit_text)

        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.recycler_view_layout)
            ?: throw missingView(inflatedView, R.id.recycler_view_layout)
        // The inflated root must be a CoordinatorLayout; the binding is built around it.
        val rootLayout = inflatedView as CoordinatorLayout
        ViewBindings.findChildViewById<AppBarLayout>(inflatedView, R.id.search_app_bar_layout)
            ?: throw missingView(inflatedView, R.id.search_app_bar_layout)
        ViewBindings.findChildViewById<VSearchBar>(inflatedView, R.id.searchBar)
            ?: throw missingView(inflatedView, R.id.searchBar)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.searchContainer)
            ?: throw missingView(inflatedView, R.id.searchContainer)
        ViewBindings.findChildViewById<BaseNitroOverlay<*>>(inflatedView, R.id.searchNitroOverlay)
            ?: throw missingView(inflatedView, R.id.searchNitroOverlay)
        ViewBindings.findChildViewById<Container>(inflatedView, R.id.search_recyclerview)
            ?: throw missingView(inflatedView, R.id.search_recyclerview)
        ViewBindings.findChildViewById<Toolbar>(inflatedView, R.id.search_toolbar)
            ?: throw missingView(inflatedView, R.id.search_toolbar)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.shimmerContainer)
            ?: throw missingView(inflatedView, R.id.shimmerContainer)
        val statusBarDummy = ViewBindings.findChildViewById<View>(inflatedView, R.id.status_bar_dummy)
            ?: throw missingView(inflatedView, R.id.status_bar_dummy)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.stickHeaderItemContainer)
            ?: throw missingView(inflatedView, R.id.stickHeaderItemContainer)
        ViewBindings.findChildViewById<StickyHeadContainer>(inflatedView, R.id.stickyHeaderContainer)
            ?: throw missingView(inflatedView, R.id.stickyHeaderContainer)
        ViewBindings.findChildViewById<ZExpandCollapseLayout>(inflatedView, R.id.stickyHeaderExpandCollapseUi)
            ?: throw missingView(inflatedView, R.id.stickyHeaderExpandCollapseUi)
        ViewBindings.findChildViewById<HorizontalPillView>(inflatedView, R.id.stickyPillView)
            ?: throw missingView(inflatedView, R.id.stickyPillView)
        ViewBindings.findChildViewById<ZTabSnippetType4>(inflatedView, R.id.stickyTabType4View)
            ?: throw missingView(inflatedView, R.id.stickyTabType4View)
        ViewBindings.findChildViewById<ZTabSnippetType5>(inflatedView, R.id.stickyTabType5AbovePillsView)
            ?: throw missingView(inflatedView, R.id.stickyTabType5AbovePillsView)
        ViewBindings.findChildViewById<ZTabSnippetType5>(inflatedView, R.id.stickyTabType5View)
            ?: throw missingView(inflatedView, R.id.stickyTabType5View)
        ViewBindings.findChildViewById<ZTabSnippetType6>(inflatedView, R.id.stickyTabType6View)
            ?: throw missingView(inflatedView, R.id.stickyTabType6View)
        ViewBindings.findChildViewById<ZV2ImageTextSnippetType59>(inflatedView, R.id.stickyType59View)
            ?: throw missingView(inflatedView, R.id.stickyType59View)
        ViewBindings.findChildViewById<SwipeRefreshLayout>(inflatedView, R.id.swipe_refresh_layout)
            ?: throw missingView(inflatedView, R.id.swipe_refresh_layout)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.titleContainer)
            ?: throw missingView(inflatedView, R.id.titleContainer)
        val toolbarBottomSeparator = ViewBindings.findChildViewById<View>(inflatedView, R.id.toolbarBottomSeparator)
            ?: throw missingView(inflatedView, R.id.toolbarBottomSeparator)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.top_location_search_container)
            ?: throw missingView(inflatedView, R.id.top_location_search_container)
        ViewBindings.findChildViewById<ZLottieAnimationView>(inflatedView, R.id.trigger_animation_view)
            ?: throw missingView(inflatedView, R.id.trigger_animation_view)

        // The binding takes the root plus the billboard overlay, the sticky divider, the status
        // bar placeholder and the toolbar separator, in this order.
        return FragmentDiningSearchV14Binding(
            rootLayout,
            billboardOverlayView,
            extraStickyViewDivider,
            statusBarDummy,
            toolbarBottomSeparator,
        )
    }

    @get:JvmName("universalAdapterValue")
    val universalAdapter: UniversalAdapter
        get() = searchAdapter.value

    // The page's observers and the pages embedding it read the adapter through these calls.
    fun getUniversalAdapter(): UniversalAdapter = universalAdapter

    fun getSearchAdapter(): UniversalAdapter = searchAdapter.value

    fun getAdapter(): UniversalAdapter = universalAdapter

    var pillView: HorizontalPillView? = null

    var snippetType5: ZTabSnippetType5? = null
    var stickyTabType5AbovePillsView: ZTabSnippetType5? = null
    var imageTextSnippet: ZV2ImageTextSnippetType59? = null
    var tabContainerView: View? = null
    var eventsContainer: FrameLayout? = null
    var bottomSpace: Space? = null
    var hiddenSearchBar: VSearchBar? = null

    var isSetupDone = false
    var appBarData: TabData2? = null

    val itemAnimationListener: FragmentEventObserver get() = fragmentEventObserver

    var topOffset = 0

    // Other names for the sticky header handler and its per-type actions (declared further down).
    val stickyHeaderLogicHandler: DiningSearchStickyHeaderLogicHandler
        get() = stickyHeaderHandler

    val typeCallbackMap: HashMap<Type, () -> Unit>
        get() = actionHandlerMap

    /**
     * These index helpers return the first matching item's position, or -1 when the list holds no
     * item of that type.
     */
    fun getTabSnippetType4Index(): Int =
        universalAdapter.items.indexOfFirst { it is TabSnippetDataType4 }

    fun getTabSnippetType5Index(): Int =
        universalAdapter.items.indexOfFirst { it is TabSnippetType5Data }

    /**
     * Null when no type 6 snippet is present, because the cast rejects anything but
     * TabSnippetType6Data.
     */
    fun getTabSnippetType6Data(): TabSnippetType6Data? =
        ListUtils.getItemSafely(getTabSnippetType6Index(), universalAdapter.items) as? TabSnippetType6Data

    fun getTabSnippetType6Index(): Int =
        universalAdapter.items.indexOfFirst { it is TabSnippetType6Data }

    // The tab strip follows the app bar (gone when it collapses, back when it expands) only when
    // the page's tab snippet sticks to the top on scroll, as the filter rail's hiding does.
    fun shouldHandleExpansionOnScroll(): Boolean = getViewModel().shouldHideRailOnScrollDown(false)

    /**
     * Uses the same view model check as shouldHandleExpansionOnScroll, so expanding all tabs and
     * following the app bar switch together.
     */
    fun shouldTriggerOnExpandAllTabsEvent(): Boolean = getViewModel().shouldHideRailOnScrollDown(false)

    // The page is a lazy stub: this runs once its layout is inflated and bound.
    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // The location base finds the page's views (initLocationViews) and adds its location snippet.
        super.onViewBound(view, savedInstanceState)
        // A fresh main-thread handler per bound view; onDestroy clears whichever handler is
        // current at that time.
        handler = Handler(Looper.getMainLooper())
        // isViewCreated is set before the queue is drained, so an action that itself calls
        // executeOrQueue runs at once instead of landing in a list that is being emptied.
        isViewCreated = true
        runPendingViewActions()
        setupSwipeRefresh()

        updateStatusBarStyle(CurrentStatusBar.LIGHT)

        // Only an explicit false picks TopInsetsListener; true, or a missing init model, gets
        // TopPaddingInsetsListener.
        if (initModel?.shouldApplyInsets == false) {
            getView()?.setOnApplyWindowInsetsListener(
                TopInsetsListener(this)
            )
        } else {
            getView()?.setOnApplyWindowInsetsListener(TopPaddingInsetsListener(this))
        }
        // The tab data listens to app bar offsets to show or hide the tab strip; it is null when
        // there is no tab container, and onPause and onResume then read no state from it.
        appBarData = tabContainerView?.let {
            TabData2(
                tabSelectionContainer = it,
                universalAdapter = universalAdapter,
                shouldHandleExpansionOnScroll = { shouldHandleExpansionOnScroll() },
                shouldTriggerOnExpandAllTabsEvent = { shouldTriggerOnExpandAllTabsEvent() }
            )
        }
        // Both offset listeners are removed in onDestroyView, so each bound view registers them
        // once.
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
        appBarLayout?.addOnOffsetChangedListener(appBarData)

        setupRecyclerView()
        bottomSpace?.visibility = View.GONE
        hiddenSearchBar?.visibility = View.GONE
        locationSnippet?.setBottomSpaceHeight(R.dimen.sushi_spacing_micro)
        context?.let {
            searchBar?.setIconColor(ThemeUtils.resolveAttrColor(R.attr.brandColor, it))
        }

        // The mic is enabled only when the "micSearch" preference holds a non-empty value; spoken
        // results come back through onActivityResult under request code 7.
        if (BasePreferencesManager.getPreference("micSearch", "") != "") {
            searchBar?.setEnableMic(true)
            searchBar?.setMic(VoiceSearchLauncher(this))
        } else {
            searchBar?.setEnableMic(false)
        }

        // The bar does not take typing here: a tap goes to SearchBarClickListener, created with no
        // query until bindSearchText re-creates it with the current text.
        searchBar?.setDisabledWithClickListener(SearchBarClickListener(this, null))
        searchBar?.setOnTextChangeListener(SearchBarCallbacks(this))
        // A page opened with disableAndHideLocationSnippet hides the left action, the location
        // text, its underline and the toolbar, and routes location taps to
        // DiningSearchClickListener.
        if (initModel != null && initModel!!.disableAndHideLocationSnippet) {
            locationSnippet?.findViewById<View>(R.id.left_action)?.visibility = View.GONE
            locationSnippet?.findViewById<View>(R.id.location_inner_container)?.visibility = View.GONE
            locationSnippet?.findViewById<View>(R.id.location_dashed_underline)?.visibility = View.GONE
            toolbar?.visibility = View.GONE
            locationSnippet?.setLocationClickListener(DiningSearchClickListener())
        }

        // A tap on the first action sets up the bookmark page from the deeplink, then passes the
        // tapped view to the view model with analytics data built only when the init model has a
        // non-empty source id, which becomes the single sibling source.
        locationSnippet?.setFirstActionClickListener {
                DiningBookmarkPageHelper.initializeIfNeeded(initModel?.deeplink)
                var analyticsClickData: AnalyticsClickData? = null
                if (initModel?.sourceId?.isNotEmpty() == true) {
                    analyticsClickData =
                        AnalyticsClickData.create(
                            AnalyticsUtils.EVENT_TYPE_RESERVATION_FILTER_PRESSED,
                            AnalyticsUtils.BOOKING_OPEN_FILTER_SCREEN,
                            siblingList = listOf(
                                SiblingSource(
                                    initModel?.sourceId!!
                                )
                            )
                        )
                }
                viewModel.onLeftActionOnSnippetTapped(it, analyticsClickData)
            }

        // An events page keeps the events container invisible until handleSuccessState shows it
        // with the first results.
        if (initModel?.searchType == DiningSearchResultType.EVENTS) {
            eventsContainer?.visibility = View.INVISIBLE
        }

        viewModel.goldToggleProvider.observeWithOwner(this) { showGoldToggle ->
            SearchAnalyticsTracker.showGoldToggle = false
        }

        // The billboard, bottom space and banner streams each get an observer object from the
        // factory methods further down, and every call builds a new instance.
        viewModel.billBoardProvider.observeWithOwner(this, billboardObserver())

        // true shows the hidden search bar and hides the header's search icon; false or null does
        // the opposite.
        viewModel.shouldHideSearchIcon.observeWithOwner(this) { shouldHide ->
            if (shouldHide == true) {
                hiddenSearchBar?.visibility = View.VISIBLE
                locationSnippet?.setFirstActionVisibility(false)
            } else {
                hiddenSearchBar?.visibility = View.GONE
                locationSnippet?.setFirstActionVisibility(true)
            }
        }

        viewModel.shouldAddDummyBottomSpace.observeWithOwner(this, billboardDataObserver())

        viewModel.bannerSnippetData.observeWithOwner(
            this, com.zomato.chatsdk.activities.FragmentDataObserver(this, 1)
        )

        viewModel.bannerHeaderSnippetData.observeWithOwner(
            this,
            bannerSnippetObserver()
        )

        // The value is asserted non-null, so a null posted to dataProvider throws here.
        viewModel.dataProvider.observeWithOwner(this) { addBookmarkAndIconsData: AddBookmarkAndIconsData? ->
            addData(
                addBookmarkAndIconsData!!
            )
        }

        // The posted tab body is asserted non-null; its cached response is replayed through
        // handleCachedData.
        viewModel.cachedSearchResponseLiveData.observeWithOwner(this) { tabData: com.zomato.dining.search.models.DiningSearchPostBody? ->
            handleCachedData(
                tabData!!
            )
        }

        viewModel.universalListUpdateEvent.observeWithOwner(this, universalListObserver())

        // Each updated item replaces the list item with the same id, or an equal one, through
        // updateData.
        viewModel.updateItemEvent.observeWithOwner(viewLifecycleOwner, object : Observer<UniversalRvData> {
            // androidx's Observer hands a non-null value here.
            override fun onChanged(value: UniversalRvData) {
                updateData(value)
            }
        }
        )

        observeViewModelData()

        observeSearchData()

        viewModel.currentAppliedFiltersCountLD.observeWithOwner(viewLifecycleOwner, com.zomato.chatsdk.activities.FragmentUpdateObserver(this, 1)
        )

        // Accordion snippet actions are collected in this fragment's scope; errors go to the handler
        launch(CoroutineExceptionHandler { _, _ -> }, block = accordionSnippetObserver())

        // Null events are skipped; otherwise the pill texts, their indexes, the dot flag and the
        // timer check go to updatePillText.
        viewModel.updateFilterPillsTextEvent.observeWithOwner(
            viewLifecycleOwner,
            Observer { event ->
            if (event != null) {
                updatePillText(
                    event.setSuccessfulPillsList,
                    event.setSuccessfulPillsIndexList,
                    event.showDot,
                    event.enableTimerCheck
                )
            }
        }
        )
        // Showing the aero bar rebinds the whole list, since its bottom spacer changes the room
        // the rows have.
        viewModel.showAeroBarEvent.observeWithOwner(
            viewLifecycleOwner,
            Observer {
            showAeroBar(true)
            universalAdapter.notifyDataSetChanged()
        })

        // Observed only when the view model offers this stream.
        viewModel.searchTabHeaderSnippets?.observeWithOwner(viewLifecycleOwner, searchTabHeaderSnippetObserver())


        // These three subscriptions are ended in onDestroyView; clickAction there and
        // itemAnimationListener here return the same observer.
        EventBus.register(LongClickHandler, itemAnimationListener)
        EventBus
            .register(CartEvent, cartListener)
        EventBus.register(com.zomato.android.zcommons.utils.GenericEvents, eventListener)

        viewModel.openLoginPageEvent.observeWithOwner(viewLifecycleOwner, Observer {
            // The app's login screen (phone/OTP sign-in), over this page.
            activity?.let { com.application.edition.login.utils.LogoutHelper.openLogin(it) }
        })

        viewModel.itemToAddWithDelayLD.observeWithOwner(
            this,
            viewModelDataObserver()
        )

        viewModel.zStories.observeWithOwner(viewLifecycleOwner, storiesDataObserver())

        // The header starts with a zero colour value for its background and no first action until
        // header data or setNavigationIcon shows one.
        locationSnippet?.setBackGroundColor(0)
        locationSnippet?.setFirstActionVisibility(false)
        val colorBlack = ResourceUtils.getColorCompat(context, R.color.sushi_black)
        updateToolbarColors(colorBlack)
        // The first load runs with no tab id; the loading state it posts is shown by the overlay
        // that setupRecyclerView prepared.
        fetchData(null)
        // This runs after setupRecyclerView has already painted the shimmer overlay with the
        // earlier pageBackgroundColor; only later overlay states read the colour set here.
        context?.let {
            ViewUtils2.resolveColor(it, DEFAULT_COLOR_DATA)?.let { resolveColor ->
                themeColor = resolveColor
                backgroundColor = themeColor
            }
        }

        // Negative start and end margins pull the back icon and the first action toward the edges,
        // and the paddings keep their touch areas, sized from fixed dimensions.
        locationSnippet?.let {
            ViewUtils2.setMarginsWithDefaults(
                view = it.leftActionIconFontView,
                start = R.dimen.sushi_spacing_micro_negative,
                top = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
            ViewUtils2.setMarginsWithDefaults(
                view = it.action1,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_micro_negative,
                bottom = R.dimen.sushi_spacing_femto
            )
            it.leftActionIconFontView.setPadding(
                it.resources.getDimensionPixelOffset(R.dimen.size9),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                it.resources.getDimensionPixelOffset(R.dimen.size9),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            )
            it.action1.setPadding(
                it.resources.getDimensionPixelOffset(R.dimen.size_5),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                it.resources.getDimensionPixelOffset(R.dimen.size_5),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            )
        }

        // The sticky copies of the pills, type 59 snippet and tab rails report to the view model,
        // the same handler their in-list originals use, so a tap on either copy has the same
        // effect.
        pillView?.listener = viewModel

        imageTextSnippet?.setInteraction(viewModel)

        tabSnippetType6?.interaction = viewModel
        tabSnippetType4?.interaction = viewModel
        snippetType5?.setInteraction(viewModel)
        stickyTabType5AbovePillsView?.setInteraction(viewModel)
    }

    open fun getCurrentTopOffset(): Int = topOffset

    /**
     * Shows a failure in the place that matches the request that failed: whole-page requests (pull
     * to refresh, normal, a filter reload below the rail) cover the page with the error overlay,
     * while load more, plain filter and tab refreshes put an error footer at the end of the list
     * whose retry SearchLoadMoreProvider maps back to the matching call.
     */
    open fun showErrorState(message: String?) {
        // Handling error state for PTR (swiper refresher) and retry button
        when (viewModel.getRequestType()) {
            RequestType.PULL_TO_REFRESH -> {
                swipeRefreshLayout?.setRefreshing(false)
                nitroOverlay?.setItem(nitroOverlay?.data?.apply {
                    overlayType = 1
                    sizeType = 5
                    noContentViewData = getNoContentViewData(message)
                })
            }
            RequestType.LOAD_MORE -> {
                // A failed reload below the filter rail first drops the shimmer placeholders: for
                // items [header, rail, shimmer x4] the first shimmer is at 2, four items go and
                // notifyItemRangeRemoved(2, 4) is sent.
                viewModel.currentFilterInfo?.reloadDataBelowFilterRail?.let {
                    if (it) {
                        // Drops the shimmer cards and everything after them
                        val index = universalAdapter.items.indexOfFirst { item -> item is ShimmerSnippetV2ResCardType11 }
                        if(index != -1) {
                            try {
                                val range = universalAdapter.items.subList(
                                    index,
                                    universalAdapter.items.size
                                )
                                val removedCount = range.size
                                // The range is a view over the same list, so it is copied with
                                // toList before removeAll changes that list.
                                universalAdapter.items.removeAll(range.toList())
                                universalAdapter.notifyItemRangeRemoved(index, removedCount)
                            } catch (e: Exception) {
                                if (v.a != null) {
                                    CrashLogger.logException(e)
                                }
                            }
                        }
                    }
                }
                // The footer shows the error with a shimmer payload on the default background;
                // tapping it reaches onLoadMore, whose else branch loads the next page.
                universalAdapter.updateLoadMoreState(
                    loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.ERROR,
                    commonData = PayloadLoadingView.SHIMMER(backgroundColor = defaultBgColor),
                    message = message,
                )
            }
            RequestType.NORMAL -> {
                // Same overlay as pull to refresh but painted with the page background, so the
                // error covers the page in its own colour.
                nitroOverlay?.setItem(nitroOverlay?.data?.apply {
                    overlayType = 1
                    sizeType = 5
                    noContentViewData = getNoContentViewData(message)
                    backgroundColor = pageBackgroundColor
                })
            }
            RequestType.FILTERS -> {
                val reloadDataBelowFilterRail = viewModel.currentFilterInfo?.reloadDataBelowFilterRail ?: false
                if (reloadDataBelowFilterRail) {
                    nitroOverlay?.setItem(nitroOverlay?.data?.apply {
                        overlayType = 1
                        sizeType = 5
                        noContentViewData = getNoContentViewData(message)
                        backgroundColor = pageBackgroundColor
                    })
                    // From here on a tap on the overlay goes to FragmentCallbackAdapter, replacing
                    // the viewModel.retry listener that setupRecyclerView installed.
                    nitroOverlay?.setOverlayClickInterface(FragmentCallbackAdapter(this))
                } else {
                    // The FILTER_ERROR payload makes a footer retry call
                    // getDataWithAppliedFilters.
                    universalAdapter.updateLoadMoreState(
                        UniversalAdapter.LoadMoreRequestState.ERROR,
                        PayloadLoadingView.FILTER_ERROR(message, backgroundColor = pageBackgroundColor)
                    )
                }
            }
            RequestType.TAB_REFRESH -> {
                // The TAB_REFRESH_ERROR payload takes its message and retry colours from the view
                // model's refreshErrorConfig, null when a colour is absent, and a retry calls
                // refreshPageWithTabAndFilter.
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


        // Inside a DiningSearchBottomSheetFragment the sheet is resized to the list's measured
        // height after the error is shown; elsewhere nothing is posted.
        videoContainer?.let {
            val fragment = (parentFragment as? DiningSearchBottomSheetFragment)
            fragment?.view?.post(BottomSheetHeightRunnable(fragment, it.measuredHeight, true))
        }
    }

    /**
     * Shows progress where the result will land: pull to refresh relies on its own spinner and
     * clears the overlay, load more and tab refresh get a footer, a normal load empties everything
     * under a shimmer overlay, and filters either splice shimmer cards below the rail or use a
     * footer.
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
                // A normal load clears both the sticky pill adapter and the list, so no stale rows
                // show under the shimmer.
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
                        // With 10 items and the rail at 3, index is 4: six items are removed, four
                        // shimmer cards are added (0..3 is inclusive), then
                        // notifyItemRangeRemoved(4, 6) and notifyItemRangeInserted(4, 8 - 4 = 4)
                        // are sent.
                        val range = universalAdapter.items.subList(
                            index,
                            universalAdapter.itemCount
                        )
                        val removedCount = range.size
                        universalAdapter.items.removeAll(range.toList())
                        universalAdapter.items.addAll(arrayListOf<UniversalRvData>().apply {
                            for (i in 0..3) {
                                add(ShimmerSnippetV2ResCardType11())
                            }
                        })
                        universalAdapter.notifyItemRangeRemoved(index, removedCount)
                        universalAdapter.notifyItemRangeInserted(index, universalAdapter.itemCount - index)
                    } catch (e: Exception) {
                        if (v.a != null) {
                            CrashLogger.logException(e)
                        }
                        // If the splice throws, the exception is logged and a shimmer footer is
                        // shown instead.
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

    var notifyJob: Job? = null

    /**
     * This page never shows the location bar.
     */
    fun shouldShowLocationBar(): Boolean = false

    /**
     * An events page gets a black status bar with clearLightStatusBar applied; every other page
     * takes the LIGHT style through updateStatusBarStyle.
     */
    override fun refreshTabContent() {
        super.refreshTabContent()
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

    /**
     * Hides the overlay, shows the events container for events pages and closes any load-more
     * footer before the new items go in; then the list is changed according to the request type,
     * an analytics event is sent and a sticky type 59 snippet adjusts padding.
     */
    open fun handleSuccessState(data: List<UniversalRvData>) {
        nitroOverlay?.setOverlayType(0)
        if (initModel?.searchType == DiningSearchResultType.EVENTS) eventsContainer?.visibility = View.VISIBLE
        getUniversalAdapter().updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)

        // The first matching branch wins: type 6 gives the list extra and the pills macro bottom
        // padding; type 4, and a type 5 that sticks to top, give the list macro and the pills base
        // plus a top margin on their sticky view; type 3 gives femto and macro; anything else, a
        // non-sticking type 5 included, takes the type 6 list and pill values.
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
                // The default item animator is put back before item changes in case another
                // animator was set on the list.
                ensureDefaultItemAnimator()
                swipeRefreshLayout?.setRefreshing(false)
                getUniversalAdapter().replaceItems(data)
            }
            RequestType.LOAD_MORE -> {
                ensureDefaultItemAnimator()
                getUniversalAdapter().addAllItems(data)
            }
            RequestType.NORMAL, RequestType.TAB_REFRESH -> {
                // The reveal check waits for the list's next layout pass, and its callback turns
                // touch back on only after the reveal is decided.
                videoContainer?.let {
                    it.runOnRecyclerViewLayout {
                        getSearchAnimationUtility()?.shouldShowReveal {
                            // Dropped: showLocationSelectorNudge() on the list names nothing in the tree.
                            // Touch and auto-scroll are turned back on only inside the reveal
                            // callback.
                            recyclerView.setEnableTouch(true)
                            // Dropped: enableAutoScroll() on the list names nothing in the tree.
                        }
                    }
                }

                getUniversalAdapter().replaceItems(data)
                // The list state the view model kept from a prefetched result is restored after
                // the new items are in, so the list reopens where that state points.
                if (videoContainer?.layoutManager != null) {
                    videoContainer?.layoutManager?.onRestoreInstanceState(viewModel.getPreFetchedResultCurrentState())
                }

                // The 600 ms delay lets the new rows settle before amazonPayListener asks the view
                // model for showPayLaterListener.
                handler.postDelayed(amazonPayListener, 600)
            }

            RequestType.FILTERS -> {
                ensureDefaultItemAnimator()
                if (viewModel.getCurrentFilterInfo()?.reloadDataBelowFilterRail ?: false) {
                    // Only the items below the mixed pills filter rail are replaced
                    val mixedPillsFilterPosition = getUniversalAdapter().items.indexOfFirst {
                        it is HorizontalListData && it.listType == "MIXED_PILLS"
                    }
                    if (mixedPillsFilterPosition != -1) {
                        try {
                            val currentItems = getUniversalAdapter().items
                            // toMutableList copies the tail before removeAll, since the sublist is
                            // a view of the list being changed.
                            val oldItems = currentItems.subList(mixedPillsFilterPosition + 1, getUniversalAdapter().itemCount).toMutableList()
                            currentItems.removeAll(oldItems)
                            currentItems.addAll(data)
                            getUniversalAdapter().notifyItemRangeRemoved(mixedPillsFilterPosition + 1, oldItems.size)
                            getUniversalAdapter().notifyItemRangeInserted(mixedPillsFilterPosition + 1, data.size)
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

        // Every success reports a SearchResultRendered event with the view model's search id and
        // keyword and this batch's size, so a load-more page counts only its own rows.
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

        // The first type 59 snippet, when it sticks on top and has a second button, sets femto
        // list padding and a zero-padding sticky copy, overriding the bottom padding chosen above.
        val v2ImageTextSnippetDataType59 = getUniversalAdapter().items.find {
            it is V2ImageTextSnippetDataType59
        }
        v2ImageTextSnippetDataType59.let {
            if ((it as? V2ImageTextSnippetDataType59)?.shouldStickOnTop == true && it?.button2Data != null) {
                videoContainer?.setPaddingWithDefaults(bottom = R.dimen.sushi_spacing_femto)
                imageTextSnippet?.setPadding(0,0,0,0)
            }
        }
    }

    /**
     * Cancels any earlier pending check so only the latest idle state is examined, then runs the
     * check on the Default dispatcher with an exception handler that swallows failures;
     * checkNotifiableItems switches to Main itself before reading views. This job lives in
     * lifecycleScope, not in the fragment's own coroutine scope.
     */
    fun notifyCompletelyVisibleItemEvent() {
        notifyJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        notifyJob = lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default) {
            videoContainer?.let {
                checkNotifiableItems(scrollDirection = AFDirection.NONE, container = it, delay = 0L, uploadElementOnly = false, shouldCheckForSticky = false, shouldNotifyVisibilityIfCompletelyVisible = false)
            }
        }
    }

    /**
     * Looks up the first identifiable item with this id; -1 fails the range check, so nothing is
     * sent when the id is absent or null, and otherwise the adapter's j receives the position with
     * CompletelyVisiblePayload(false).
     */
    fun notifyItemCompletelyVisible(adapter: UniversalAdapter, elementId: String?){
        adapter.items.indexOfFirst {
            it is IdentifiableData && it.id == elementId
        }.takeIf {
            it in 0..< adapter.items.size
        }?.let {
            adapter.j(it, CompletelyVisiblePayload(false))
        }
    }

    /**
     * Forwards the lifecycle to every item only while a list view exists; onPause sends STARTED
     * and onResume RESUMED.
     */
    fun dispatchLifecycleState(lifecycleState: Lifecycle.State) {
        videoContainer?.let {
            getUniversalAdapter().dispatchLifecycle(lifecycleState)
        }
    }

    // getViewModel() above is the Java-visible getter; the property keeps another JVM name.
    @get:JvmName("viewModelValue")
    val viewModel: DiningSearchViewModel get() = _searchViewModel

    var videoView: MediaSnippetType1VideoView? = null

    var filterContainer: LinearLayout? = null

    var bottomStartOverlaySubtitle: ZTextView? = null

    var backgroundGradientView: AppCompatImageView? = null

    var isBookmarkEnabled: Boolean = false
    /**
     * Starts empty and is what updateStickyHeaders hands the sticky header handler, not
     * stickyViewsActionMap; typeCallbackMap returns this same map.
     */
    val actionHandlerMap = hashMapOf<Type, () -> Unit>()

    val initialHeight: Int get() = transparentColorAlt // toolbar colour at the expanded end (AppBarOffsetListener)

    /**
     * Wires the page's colour streams: the solid colour goes through a dispatch observer, a
     * gradient is painted on the list, elevation follows shouldShowElevation, and the billboard
     * image's dark top gradient foreground is set or cleared. Bookmark actions and header data are
     * observed last.
     */
    open fun observeColorLD() {
        observeWithOwner(getSearchViewModel().pageBgColorLD, viewLifecycleOwner, LiveDataDispatchObserver(this, 4))

        val onPageBgGradient: (GradientColorData?) -> Unit = { data ->
            videoContainer?.let { ViewUtils2.setGradientBackground(it, data) }
        }
        observeWithOwner(getSearchViewModel().pageBgGradientLD, viewLifecycleOwner, Function1Observer({ onPageBgGradient(it as GradientColorData?) }, 1))

        val onShouldShowElevation: (Boolean?) -> Unit = { show ->
            if (show == true) {
                appBarLayout?.elevation = appBarElevation
            } else {
                appBarLayout?.elevation = 0f
            }
        }
        observeWithOwner(getSearchViewModel().shouldShowElevation, this, SheetCallbackDispatcher(onShouldShowElevation, 1))

        val onShouldHideGradient: (Boolean?) -> Unit = { hide ->
            if (hide == true) {
                // A foreground on a plain view is only supported from API 23, so on older devices
                // the gradient setting is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    backgroundGradientView?.foreground = null
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                backgroundGradientView?.foreground = context?.let {
                    ContextCompat.getDrawable(it, com.application.zomato.district.R.drawable.gradient_black_top_transparent_type_2)
                }
            }
        }
        observeWithOwner(getSearchViewModel().shouldHideGradient, this, Function1Observer({ onShouldHideGradient(it as Boolean?) }, 1))

        observeBookmarkActions()

        observeWithOwner(getSearchViewModel().headerDataLD, viewLifecycleOwner, FragmentObserver(this, 0))
    }

    /** The bookmark success action of the page's snippets; the live page drops it. */
    open fun observeBookmarkActions() {
        // Acts only for a non-empty snippet id with an action while bookmarks are enabled, which
        // setUserVisibleHint ties to the page being visible. Items are scanned in list order: a
        // top-level snippet whose toggle has the id ends the scan, while a match inside a
        // horizontal list triggers the action straight away and returns. If nothing matches, the
        // action is still triggered with a null item.
        val onBookmarkSuccess: (Pair<String, ActionItemData?>) -> Unit = onBookmark@{ pair ->
            if (pair.first.isNotEmpty() && pair.second != null && isBookmarkEnabled) {
                val snippetId = pair.first
                // Finds the snippet, at top level or inside a horizontal list, whose toggle button has the given id
                var matchedItem: UniversalRvData? = null
                for (item in getUniversalAdapter().items) {
                    if (item is RightToggleButtonProvider && item.rightToggleButton?.id == snippetId) {
                        matchedItem = item
                        break
                    }
                    if (item is HorizontalListData) {
                        item.horizontalListItems?.forEach { horizontalItem ->
                            if (horizontalItem is RightToggleButtonProvider && horizontalItem.rightToggleButton?.id == snippetId) {
                                getSearchViewModel().triggerBookmarkSuccessAction(
                                    horizontalItem as? RestaurantPayloadProvider,
                                    pair.second
                                )
                                return@onBookmark
                            }
                        }
                    }
                }
                getSearchViewModel().triggerBookmarkSuccessAction(matchedItem as? RestaurantPayloadProvider, pair.second)
            }
        }
        observeWithOwner(
            getSearchViewModel().triggerBookmarkSuccessActionLiveData,
            viewLifecycleOwner,
            // The dispatcher hands on the live data's value untyped.
            Function1DispatchObserver({ onBookmarkSuccess(it as Pair<String, ActionItemData?>) }, 1)
        )
    }

    // The page's colour, header and bookmark streams.
    open fun observeViewModelData() = observeColorLD()

    // The search bar and the snippet below it, then the result pages (loading, rows or error).
    open fun observeSearchData() {
        // The search bar streams are observed before results, so bar data is in place when the
        // first page arrives.
        observeSearchBarData()
        observeWithOwner(getSearchViewModel().searchResultsLD, viewLifecycleOwner, SearchFragmentObserver(this, 0))
        // The view model posts the actions of the page's snippets (a result's tap); they run through the dining handler.
        getSearchViewModel().clickActionEvent.observe(viewLifecycleOwner) { DiningClickActionHandler.handleClickAction(it, activity) }
    }

    open fun observeSearchBarData() {
        observeWithOwner(getSearchViewModel().searchBarData, viewLifecycleOwner, DispatchingObserver(this, 0))
        observeWithOwner(getSearchViewModel().stickySnippetDataBelowSearchBar, viewLifecycleOwner, ViewUpdateObserver(this, 0))
    }

    /**
     * Updates the bar text first unless told to skip, falling back to the bar data's text and then
     * to "", then posts the search to the list so it runs on a later main-thread pass. With no
     * list view nothing is posted and no search runs.
     */
    fun onSearchQueryReceived(
        query: String?,
        shouldSearch: Boolean,
        isSuggestion: Boolean,
        fromVoice: Boolean?,
        skipTextUpdate: Boolean?
    ) {
        if (skipTextUpdate != true) {
            updateSearchText(query ?: searchBarData?.searchText?.text ?: "")
        }
        videoContainer?.post(PostSearchRunnable(this, shouldSearch, isSuggestion, fromVoice, false))
    }

    /**
     * Does nothing once the fragment is detached. Otherwise hands the sticky header handler the
     * filter container, the adapter, the five sticky views in a fixed order, the type callbacks,
     * the view model's modal map, the above-pills tab view and the position.
     */
    open fun updateStickyHeaders(position: Int, forceUpdate: Boolean) {
        if (!isAdded) {
            return
        }
        val adapter = getUniversalAdapter()
        val layout = filterContainer
        val modalMap = getSearchViewModel().modalMap
        val stickyViews = listOf(pillView, imageTextSnippet, tabSnippetType6, snippetType5, tabSnippetType4)
        stickyHeaderHandler.updateStickyHeaders(
            layout,
            adapter,
            stickyViews,
            actionHandlerMap,
            forceUpdate,
            modalMap,
            stickyTabType5AbovePillsView,
            position,
            true
        )
    }

    /**
     * Stories open only while the fragment is added and its activity is neither finishing nor
     * destroyed.
     */
    fun openStories(data: ZStoriesPiggybackWrapper) {
        val fragment = if (isAdded) this else null
        val activity = fragment?.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            ZStoriesActivity.start(activity, data, "DiningSdk")
        }
    }

    fun handleSearchAction(
        actionItemData: ActionItemData?,
        searchCategory: List<TrackingData>?,
        searchQuery: String?,
        voiceInputUsed: Boolean?
    ) {
        val payload = actionItemData?.actionData as? OpenSearchClickActionData
        val placeholder = payload?.placeHolder?.text

        val navigationIconData = NavigationIconData()
        navigationIconData.clickAction = ActionItemData(actionData = actionItemData?.actionData)
        val autoSuggestionItem = AutoSuggestionStateProviderData(arrayListOf(navigationIconData))

        // Click tracking is sent only for a non-empty tracking list.
        if (!searchCategory.isNullOrEmpty()) {
            if (com.google.android.gms.internal.measurement.v.a != null) {
                GoOutTrackingProvider.trackClick(BaseTrackingData.fromTrackingDataList(searchCategory))
            }
        }

        getActivity()?.takeUnless { it.isFinishing || it.isDestroyed }?.let { context ->
            if (searchQuery.isNullOrEmpty()) {
                androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle()
            }
            if (com.clevertap.android.sdk.login.DiningCommunicatorHolder.communicator != null) {
                getSearchViewModel().searchID
                getSearchViewModel().extraQueryParamsMap?.get("page_type")
                getSearchViewModel().createStrippedFilter()
            }
        }
    }

    /**
     * Pauses the billboard video only when it is visible and actually playing; stopDownload true
     * also removes the back button highlight that playVideoIfVisible adds.
     */
    fun stopVideo(stopDownload: Boolean) {
        if ((videoView?.visibility == View.VISIBLE) && videoView?.videoVM?.playbackHelper?.isPlaying() == true) {
            videoView?.videoVM?.pauseVideo()
        }
        if (stopDownload) {
            setBackButtonHighlight(false)
        }
    }

    private var storyData: V2ImageTextSnippetDataType17? = null

    // The story rail's items and its snippet, as the stories response observer reads them.
    val storiesItems: List<StorySnippet>? get() = storySnippets
    val storiesSnippetData: V2ImageTextSnippetDataType17? get() = storyData

    /**
     * Each factory call builds a new observer bound to this fragment, so observing twice registers
     * two observers.
     */
    fun storiesDataObserver() = StoriesDataObserver(this)
    fun billboardObserver() = BillboardObserver(this)
    fun billboardDataObserver() = BillboardDataObserver(this)
    fun bannerSnippetObserver() = BannerSnippetDataObserver(this)
    fun universalListObserver() = UniversalListObserver(this)
    fun searchTabHeaderSnippetObserver() = SearchTabHeaderObserver(this)
    fun viewModelDataObserver() = ViewModelDataObserver(this)

    private var storyPiggybackList: List<ZStoryPiggybackData>? = null

    private var eventsGroup: FrameLayout? = null

    final override fun getGroupContainer(): FrameLayout? =
        eventsGroup

    final override fun getSearchSource(): LocationSearchSource? =
        LocationSearchSource.CONSUMER_SEARCH

    final override fun getFirstActionText(): String =
        ""

    /**
     * Reads through recyclerView, which initLocationViews points at the same list as
     * videoContainer; null before binding.
     */
    fun getSavedState(): Parcelable? {
        return recyclerView?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Keeps the rail's items, piggyback list and snippet for the stories observer, then marks the
     * snippet's image as loading; a snippet the user already clicked gets LOADING_CLICKED so the
     * click is not lost. The view model is told last.
     */
    final override fun showStoryRail(stickyData: V2ImageTextSnippetDataType17, it: List<StorySnippet>, piggyBackList: List<ZStoryPiggybackData>?) {
        storySnippets = it
        storyPiggybackList = piggyBackList
        storyData = stickyData
        if (stickyData.progressiveImageData?.loadingState == ProgressiveImageView.Status.CLICKED) {
            StoriesHelper.updateProgressiveImageState(universalAdapter, ProgressiveImageView.Status.LOADING_CLICKED, stickyData.id)
        } else {
            StoriesHelper.updateProgressiveImageState(universalAdapter, ProgressiveImageView.Status.LOADING, stickyData.id)
        }

        if (com.google.android.gms.internal.measurement.v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(stickyData)
        }
        viewModel.onUpdateStoryState(stickyData)
    }

    /**
     * Only swaps the animator when the current one is not already a DefaultItemAnimator.
     */
    private fun ensureDefaultItemAnimator() {
        if (recyclerView?.itemAnimator !is DefaultItemAnimator) {
            recyclerView?.itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Hides the aero bar container and removes the bar from a BaseAppCompactActivity host, undoing
     * onFragmentResumed.
     */
    final override fun onFragmentPaused() {
        (activity as? BaseAppCompactActivity)?.let { activity ->
            diningSearchAerobarContainer?.visibility = View.GONE
            AeroBarHelper.removeAeroBarView(activity)
        }
    }

    open fun setStatusBarColor(color: Int) {
        scrollOffset = color
    }

    protected fun bindSearchText(text: String?) {
        // Listeners are cleared so that setting the text does not trigger them
        searchBar?.setDisabledWithClickListener(null)
        searchBar?.setOnTextChangeListener(null)
        // A null text becomes "".
        searchBar?.setText(text.orEmpty())
        // The listeners go back on after the text is set, and the click listener is rebuilt with
        // the new text so a tap carries it.
        searchBar?.setDisabledWithClickListener(SearchBarClickListener(this, text))
        searchBar?.setOnTextChangeListener(SearchBarCallbacks(this))
    }

    /**
     * SUCCESS asserts its data is non-null, so a success with null data throws; success and error
     * both end with onLoadComplete, which stops the refresh spinner, while loading only shows
     * progress and other statuses are ignored.
     */
    fun handleResource(it: Resource<List<UniversalRvData>>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                onDataFetched(it.data!!)
                onLoadComplete()
            }

            Resource.Status.LOADING -> {
                showLoader()
            }

            Resource.Status.ERROR -> {
                showErrorState(it.message)
                onLoadComplete()
            }

            else -> {}
        }
    }

    // Hooks of the load cycle that screens built on this one extend (the live events home).
    open fun onDataFetched(data: List<UniversalRvData>) = handleSuccessState(data)

    open fun showLoader() = showLoadingState()

    // A load ended, with data or an error: the pull-to-refresh spinner stops.
    open fun onLoadComplete() {
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Only a visible billboard video is considered: it resumes only when not already playing and
     * the app bar is expanded, but the back button highlight is added in every visible case.
     */
    internal fun playVideoIfVisible() {
        videoView?.takeIf { it.visibility == View.VISIBLE }?.let {
            if (videoView?.videoVM?.playerHelper?.isPlaying() == false) {
                if (appBarData?.state == AppBarStateChangeListener.State.EXPANDED) {
                    videoView?.videoVM?.onPlaybackResumed()
                }
            }
            setBackButtonHighlight(true)
        }
    }

    fun setBackButtonHighlight(highlight: Boolean) {
        locationSnippet?.findViewById<View>(R.id.left_action)?.let { view ->
            if (highlight) {
                // The highlight adds a translucent rounded background and micro padding, and false
                // removes both, so the two states undo each other.
                // The colour-first form is the kit's round one.
                AtomicViewUtils.setCircleBackground(
                    ResourceUtils.getColorCompat(context, R.color.color_black_trans_fifty), view, null, null)
                val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                view.setPadding(padding, padding, padding, padding)
            } else {
                view.background = null
                view.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Null hides the search bar. Otherwise it shows the bar with the leading icon, a fixed left
     * icon background, the server hint or a default, and the search text bound without firing
     * listeners; impressions are tracked, and the trailing icon's click goes to a filter pill
     * listener carrying its filter action, null when the action is of another type.
     */
    open fun setSearchBarData(searchBarData: SearchBarData?) {
        this.searchBarData = searchBarData
        if (searchBarData == null) {
            searchBar?.visibility = View.GONE
        } else {
            searchBar?.visibility = View.VISIBLE
            searchBarData?.leadingIcon?.let {
                searchBar?.setupLeftIcon(it)
            }
            searchBar?.setLeftIconBackground(ResourceUtils.context.getDrawable(R.drawable.nitro_toolbar_feedback))

            searchBar?.setHint(
                searchBarData.placeHolder ?: ResourceUtils.getString(R.string.tabbed_order_search_hint))
            val text = searchBarData.searchText?.text ?: ""
            bindSearchText(text)

            searchBarData.trackingDataList?.run {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackImpression(BaseTrackingData.fromList(this))
                }
            }

            if (com.google.android.gms.internal.measurement.v.a != null) {
                UIKitDataTrackerProviderImpl.trackImpression(searchBarData.trailingIconData)
            }

            ViewUtils2.setIconData(searchBar?.rightIcon, searchBarData.trailingIconData)

            val data = (searchBarData.trailingIconData?.clickAction?.actionData as? FilterActionData)
            searchBar?.setRightFilterClickListener(FilterPillClickListener(searchBarData, this, data))
        }
    }

    /**
     * The second action only changes colour when the header data's second right icon (index 1)
     * asks for it on scroll; title, underline and third action always take the colour.
     */
    fun updateToolbarColors(color: Int) {
        locationSnippet?.let { snippet ->
            if (viewModel.headerDataLD.value?.rightIcons?.getOrNull(1)?.shouldChangeColorOnScroll == true) {
                snippet.setSecondActionColor(color)
            }
            snippet.setTitleColor(color)
            snippet.setUnderlineColor(color)
            snippet.setThirdActionColor(color)
        }
    }

    internal open fun updateStatusBarStyle(clr: CurrentStatusBar) {
        // Nothing happens while the activity is finishing or destroyed; events pages also recolour
        // the bar itself, white for LIGHT and black otherwise.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            if (clr == CurrentStatusBar.LIGHT) {
                if (initModel?.searchType == DiningSearchResultType.EVENTS) {
                    CommonsViewUtils.setStatusBarColor(activity, ResourceUtils.getColorCompat(context, R.color.sushi_white))
                }
                SystemUiUtils.setLightStatusBar(it)
            } else {
                if (initModel?.searchType == DiningSearchResultType.EVENTS) {
                    CommonsViewUtils.setStatusBarColor(activity, ResourceUtils.getColorCompat(context, R.color.sushi_black))
                }
                SystemUiUtils.clearLightStatusBar(it)
            }
        }
    }

    var stickHeaderItemContainer: LinearLayout? = null

    var titleContainer: LinearLayout? = null

    var topLocationSearchContainer: LinearLayout? = null

    var locationSearchRoot: View? = null

    var locationContainer: FrameLayout? = null

    var searchBarTopSpacing: Space? = null

    var locationSearchEditText: VSearchBar? = null

    var bottomOverlay: LinearLayout? = null

    var bottomStartOverlayImage: ZRoundedImageView? = null

    var bottomStartOverlayTitle: ZTextView? = null

    var flBelowSearchBar: FrameLayout? = null

    var isFeatureEnabled = false

    var bannerGenericHeaderSnippet: GenericHeaderSnippet? = null

    var bannerSnippet: ZV2ImageTextSnippetType53? = null

    var billBoardLayout: LinearLayout? = null

    var billBoardSubTitle: ZTextView? = null

    var billBoardTitle: ZTextView? = null

    var billBoardContainer: FrameLayout? = null

    var billboardVideoStub: ViewStub? = null

    var billboardLottie: ZLottieAnimationView? = null

    var billboardOverlayView: View? = null

    var goldToggleContainer: View? = null

    var frameLayout: FrameLayout? = null

    var root: CoordinatorLayout? = null

    /**
     * Rebuilds the gold toggle controller from its container on each call, so nothing is shown
     * when the container is missing. Null toggle data hides the container; otherwise the switch
     * state, the stored preference, the thumb and track drawables, the tag toast and a slide-in
     * are applied in turn.
     */
    fun bindGoldToggle(toggleData: ToggleData?) {
        goldToggleController = goldToggleContainer?.let { GoldToggleController(containerView = it) }
        goldToggleController?.let { controller ->
            val context = controller.view.context
            val listener = GoldToggleCheckListener(
                toggleData = toggleData,
                fragment = this
            )

            if (toggleData != null) {
                // toggleData is set on the controller before the preference is written, so the
                // preference listener sees matching values and returns without reloading.
                controller.toggleData = toggleData

                val isSelected = toggleData.isSelected ?: false
                controller.toggleSwitch.isChecked = isSelected
                // The stored "gold_mode_status" is rewritten only when it differs from the
                // server's value, a null selection being stored as false; that write notifies
                // onSharedPreferenceChanged.
                val currentPreference = BasePreferencesManager.getBoolean("gold_mode_status", false)
                if (currentPreference != toggleData.isSelected) {
                    BasePreferencesManager.putBoolean("gold_mode_status", toggleData.isSelected ?: false)
                }
                controller.bindToggle(toggleData)


                controller.toggleSwitch.setOnCheckedChangeListener(ToggleCheckedListener(toggleData, listener, controller))

                controller.toggleSwitch.contentDescription = toggleData.accessibilityText?.text

                val uiConfig = toggleData.uiConfig
                // The thumb is an oval of the extra spacing size filled white with a pico-wide
                // ring in the selected or unselected tint, falling back to transparent when a tint
                // is missing.
                val toggleW = controller.view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                val thumbColorWhite = controller.view.context.resources.getColor(R.color.sushi_white)
                val padding = controller.view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                val selectedColor = ViewUtils2.getColor3(
                    context,
                    uiConfig?.switchTintColor
                )
                val deselectedColor = ViewUtils2.getColor3(
                    context,
                    uiConfig?.unSelectedSwitchTintColor
                )

                val thumbStateListDrawable = StateListDrawable().apply {
                    val unselectedDrawable = ViewUtils2.createGradientDrawable(
                        shape = GradientDrawable.OVAL,
                        width = toggleW,
                        height = toggleW,
                        strokeColor = deselectedColor ?: Color.TRANSPARENT,
                        strokeWidth = padding,
                        solidColor = thumbColorWhite
                    )

                    val selectedDrawable = ViewUtils2.createGradientDrawable(
                        shape = GradientDrawable.OVAL,
                        width = toggleW,
                        height = toggleW,
                        strokeColor = selectedColor ?: Color.TRANSPARENT,
                        strokeWidth = padding,
                        solidColor = thumbColorWhite
                    )

                    addState(intArrayOf(-android.R.attr.state_checked), unselectedDrawable)
                    addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
                }
                // The state is set at once to match the switch, so the first draw shows the right
                // thumb before any state change.
                thumbStateListDrawable.state = if (controller.toggleSwitch.isChecked) {
                    intArrayOf(android.R.attr.state_checked)
                } else {
                    intArrayOf(-android.R.attr.state_checked)
                }

                controller.toggleSwitch.thumbDrawable = thumbStateListDrawable

                val uiConfig1 = toggleData.uiConfig

                // The track is a rounded rectangle of the same extra spacing size with a size_100
                // corner radius, grey 300 when off and grey 100 when on.
                val trackSize = controller.view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                val trackCornerRadius = controller.view.resources.getDimensionPixelOffset(R.dimen.size_100).toFloat()
                val unselectedTrackGreyColor = controller.view.context.resources.getColor(R.color.sushi_grey_300)
                val selectedTrackWhiteColor = controller.view.context.resources.getColor(R.color.sushi_grey_100)
                val trackStateListDrawable = StateListDrawable().apply {
                    val unselectedTrackDrawable = ViewUtils2.createGradientDrawable(
                        shape = GradientDrawable.RECTANGLE,
                        width = trackSize,
                        height = trackSize,
                        solidColor = unselectedTrackGreyColor,
                        cornerRadius = trackCornerRadius
                    )

                    val selectedTrackDrawable = ViewUtils2.createGradientDrawable(
                        shape = GradientDrawable.RECTANGLE,
                        width = trackSize,
                        height = trackSize,
                        solidColor = selectedTrackWhiteColor,
                        cornerRadius = trackCornerRadius
                    )

                    addState(intArrayOf(-16842912), unselectedTrackDrawable)
                    addState(intArrayOf(16842912), selectedTrackDrawable)
                }

                trackStateListDrawable.state = if (controller.toggleSwitch.isChecked) {
                    intArrayOf(16842912)
                } else {
                    intArrayOf(-16842912)
                }

                controller.toggleSwitch.trackDrawable = trackStateListDrawable

                controller.bindTag(toggleData)

                // A toast is only shown when it carries tag text
                val tag: TagData? = toggleData.toast?.takeIf { it.tagText != null }
                val tagTriangle = controller.tagTriangle
                val tagBackground = controller.tagBackground

                // A tag fades in over 500 ms and is hidden by controller.hideToast 9000 ms later;
                // without a tag both views fade out over 500 ms.
                if (tag != null) {
                    tagBackground.animate().alpha(1f).setDuration(500L)
                    tagTriangle.animate().alpha(1f).setDuration(500L)

                    tagBackground.visibility = View.VISIBLE
                    tagTriangle.visibility = View.VISIBLE


                    // Set tag text and subtitle
                    ViewUtils2.bindTextSimple(
                        controller.title,
                        ZTextData.build(
                            type = 33,
                            text = tag.tagText?.text,
                            color = R.color.sushi_white
                        )
                    )

                    ViewUtils2.bindTextSimple(
                        controller.subtitle,
                        ZTextData.build(
                            type = 11,
                            text = tag.subtitle,
                            color = R.color.sushi_white
                        )
                    )

                    // Set tag color and triangle color
                    val tagColor = ViewUtils2.getColor3(
                        controller.view.context,
                        tag.tagColorData
                    ) ?: ResourceUtils.getColorCompat(
                        controller.view.context,
                        R.color.color_accent
                    )
                    controller.tagBackground.setBackgroundColor(tagColor)

                    val triangleColor = ViewUtils2.getColor3(
                        controller.view.context,
                        tag.tagColorData
                    ) ?: ResourceUtils.getColorCompat(
                        controller.view.context,
                        R.color.color_accent
                    )
                    controller.tagTriangle.setColor(triangleColor)

                    // Apply stroked background to tag view
                    val cornerRadius = ViewUtils2.getDimension(R.dimen.sushi_spacing_macro, controller.view.context)
                    val strokeColor = ViewUtils2.getColor3(
                        controller.view.context,
                        tag.tagColorData
                    ) ?: ResourceUtils.getColorCompat(
                        controller.view.context,
                        R.color.color_accent
                    )

                    val radii = floatArrayOf(
                        cornerRadius, cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius
                    )

                    ViewUtils2.applyStrokedBackground(
                        view = controller.tagBackground,
                        backgroundColor = ResourceUtils.getColorCompat(
                            controller.view.context,
                            R.color.color_transparent
                        ),
                        radii = radii,
                        strokeColor = strokeColor,
                        strokeWidth = controller.view.context.resources
                            .getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        dashWidth = null,
                        dashGap = null
                    )

                    val postedRunnable = Runnable { controller.hideToast() }
                    Handler().postDelayed(postedRunnable, 9000L)
                } else {
                    tagBackground.animate().alpha(0f).setDuration(500L)
                    tagTriangle.animate().alpha(0f).setDuration(500L)
                }
            } else {
                controller.view.visibility = View.GONE
            }
        }

        // The slide-in cancels any translation still running, moves the view back to x 0 over 300
        // ms and keeps the animator so the next call can cancel it.
        goldToggleController?.let {
            if (toggleData != null) {
                it.view.visibility = View.VISIBLE
                it.translationAnimator?.cancel()
                val animator = it.view.animate().translationX(0f).setDuration(300L)
                it.translationAnimator = animator
                animator.start()
            }
        }
        // Set on every call, even when toggle data is null.
        goldToggleController?.eventSource = "search"
    }

    override fun initLocationViews() {
        // Fills the page's view fields from the bound layout, which the location base calls during
        // binding. root, top_snippet_container and default_header_background are not among the ids
        // createBinding requires, so those fields may end up null.
        bannerGenericHeaderSnippet = view?.findViewById<GenericHeaderSnippet>(R.id.bannerGenericHeaderSnippet)
        bannerSnippet = view?.findViewById<ZV2ImageTextSnippetType53>(R.id.bannerSnipppet)
        billBoardLayout = view?.findViewById<LinearLayout>(R.id.billBoardLayout)
        billBoardSubTitle = view?.findViewById<ZTextView>(R.id.billBoardSubTitle)
        billBoardTitle = view?.findViewById<ZTextView>(R.id.billBoardTitle)
        billBoardContainer = view?.findViewById<FrameLayout>(R.id.bill_board_container)
        billboardVideoStub = view?.findViewById<ViewStub>(R.id.billboardVideoStub)
        backgroundGradientView = view?.findViewById<AppCompatImageView>(R.id.billboard_image)
        billboardLottie = view?.findViewById<ZLottieAnimationView>(R.id.billboard_lottie)
        billboardOverlayView = view?.findViewById<View>(R.id.billboard_overlay_view)
        goldToggleContainer = view?.findViewById<View>(R.id.gold_toggle_container)
        frameLayout = view?.findViewById<FrameLayout>(R.id.recycler_view_layout)
        root = view?.findViewById<CoordinatorLayout>(R.id.root)
        searchBar = view?.findViewById<VSearchBar>(R.id.searchBar)
        appBarLayout = view?.findViewById<AppBarLayout>(R.id.search_app_bar_layout)
        videoContainer = view?.findViewById<Container>(R.id.search_recyclerview)
        // The same list under the name the saved state and the v18 page read.
        recyclerView = videoContainer
        toolbar = view?.findViewById<Toolbar>(R.id.search_toolbar)
        stickHeaderItemContainer = view?.findViewById<LinearLayout>(R.id.stickHeaderItemContainer)
        stickyHeadContainer = view?.findViewById<StickyHeadContainer>(R.id.stickyHeaderContainer)
        pillView = view?.findViewById<HorizontalPillView>(R.id.stickyPillView)
        tabSnippetType4 = view?.findViewById<ZTabSnippetType4>(R.id.stickyTabType4View)
        tabSnippetType6 = view?.findViewById<ZTabSnippetType6>(R.id.stickyTabType6View)
        snippetType5 = view?.findViewById<ZTabSnippetType5>(R.id.stickyTabType5View)
        imageTextSnippet = view?.findViewById<ZV2ImageTextSnippetType59>(R.id.stickyType59View)
        swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        titleContainer = view?.findViewById<LinearLayout>(R.id.titleContainer)
        dividerView = view?.findViewById<View>(R.id.toolbarBottomSeparator)
        topLocationSearchContainer = view?.findViewById<LinearLayout>(R.id.top_location_search_container)

        locationSearchRoot = view?.findViewById<View>(R.id.location_search_root)
        locationContainer = locationSearchRoot?.findViewById<FrameLayout>(R.id.location_container)
        searchBarTopSpacing = locationSearchRoot?.findViewById<Space>(R.id.search_bar_top_spacing)
        locationSearchEditText = locationSearchRoot?.findViewById<VSearchBar>(R.id.search_edit_text)

        bottomOverlay = view?.findViewById<LinearLayout>(R.id.bottom_overlay)
        bottomStartOverlayImage = view?.findViewById<ZRoundedImageView>(R.id.bottom_start_overlay_image)
        bottomStartOverlayTitle = view?.findViewById<ZTextView>(R.id.bottom_start_overlay_title)
        bottomStartOverlaySubtitle = view?.findViewById<ZTextView>(R.id.bottom_start_overlay_subtitle1)
        flBelowSearchBar = view?.findViewById<FrameLayout>(R.id.flBelowSearchBar)


        nitroOverlay = view?.findViewById<BaseNitroOverlay<NitroOverlayData>>(R.id.searchNitroOverlay)
        expandCollapseLayout = view?.findViewById<ZExpandCollapseLayout>(R.id.stickyHeaderExpandCollapseUi)
        snippetType5AbovePillsView = view?.findViewById<ZTabSnippetType5>(R.id.stickyTabType5AbovePillsView)
        triggerAnimationView = view?.findViewById<ZLottieAnimationView>(R.id.trigger_animation_view)
        extraStickyViewDivider = view?.findViewById<View>(R.id.extraStickyViewDivider)
        diningSearchAerobarContainer = view?.findViewById<FrameLayout>(R.id.dining_search_aerobar_container)
        // The top snippet slot: a type 53 banner that replaces the generic header when one comes.
        topSnippetContainer = view?.findViewById<ViewGroup>(R.id.top_snippet_container)
        // The type 53 banner and the generic header double as the top snippet and the default
        // header.
        topSnippetView = bannerSnippet
        defaultHeader = bannerGenericHeaderSnippet
        defaultHeaderBackground = view?.findViewById<View>(R.id.default_header_background)
    }

    var topSnippetContainer: ViewGroup? = null

    var topSnippetView: ZV2ImageTextSnippetType53? = null

    var defaultHeader: View? = null

    var defaultHeaderBackground: View? = null

    // Setting it restyles the status bar at once.
    var statusBarState: CurrentStatusBar
        get() = statusBarCurrent
        set(value) {
            statusBarCurrent = value
            updateStatusBarStyle(value)
        }

    // The app bar's last reported scroll range and offset.
    var totalScrollRange = 0

    var verticalOffset = 0

    // Collapse fractions seen by AppBarOffsetListener: the last one, and the last one the aero bar
    // was animated for.
    var lastScrollFraction: Float? = null

    var lastAnimatedFraction: Float? = null

    // How far the fraction must move before the aero bar animates again.
    val fractionThreshold: Float
        get() = collapseRatio

    // Colours at the expanded end (start) and the collapsed end (end) of the header's scroll.
    val billboardStartColor: Int
        get() = transparentColor

    val toolbarEndColor: Int
        get() = toolbarColor

    val leftActionColor: Int
        get() = secondActionColor

    val endColor: Int
        get() = defaultBgColor

    // Whether collapsing shows the location title and the search icon.
    var titleVisibilityEnabled = false

    var isSearchEnabled = false

    // The parts of the page that take the page's background colour.
    val toolbarView: View?
        get() = toolbar

    val bottomView: View?
        get() = bottomOverlay

    val footerView: View?
        get() = diningSearchAerobarContainer

    val searchBarView: View?
        get() = searchBar

    val statusBarView: View?
        get() = view?.findViewById(R.id.status_bar_dummy)

    // The list's container, whose bottom margin leaves room for a billboard.
    val contentContainer: View?
        get() = frameLayout

    // The window's top inset, kept by the insets listeners for a header collapsed to the status bar.
    var statusBarHeight = 0

    // The location and search header at the top of the page.
    val headerContainer: View?
        get() = topLocationSearchContainer

    val headerContentView: View?
        get() = locationSearchRoot

    val headerBgView: View?
        get() = toolbar

    /**
     * Starts as the default background colour resolved at construction.
     */
    private var headerBackgroundColor = defaultBgColor

    // Stored from the header state; painted by the caller once the app bar is fully collapsed.
    fun setHeaderBgColor(color: Int) {
        headerBackgroundColor = color
    }

    fun getHeaderBgColor(): Int = headerBackgroundColor

    var headerTextColor: Int? = null

    // The back button colour the header state last applied (the location snippet's left action).
    var backButtonColor: Int? = null

    // The header state's left icon action, replaced on every state (null when it sends none).
    var leftIconClickAction: ActionItemData? = null

    // Paints the header's title, underline and icons in the state's text colour; null keeps them.
    fun applyHeaderTextColor(color: Int?) {
        // A null colour leaves every header colour untouched.
        color ?: return
        locationSnippet?.apply {
            setTitleColor(color)
            setSubtitleColor(color)
            setUnderlineColor(color)
            setLeftActionColor(color)
            setFirstActionColor(color)
            setSecondActionColor(color)
            setThirdActionColor(color)
        }
    }

    // Shows the header's first right icon: its glyph when it has one, and its click action run
    // through the same handler as the other right icons.
    fun setFirstRightIcon(visible: Boolean, icon: NavigationIconData) {
        locationSnippet?.apply {
            // An empty or null glyph keeps the current icon font, and a missing click action keeps
            // the previous listener.
            icon.code?.takeIf { it.isNotEmpty() }?.let { setFirstActionIconFont(it) }
            setFirstActionVisibility(visible)
            icon.clickAction?.let { action ->
                setFirstActionClickListener(DiningClickListener(1, this@DiningSearchV14Fragment, action))
            }
        }
    }

    // The status bar the header state asks for, and the one last applied.
    var statusBarType: CurrentStatusBar = CurrentStatusBar.LIGHT

    var appliedStatusBarType: CurrentStatusBar? = null

    fun applyStatusBar(type: CurrentStatusBar) {
        // Goes through statusBarState, so the style is applied to the window at once.
        statusBarState = type
    }

    val appBarVerticalOffset: Int
        get() = verticalOffset

    val appBarScrollRange: Int
        get() = totalScrollRange

    var isHeaderShownOnScroll = false

    var showLocationAsTitle = false

    var showThirdIconOnScroll = false

    var backButtonBgColor: Int? = null

    var isAeroBarShown = false

    /**
     * Shows (true) or hides the aero bar with the page's bottom spacer; only a show is remembered
     * in isAeroBarShown. Nothing happens outside a BaseAppCompactActivity host.
     */
    fun showAeroBar(show: Boolean) {
        val host = activity as? BaseAppCompactActivity ?: return
        if (show) {
            isAeroBarShown = true
            aeroBarSpace?.visibility = View.VISIBLE
            AeroBarHelper.showAeroBar(host, true, false)
        } else {
            aeroBarSpace?.visibility = View.GONE
            AeroBarHelper.hide(host)
        }
    }

    val aeroBarSpace: View?
        get() = bottomSpace

    // The billboard and its background image, hidden when the billboard can't play.
    val billboardView: View?
        get() = billBoardContainer

    val billboardBackgroundView: View?
        get() = backgroundGradientView

    val stickyHeaderShadow: View?
        get() = extraStickyViewDivider

    var stickyHeaderOffset = 0

    // The slot below the search bar that holds a server snippet.
    val snippetContainer: ViewGroup?
        get() = flBelowSearchBar

    /**
     * Same call as updateStickyHeaders, including its return when detached.
     */
    fun updateStickyHeader(position: Int, forceUpdate: Boolean) = updateStickyHeaders(position, forceUpdate)

    // The page's background, as the server's page colour sets it; the loading and error
    // overlays take it too.
    val pageBackgroundColor: Int
        @JvmName("pageBackgroundColorValue") get() = backgroundColor

    var snippetType5AbovePillsView: ZTabSnippetType5? = null

    var dividerView: View? = null

    var trackingDataAlreadyFired = false

    var extraStickyViewDivider: View? = null

    var aeroBarAnimator: ViewPropertyAnimator? = null

    val clickAction: FragmentEventObserver get() = fragmentEventObserver

    var billboardCompleted = false

    // Overrides

    // Fragment and LocationFetchCommunicator both declare these two: the fragment's own are used,
    // and a detached page falls back to the communicator's app context.
    override fun getContext(): Context =
        super<DiningLocationFragment>.getContext() ?: super<LocationFetchCommunicator>.getContext()

    /**
     * Passes the deprecated activity form straight to the fragment base, choosing it explicitly
     * among the declared supertypes.
     */
    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super<DiningLocationFragment>.onAttach(activity)
    }

    /**
     * initModel is read before anything can build the view model, whose factory needs it. The
     * preference, location status and login callbacks registered here are removed in onDestroy.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initModel = arguments?.getSerializable("KEY_SEARCH_INITMODEL") as? DiningSearchV14Activity.InitModel
        BasePreferencesManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        LocationHelper.instance.addStatusObserver(this)
        UserLoggedInCallbacks.getInstance().addUserLoggedInCallback(this)
    }

    /**
     * Both handlers are cleared first, so no delayed runnable (the 600 ms listener or a lottie
     * expiry) runs on a destroyed page. The fragment's coroutine scope is cancelled after super,
     * the billboard lottie's failure listener is dropped and the registrations from onCreate are
     * undone.
     */
    final override fun onDestroy() {
        delayHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)

        super.onDestroy()

        coroutineContext.cancel(null)

        billboardLottie?.i()
        billboardLottie?.setFailureListener(null)

        ToastDialog.dismissCurrent()

        BasePreferencesManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        LocationHelper.instance.removeStatusObserver(this)
        UserLoggedInCallbacks.getInstance().callbacks.remove(this)
    }

    /**
     * isViewCreated goes false first, so work passed to executeOrQueue from now on is queued until
     * a new view is bound; app bar listeners and event bus subscriptions are removed and the
     * billboard video is released before super tears the view down.
     */
    final override fun onDestroyView() {
        isViewCreated = false
        appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        appBarLayout?.removeOnOffsetChangedListener(appBarData)

        EventBus.apply {
            unsubscribe(LongClickHandler, clickAction)
            unsubscribe(CartEvent, cartListener)
            unsubscribe(com.zomato.android.zcommons.utils.GenericEvents, eventListener)
        }

        videoView?.videoVM?.release()
        super.onDestroyView()
    }

    /**
     * Billboard completion is tracked before anything pauses the video, while its seek state is
     * still readable; items then get STARTED, an expanded header stops its video, a running aero
     * bar slide is cancelled and the shared search callback is cleared.
     */
    final override fun onPause() {
        trackBillboardCompletion()
        super.onPause()
        tooltipPopup?.dismiss()
        dispatchLifecycleState(Lifecycle.State.STARTED)
        if (appBarData?.currentState == AppBarStateChangeListener.State.EXPANDED) {
            stopVideo(false)
        }
        aeroBarAnimator?.cancel()
        AeroBarHelper.sharedCallback = null
    }
    /**
     * Items get RESUMED, an expanded header resumes its billboard video, the aero bar helper can
     * read the current search id from the view model's response, and refreshTabContent restyles
     * the status bar.
     */
    final override fun onResume() {
        super.onResume()
        dispatchLifecycleState(Lifecycle.State.RESUMED)

        if (appBarData?.currentState == AppBarStateChangeListener.State.EXPANDED) {
            playVideoIfVisible()
        }

        AeroBarHelper.sharedCallback = object : AeroBarHelper.SearchCallback {
            override fun searchId(): String? = viewModel.response.getValue()?.searchID
        }
        refreshTabContent()
    }

    override fun getLeftActionText(): String? = ResourceUtils.getString(R.string.icon_font_back)

    /**
     * The lambda always returns true, whichever branch runs.
     */
    // The base's leftActionClickListener (its JVM getter is getLeftActionClickListener).
    final override val leftActionClickListener: () -> Boolean get() = {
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
     * Reports a network billboard video as completed once per fragment, when its position is above
     * 0 and not past its duration; position 12000 of 30000 sends "completed" with var4 = 12000 and
     * sets billboardCompleted. Other media types, or a position of 0, send nothing.
     */
    fun trackBillboardCompletion() {
        (viewModel.billBoardProvider.getValue() as DiningSearchViewModel.InfoHolder?)?.billboardInfo?.media?.mediaData?.let { mediaData ->
            val videoData = mediaData as? NetworkVideoData ?: return@let
            val position = videoView?.videoVM?.getSeekbarState()?.position ?: 0L
            val duration = videoView?.videoVM?.getSeekbarState()?.duration ?: 0L
            if (!billboardCompleted &&
                position > 0 && position <= duration
            ) {
                billboardCompleted = true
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

    /** The list's own look (background, padding); this page keeps the layout's, v18 restyles it. */
    open fun applyContainerStyle() {}

    /**
     * Adds three decorations in order: extra spacing between rows, a snippet helper that only
     * supplies background colours from items holding one, and gradients for gradient items; every
     * other SnippetHelper hook returns null.
     */
    open fun addRecyclerDecorations() {
        videoContainer?.addItemDecoration(
            SpacingItemDecoration(
                DiningHomeSpacingConfigV2(
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                    universalAdapter
                )
            )
        )

        videoContainer?.addItemDecoration(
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
                    override fun getBackgroundColor(position: Int): Int? {
                        return (universalAdapter.items.getOrNull(position) as? BackgroundColorHolder)
                            ?.bgColor?.let { bgColorData ->
                                context?.let { ViewUtils2.getColorFromData(it, bgColorData) }
                            }
                    }
                    override fun getCornerRadiusData(position: Int) = null
                }
            )
        )

        videoContainer?.addItemDecoration(
            GradientItemDecoration(
                object : GradientItemDecoration.GradientDataProvider {
                    override fun getItemColorData(position: Int): GradientDataItem? {
                        return universalAdapter.items.getOrNull(position) as? GradientDataItem
                    }
                }
            )
        )
    }

    /**
     * Pull to refresh starts disabled and not refreshing; if it is enabled, a pull only stops the
     * billboard video.
     */
    open fun setupSwipeRefresh() {
        swipeRefreshLayout?.isEnabled = false
        swipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.setOnRefreshListener {
            stopVideo(false)
        }
    }
    open fun setupRecyclerView() {
        // Without a fixed bottom sheet height ratio, the list takes the init model's height or
        // keeps its own.
        if (initModel?.fixHeightRatioForBottomSheet == null) {
            videoContainer?.run {
                layoutParams = layoutParams?.apply {
                    height = initModel?.height ?: height
                }
            }
        }

        // Existing decorations are removed one by one from index 0, so setting the list up again
        // does not stack duplicates.
        while ((videoContainer?.itemDecorationCount ?: 0) > 0) {
            videoContainer?.removeItemDecorationAt(0)
        }

        videoContainer?.apply {
            setCacheManager(CacheManager.DEFAULT)
            setPlayerSelector(VideoUtils.playingOrAutoplayStrategy)
            startPlayback()
        }

        val adapter = universalAdapter
        // A 12-span grid whose span sizes come from SpanItemProvider; children are recycled on
        // detach.
        val layoutManager = SpanLayoutConfigGridLayoutManager(context, 12, spanSizeProvider = SpanItemProvider(this))
        layoutManager.recycleChildrenOnDetach = true

        videoContainer?.layoutManager = layoutManager
        videoContainer?.adapter = adapter
        videoContainer?.setHasFixedSize(true)
        // The adapter gets its own view pool, a load-more provider that routes retries by payload,
        // and a footer.
        adapter.setRecycledViewPool(RecyclerView.RecycledViewPool())
        adapter.setLoadMoreProvider(SearchLoadMoreProvider())
        adapter.setFooterProvider(FooterProvider(this))

        applyContainerStyle()
        addRecyclerDecorations()


        // The first overlay is the home shimmer painted with the current page background;
        // showLoadingState and the error states change it later.
        nitroOverlay?.apply {
            setItem(
                NitroOverlayData().apply {
                    overlayType = 3
                    sizeType = 1
                    shimmerLayoutID = R.layout.shimmer_home_order
                    backgroundColor = pageBackgroundColor
                }
            )
        }

        nitroOverlay?.setOverlayClickInterface(object : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
            override fun onOverlayClick() {
                viewModel.retry()
            }
        })
        stickyHeadContainer?.setDataCallback(StickyHeaderListener(this))
        // The sticky controller watches MIXED_PILLS and five data types, and is added as a
        // decoration after the three from addRecyclerDecorations.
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
                videoContainer?.addItemDecoration(this)
            }
        }
        containerHelper = videoContainer?.let { SnapScrollScheduler(it) }
        // The fragment scroll listener is added before onScrollListener.
        videoContainer?.addOnScrollListener(FragmentScrollListener(this))
        videoContainer?.addOnScrollListener(onScrollListener)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle voice search result
        if (requestCode == 7 && data != null && resultCode == Activity.RESULT_OK) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            handleSearchAction(
                searchBarData?.actionItemData,
                searchBarData?.trackingDataList,
                results?.getOrNull(0),
                viewModel.enableAutoCompleteFlag
            )
        }
    }

    var job: Job? = null

    final override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // Reacts only to "gold_mode_status" while the page is resumed and visible with a toggle
        // bound. A value equal to the toggle's current selection is ignored, so bindGoldToggle's
        // own write does not reload; otherwise the page reloads from its first result and the
        // toggle click is tracked with the search id.
        key?.let {
            if (it == "gold_mode_status") {
                if (this.isResumed && userVisibleHint) {
                    goldToggleController?.apply {
                        val shouldToggleBeSelected =
                            preferences?.getBoolean("gold_mode_status", false) ?: false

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
        if (isInitialized) super.openLocationSearch(forceSync)
    }

    /**
     * Bookmark success actions are handled only while visible, and the billboard lottie plays when
     * the page becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isBookmarkEnabled = isVisibleToUser
        if (isVisibleToUser) {
            billboardLottie?.playIfNeeded()
        } else {
            billboardLottie?.f()
        }
    }

    fun getStickyTopOffset(child: View): Float = animController.getStickyTopOffset(child)

    // true when no item in the list has to stick on top
    final override fun isReverseLayout(): Boolean {
        val data = getUniversalAdapter().items
        // An item counts only when it sticks on top and is a type 59 snippet or carries sticky
        // view snippet data; a list whose third item is such a type 59 returns false.
        val stickyIndex = data.indexOfFirst { item ->
            item is StickOnTopProvider && item.getShouldStickOnTop() == true &&
                (item is V2ImageTextSnippetDataType59 ||
                    (item as? StickyViewDataProvider)?.stickyViewData?.snippetData != null)
        }
        return stickyIndex == -1
    }

    fun getScreenName(): String = ""

    suspend fun animateContainer(
        recyclerView: RecyclerView,
        adapter: UniversalAdapter,
        view: View?,
        onStart: (Int) -> Unit,
        next: (Int) -> Unit,
        getView: (Int) -> View?,
        forEachVisibleItem: ((View) -> Unit)?
    ) = animController.animateContainer(recyclerView, adapter, view, onStart, next, getView, forEachVisibleItem)

    /**
     * Without a MIXED_PILLS rail the whole page reloads from its first result; with one,
     * refreshPage keeps the rail and reloads only below it.
     */
    fun hideProgress() {
        // Refresh all pages
        val hasTabPill = getUniversalAdapter().items.indexOfFirst { item ->
            item is HorizontalListData && item.listType == "MIXED_PILLS"
        } != -1
        if (!hasTabPill) {
            getViewModel().getInitialData()
        } else {
            refreshPage()
        }
    }

    fun refreshPage() {
        // A page with an active tab snippet reloads through the tab refresh, posted to the list
        // with the filter propagation flag read now.
        if (getViewModel().hasTabSnippetActive()) {
            val dontPropagateFilters = getViewModel().dontPropagateFilters
            videoContainer?.post {
                refreshPageWithTabPill(false, false, dontPropagateFilters, true)
            }
            return
        }
        val filterRailPosition = findMixedPillsIndex()
        val adapter: UniversalAdapter? = getUniversalAdapter()
        val hideHeader = {
            hideStickyOnFilterReload(this, filterRailPosition)
        }
        val showHeader = {
            showHeaderAndScrollToFirstItemIfHiddenOnFilterReload()
            containerHelper?.postScroll()
        }
        val reloadData = {
            getViewModel().getDataWithAppliedFilters()
        }
        // keep only the filter rail, then reload with the applied filters
        if (adapter != null) {
            // Trims the list around the rail and reloads below it; the second removal's count is
            // read after the first removal, so if six items remain it passes 5. With no rail every
            // item is removed before the reload.
            if (filterRailPosition != -1) {
                hideHeader()
                adapter.refreshItem(filterRailPosition)
                adapter.removeItems(0, filterRailPosition)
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
        // Works only with type 2 aero bars and while no slide is running, on the view tagged with
        // the host activity's hash. Sliding in happens only when the bar is recorded as out and
        // moves it to 0 over 100 ms; sliding out moves it down by its own height, 56 px for a 56
        // px bar.
        if (AeroBarManager.isType2Enabled() == true && !isAeroBarSuppressed) {
            val aeroBar =
                AeroBarHelper.findAeroBarLayout(activity as? BaseAppCompactActivity) ?: return
            val myView = aeroBar.findViewWithTag<View>((activity as? BaseAppCompactActivity)?.hashCode())
                ?: return
            val listener: Animator.AnimatorListener = animatorListener
            if (animateIn) {
                if (!insetsApplied) {
                    insetsApplied = true
                    aeroBarAnimator = myView.animate()?.translationY(0f)?.setDuration(100L)
                        ?.setListener(listener)
                    aeroBarAnimator?.start()
                }
            } else if (insetsApplied) {
                insetsApplied = false
                val myViewHeight = myView.height
                aeroBarAnimator = myView.animate()?.translationY(myViewHeight.toFloat())
                    ?.setDuration(100L)?.setListener(listener)
                aeroBarAnimator?.start()
            }
        }
    }

    open fun onSlideOffset(offset: Float) {}

    // load more / retry provider
    inner class SearchLoadMoreProvider : SimpleUniversalLoadMoreProvider() {
        /**
         * Load-more and retry footer for the list: it reports whether more pages exist and maps
         * the footer payload to the call to repeat.
         */
        override fun createLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder {
            return DiningHomeLoadMoreViewHolder(context, this)
        }

        override fun hasMoreData(): Boolean = getViewModel().hasMore

        override fun onLoadMore(currentData: Any?) {
            // A filter error retries the filtered load, a tab refresh error repeats the tab
            // refresh without analytics, and anything else, a plain scroll or other error, loads
            // the next page.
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

    // Page members the page's listeners and callbacks call.

    // Scrolls under this share of 100 px don't switch the view mode.
    open val scrollSensitivity: Float = 0.5f

    // View mode: the user is looking around (scrolling up or settled), so the aero bar is in;
    // reading down the list slides it out.
    var isViewMode = true

    fun updateViewMode(isViewMode: Boolean) {
        // Only a change animates the aero bar: in for view mode, out otherwise.
        if (this.isViewMode == isViewMode) return
        this.isViewMode = isViewMode
        animateAeroBar(isViewMode)
    }

    // A settled list is looked at again.
    fun onScrollIdle() {
        updateViewMode(isViewMode = true)
    }

    // Nudges the list after a refresh so snapping rails lay out again.
    val listScrollHelper: SnapScrollScheduler?
        get() = containerHelper

    fun refreshList() {
        getUniversalAdapter().notifyDataSetChanged()
    }

    // The search header's last set visibility, re-applied after a tab refresh.
    private var searchHeaderVisible = true

    fun getSearchHeaderState(): Boolean = searchHeaderVisible

    fun setSearchHeaderVisibility(visible: Boolean) {
        searchHeaderVisible = visible
        searchBarContainer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // The typed query is what the next search request sends as its keyword.
    fun setSearchQuery(query: String?) {
        getViewModel().searchKeyword = query
    }

    fun updateSearchText(text: String) {
        // setText is skipped when the bar already shows the text; the keyword is stored either
        // way.
        if (searchBar?.getText() != text) {
            searchBar?.setText(text)
        }
        setSearchQuery(text)
    }

    // Runs a search for the current keyword; a new query starts the page over (no filter reload).
    fun runSearch(isAfterApplyingFilter: Boolean) {
        // Does nothing once the fragment is detached.
        if (!isAdded) return
        getViewModel().refreshPageWithTabAndFilter(isAfterApplyingFilter = isAfterApplyingFilter)
    }

    // Work that needs the page's views waits here until they are bound.
    private val pendingViewActions = ArrayList<() -> Unit>()

    /**
     * Runs the action now while a view is bound; otherwise it waits, in call order, until the next
     * onViewBound.
     */
    fun executeOrQueue(action: () -> Unit) {
        if (isViewCreated) {
            action()
        } else {
            pendingViewActions.add(action)
        }
    }

    // Called once the views are bound: runs what was queued before.
    fun runPendingViewActions() {
        // Copied and cleared before running, so actions queued while the copy runs go to the
        // emptied list instead of the one being iterated.
        val actions = ArrayList(pendingViewActions)
        pendingViewActions.clear()
        actions.forEach { it() }
    }

    // The standalone page has no host view model; pages hosted in another screen override this.
    open fun getViewModelImpl(activity: FragmentActivity): Any? = null

    // A "trigger_animation" action plays its lottie over the page, hidden when it ends, fails or
    // outlives its max duration.
    fun playLottieOnTop(data: TriggerAnimationActionData) {
        val view = triggerAnimationView ?: return
        // Earlier listeners are dropped so they don't stack; a missing repeat count plays once,
        // and maxDuration, in milliseconds, schedules the hide on delayHandler.
        view.removeAllAnimatorListeners()
        view.visibility = View.VISIBLE
        view.setAnimationFromUrl(data.lottie?.url)
        view.repeatCount = data.lottie?.repeatCount ?: 0
        view.setFailureListener { view.visibility = View.GONE }
        view.addAnimatorListener(hideAnimationListener)
        view.playAnimation()
        data.maxDuration?.let { delayHandler.postDelayed({ triggerAnimationExpirationCallback() }, it) }
    }

    // The tapped icon's item is rebound so its tooltip state shows the tap.
    fun onTooltipIconClicked(adapter: UniversalAdapter, id: String?) {
        // A null id or an id not in the list changes nothing.
        if (id == null) return
        val index = adapter.items.indexOfFirst { (it as? IdentifiableData)?.id == id }
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    // The sticky header's shadow follows the header as it is pushed.
    fun updateStickyHeaderOffset(offset: Int) {
        stickyHeaderShadow?.translationY = offset.toFloat()
    }

    // Loads the page from its first result; pages hosted as a tab (the live page) pass their tab id
    // and add their own resets around it.
    open fun fetchData(tabId: String?) {
        // This page ignores the tab id.
        getViewModel().getInitialData()
    }

    // Undoes hideStickyOnFilterReload once the rail is the only item left: the header shows again
    // and the list starts from its top.
    fun showHeaderAndScrollToFirstItemIfHiddenOnFilterReload() {
        val helper = stickyHelper ?: return
        if (helper.container.visibility == View.INVISIBLE) {
            helper.container.visibility = View.VISIBLE
            videoContainer?.scrollToPosition(0)
        }
    }

    // Reloads the selected tab's results; the filter propagation flag is the one read when the
    // refresh was asked for.
    fun refreshPageWithTabPill(
        isAfterApplyingFilter: Boolean,
        scrollToTop: Boolean,
        dontPropagateFilters: Boolean,
        analyticsEnabled: Boolean
    ) {
        if (!isAdded) return
        // The flag is stored on the view model before the refresh, so the request reads it.
        getViewModel().dontPropagateFilters = dontPropagateFilters
        if (scrollToTop) videoContainer?.scrollToPosition(0)
        getViewModel().refreshPageWithTabAndFilter(isAfterApplyingFilter, analyticsEnabled)
    }

    // An updated item replaces the list's item with the same id (or the equal one).
    fun updateData(item: UniversalRvData) {
        val adapter = getUniversalAdapter()
        val id = (item as? IdentifiableData)?.id
        // Matches by id when the item has one and by equality otherwise; with no match the list is
        // left as it is.
        val index = adapter.currentList.indexOfFirst {
            if (id != null) (it as? IdentifiableData)?.id == id else it == item
        }
        if (index >= 0) adapter.updateItem(index, item)
    }

    fun onBillboardVideoEnded() {
        // Goes through the same tracking as onPause; billboardCompleted keeps the event from being
        // sent twice.
        trackBillboardCompletion()
    }

    /** Appends the bookmark and icon rows the view model hands over to the list. */
    fun addData(data: AddBookmarkAndIconsData) {
        // A null or empty item list adds nothing.
        data.items?.takeIf { it.isNotEmpty() }?.let { getUniversalAdapter().addAllItems(it) }
    }

    /** A tab's cached result is shown as if it had just been fetched. */
    fun handleCachedData(tabData: com.zomato.dining.search.models.DiningSearchPostBody) {
        // A tab body without a cached response does nothing.
        tabData.cachedResponse?.let { viewModel.handleSearchResponse(it) }
    }

    // Accordion rows expand and collapse through SearchInteractionProvider (the view model's
    // expanded/collapsed data); no accordion event stream exists in the tree to collect here.
    fun accordionSnippetObserver(): suspend CoroutineScope.() -> Unit = {}

    private var searchAnimationUtility: SearchAnimationUtility? = null

    /** The reveal helper of the current list view; null while the page has no list view. */
    fun getSearchAnimationUtility(): SearchAnimationUtility? {
        // A cached helper is reused only for the same list object; a new list view gets a new
        // helper.
        val container = videoContainer ?: return null
        return searchAnimationUtility?.takeIf { it.view === container }
            ?: SearchAnimationUtility(container).also { searchAnimationUtility = it }
    }

    /**
     * After [delay] ms, tells each row of [container] that is completely on screen so
     * (CompletelyVisiblePayload(true)): its bounds lie inside the list's. [scrollDirection] NONE means the list has settled; the other flags select the
     * upload-only, sticky-header and notify-on-complete variants, which this page never asks for.
     */
    suspend fun checkNotifiableItems(
        scrollDirection: AFDirection,
        container: Container,
        delay: Long,
        uploadElementOnly: Boolean,
        shouldCheckForSticky: Boolean,
        shouldNotifyVisibilityIfCompletelyVisible: Boolean,
    ) {
        // Waits the given delay, then reads views on Main; children with no position or one past
        // the adapter's count are skipped. With a 1000 px list a row from 900 to 1100 is not
        // notified, and one from 0 to 400 is.
        if (delay > 0L) kotlinx.coroutines.delay(delay)
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            val adapter = container.adapter ?: return@withContext
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                val position = container.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) continue
                if (child.top >= 0 && child.bottom <= container.height) {
                    adapter.notifyItemChanged(position, CompletelyVisiblePayload(true))
                }
            }
        }
    }
}

/**
 * Null counts as false.
 */
private fun Boolean?.isTrue() = this == true
