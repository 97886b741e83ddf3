/*
 * Shows a paged list of reward and scratch card snippets under a collapsing header, with a loading
 * overlay and a tooltip or click-action path for action items. onCreateView reads the arguments
 * and builds the service, repository, snippet interaction provider and view model, but only while
 * the fragment is attached to an activity. onViewCreated binds the views and builds the adapter
 * with renderers, load-more, footer, diff and decoration helpers. It then observes the view
 * model's response, data and blocker streams and requests the first page, so it relies on the view
 * model that onCreateView created. The scratch card event listener is registered in onStart and
 * unregistered in onDestroy.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.application.zomato.eduikit.mediasnippet.type2.SnippetClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardActivity.PageType
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippetType1View
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippetType1VR
import com.zomato.android.zcommons.utils.CommonsLoadMoreViewHolder
import com.zomato.android.zcommons.utils.ScratchCardEvents
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipBackground
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import com.zomato.ui.atomiclib.utils.ThemeUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.StickySnippetType1VR
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref

/**
 * Passes itself to GameSnippetType1VR as the game snippet interaction, and its onActionClick
 * receives those snippets' action items.
 */
class ReferralScratchCardFragment : BaseCommonsKitFragment(), GameSnippetType1View.GameSnippetInteraction {
    var adapter: UniversalAdapter? = null
    var bottomButton: ZButton? = null
    lateinit var cardTitle: ZTextView
    var collapsingLayout: CollapsingToolbarLayout? = null
    lateinit var contentRecyclerView: ZTouchInterceptRecyclerView
    var coordinatorLayout: CoordinatorLayout? = null
    lateinit var headerParent: FrameLayout
    lateinit var headerView: View
    lateinit var image: ZRoundedImageView
    var layoutPreferences: ConstraintLayout? = null
    var pageParams: Map<String, String>? = null
    var pageType: PageType? = null
    /**
     * Loading and error overlay with a shimmer layout; tapping it repeats the initial request.
     */
    lateinit var referralFragmentNitroOverlay: BaseNitroOverlay<NitroOverlayData>
    lateinit var restaurantAppBarLayout: AppBarLayout
    lateinit var restaurantName: ZTextView
    var rightIcon: ZIconFontTextView? = null
    var stickyHeaderStub: ViewStub? = null
    lateinit var subtitle: ZTextView
    lateinit var toolbarArrowBack: ZIconFontTextView
    var toolbarContainer: ConstraintLayout? = null
    lateinit var toolbarRestaurant: Toolbar
    /**
     * Set only by onCreateView, and only while an activity is attached; onViewCreated dereferences
     * it with !!.
     */
    var viewModel: ReferralScratchCardVM? = null
    /**
     * Target colour of the NU_REWARDS toolbar fade; starts as the sushi_white resource and is
     * replaced in onViewCreated by the resolved primary background token.
     */
    var backgroundColor = 0
    val colorLiveData = MutableLiveData<Int>()
    /**
     * Start colour of the NU_REWARDS toolbar fade, when the app bar is fully expanded.
     */
    val colorTransparent: Int
    /**
     * Receives ScratchCardEvents.EVENT from the EventBus between onStart and onDestroy.
     */
    val eventListener: ReferralScratchCardEventObserver
    /**
     * Main-thread handler used only to re-enable snippet clicks after the debounce delay.
     */
    val handler = Handler(Looper.getMainLooper())
    val rgbEvaluator by lazy { ArgbEvaluator() }
    var selectedItemId: String
    /**
     * Gate for type 20 snippet clicks: cleared when a click is accepted and set again 300 ms
     * later, so taps inside that window are ignored.
     */
    var clickEnabled = true

    // What the page's observers and listeners read beside the views bound in onViewCreated.
    var stickyHeader: View? = null
    var headerBgColor: Int? = null
    var scrollTopView: View? = null
    var clickCommonPayload: String? = null
    // First list position past which the scroll-to-top view shows; unset keeps it as it is.
    val scrollThreshold = MutableLiveData<Int>()
    /**
     * Same map as pageParams, as read from the "map" argument.
     */
    val requestParams: Map<String, String>?
        get() = pageParams
    val toolbarConstraintLayout: ConstraintLayout?
        get() = toolbarContainer
    val headerBackgroundView: View?
        get() = collapsingLayout
    /**
     * Looked up again on each read, so it is null before the view exists or after it is destroyed.
     */
    val contentContainer: View?
        get() = view?.findViewById(R.id.content_container)
    val rootContainer: View?
        get() = view

