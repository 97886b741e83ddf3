package com.zomato.dining.search.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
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
import com.zomato.dining.commons.buildRenderers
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
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.SnapScrollScheduler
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
         * Black at shade 100 with 0.6 transparency.
         */
        val DEFAULT_COLOR_DATA = ColorData(
            color = "black",
            shade = "100",
            transparency = 0.6
        )

        /**
         * Picks the subclass from the page type: only "v18" yields DiningSearchV18Fragment, and
         * null or any other type gives this class. Either way, the model travels as a Serializable
         * under "KEY_SEARCH_INITMODEL".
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
         * Online with an empty or null message gives type 1. Online with a message gives type -1
         * with the empty image and the message as title. Offline always gives type 0 and ignores
         * the message for display. The tracking message is always set, becoming an empty string
         * when null.
         */
        fun getNoContentViewData(message: String?): NoContentViewData {
            val noContentViewData = NoContentViewData()
            when {
                NetworkUtils.isConnectedToNetwork() -> {
                    if (TextUtils.isEmpty(message)) {
                        noContentViewData.type = 1
                    } else {
                        noContentViewData.type = -1
                        noContentViewData.imageResId = NoContentViewDrawables.EMPTY_IMAGE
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
    var loaderHelper: TooltipPopupController? = null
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

    protected val animController = BaseAnimControllerImpl()

    /**
     * Uses SupervisorJob so a failing child coroutine does not cancel its siblings or the scope.
     * Children run on the main thread unless they switch dispatchers.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    val cartListener: CartEventObserver = CartEventObserver(this, 2)

    val eventListener: CallbackDispatcher = CallbackDispatcher(this, 0)

    /**
     * Created on first access, so initModel must already be set by then; a later assignment never
     * reaches the view model. requireActivity() throws if the fragment is not attached at that
     * moment. The fragment is handed over only through a WeakReference.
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
     * Built on first access. viewLifecycleOwner throws when no view exists, so this must first be
     * touched between onCreateView and onDestroyView. The same view model instance serves as the
     * interaction handler for every renderer.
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
                viewLifecycleOwner = viewLifecycleOwner
            )
        )
    }

    protected val fragmentEventObserver = FragmentEventObserver(this, 0)

    private val rgbEvaluator by lazy {
        ArgbEvaluator()
    }

    protected open val toolbarColor =
        ResourceUtils.getColorCompat(context, R.color.sushi_white)
    protected open var firstActionColor =
        ResourceUtils.getColorCompat(context, R.color.sushi_white)
    protected open var secondActionColor =
        ResourceUtils.getColorCompat(context, R.color.sushi_white)
    protected open var darkColor = ResourceUtils.getColorCompat(context, R.color.sushi_black)
    protected open var themeColor = ResourceUtils.getColorCompat(context, R.color.sushi_grey_100)
    protected open var backgroundColor =
        ResourceUtils.getColorCompat(context, R.color.sushi_grey_100)
    protected open val transparentColor =
        ResourceUtils.getColorCompat(context, R.color.color_transparent)
    protected open val transparentColorAlt =
        ResourceUtils.getColorCompat(context, R.color.color_transparent)
    protected open var scrollOffset = ResourceUtils.getColorCompat(context, R.color.sushi_white)
    protected open var defaultBgColor = ResourceUtils.getColorCompat(context, R.color.sushi_white)
    protected open var statusBarPrimary: CurrentStatusBar = CurrentStatusBar.DARK
    protected open var statusBarSecondary: CurrentStatusBar = CurrentStatusBar.LIGHT
    protected open var statusBarCurrent: CurrentStatusBar = CurrentStatusBar.LIGHT

    protected open var scrollOffset2 =
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)


    /**
     * Bound to the main looper, so posted work always runs on the UI thread.
     */
    protected open var handler: Handler = Handler(Looper.getMainLooper())
    protected open var isInitialized = true


    private val stickyHeaderHandler = DiningSearchStickyHeaderLogicHandler()

    /**
     * The Runnable itself only posts, so the view model call runs on a later main-looper pass even
     * when the Runnable fires on another thread.
     */
    private val amazonPayListener = Runnable {
        handler.post {
            executeOrQueue {
                getViewModel().showPayLaterListener()
            }
        }
    }

    /**
     * Fixed ratio of 0.15.
     */
    private val collapseRatio = 0.15f
    private var selectedTabPosition = -1
    var aerobarAnimator: ViewPropertyAnimator? = null


    /**
     * Keeps isAeroBarSuppressed true only while an animation runs. Cancel clears it as well as
     * end, so an interrupted animation cannot leave it stuck.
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

    private val appBarOffsetListener = AppBarOffsetListener(this)

    val appBarElevation = 10f

    /**
     * Keyed by data class. For TabSnippetType6Data, the matching row is refreshed with the
     * DefaultInstanceHolder payload rather than fully rebound. An index of -1 means the row is
     * absent and nothing is notified.
     */
    open val stickyViewsActionMap: HashMap<Type, () -> Unit> = HashMap<Type, () -> Unit>().apply {
        put(TabSnippetType6Data::class.java) {
            getTabSnippetType6Index().takeIf { it != -1 }?.let {
                getUniversalAdapter().notifyItemChanged(it, BaseTabSnippetView.DefaultInstanceHolder)
            }
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            loaderHelper?.dismiss()
            // The rail logic runs only when the app bar is fully collapsed, meaning the absolute
            // offset equals the total range. For example, with a range of 300, an offset of -300
            // qualifies and -299 does not.
            if (Math.abs(scrollDistance) == scrollThreshold
                && getViewModel().shouldHideRailOnScrollDown(false)
            ) {
                val layoutManager = recyclerView.layoutManager
                // Counts as at the top when the first visible position is 0. It also counts as at
                // the top when the result is -1, which happens if the layout manager is not a
                // GridLayoutManager or nothing is visible.
                val atTop = ((layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: -1) < 1
                expandCollapseLayout?.run {
                    if (dy < 0) {
                        val currentTime = System.currentTimeMillis()
                        val timeDifference = currentTime - lastScrollTime
                        val scrollBy = scrollAccumulated + dy
                        // Expands at once on a fast upward fling instead of stepping the layout.
                        // There are two triggers: a single delta larger than half the layout
                        // height, or a delta within quickScrollThreshold ms of the last scroll
                        // that pushes the accumulated distance to the full height. For example,
                        // with layoutHeight 200, dy = -120 expands immediately. The return skips
                        // onScroll so the expand is not undone in the same pass.
                        if (Math.abs(dy) > layoutHeight / 2 || (timeDifference < quickScrollThreshold && Math.abs(scrollBy) >= layoutHeight)) {
                            this@DiningSearchV14Fragment.expandCollapseLayout?.expand()
                            return
                        }
                    }
                    this@DiningSearchV14Fragment.expandCollapseLayout?.onScroll(dy, atTop)
                }
            } else if (Math.abs(scrollDistance) != scrollThreshold) {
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


        // Fires once each time scrolling settles, not on every scroll frame.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyCompletelyVisibleItemEvent()
            }
        }
    }

    protected val delayHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Hides the trigger animation view; it does nothing when the view is null.
     */
    protected val triggerAnimationExpirationCallback: () -> Unit = {
        triggerAnimationView?.apply {
            visibility = View.GONE
        }
    }

    /**
     * End and cancel both hide the view, so it never stays visible after an interrupted hide
     * animation.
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
}
