/*
 * Fragment for the home list screen. It binds the home_list layout, feeds a UniversalAdapter and
 * the header, tabs, search bar and aerobar from HomeListViewModel flows and LiveData, and uses the
 * activity-scoped PreHomeViewModel to decide whether to load home or retry location. The app bar
 * drives pull-to-refresh and which media may play through two offset listeners added in
 * onCreateView. EventBus listeners are registered in onAttach and removed in onDetach, so events
 * can arrive before a view exists. Every binding access is null-safe; the exception is the
 * stickyHelper.attach call in onViewCreated.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.filters.FilterSelectionListener
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.offline.ncv.snippet.NcvOfflineRenderer
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.base.lifecycle.updateLifecycleState
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.searchbar.SearchBarDataMapper
import com.application.zomato.eduikit.utils.AppBarThresholdStateChangeListener
import com.application.zomato.eduikit.utils.ClassNameKeyProvider
import com.application.zomato.eduikit.utils.GradientBinder
import com.application.zomato.eduikit.utils.NotificationEvents
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SpotlightEvents
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.ViewRendererListProvider
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.application.zomato.gooutandroid.databinding.HomeListBinding
import com.application.zomato.gooutandroid.location.PreHomeViewModel
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import javax.inject.Inject

class HomeListFragment : Hilt_HomeListFragment(), ActivityStateProvider, FilterSelectionListener {
    @Inject
    @JvmField
    var notificationBlockerHelper: Lazy<NotificationBlockerHelper>? = null

    @Inject
    @JvmField
    var clickActionHandler: EdClickActionHandler? = null

    private val homeViewModel: HomeListViewModel by viewModels()
    /**
     * Set in onCreateView; until then every binding?.… call here does nothing.
     */
    internal var binding: HomeListBinding? = null
    /**
     * Shared with the host activity, so its location and no-content state are the ones other
     * screens in that activity see.
     */
    private val preHomeViewModel: PreHomeViewModel by activityViewModels()
    var headerAlpha = 0f
    /**
     * Read by spotlightListener: while this set is running, a spotlight event does not show the
     * overlay.
     */
    var animatorSet: AnimatorSet? = null

    internal val stickyHelper = StickyHelper()
    private val locationListener = HomeEventObserver(this)
    private val notificationListener = HomeAerobarObserver(this)

    /**
     * A spotlight event shows the overlay only when the sticky header is not visible and no
     * animatorSet is running.
     */
    private val spotlightListener = EventListener {
        if (binding?.stickyHeadContainer?.visibility == View.VISIBLE) return@EventListener
        if (animatorSet?.isRunning != true) {
            binding?.overlay?.visibility = View.VISIBLE
        }
    }

    /**
     * Built on first access, which in the normal order is onViewCreated through getHomeAdapter.
     * The activity weak reference is captured at that moment. The offline renderer's retry goes
     * through handleLocationState. Filter chips open the view model's filter modal, and clearing
     * filters from the no-content view clears them in the view model.
     */
    val adapter by lazy {
        val activityWeakReference = WeakReference(activity)
        val untypedClickHandler =
            ViewRendererListProvider.getRenderers(
                HomeListInteractionHandler(this, activityWeakReference),
                listOf(NcvOfflineRenderer({ handleLocationState(this) })),
                lifecycleOwner = this,
            )
        UniversalAdapter(untypedClickHandler).apply {
            setLoadMoreProvider(LoadMoreCallbacks(this@HomeListFragment))
            setFilterActionHandler(
                object : FilterActionHandler {
                    override fun onFilterChipClicked(
                        selectedItems: ArrayList<Any?>,
                        modalTitle: String,
                    ) {
                        this@HomeListFragment.getHomeListViewModel().filterManager.openFilterModal(selectedItems, modalTitle)
                    }

                    override fun onNcvFiltersCleared() {
                        this@HomeListFragment.getHomeListViewModel().clearFilters()
                    }
                },
            )
        }
    }

    private val appBarOffsetListener = HomeAppBarOffsetListener(this)

    /**
     * Maps app bar collapse states to pull-to-refresh and media playback, with a threshold of
     * 0.35. Only EXPANDED enables pull-to-refresh. List videos are disabled only in EXPANDED and
     * the else branch, and only when the header media is a video. onResume replays the current
     * state so playback matches the bar after returning.
     */
    internal val appBarListener = object : AppBarThresholdStateChangeListener(0.35) {
        override fun onStateChanged(state: AppBarThresholdStateChangeListener.State?) {
            when (state) {
                AppBarThresholdStateChangeListener.State.COLLAPSED -> {
                    setPullToRefreshEnabled(false)
                    binding?.headerMediaContainer?.pauseMedia()
                    binding?.recyclerView?.setDisableVideos(false)
                }
                AppBarThresholdStateChangeListener.State.MET_THRESHOLD -> {
                    setPullToRefreshEnabled(false)
                    binding?.recyclerView?.setDisableVideos(false)
                    binding?.let {
                        // At the threshold, a header video is paused, but non-video header media
                        // keeps playing.
                        if (it.headerMediaContainer.getMediaType() == MediaType.MEDIA_TYPE_VIDEO) {
                            binding?.headerMediaContainer?.pauseMedia()
                        } else {
                            binding?.headerMediaContainer?.playMedia()
                        }
                    }
                }
                AppBarThresholdStateChangeListener.State.EXPANDED -> {
                    setPullToRefreshEnabled(true)
                    binding?.let {
                        val headerMedia = it.headerMediaContainer
                        headerMedia.playMedia()
                        binding?.recyclerView?.setDisableVideos(headerMedia.getMediaType() == MediaType.MEDIA_TYPE_VIDEO)
                    }
                }
                else -> {
                    setPullToRefreshEnabled(false)
                    binding?.let {
                        val headerMedia = it.headerMediaContainer
                        headerMedia.playMedia()
                        binding?.recyclerView?.setDisableVideos(headerMedia.getMediaType() == MediaType.MEDIA_TYPE_VIDEO)
                    }
                }
            }
        }
    }

    /**
     * Used alone as the app bar background when no gradient is configured, and otherwise as the
     * bottom layer under the gradient.
     */
    private val backGroundDrawable by lazy {
        ColorDrawable(ThemeUtils.getColorFromAttr(R.attr.color_background_primary, requireContext()))
    }

    /**
     * A separate instance with the same color as backGroundDrawable, since a Drawable carries its
     * own bounds and callback and should back only one view.
     */
    // The app bar offset listener reads the sticky header's background under this name.
    internal val stickyHeaderBackgroundDrawable get() = stickyHeaderBackGroundDrawable

    private val stickyHeaderBackGroundDrawable by lazy {
        ColorDrawable(ThemeUtils.getColorFromAttr(R.attr.color_background_primary, requireContext()))
    }

    /**
     * The overlay's base color, a surface color rather than the background color, under the same
     * gradient.
     */
    private val overlayBackgroundDrawable by lazy {
        ColorDrawable(ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, requireContext()))
    }

    /**
     * Shows the scroll-to-top button when the first visible row is past index 0 and hides it at
     * index 0. It animates only when that decision changes, e.g. scrolling from row 3 back to row
     * 0 hides it once. A missing or non-linear layout manager, or an empty list reporting -1,
     * counts as "hide".
     */
    private val scrollToTopScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            var isScrollTopShown = false
            var isTabSwitched = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onSwitchTab sets this flag, so the next scroll callback is skipped once and the
                // flag is cleared.
                if (isTabSwitched) {
                    isTabSwitched = false
                    return
                }
                val shouldShow =
                    (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstVisibleItemPosition()
                        ?.let { it > 0 } == true
                if (shouldShow != isScrollTopShown) {
                    isScrollTopShown = shouldShow
                    animateLayoutVisibility(shouldShow, binding?.flScrollTop)
                }
            }
        }
    }

    // The host's back callback asks here whether this screen takes the press.
    override fun isEnabled(): Boolean = handleBackPress()

    /**
     * When a tab other than the first is selected, the first tab is selected and the press is
     * consumed. Otherwise the back press is tracked if the response has api_common_data, and false
     * lets the host handle it. With no binding the position is taken as 0; if no tab is selected
     * it is -1, which also falls through.
     */
    override fun handleBackPress(): Boolean {
        val currentPosition = binding?.tabs?.selectedTabPosition ?: 0
        if (currentPosition > 0) {
            binding?.tabs?.getTabAt(0)?.select()
            return true
        } else {
            val apiCommonData = getHomeListViewModel().homeResponse?.api_common_data
            apiCommonData?.let { TrackingUtils.trackBackPress(it) }
            return false
        }
    }

    /**
     * A null action is ignored. The header is updated from the current config before the switch.
     * The list shrinks to 95% and fades out over 300 ms. The view model switches tab and the list
     * jumps to the top only at the end of that animation, then the list animates back.
     */
    fun onSwitchTab(data: SwitchTabActionData?) {
        data ?: return
        updateHeaderConfig(getHomeListViewModel().tabBasedConfigFlow.value)
        binding
            ?.recyclerView
            ?.animate()
            ?.scaleX(0.95f)
            ?.scaleY(0.95f)
            ?.alpha(0f)
            ?.setDuration(300L)
            ?.withEndAction {
                getHomeListViewModel().switchTab(data)
                binding?.recyclerView?.scrollToPosition(0)
                binding?.recyclerView?.animate()?.scaleX(1f)?.scaleY(1f)?.alpha(1f)?.setDuration(300L)
            }

        // The sticky header drops by 2.5% of the list height while fading, e.g. 2000 px gives 50
        // px, then returns to 0.
        val distanceToMove = binding?.recyclerView?.height ?: 0
        binding
            ?.stickyHeadContainer
            ?.animate()
            ?.alpha(0f)
            ?.scaleX(0.95f)
            ?.scaleY(0.95f)
            ?.translationY(distanceToMove * 0.025f)
            ?.setDuration(300L)
            ?.withEndAction {
                binding?.stickyHeadContainer?.animate()
                    ?.alpha(1f)
                    ?.scaleX(1f)
                    ?.scaleY(1f)
                    ?.translationY(0f)
                    ?.setDuration(300L)
            }

        // Resets the scroll-to-top state and hides the button at once, so the scroll caused by the
        // tab switch does not animate it.
        scrollToTopScrollListener.isScrollTopShown = false
        scrollToTopScrollListener.isTabSwitched = true
        if (binding?.flScrollTop?.visibility == View.VISIBLE) {
            binding?.flScrollTop?.visibility = View.GONE
        }
    }

    fun getHomeAdapter(): UniversalAdapter = adapter
    internal val viewModel: HomeListViewModel get() = homeViewModel
    /**
     * Delegates to animatorSet through a property reference, so both names read and write the same
     * value.
     */
    internal var animator: AnimatorSet? by ::animatorSet

    fun getHomeListViewModel(): HomeListViewModel = homeViewModel

    /**
     * A null map is ignored. The entry is looked up under the selected tab id, or "" when none is
     * selected. A configured gradient is layered over the base colors of both the app bar and the
     * overlay; without one, the plain color drawables are used. The same gradient data goes to the
     * view model, and the tab's search bar data, or null, goes to the search bar.
     */
    fun updateHeaderConfig(tabBasedConfig: Map<String, HomeResponse.TabBasedConfig>?) {
        if (tabBasedConfig == null) return
        val tabId = getHomeListViewModel().getSelectedTabId() ?: ""
        val headerGradientData = tabBasedConfig[tabId]?.header_config?.bg_gradient?.let {
            SnippetDataConverter.toGradientColorData(it, null)
        }
        val gradient = GradientBinder.getGradientDrawable(requireContext(), headerGradientData, 1f)

        val combinedDraw = LayerDrawable(arrayOf<Drawable>(backGroundDrawable, gradient))
        if (headerGradientData != null) {
            binding?.appbarLayout?.background = combinedDraw
            binding?.overlay?.background = LayerDrawable(arrayOf<Drawable>(overlayBackgroundDrawable, gradient))
        } else {
            binding?.appbarLayout?.background = backGroundDrawable
            binding?.overlay?.background = overlayBackgroundDrawable
        }

        getHomeListViewModel().setHeaderGradient(tabBasedConfig[tabId]?.header_config?.bg_gradient?.let {
            SnippetDataConverter.toGradientColorData(it, null)
        })

        val searchBar = tabBasedConfig[tabId]?.header_config?.search_bar
        binding?.searchBar?.setSearchBarData(searchBar?.let {
            SearchBarDataMapper.toSearchBarData(
                it,
                R.color.color_white_with_alpha_forty,
                1,
            )
        })
    }

    /**
     * Paired with the unregisters in onDetach, so these listeners are held only while the fragment
     * is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(EventBus) {
            register(ClassNameKeyProvider, locationListener)
            register(NotificationEvents, notificationListener)
            register(SpotlightEvents, spotlightListener)
        }
    }

    override fun onDetach() {
        with(EventBus) {
            unregister(ClassNameKeyProvider, locationListener)
            unregister(NotificationEvents, notificationListener)
            unregister(SpotlightEvents, spotlightListener)
        }
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the returned view is added to the container by the fragment
        // manager. home_list is the layout that holds the views HomeListBinding binds.
        val rootView = inflater.inflate(R.layout.home_list, null, false)
        // Both app bar listeners are added once per created view: one for the offset and one for
        // the threshold states.
        binding = HomeListBinding.bind(rootView)
        binding?.appbarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
        binding?.appbarLayout?.addOnOffsetChangedListener(appBarListener)
        return binding?.root
    }

    /**
     * Mirrors onResume: hint animation off, header media paused, and the adapter's lifecycle
     * lowered to STARTED.
     */
    override fun onPause() {
        super.onPause()
        binding?.searchBar?.setHintAnimationEnabled(false)
        binding?.headerMediaContainer?.pauseMedia()
        adapter.updateLifecycleState(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        // The adapter is raised to RESUMED before the app bar state is replayed, so media
        // decisions apply to resumed items.
        adapter.updateLifecycleState(Lifecycle.State.RESUMED)
        appBarListener.onStateChanged(appBarListener.currentState)
        binding?.searchBar?.setHintAnimationEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the toolbar's top by the status-bar inset, keeping its other padding, and returns
        // the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            binding?.toolBarSnippet?.let {
                it.setPadding(it.paddingLeft, topInset, it.paddingRight, it.paddingBottom)
            }
            insets
        }

        arguments?.getString("layout_type")
        binding?.let {
            SnippetHeaderHelper.setup(this, it.appbarLayout, it.toolBarSnippet, null, null)
        }
        // The header media container takes only the renderers that are BaseViewRenderer2; any
        // others are dropped.
        binding?.headerMediaContainer?.setViewRendererList(
            ViewRendererListProvider.getRenderers(HomeListInteractionHandler(this, WeakReference(activity))).mapNotNull {
                it as? BaseViewRenderer2<*, *>
            },
        )
        binding?.ncv?.let {
            // The shimmer's retry action runs the same location check as the other entry points.
            it.setupShimmer(R.layout.shimmer_home_list) {
                handleLocationState(this)
            }
        }

        // Opens search with the selected home tab in its post body (OpenSearchClickAction).
        binding?.searchBar?.setOnClickListenerWithEditDisabled(OpenSearchClickAction(this))

        binding?.stickyHeadContainer?.background = stickyHeaderBackGroundDrawable

        // The aerobar is tied to the list's recycler view.
        binding?.aerobar?.let { aerobar ->
            aerobar.setupAerobar(this@HomeListFragment)
            aerobar.attachRecyclerView(binding?.recyclerView)
        }

        binding?.tabs?.setInteraction(HomeTabSnippetCallback(this))

        val adapterObj = getHomeAdapter()
        // With no item animator, list updates from setItems appear without change animations.
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.let {
            SnippetDataConverter.setupRecyclerView(it, context, adapterObj)
        }

        binding?.recyclerView?.setLifecycleOwner(viewLifecycleOwner)

        val scrollUtils = HomeStickyHeaderHelper(this)

        // The !! here require the view to have a recycler view and a sticky header container;
        // without them this throws.
        stickyHelper.attach(
            scrollUtils,
            binding?.recyclerView!!,
            adapterObj,
            binding?.stickyHeadContainer!!,
        )

        // The listener is lazy and outlives the view, so removing before adding keeps a single
        // registration if the view is recreated.
        binding?.recyclerView?.removeOnScrollListener(scrollToTopScrollListener)
        binding?.recyclerView?.addOnScrollListener(scrollToTopScrollListener)

        homeViewModel.appBarExpandedLiveData.observe(viewLifecycleOwner) {
            // Null counts as collapse, since only true expands.
            binding?.appbarLayout?.setExpanded(it == true)
        }
        homeViewModel.filterConfirmedEvent.observe(viewLifecycleOwner) {
            // A confirmed filter rebinds every row.
            adapterObj.notifyDataSetChanged()
        }

        // Actions are dropped if no click handler was injected.
        SnippetDataConverter.collectWithLifecycle(homeViewModel.actionFlow, viewLifecycleOwner) {
            clickActionHandler?.handle(it)
        }
        // Both snippet flows replace the whole list, so whichever emits last decides what is
        // shown.
        SnippetDataConverter.collectWithLifecycle(homeViewModel.snippetsFlow, viewLifecycleOwner) {
            adapterObj.setItems(it)
        }
        SnippetDataConverter.collectWithLifecycle(homeViewModel.updatedSnippetsFlow, viewLifecycleOwner) {
            adapterObj.setItems(it)
        }
        homeViewModel.loadMoreView.observe(viewLifecycleOwner, FunctionObserver(ListUpdateObserver(this)))
        // Null no-content states are skipped; others are handed to HomeListFragmentSetObservers14.
        homeViewModel.requestManager.ncvStateMediator.observe(viewLifecycleOwner) { it?.let(HomeListFragmentSetObservers14(this)) }
        SnippetDataConverter.collectWithLifecycle(homeViewModel.tabsFlow, viewLifecycleOwner) {
            binding?.tabs?.setTabs(it)
        }
        homeViewModel.filterAppliedLiveData.observe(viewLifecycleOwner) {
            binding?.recyclerView?.scrollToPosition(0)
        }
        SnippetDataConverter.collectWithLifecycle(homeViewModel.tabBasedConfigFlow, viewLifecycleOwner) {
            updateHeaderConfig(it)
        }
        SnippetDataConverter.collectWithLifecycle(homeViewModel.switchTabFlow, viewLifecycleOwner) {
            onSwitchTab(it)
        }
        homeViewModel.tabPositionLiveData.observe(viewLifecycleOwner) { position ->
            position?.let { binding?.tabs?.getTabAt(it)?.select() }
        }
        // Null hides the tabs, as only true shows them; the aerobar below follows the same rule.
        homeViewModel.tabsVisibilityLiveData.observe(viewLifecycleOwner) {
            binding?.tabs?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        homeViewModel.aerobarVisibilityLiveData.observe(viewLifecycleOwner) {
            binding?.aerobar?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        SnippetDataConverter.collectWithLifecycle(homeViewModel.searchBarFlow, viewLifecycleOwner) {
            binding?.searchBar?.setSearchBarData(it)
        }
        // The page's header (its location title) goes to the toolbar.
        SnippetDataConverter.collectWithLifecycle(homeViewModel.headerFlow, viewLifecycleOwner, collector = HomeListFragmentSetObservers4(this))

        homeViewModel.ncvHelper.ncvStateLiveData.observe(viewLifecycleOwner) {
            hideFullPageLottie()
        }
        // The no-content view is shown for every pre-home state except Hidden.
        SnippetDataConverter.collectWithLifecycle(preHomeViewModel.ncvStateFlow, viewLifecycleOwner) { state ->
            binding?.ncv?.visibility =
                if (state == NoContentView.NCVState.Hidden) View.GONE else View.VISIBLE
        }
        // Every selected-location emission reruns the location check. This collector is given
        // Lifecycle.State.CREATED, unlike the other collectors here.
        SnippetDataConverter.collectWithLifecycle(
            preHomeViewModel.selectedLocationFlow,
            viewLifecycleOwner,
            Lifecycle.State.CREATED,
        ) {
            handleLocationState(this@HomeListFragment)
        }
        // Any location state event ends the full-page animation, as do the home view model's
        // no-content states.
        preHomeViewModel.locationStateEvent.observe(viewLifecycleOwner) {
            hideFullPageLottie()
        }
        // HomeActivity fires this when it skips pre-home: the location is settled, so the page loads.
        preHomeViewModel.locationUpdateEvent.observe(viewLifecycleOwner) { handleLocationState(this) }
        homeViewModel.scrollToTopItemsLiveData.observe(viewLifecycleOwner) {
            binding?.recyclerView?.scrollToPosition(0)
        }
        binding
            ?.pullToRefresh
            ?.setOnRefreshListener(com.application.zomato.gooutandroid.home.homelist.HomeListMapper(this))
        // Starts enabled; appBarListener switches it off in every state but EXPANDED.
        setPullToRefreshEnabled(true)
        // Jumps to the first row and re-expands the app bar, which restores the header.
        binding?.flScrollTop?.setOnClickListener {
            binding?.recyclerView?.scrollToPosition(0)
            binding?.appbarLayout?.setExpanded(true)
        }
        // The tag shows an icon and the "Back to top" label; bindScrollTopTag then styles it.
        val iconData = IconData("e85b")
        val textData = TextData("Back to top", prefixIcon = iconData)
        val tagData = TagData(textData, size = TagDataSize.MEDIUM)
        bindScrollTopTag(binding?.scrollTopTag, tagData)
    }

    /**
     * Does nothing when no view is bound.
     */
    fun setPullToRefreshEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding?.pullToRefresh?.isEnabled = true
        } else {
            binding?.pullToRefresh?.isEnabled = false
        }
    }

    /**
     * Hides the full-page animation view and stops its animation. It is reached from several
     * no-content and location events.
     */
    fun hideFullPageLottie() {
        binding?.fullPageLottie?.visibility = View.GONE
        binding?.fullPageLottie?.cancelAnimation()
    }

    // Used by handleNcvState: false while a shimmer stands in for the page, true otherwise.
    internal var showNcv: Boolean = false

    // The list the no-content view draws its shimmer and error rows into.
    internal val noContentViewReactionHandler: UniversalAdapter
        get() = adapter

    /**
     * A settled no-content state (hidden or error) ends the splash animation, as the home
     * view model's no-content observer does.
     */
    internal fun handleReactionEvent() {
        hideFullPageLottie()
    }

    /**
     * The adapter is passed so the filter manager can apply the selection against the rows being
     * shown.
     */
    override fun onFiltersSelected(selectedFilters: LinkedHashSet<*>, modalKey: String) {
        getHomeListViewModel().filterManager.applyFilters(getHomeAdapter(), selectedFilters, modalKey)
    }

    override fun onFiltersReset() {
        getHomeListViewModel().filterManager.resetFilters()
    }

    companion object {
        @JvmStatic
        fun handleLocationState(homeListFragment: HomeListFragment) {
            if (homeListFragment.preHomeViewModel.ncvStateFlow.value == NoContentView.NCVState.Hidden) {
                homeListFragment.getHomeListViewModel().loadHome("initial")
            } else {
                homeListFragment.preHomeViewModel.retryLocation()
            }
        }

        @JvmStatic
        fun bindScrollTopTag(tag: ZTag?, data: TagData) {
            // A radius in the data is converted from dp; without one, the size32 dimension is
            // used.
            val cornerRadius = data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) }
                ?: ResourceUtils.getDimension(R.dimen.size32)
            tag?.setZTagData(data, maxLines = 2)
            val horizontalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
            val verticalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            tag?.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // Every fallback comes from a color token or dimension: a secondary background, a
            // grey-500 border and the standard stroke width. The eight radii give all four corners
            // the same x and y radius.
            if (tag != null) {
                val backgroundColor = ViewUtils2.getColor(tag.context, data.tagColorData)
                    ?: ViewUtils2.getColorFromToken(tag.context, ColorToken.COLOR_BACKGROUND_SECONDARY)
                val radii = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                )
                val borderColor = ViewUtils2.getColor(tag.context, data.borderColor)
                    ?: ViewUtils2.getColorFromToken(tag.context, ColorToken.COLOR_BASE_GREY_500)
                val borderWidth = data.border?.width?.let { ViewUtils2.dpToPx(it) }
                    ?: ViewUtils2.getDimensionPixelOffset(R.dimen.border_stroke_width, AtomicInitKt.context)
                ViewUtils2.setRoundedBackground(tag, backgroundColor, radii, borderColor, borderWidth, null, null)
            }
            // Elevation is applied only when a tag exists, like the background; with a null tag
            // every step here does nothing.
            if (tag != null) {
                ViewUtils2.setViewElevation(
                    tag,
                    AtomicInitKt.context.resources.getDimension(R.dimen.dimen_12),
                    null,
                    null,
                )
            }
        }

        @JvmStatic
        fun animateLayoutVisibility(show: Boolean, layout: FrameLayout?) {
            layout?.clearAnimation()
            val height = layout?.height?.toFloat() ?: 0f
            if (show) {
                layout?.alpha = 0f
                layout?.translationY = -height / 2
                layout
                    ?.animate()
                    ?.translationY(0f)
                    ?.alpha(1f)
                    ?.setDuration(300L)
                    ?.setListener(null)
                    ?.withStartAction { layout.visibility = View.VISIBLE }
                    ?.start()
            } else {
                layout
                    ?.animate()
                    ?.translationY(-height / 2)
                    ?.alpha(0f)
                    ?.setDuration(200L)
                    ?.setListener(null)
                    ?.withEndAction { layout.visibility = View.GONE }
                    ?.start()
            }
        }
    }
}
