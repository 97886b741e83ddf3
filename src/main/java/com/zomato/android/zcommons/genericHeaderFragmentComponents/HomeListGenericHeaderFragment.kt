/*
 * Hosts a list page fed by HomeListGenericHeaderVM: the view model is built lazily from the
 * fragment's arguments, and its LiveData streams for rows, header data, bottom buttons and page
 * colours are observed once onViewBound has bound the views. Rows pass through onRvDataResult into
 * the main UniversalAdapter, while a second adapter over the same renderers backs the binding's
 * own recycler view. Loading shows either on the nitro overlay or as the swipe-refresh spinner,
 * and onRefreshComplete or a data result clears it. Refresh requests arrive through
 * RefreshActionListener and go back to the view model, and open hooks let subclasses add
 * decorations, padding and colours after binding.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.camera.core.E0
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type1.ImageTapListener
import com.application.zomato.eduikit.textfieldsnippet.type2.ClickHandler
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.databinding.SwipeRefreshBinding
import com.zomato.android.zcommons.fragment.BaseCommonsKitLazyStubFragment
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.CommonsEvents
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.events.CommonsEventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZMultiLineButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarHelper
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.runOnRecyclerViewLayout
import com.zomato.ui.atomiclib.utils.setMarginsInPixels
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZImageViewItemVR
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import com.zomato.ui.lib.utils.buildRendererList
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.LifecycleSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType24VR
import java.lang.ref.WeakReference

open class HomeListGenericHeaderFragment :
    BaseCommonsKitLazyStubFragment(), AutoScrollListener, RefreshActionListener {

    /**
     * Set by onGenericRefresh and read by the next onRvDataResult that carries data, which runs
     * J0(0) and clears it; a result with null data leaves it set.
     */
    var shouldScrollToTop = false
    /**
     * Same instance as homeNitroOverlay, assigned in onViewBound just after fetchInitialData;
     * until then every overlay call made through it does nothing.
     */
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var bottomButton: ZButton? = null
    /**
     * Hidden in onViewBound and shown only after a list with data has been laid out;
     * HideHeaderAction and ShowHeaderAction restyle it.
     */
    var headerRoot: AppBarLayout? = null
    var homeNitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var homeRecyclerView: ZTouchInterceptRecyclerView? = null
    var coordinatorRoot: CoordinatorLayout? = null
    var collapseOverlayView: View? = null
    var collapsingRoot: View? = null
    var collapsedTitle: ZTextView? = null
    var backArrow: ZIconFontTextView? = null
    /**
     * Holds the swipe-refresh layout, the header recycler view, the back button, the single button
     * and the row of sticky buttons.
     */
    var binding: SwipeRefreshBinding? = null

    /** Binds the collapsing header's views and follows how far it is collapsed. */
    val headerSnippet: HomeListHeaderHelperImpl by lazy { HomeListHeaderHelperImpl() }

    /**
     * Subscribed to CommonsEvents.event in onViewBound and unsubscribed in onDestroy, not when the
     * view is destroyed.
     */
    val commonsEventListener = FragmentObserver(this, 0)
    /**
     * Given to LifecycleSnippetVR in both adapters, then in onViewBound pointed at the view's
     * lifecycle and registered on it.
     */
    val lifecycleObserver = ZLifecycleObserver()

    init {
        ResourceUtils.getDimensionPixelOffset(R.dimen.size70)
    }

    /**
     * The lazy block runs once per fragment instance: the repo takes apiCallActionData from the
     * "api_action_data" config when present, else its default constructor. It calls
     * requireActivity, so first access while detached throws IllegalStateException, and
     * ViewModelProvider returns the view model already stored for this fragment instead of making
     * another.
     */
    private val viewModelLazy =
        lazy {
            val apiCallActionData = (arguments?.getSerializable("api_action_data") as? GenericFragmentConfig)?.apiCallActionData
            val repo = if (apiCallActionData != null) HomeListGenericRepoImpl(apiCallActionData) else HomeListGenericRepoImpl()
            ViewModelProvider(
                this,
                HomeListGenericHeaderVM.Factory(
                    repo,
                    CommonsSnippetInteractionProvider(
                        navigationSource = commonsTag,
                        activity = requireActivity(),
                        interactionSource = "key_interaction_source_generic_cart",
                        refreshActionListener = this
                    ),
                    createSnippetCurator()
                )
            )[HomeListGenericHeaderVM::class.java]
        }

    val viewModel: HomeListGenericHeaderVM by viewModelLazy

    /**
     * Curator passed to the view model factory; it defaults to getCurator, so a subclass may
     * override either one.
     */
    open fun createSnippetCurator() = getCurator()

    open fun getCurator(): HomeListGenericSnippetCurator = HomeListGenericSnippetCurator()

    /**
     * Main list adapter; building it reads viewModel, so its first use also creates the view
     * model.
     */
    private val adapterLazy = lazy {
        buildAdapter()
    }

    val adapter by adapterLazy

    /**
     * A separate adapter over the same renderers, attached only to the binding's recycler view and
     * read by that list's spacing config.
     */
    private val headerAdapterLazy = lazy {
        buildAdapter()
    }

    /**
     * True when collapsedTitle is null or not visible; HideHeaderAction makes it true and
     * ShowHeaderAction false.
     */
    val isCollapsedLambda: () -> Boolean = { collapsedTitle?.isVisible != true }

    /**
     * Each call yields a new adapter, with viewModel passed to buildRendererList alongside the
     * same four renderers.
     */
    private fun buildAdapter(): UniversalAdapter =
        UniversalAdapter(
            buildRendererList(
                viewModel,
                listOf(
                    V2ImageTextSnippetType24VR(),
                    LifecycleSnippetVR(lifecycleObserver, viewModel),
                    ZImageViewItemVR(),
                    EmptySnippetVR()
                )
            )
        )

    final override fun createBinding(inflatedView: View): ViewBinding = SwipeRefreshBinding.bind(inflatedView)

    final override fun getLayoutResId(): Int = R.layout.fragment_home_list_generic_header

    /**
     * Uses setStatusBarConfig for the dark style but updateStatusBarConfig for the light one;
     * nothing happens when the activity is not a StatusBarHelper.
     */
    fun updateStatusBarStyle() {
        if (isCollapsedLambda()) {
            getToolBarHelperForActivity(StatusBarHelper::class.java)?.setStatusBarConfig(StatusBarConfig.DARK_WITH_CLEAR_BACKGROUND, activity)
        } else {
            getToolBarHelperForActivity(StatusBarHelper::class.java)?.updateStatusBarConfig(StatusBarConfig.LIGHT_WITH_CLEAR_BACKGROUND, activity)
        }
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        bottomButton = view.findViewById(R.id.bottomButton)
        headerRoot = view.findViewById(R.id.header_root)
        homeNitroOverlay = view.findViewById(R.id.homeNitroOverlay)
        homeRecyclerView = view.findViewById(R.id.homeRecyclerView)
        coordinatorRoot = view.findViewById(R.id.root)
        collapseOverlayView = view.findViewById(R.id.collapse_overlay_view)
        collapsedTitle = view.findViewById(R.id.collapsed_title)
        backArrow = view.findViewById(R.id.toolbar_arrow_back)
        collapsingRoot = view.findViewById(R.id.collapsing_root)
        // The cast allows null, so every later binding access goes through a null-safe call.
        binding = stubBinding as SwipeRefreshBinding?
        collapsingRoot?.visibility = View.GONE
        // Spans for the main list come from FragmentSpanItemProvider; recycleChildrenOnDetach
        // returns its rows to the pool when the list detaches.
        homeRecyclerView?.apply {
            layoutManager =
                SpanLayoutConfigGridLayoutManager(this@HomeListGenericHeaderFragment.context, spanLayoutConfigProvider = FragmentSpanItemProvider(this@HomeListGenericHeaderFragment)).apply {
                    recycleChildrenOnDetach = true
                }
        }
        // Runs before the adapter is attached; the spacing config reads adapter, so this is where
        // it is first built.
        addHeaderSpacing()
        onContentReady()
        homeRecyclerView?.adapter = adapter
        // Forcing the lazy here gives the header list its own adapter instance, distinct from
        // adapter.
        headerAdapterLazy.let { binding?.recyclerView?.adapter = it.value }
        binding?.recyclerView?.run {
            layoutManager =
                SpanLayoutConfigGridLayoutManager(this@HomeListGenericHeaderFragment.context, spanLayoutConfigProvider = AdapterSpanItemProvider(this@HomeListGenericHeaderFragment)).apply {
                    recycleChildrenOnDetach = true
                }
        }
        binding?.recyclerView?.setHasFixedSize(true)
        // The left padding is sushi_spacing_base, and the config reads the header adapter's items,
        // not the main list's.
        binding?.recyclerView?.addItemDecoration(
            SpacingItemDecoration(
                HomeListToolbarSpacingConfig(
                    defaultLeftPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                    adapter = headerAdapterLazy.value
                )
            )
        )
        // Every observer is tied to viewLifecycleOwner, so each detaches when the view is
        // destroyed and is added again on the next onViewBound.
        viewModel.rvData.observeWithOwner(viewLifecycleOwner, ObserverDispatcher(this, 0))
        viewModel.headerData.observeWithOwner(viewLifecycleOwner, HeaderDataObserver(this))
        // A null button is ignored; otherwise the single button replaces the sticky row, and the
        // bottom padding is size_100 only if setBottomButtonData left the button visible, else
        // zero.
        viewModel.bottomStickyButtonData.observeWithOwner(viewLifecycleOwner) { buttonData ->
            buttonData?.let {
                setBottomButtonData(it)
                binding?.linearLayout?.visibility = View.GONE
                val dimen = if (bottomButton?.visibility == View.VISIBLE) R.dimen.size_100 else R.dimen.dimen_0
                homeRecyclerView.setPaddingWithDefaults(bottom = dimen)
            }
        }
        // A null container changes nothing, and an empty or missing list hides the row; otherwise
        // the single button is hidden and the row is rebuilt. Without a context the row is left as
        // it was, but the padding at the end still follows the row's visibility.
        viewModel.bottomStickyButtonContainerData.observeWithOwner(viewLifecycleOwner) { container ->
            if (container != null) {
                if (container.buttonItems?.buttonList.isNullOrEmpty()) {
                    binding?.linearLayout?.visibility = View.GONE
                } else {
                    if (context != null) {
                        binding?.button?.visibility = View.GONE
                        binding?.linearLayout?.visibility = View.VISIBLE
                        val orientation = container.buttonItems?.orientation
                        // Any value other than exactly "vertical", null included, gives a
                        // horizontal row.
                        binding?.linearLayout?.orientation = if (orientation == "vertical") LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                        context?.let {
                            // Falls back to sushi_white when bgColor is missing or does not
                            // resolve to a colour.
                            binding?.linearLayout?.setBackgroundColor(
                                getColorFromData(it, container.bgColor)
                                    ?: ContextCompat.getColor(
                                        it,
                                        R.color.sushi_white
                                    )
                            )
                        }
                        // Cleared first so a repeated emission does not stack new buttons on those
                        // from earlier ones.
                        binding?.linearLayout?.removeAllViews()
                        container.buttonItems?.buttonList?.forEachIndexed { index, buttonData ->
                            val button =
                                context?.let {
                                    ZMultiLineButton(it).apply {
                                        val desiredHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_48)
                                        // In a horizontal row, a zero base width with weight 1
                                        // gives each button an equal share of the width; the
                                        // height is fixed at size_48.
                                        layoutParams = LinearLayout.LayoutParams(0, desiredHeight, 1f)
                                        setMultiLineButtonData(buttonData)
                                        if (container.buttonItems?.orientation != "vertical") {
                                            // Horizontal buttons get a gap after every button but the last
                                            if (index + 1 != (container.buttonItems?.buttonList?.size ?: 0)) {
                                                setMarginsInPixels(end = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))
                                            }
                                        }
                                    }
                                }
                            // Each button's click hands its own ButtonData to
                            // SnippetClickListener.
                            button?.setOnClickListener(
                                SnippetClickListener(0, buttonData, this@HomeListGenericHeaderFragment)
                            )
                            binding?.linearLayout?.addView(button)
                        }
                    }
                }
                // Runs for every non-null container, so the padding drops back to zero once the
                // row is hidden.
                homeRecyclerView.setPaddingWithDefaults(bottom = if (binding?.linearLayout?.visibility == View.VISIBLE) R.dimen.size_100 else R.dimen.dimen_0)
            }
        }
        // Colours the main list only when bgColor and a context both exist and the colour
        // resolves; otherwise the previous background stays.
        viewModel.pageConfigData.observeWithOwner(viewLifecycleOwner) { data ->
            data?.let { config ->
                config.bgColor?.let { colorData ->
                    context?.let {
                        getColorFromData(it, colorData)?.let { color ->
                            homeRecyclerView?.setBackgroundColor(color)
                        }
                    }
                }
            }
        }

        viewModel.fetchInitialData()
        // Overlay type 2, set here, is the same type showLoading requests when the view model asks
        // for the full-page loader.
        nitroOverlay = homeNitroOverlay
        nitroOverlay?.setItem(
            NitroOverlayData().apply {
                setOverlayType(2)
                setProgressBarType(1)
                setSizeType(5)
                setBackgroundColor(getColorFromToken(this@HomeListGenericHeaderFragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY))
            }
        )
        nitroOverlay?.setOverlayClickInterface(E0(this))
        bottomButton?.setOnClickListener(ClickDispatcher(this, 0))
        // A pull refreshes without the full-page loader.
        binding?.innerSwipeRefreshLayout?.setOnRefreshListener { viewModel.onRefreshPage(null) }

        updateBackArrow()
        // Stays hidden until onRvDataResult has a list with data laid out.
        headerRoot?.visibility = View.INVISIBLE
        CommonsEventBus.subscribe(CommonsEvents.event, commonsEventListener)
        val viewLifecycle = viewLifecycleOwner.lifecycle
        // Held weakly, so the observer does not keep the view's lifecycle reachable.
        lifecycleObserver.lifecycle = WeakReference(viewLifecycle)
        viewLifecycle.addObserver(lifecycleObserver)
        // The subclass hooks run last, after the adapters, the observers and the first fetch are
        // in place: decorations, recycler setup, padding, then colours.
        setupRecyclerDecorations()
        setupRecyclerView()
        applyContentPadding()
        applyColors()
    }

    // Subclass hooks for the main list: extra decorations, then its padding.
    open fun setupRecyclerView() {}

    open fun applyContentPadding() {}

    // The main list under the name the listing subclasses use.
    val recyclerView: ZTouchInterceptRecyclerView?
        get() = homeRecyclerView

    // The main list's adapter, whose items the listing subclasses match to rows by position.
    fun getHeaderData(): UniversalAdapter = adapter

    // The names the header components and subclasses use for the list, its button and its phases.
    val universalAdapter: UniversalAdapter
        get() = adapter

    /**
     * An alias for the main adapter, like universalAdapter and getHeaderData; none of them return
     * the header list's adapter.
     */
    fun spanAdapter(): UniversalAdapter = adapter

    val button: ZButton?
        get() = bottomButton

    /** The hosting activity as the given toolbar or status bar helper, when it is one. */
    fun <T> getToolBarHelperForActivity(helperClass: Class<T>): T? =
        activity?.takeIf { helperClass.isInstance(it) }?.let { helperClass.cast(it) }

    @Suppress("UNCHECKED_CAST")
    fun showData(resource: Resource<*>) = onDataLoaded(resource as Resource<List<UniversalRvData>>)

    /**
     * An error only ends the refresh: the spinner stops and the overlay goes to type 1.
     */
    fun showError() = onRefreshComplete()

    /**
     * Results arrive here first and then reach onRvDataResult, so a subclass may act on them
     * before the list changes.
     */
    open fun onDataLoaded(it: Resource<List<UniversalRvData>>) = onRvDataResult(it)

    open fun onPageRefreshed() = onRefreshComplete()

    // Subclasses recolour their views and add list decorations once the view is bound.
    open fun applyColors() {}

    open fun setupRecyclerDecorations() {}

    open fun setBottomButton(buttonData: ButtonData) = setBottomButtonData(buttonData)

    /**
     * When the "should_show_back_arrow" argument is true, the toolbar arrow turns white and both
     * it and the binding's back button are shown, each with its own listener; when it is false or
     * absent, only the binding's button is hidden and the toolbar arrow keeps its layout
     * visibility.
     */
    open fun updateBackArrow() {
        if (arguments?.getBoolean("should_show_back_arrow") == true) {
            backArrow?.visibility = View.VISIBLE
            backArrow?.setTextColor(ResourceUtils.getColor(context, R.color.sushi_white))
            backArrow?.setOnClickListener(ImageTapListener(this, 3))
            binding?.backButton?.visibility = View.VISIBLE
            binding?.backButton?.setOnClickListener(ClickHandler(this, 2))
        } else {
            binding?.backButton?.visibility = View.GONE
        }
    }

    open fun setBottomButtonData(buttonData: ButtonData) {
        bottomButton?.setButtonData(buttonData, R.dimen.dimen_0)
    }

    /**
     * Called from onViewBound before the adapter is attached; an override that skips super drops
     * this spacing.
     */
    open fun addHeaderSpacing() {
        homeRecyclerView?.addItemDecoration(
            SpacingItemDecoration(
                HomeListHeaderSpacingConfiguration(adapter)
            )
        )
    }

    /**
     * Called once in onViewBound and again before every list with data is set on the adapter.
     */
    open fun onContentReady() {}

    /**
     * If shouldShowFullPageLoader is true, the overlay goes to type 2 and the spinner is left
     * alone; if it is false and the spinner is already running, nothing happens; otherwise the
     * spinner starts.
     */
    open fun showLoading() {
        if (viewModel.shouldShowFullPageLoader) {
            showOverlayState(2)
        } else if (binding?.innerSwipeRefreshLayout?.isRefreshing == true) {
            return
        } else {
            binding?.innerSwipeRefreshLayout?.isRefreshing = true
        }
    }

    /**
     * Clears both loading states, whichever one showLoading used, and leaves the overlay at type
     * 1.
     */
    open fun onRefreshComplete() {
        binding?.innerSwipeRefreshLayout?.isRefreshing = false
        showOverlayState(1)
    }

    /**
     * Null data means no list, and the overlay goes to type 1; an empty list still counts as data,
     * is set on the adapter and shows the header.
     */
    open fun onRvDataResult(it: Resource<List<UniversalRvData>>) {
        binding?.innerSwipeRefreshLayout?.isRefreshing = false
        // The top padding is zero when the first row is an ImageTextSnippetDataType12 or a
        // VideoSnippetDataType4, and size_20 otherwise, including for an empty list, where
        // getOrNull(0) is null.
        it.data?.let { list ->
            homeRecyclerView.setPaddingWithDefaults(top = if (list.getOrNull(0) is ImageTextSnippetDataType12 || list.getOrNull(0) is VideoSnippetDataType4) R.dimen.dimen_0 else R.dimen.size_20)
            onContentReady()
            adapter.setItems(list)
            // Waits until the list has laid out the new rows, so overlay type 0 and the header
            // appear along with the content.
            homeRecyclerView?.runOnRecyclerViewLayout {
                nitroOverlay?.setOverlayType(0)
                headerRoot?.visibility = View.VISIBLE
            }
            // The flag is cleared after J0(0), so later results leave the position as it is.
            if (shouldScrollToTop) {
                homeRecyclerView?.J0(0)
                shouldScrollToTop = false
            }
            return
        }
        showOverlayState(1)
    }

    /**
     * With shouldResetBackgroundColor, the overlay's current data is recoloured from
     * backgroundColorRes (sushi_white by default) and set again, and null data is set back as
     * null; the type and progress bar type 1 are applied in every case.
     */
    fun showOverlayState(
        type: Int,
        backgroundColorRes: Int = R.color.sushi_white,
        shouldResetBackgroundColor: Boolean = false
    ) {
        if (shouldResetBackgroundColor) {
            nitroOverlay?.let { overlay ->
                val data = overlay.data
                if (data != null) {
                    context?.let { data.setBackgroundColor(ContextCompat.getColor(it, backgroundColorRes)) }
                }
                overlay.setItem(data)
            }
        }

        nitroOverlay?.setOverlayType(type)
        nitroOverlay?.setProgressBarType(1)
    }

    /**
     * Final, so no subclass can skip the unsubscribe that pairs with onViewBound's subscribe.
     */
    final override fun onDestroy() {
        CommonsEventBus.unsubscribe(CommonsEvents.event, commonsEventListener)
        super.onDestroy()
    }

    companion object {
        /** The page's arguments: its config (read back as "api_action_data") and the kit tag. */
        @JvmStatic
        fun buildArguments(apiActionData: GenericFragmentConfig?, commonsKitTag: String?): Bundle =
            Bundle().apply {
                putSerializable("api_action_data", apiActionData)
                // The tag is stored only when it is non-null, while the config is stored even when
                // it is null.
                commonsKitTag?.let { putString(BaseCommonsKitFragment.KEY_COMMONS_TAG, it) }
            }

        /**
         * Always builds this base class; a subclass pairs buildArguments with its own constructor.
         */
        @JvmStatic
        fun newInstance(apiActionData: GenericFragmentConfig?, commonsKitTag: String?): HomeListGenericHeaderFragment =
            HomeListGenericHeaderFragment().apply { arguments = buildArguments(apiActionData, commonsKitTag) }
    }

    /**
     * Cart and booking refreshes are ignored; only generic refreshes reload the page.
     */
    final override fun onCartRefresh(data: RefreshGenericCartData?) {}

    /**
     * Starts the refresh, then records whether to go back to the first row; a null payload
     * refreshes with null and sets no scroll request.
     */
    final override fun onGenericRefresh(data: GenericRefreshData?) {
        viewModel.onRefreshPage(data)
        shouldScrollToTop = data?.shouldScrollToTop ?: false
    }

    final override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) {}
}