    /**
     * A ViewStub leaves its parent when inflated, so the parent check lets only the first call
     * inflate; later calls, or calls while the stub is hidden, do nothing.
     */
    fun inflateStubIfVisible() {
        val stub = stickyHeaderStub ?: return
        if (stub.visibility == View.VISIBLE && stub.parent != null) {
            stub.inflate()
        }
    }

    // The header's image changed: the sticky header is inflated if due, then the image bound.
    fun onStubRefresh(imageData: ImageData?) {
        inflateStubIfVisible()
        bindImage(imageData)
    }

    override fun getKitViewModel(): CommonsBaseViewModelContract? {
        return viewModel
    }

    /**
     * Runs when the fragment is constructed, before it is attached, so `context` is still null
     * here; backgroundColor is overwritten in onViewCreated once a context exists.
     */
    init {
        colorTransparent = ResourceUtils.getColorCompat(context, R.color.color_transparent)
        backgroundColor = ResourceUtils.getColorCompat(context, R.color.sushi_white)
        eventListener = ReferralScratchCardEventObserver(this, 0)
        // Starting value of the selected item id.
        selectedItemId = "-1"
    }

    /**
     * NU_REWARDS pages fade the toolbar with the scroll offset; every other page type switches the
     * toolbar between two looks as the app bar's collapse state changes.
     */
    fun setupAppBarListener() {
        if (pageType == PageType.NU_REWARDS) {
            restaurantAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (appBarLayout != null) {
                    // Fraction collapsed: with a total scroll range of 400 and an offset of -100
                    // it is 0.25, so the toolbar colour sits a quarter of the way from transparent
                    // to backgroundColor and the header is drawn at alpha 0.75.
                    val fraction = Math.abs(verticalOffset).toFloat() / appBarLayout.getTotalScrollRange()
                    toolbarRestaurant.setBackgroundColor(rgbEvaluator.evaluate(fraction, colorTransparent, backgroundColor) as Int)
                    headerParent.setAlpha(1f - fraction)
                }
            })
            toolbarArrowBack.visibility = View.VISIBLE
        } else {
            // Collapsed applies the opaque toolbar from resetToolbar; any other state gives a
            // transparent toolbar and status bar and hides the name.
            restaurantAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                public override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                    when (state) {
                        AppBarStateChangeListener.State.COLLAPSED -> resetToolbar()
                        else -> {
                            toolbarArrowBack.setTextColor(ViewUtils2.resolveColorToken(context, ColorToken.COLOR_ICON_DEFAULT))
                            toolbarArrowBack.visibility = View.VISIBLE
                            toolbarRestaurant.setBackgroundColor(Color.TRANSPARENT)
                            restaurantName.visibility = View.GONE
                            val currentActivity = activity
                            if (currentActivity != null) {
                                SystemUiUtils.setStatusBarColor2(currentActivity, R.color.color_transparent)
                                // The theme picks the status bar config; it is only applied when
                                // the host is a ReferralScratchCardActivity, because the safe cast
                                // yields null otherwise.
                                if (ThemeUtils.isDarkTheme()) {
                                    (activity as? ReferralScratchCardActivity)?.setStatusBarConfig(StatusBarConfig.DARK_THEME_CONFIG, activity)
                                } else {
                                    (activity as? ReferralScratchCardActivity)?.setStatusBarConfig(StatusBarConfig.LIGHT_THEME_CONFIG, activity)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The adapter asks hasMoreItems to decide whether to show the load-more row, and onLoadMore
     * asks the view model for the next page; with no view model it reports no more items.
     */
    inner class LoadMoreProvider : SimpleUniversalLoadMoreProvider() {
        public override fun createViewHolder(context: Context): BaseLoadMoreViewHolder {
            return CommonsLoadMoreViewHolder(context, this)
        }

        override fun onLoadMore(data: Any?) {
            viewModel?.hitPaginationData()
        }

        override fun hasMoreItems(): Boolean {
            return viewModel?.hasMore ?: false
        }
    }

    /**
     * Gives the collapsed look: an opaque primary background, with the name and back arrow
     * visible. It does nothing while the fragment has no context.
     */
    fun resetToolbar() {
        val context = context
        if (context != null) {
            toolbarRestaurant.visibility = View.VISIBLE
            toolbarArrowBack.setTextColor(ViewUtils2.resolveColorToken(context, ColorToken.COLOR_ICON_DEFAULT))
            restaurantName.visibility = View.VISIBLE
            toolbarArrowBack.visibility = View.VISIBLE
            toolbarRestaurant.setBackgroundColor(ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
            if (activity != null) {
                if (ThemeUtils.isDarkTheme()) {
                    (activity as? ReferralScratchCardActivity)?.setStatusBarConfig(StatusBarConfig.DARK_THEME_CONFIG, activity)
                } else {
                    (activity as? ReferralScratchCardActivity)?.setStatusBarConfig(StatusBarConfig.LIGHT_THEME_CONFIG, activity)
                }
            }
        }
    }

    /**
     * Height is the screen width divided by the aspect ratio, so a width of 1080 and a ratio of
     * 2.0 gives 540 px; without a ratio the height is left as it is and the image is still loaded.
     */
    fun bindImage(imageData: ImageData?) {
        if (imageData?.aspectRatio != null) {
            val imageHeight = (ViewUtils2.getAppScreenWidth() / imageData.aspectRatio!!).toInt()
            SnippetViewUtils.setViewHeight(image, imageHeight)
        }
        ViewUtils2.loadZImageDefaults(image, ZImageData.Companion.fromImageData(imageData))
    }

    /**
     * Runs in both onCreateView and onViewCreated. The safe casts leave either field null when its
     * key is absent or holds another type.
     */
    fun readArguments() {
        pageType = arguments?.getSerializable("page_type") as? PageType
        pageParams = arguments?.getSerializable("map") as? MutableMap<String, String>
    }

    /**
     * The layout is inflated even without an activity, but the repository, interactor and view
     * model are only built while one is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = activity
        if (activity != null) {
            readArguments()
            val tag = commonsKitTag
            // The service is created for the registry tag that matches this fragment's commons kit
            // tag.
            val service = RetrofitHelper.createService(ReferralScratchCardService::class.java, CommonsKitRegistry.getTag(tag))
            val referralScratchCardRepoImpl = ReferralScratchCardRepoImpl(service)
            // Default snippet handling comes from CommonsSnippetInteractionProvider; two click
            // types are changed here.
            val interactor = object : CommonsSnippetInteractionProvider(commonsKitTag, activity, "key_interaction_source_referral_scratch_card_flow") {
                // The default handling runs first on every click; the detail screen opens only
                // when the snippet has a click action and the debounce gate is open.
                override fun onZV2ImageTextSnippetType20Clicked(view: View, snippetData: V2ImageTextSnippetDataType20?) {
                    super.onZV2ImageTextSnippetType20Clicked(view, snippetData)
                    if (snippetData?.clickAction != null && clickEnabled) {
                        clickEnabled = false
                        // Re-enable clicks after a short debounce
                        handler.postDelayed({ clickEnabled = true }, 300L)

                        // The snippet's scratch card container joins the transition only while it
                        // is visible.
                        val overlayParent = view.findViewById<CardView>(R.id.scratchviewcontainer)
                        val navigationBar = activity.findViewById<View>(android.R.id.navigationBarBackground)

                        // Shared elements for the scene transition
                        val sharedElements = mutableListOf<Pair<View, String>>()

                        if (overlayParent != null && overlayParent.visibility == View.VISIBLE) {
                            sharedElements.add(Pair.create<View, String>(overlayParent, overlayParent.transitionName))
                        }

                        // Add navigation bar only if it exists
                        navigationBar?.let {
                            // Sharing the navigation bar background keeps it out of the window's
                            // fade during the scene transition.
                            sharedElements.add(Pair.create<View, String>(it, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME))
                        }

                        val intent = Intent(activity, ReferralScratchCardDetailActivity::class.java)
                        intent.putExtra("key_data", snippetData)

                        // Snapshot of the scratch overlay passed to the detail screen
                        val overlayContainer = overlayParent?.findViewById<View>(R.id.overlay_container)
                        var bitmapBytes: ByteArray? = null
                        // Bitmap.createBitmap rejects zero sizes, so the snapshot is taken only
                        // once the container has been laid out; otherwise the extra carries null.
                        if (overlayContainer != null && overlayContainer.width > 0 && overlayContainer.height > 0) {
                            val bitmap = Bitmap.createBitmap(overlayContainer.width, overlayContainer.height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            overlayContainer.draw(canvas)
                            val stream = ByteArrayOutputStream()
                            // JPEG at quality 100 flattens the snapshot into bytes so it fits in
                            // an Intent extra.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            bitmapBytes = stream.toByteArray()
                        }
                        intent.putExtra("key_overlay_bitmap", bitmapBytes)

                        // Works with an empty shared element list too, in which case only the
                        // window transition runs.
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity,
                            *sharedElements.toTypedArray()
                        )
                        this@ReferralScratchCardFragment.startActivity(intent, options.toBundle())
                    }
                }

                override fun onZV2ImageTextSnippetType40Clicked(view: View, snippetData: V2ImageTextSnippetDataType40?) {
                    // On loyalty pages a type 40 click launches the scratch card flow directly,
                    // but only while the fragment is attached and its activity is neither
                    // finishing nor destroyed; other pages use the default handling.
                    if (pageType == PageType.LOYALTY_REWARDS) {
                        val fragment = if (isAdded) this@ReferralScratchCardFragment else null
                        val safeActivity = fragment?.activity
                        if (safeActivity != null && !safeActivity.isFinishing && !safeActivity.isDestroyed) {
                            ScratchCardLauncher.launchScratchCard(
                                safeActivity,
                                snippetData?.clickAction,
                                "loyalty_reward_page",
                                this@ReferralScratchCardFragment.commonsKitTag
                            )
                        }
                    } else {
                        super.onZV2ImageTextSnippetType40Clicked(view, snippetData)
                    }
                }
            }
            // Only the view model gets this default; the pageType field stays null, so
            // setupAppBarListener would take the non-NU_REWARDS branch.
            val safePageType = pageType ?: PageType.GENERIC_REWARDS
            val curator = ReferralScratchCardCurator()
            val vmFactory = ReferralScratchCardVM.ViewModelFactory(referralScratchCardRepoImpl, interactor, safePageType, curator)
            // The provider is scoped to this fragment, so a recreated view gets the same view
            // model back and the factory is used only the first time.
            viewModel = ViewModelProvider(this, vmFactory).get(ReferralScratchCardVM::class.java)
            viewModel?.setBundle(arguments)
        }
        return inflater.inflate(R.layout.fragment_referral_scratchcard, container, false)
    }

    override fun onDestroy() {
        EventBus.unregister(ScratchCardEvents.EVENT, eventListener)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        EventBus.register(ScratchCardEvents.EVENT, eventListener)
    }

    /**
     * Binds every view before building the list, because the adapter helpers, the app bar listener
     * and the observers read these fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardTitle = view.findViewById(R.id.card_title)
        contentRecyclerView = view.findViewById(R.id.contentRecyclerView)
        headerParent = view.findViewById(R.id.header_parent)
        image = view.findViewById(R.id.image)
        referralFragmentNitroOverlay = view.findViewById(R.id.referralFragmentNitroOverlay)
        restaurantAppBarLayout = view.findViewById(R.id.restaurantAppBarLayout)
        restaurantName = view.findViewById(R.id.restaurantName)
        subtitle = view.findViewById(R.id.subtitle)
        toolbarArrowBack = view.findViewById(R.id.toolbar_arrow_back)
        toolbarRestaurant = view.findViewById(R.id.toolbar_restaurant)
        stickyHeaderStub = view.findViewById(R.id.stickyHeaderStub)
        bottomButton = view.findViewById(R.id.bottomBtn)
        layoutPreferences = view.findViewById(R.id.layoutPreferences)
        toolbarContainer = view.findViewById(R.id.toolbar_container)
        rightIcon = view.findViewById(R.id.rightIcon)
        val scrollView = view.findViewById<NestedScrollView>(R.id.scroll_view)
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout)
        collapsingLayout = view.findViewById(R.id.collapsingLayout)
        // Now that a context exists, the fade target becomes the theme's primary background.
        backgroundColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        readArguments()
        val interactionWrapper = viewModel!!
        // Renderers for sticky, game, empty and scratch card snippets. Other types are handled by the
        // interaction wrapper's default renderers.
        val vrs = listOf(StickySnippetType1VR(), GameSnippetType1VR(this@ReferralScratchCardFragment), EmptySnippetVR(), ScratchCardSnippetVR(interactionWrapper))
        // The listed renderers are merged with the interaction wrapper's renderers into one map
        // for the adapter.
        val renderMap = InteractionUtils.buildRenderers(interactionWrapper, vrs)
        val universalAdapter = UniversalAdapter(renderMap)
        universalAdapter.diffCallback = ItemDiffCallback()
        universalAdapter.setLoadMoreProvider(LoadMoreProvider())
        universalAdapter.setFooterProvider(ReferralFooterProvider(this@ReferralScratchCardFragment))
        adapter = universalAdapter
        toolbarArrowBack.setOnClickListener(SnippetClickListener(this@ReferralScratchCardFragment, 1))
        // Each item's span comes from ReferralSpanItemProvider, which reads this fragment's state.
        contentRecyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(context, spanLayoutConfigProvider = ReferralSpanItemProvider(this@ReferralScratchCardFragment))
        contentRecyclerView.adapter = adapter
        adapter?.let {
            val sidePadding = ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_page_side)
            // Side spacing uses the page side dimension; the snippet helper decoration reads its
            // data through this fragment.
            contentRecyclerView.addItemDecoration(SpacingItemDecoration(ReferralSpacingConfigurationProvider(sidePadding, it)))
            contentRecyclerView.addItemDecoration(SnippetHelper(ReferralSnippetDataProvider(this@ReferralScratchCardFragment)))
        }
        val nitroOverlayData = NitroOverlayData()
        nitroOverlayData.setOverlayType(3)
        nitroOverlayData.setSizeType(1)
        // Shimmer layout shown while the overlay is loading.
        nitroOverlayData.setShimmerLayoutID(R.layout.shimmer_home_order)
        referralFragmentNitroOverlay.setItem(nitroOverlayData)
        // Retry loading when the overlay is tapped
        referralFragmentNitroOverlay.setOverlayClickInterface { viewModel?.hitInitialData(pageParams, null) }
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are attached again for a new view.
        viewModel?.responseLiveData?.observeWithOwner(viewLifecycleOwner, ResourceObserver(this@ReferralScratchCardFragment, 0))
        viewModel?.responseData?.observeWithOwner(viewLifecycleOwner, ReferralScratchCardDataObserver(this@ReferralScratchCardFragment))
        // A blocker from the view model is handled like any other action item, through the crystal
        // action-item flow.
        viewModel?.blockerData?.observeWithOwner(viewLifecycleOwner) { data: BlockerItemData? ->
            handleClickAction(data?.blockerData as? ActionItemData, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
        }
        // Sent after every observer is attached, with the same page params that the retry tap
        // uses.
        viewModel?.hitInitialData(pageParams, null)
    }

    /**
     * Runs only while attached to a live activity. Tooltip action data with a view context gets an
     * anchored tooltip; anything else, or a tooltip that fails to build, goes through
     * handleClickAction.
     */
    override fun onActionClick(item: ActionItemData?, view: View?) {
        val fragment = if (isAdded) this else null
        val safeActivity = fragment?.activity
        if (safeActivity != null && !safeActivity.isFinishing && !safeActivity.isDestroyed) {
            val actionData = item?.actionData
            var handled = false
            if (actionData is TooltipActionData) {
                val context = view?.context
                if (context != null) {
                    // The listeners are built before the tooltip exists, so they share this box
                    // and read the tooltip once it has been stored in it.
                    val tooltipRef = Ref.ObjectRef<NitroTooltip?>()
                    val builder = NitroTooltip.Builder(context)
                    builder.anchorView = view
                    builder.gravity = Gravity.TOP
                    builder.dismissOnTouch = true
                    builder.outsideTouchable = true
                    builder.clippingEnabled = false
                    builder.arrowVisible = true
                    builder.tooltipBackground = TooltipBackground(ResourceUtils.getColorCompat(getContext(), R.color.sushi_white), 3)
                    builder.animated = false
                    builder.offsetY = ResourceUtils.getDimension3(R.dimen.sushi_spacing_micro_negative)
                    builder.setLayout(R.layout.layout_game_snippet_tooltip)
                    builder.onShowListener = TooltipShowListener(tooltipRef)
                    builder.onDismissListener = TooltipDismissListener(tooltipRef)
                    val builtTooltip = builder.build()
                    // Set right after build, before show, so the show, dismiss and root click
                    // listeners find the tooltip when they run.
                    tooltipRef.element = builtTooltip
                    builtTooltip.popupView?.rootView?.setOnClickListener(TooltipRootClickListener(tooltipRef))
                    val contentContainer = tooltipRef.element?.contentView?.findViewById<FrameLayout>(R.id.content_container)
                    val title = tooltipRef.element?.contentView?.findViewById<ZTextView>(R.id.tooltip_title)
                    val subtitle = tooltipRef.element?.contentView?.findViewById<ZTextView>(R.id.tooltip_subtitle)
                    val image = tooltipRef.element?.contentView?.findViewById<ZRoundedImageView>(R.id.tooltip_image)
                    val buttonTooltip = tooltipRef.element?.contentView?.findViewById<ZButton>(R.id.tooltip_rightButton)
                    val bgColor = ViewUtils2.resolveColorToken(getContext(), ColorToken.COLOR_SURFACE_PRIMARY)
                    // Rounds the content container with the base spacing radius on the primary
                    // surface colour.
                    ViewUtils.setRoundedBackground(ResourceUtils.getDimension3(R.dimen.sushi_spacing_base), bgColor, contentContainer)
                    if (title != null) {
                        ViewUtils2.bindTextSimple(title, ZTextData.Companion.build(17, actionData.title))
                    }
                    if (subtitle != null) {
                        ViewUtils2.bindTextSimple(subtitle, ZTextData.Companion.build(15, actionData.subtitle))
                    }
                    ViewUtils2.loadImageDataDefaults(image, actionData.image)
                    if (buttonTooltip != null) {
                        buttonTooltip.setButtonData(actionData.btn, R.dimen.dimen_0)
                    }
                    // The tooltip's button resolves its own click action through the kit's click
                    // action handler; a button without one does nothing.
                    buttonTooltip?.setOnClickListener {
                        val actionBtnData = actionData.btn
                        val clickAction = actionBtnData?.clickAction
                        if (clickAction != null) {
                            val commonsClickActionHandler = CommonsKitRegistry.getClickActionHandler(commonsKitTag)
                            commonsClickActionHandler?.resolveClickAction(clickAction, flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
                        }
                    }
                    val tooltip = tooltipRef.element
                    if (tooltip != null) {
                        tooltip.show()
                        handled = true
                    }
                }
            }

            // Reached when the action is not a tooltip, the view has no context, or no tooltip was
            // built.
            if (!handled) {
                handleClickAction(item, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
            }
        }
    }

    /**
     * Type 20 and type 40 snippets match by id; every other pair matches when both items are of
     * the same class.
     */
    inner class ItemDiffCallback : UniversalDiffCallback<UniversalRvData>() {
        public override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
            if (oldItem is V2ImageTextSnippetDataType20 && newItem is V2ImageTextSnippetDataType20) {
                return oldItem.id == newItem.id
            }
            return if (oldItem is V2ImageTextSnippetDataType40 && newItem is V2ImageTextSnippetDataType40) {
                oldItem.id == newItem.id
            } else oldItem.javaClass == newItem.javaClass
        }

        /**
         * For type 20 and type 40 snippets, only the presence of overlayContainer counts: if the
         * old item had one and the new one does not, the result is false and the row is rebound,
         * while other field changes go unseen. Every other type reports false, so it is rebound on
         * each diff.
         */
        public override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
            if (oldItem is V2ImageTextSnippetDataType20 && newItem is V2ImageTextSnippetDataType20) {
                return oldItem.overlayContainer == null && newItem.overlayContainer == null || oldItem.overlayContainer != null && newItem.overlayContainer != null
            }
            return if (oldItem is V2ImageTextSnippetDataType40 && newItem is V2ImageTextSnippetDataType40) {
                oldItem.overlayContainer == null && newItem.overlayContainer == null || oldItem.overlayContainer != null && newItem.overlayContainer != null
            } else false
        }
    }

    companion object
}
