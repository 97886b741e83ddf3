/*
 * Runs a scrollable detail page in a fragment: a collapsing app bar header with icon row and
 * bookmark-style toggle, a tab strip, a bottom bar and a snippet list. A view model built over a
 * repository and a Retrofit-backed fetcher streams page state as LiveData, and observeEvents maps
 * each stream onto the views. onAttach registers the event bus listeners and onDetach removes
 * them. onViewBound must run first: it sets the lateinit binding and reads the init model that the
 * lazily built repository captures. Action items from snippets, tabs, toggles and the view model
 * all reach handleAction, which handles some action types here and passes the rest to
 * DiningClickActionHandler.
 */
package com.zomato.dining.resPageV2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.jalmevel.dining.respage.EdResPageFragment
import com.google.android.material.tabs.TabLayout
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.bookmark.BookmarkHelper
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.CommonsActionEvent
import com.zomato.android.zcommons.utils.SnackBarUtils
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.ExperienceItemsFactory
import com.zomato.dining.commons.actions.data.ResPageEvents
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.databinding.CollapsingToolbarBinding
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder
import com.zomato.dining.utils.ExperienceHeaderUtils
import com.zomato.lifecycle.observeSafe
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.helper.BorderHelper as ToggleDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.ActionItemClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

open class ResPageV2Fragment : LazyStubFragment(),
    ActionItemClickListener,
    GenericFormBottomSheet.ResultListener {

    companion object {
        // The page's init model travels in the arguments under "init_model"; onViewBound reads it back.
        fun newInstance(initModel: ResPageV2InitModel?): ResPageV2Fragment = ResPageV2Fragment().apply {
            // A null model is stored as a null entry, so the safe cast in onViewBound leaves
            // initModel null.
            arguments = Bundle().apply { putSerializable("init_model", initModel) }
        }
    }

    // Shows or hides the full-page loading overlay (e.g. while an action's api call runs).
    fun setLoaderVisibility(visible: Boolean) {
        // Reads the lateinit binding, so a call before onViewBound has assigned it throws.
        binding.loadingOverlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The host screen, which runs the page's action items when the page hands them up. */
    interface Listener {
        fun onActionItemClick(data: ActionItemData)
    }

    /**
     * Set by the storyDataLD observer. "open_story_collection" passes the value held at the moment
     * of the tap to the story fetch.
     */
    var storyDataType: V2ImageTextSnippetDataType17? = null

    /** The story snippet last tapped on the page; its image state follows the story's loading. */
    var clickedStoryData: V2ImageTextSnippetDataType17? = null
    /**
     * Only an alias of clickedStoryData; it holds no state of its own.
     */
    val progressiveImageSnippetData: V2ImageTextSnippetDataType17? get() = clickedStoryData
    /**
     * onDetach removes it from the fragment lifecycle, releases it and nulls it, so a later attach
     * starts without it.
     */
    var mediaVideoObserver: BaseVideoVM? = null
    // Playback errors of the header video so far; ResPageMediaVideoViewModel retries up to 3.
    var videoRetryCount = 0
    // True while the list scrolls; cleared a moment after it settles, when the bottom bar returns.
    var isScrolling = false
    /**
     * Created in setUpView over the view model with its callback registered; onDetach unregisters
     * that callback.
     */
    var bookmarkHelper: BookmarkHelper? = null
    var headerHelper: ResPageV2HeaderHelper? = null
    var currentOffset: Int = 0
    /**
     * The header's toggle button. It stays null until bindNavigationActions binds a right toggle,
     * and until then the safe calls in updateBookmarkButton do nothing.
     */
    var actionButton: ZButton? = null
    /**
     * Assigned only in onViewBound. Members that read it directly assume the view has been bound,
     * while expandedOverlay and contentView check isInitialized first.
     */
    lateinit var binding: CollapsingToolbarBinding
    /**
     * Taken from the parent fragment if there is one, else from the host context; null when
     * neither implements the interface.
     */
    var parentListener: ResPageV2Listener? = null
    var initModel: ResPageV2InitModel? = null
    /**
     * Data of the bound right toggle. updateBookmarkButton writes each new selection back into its
     * isSelected.
     */
    var rightToggleData: ToggleButtonData? = null
    var recyclerView: RecyclerView? = null
    var bottomContainer: ConstraintLayout? = null
    var snackbarSnippet: SnackbarSnippetType3? = null
    /**
     * Built in setUpRecyclerView for the page list. Every scroll path sets its targetPosition
     * before calling startSmoothScroll, so one instance serves all scrolls.
     */
    var smoothScroller: ResPageV2SmoothScroller? = null
    var detailsJob: Job? = null
    var storyJob: Job? = null
    /**
     * Null from tabClickEnabledLD counts as false.
     */
    var isTabClickEnabled: Boolean = false
    var tabSnippet: ZTabSnippetType7? = null
    /**
     * Starts at -1. updateBookmarkButton reads it, and only the value 1 switches an unselected
     * toggle to the selected text colour.
     */
    var selectedTabIndex = -1
    /**
     * Icon views appended by bindNavigationActions. It is exposed as toolbarIcons and, filtered to
     * icon views, passed to the header's icon background colouring.
     */
    val itemList = ArrayList<View>()
    /**
     * Tab clicks are dropped while this is false. A null from tabScrollAllowedEvent keeps it true.
     */
    var isTabScrollAllowed: Boolean = true
    val playbackInfo = PlaybackInfo()
    val miniSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val macroSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    /**
     * White is fixed. The selected colour starts as black and setUpView replaces it with the
     * default icon colour token while the activity is alive.
     */
    private val unselectedTextColor = Color.WHITE
    private var selectedTextColor = Color.BLACK

    /**
     * Built on the first view model access, so it captures initModel as it is at that moment;
     * onViewBound reads the arguments before setUpView first touches viewModel.
     */
    private val repo by lazy {
        ResPageV2Repository(initModel, fetcher)
    }

    /**
     * createViewModel is open, so a subclass can supply its own instance; the base one is scoped
     * to this fragment.
     */
    val viewModel: ResPageV2ViewModelImpl by lazy {
        createViewModel()
    }

    /**
     * Built lazily through the open createFetcher on the repository's first construction.
     */
    private val fetcher: ResPageRepositoryImpl by lazy {
        createFetcher()
    }

    // The header observers reach the page's view and list under these names.
    val rootView: View? get() = view

    fun getAdapter(): UniversalAdapter = universalAdapter

    /**
     * Built on first access, normally when setUpRecyclerView assigns it to the list;
     * requireActivity throws if the fragment is not attached. Renderers combine the page
     * interaction provider with the subclass's header and content items. Load more starts
     * FINISHED, so no loading row shows until loadMoreForTab sets STARTED. Only instances that are
     * not EdResPageFragment get a retry listener.
     */
    val universalAdapter: UniversalAdapter by lazy {
        val fragmentActivity = requireActivity()
        val renderers = ExperienceItemsFactory.buildRenderers(
            ResPageInteractionProvider(this@ResPageV2Fragment, fragmentActivity),
            getHeaderItems(),
            getContentItems()
        )
        val adapter = object : UniversalAdapter(renderers) {}
        adapter.loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.FINISHED
        adapter.setLoadMoreProvider(ResPageLoadMoreProvider())
        if (this !is EdResPageFragment) {
            adapter.setRetryListener(ResPageV2RetryListener(this))
        }
        adapter
    }

    /**
     * Both listeners are registered on the event bus in onAttach and unregistered in onDetach.
     */
    val commonsEventListener = ResPageV2CommonsListener(this, 0)
    val dataEventListener = ResPageV2DataListener(this, 0)

    /**
     * First keeps rightToggleData in step, then redraws the button red when selected and white
     * when not, with "bookmark" as the type when no toggle data exists. Only an unselected state
     * overrides the text colour. Example: isSelected false with selectedTabIndex -1 gives white
     * text; with selectedTabIndex 1 it gives the selected colour. A selected toggle keeps whatever
     * text colour the helper set.
     */
    private fun updateBookmarkButton(isSelected: Boolean) {
        rightToggleData?.isSelected = isSelected
        ToggleButtonHelper.updateToggleButton(
            actionButton,
            isSelected,
            rightToggleData?.toggleType ?: "bookmark",
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_RED_600),
            ResourceUtils.getColor(actionButton?.context, R.color.sushi_white)
        )
        if (selectedTabIndex == 1 && !isSelected) {
            actionButton?.setTextColor(selectedTextColor)
        } else if (!isSelected) {
            actionButton?.setTextColor(unselectedTextColor)
        }
    }

    /**
     * Passes the fragment's current activity to the dining handler; "open_map" and "call" come
     * through here, so a subclass can redirect them by overriding.
     */
    open fun handleClickAction(context: Context?, clickAction: ActionItemData) {
        DiningClickActionHandler.handleActionItem(clickAction, activity)
    }

    /** A snippet's click action on this page; a null flow type uses the handler's default. */
    open fun handleClickAction(clickAction: ActionItemData?, activity: Activity?, context: Context?, flowType: ClickActionMarker?) {
        DiningClickActionHandler.handleActionItem(clickAction, activity, context, flowType ?: FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    /**
     * Null actions hide the whole header icon area. Otherwise the icon row is emptied and rebuilt,
     * one 40-size icon per entry with its own click listener. A null icon list hides the row. An
     * empty list adds nothing and leaves the row's visibility as it was, because forEach returns
     * Unit and the run block is skipped.
     */
    fun bindNavigationActions(actions: NavigationActions?) {
        if (actions != null) {
            binding.headerIcons.root.visibility = View.VISIBLE
            val llIcons = binding.headerIcons.llIcons
            llIcons.removeAllViews()

            actions.icons?.forEach { iconData ->
                llIcons.visibility = View.VISIBLE
                val iconView = ZIconFontTextView(llIcons.context).apply {
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
                    ).apply {
                        marginEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    }
                    ViewUtils2.setIconData(this, iconData)
                    gravity = Gravity.CENTER
                    // Falls back to white when no colour can be resolved, for example when the
                    // fragment has no context.
                    setTextColor(
                        context?.let { ViewUtils2.getColorFromData(it, iconData.color) } ?: Color.WHITE
                    )
                    setOnClickListener(ResPageV2IconClickListener(0, iconData, this@ResPageV2Fragment))
                }
                llIcons.addView(iconView)
                itemList.add(iconView)
            } ?: run {
                llIcons.visibility = View.GONE
            }

            // Only when a right toggle is sent does its container show and the button get wired.
            // The button and its data are stored so that updateBookmarkButton and the
            // bookmarkStateLD observer can redraw it later.
            actions.rightToggleButton?.let { btn ->
                binding.headerIcons.actionContainer.visibility = View.VISIBLE
                rightToggleData = btn
                actionButton = binding.headerIcons.actionButton
                val button = actionButton
                ToggleButtonHelper.setupToggleButton(
                    button,
                    btn,
                    interaction = object : ToggleInteraction {
                        override fun onToggleInteracted(
                            actionItemData: ToggleButtonData?, sourceId: String, interactionView: View?
                        ) {
                            if (actionItemData != null) {
                                // Collection toggles keep the button look unchanged
                                if (actionItemData.toggleType != "collection") {
                                    updateBookmarkButton(actionItemData.isSelected)
                                }
                                // Every non-null toggle, a collection toggle included, reports its
                                // click action to the shared communicator together with this
                                // page's view model.
                                CommunicatorHolder.communicator.onToggleInteracted(
                                    actionItemData.clickAction,
                                    this@ResPageV2Fragment.viewModel
                                )
                            }
                        }
                    },
                    // The bookmark is red when selected and white when not, as updateBookmarkButton draws it.
                    selectedBgColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_RED_600),
                    unselectedBgColor = ResourceUtils.getColor(actionButton?.context, R.color.sushi_white)
                )
            }

            // The header starts expanded: its icons get the expanded state's circle colour.
            ExperienceHeaderUtils.applyIconBgColor(
                viewModel.headerConfig,
                true,
                context,
                binding.headerIcons.toolbarIcon,
                binding.headerIcons.actionContainer,
                itemList.filterIsInstance<ZIconFontTextView>()
            )
        } else {
            // Without navigation actions the icon row and toggle container are hidden together
            // with the root.
            binding.headerIcons.root.visibility = View.GONE
        }
    }

    /**
     * The overlay always takes the page's background colour before its data is set. For overlay
     * type 1 the list is also emptied through clearData.
     */
    open fun showNitroOverlay(data: NitroOverlayData) {
        val overlay = binding.nitroOverlay
        data.backgroundColor = backgroundColor
        overlay.setItem(data)

        if (data.overlayType == 1) {
            universalAdapter.clearData()
        }
    }

    /**
     * Does nothing until setupTabSnippet has built a tab snippet.
     */
    open fun selectTab(id: String?) {
        tabSnippet?.selectTabById(id)
    }

    /**
     * Both overrides are final, so subclasses keep this layout and binding type; every binding
     * access in this class depends on that.
     */
    final override fun createBinding(inflatedView: View): ViewBinding {
        return CollapsingToolbarBinding.bind(inflatedView)
    }

    final override fun getLayoutResId(): Int {
        return R.layout.fragment_respage_v2
    }

    /**
     * If no binding is available the method returns early: binding stays unset and neither
     * initModel nor any view setup happens. The order matters: binding, then initModel, then
     * setUpView, whose first view model access builds the repository from initModel.
     */
    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        val viewBinding = getBinding<CollapsingToolbarBinding>() ?: return
        binding = viewBinding
        initModel = arguments?.getSerializable("init_model") as? ResPageV2InitModel
        setUpView()
    }

    private fun setUpView() {
        // Clears any earlier shimmer before adding a fresh one, so a repeated setup shows only a
        // single shimmer.
        binding.shimmerContainer.removeAllViews()
        context?.let {
            binding.shimmerContainer.addView(createShimmerView(it))
        }
        // The shimmer flag is raised before the first load starts; observeEvents later maps this
        // flag onto the shimmer container's visibility.
        viewModel.shimmerVisibilityEvent.value = true
        viewModel.loadData(isFirstLoad = true) //initial data fetch
        // This field points at the header's root view, not at binding.bottomContainer, which is
        // the view animateBottomBar slides.
        bottomContainer = binding.header.root
        // The toolbar's back icon leaves the page.
        binding.headerIcons.toolbarIcon.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        bookmarkHelper = BookmarkHelper(viewModel)
        bookmarkHelper?.registerCallback()
        setUpRecyclerView()

        val fragmentActivity = requireActivity()
        // The header snippet gets renderers from the same factory but without the subclass's
        // header and content items, keeping only BaseViewRenderer2 instances.
        binding.header.snippet.setViewRendererList(
            ExperienceItemsFactory.buildRenderers(
                ResPageInteractionProvider(this@ResPageV2Fragment, fragmentActivity)
            ).filterIsInstanceTo(ArrayList<BaseViewRenderer2<*, *>>())
        )

        // The selected colour is resolved only while the fragment is added and its activity is
        // neither finishing nor destroyed; otherwise it stays black.
        if (isAdded) activity?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
            selectedTextColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_DEFAULT)
        }

        // The base getToolbarTitle returns null, so the back icon's text changes only when a
        // subclass supplies a title.
        getToolbarTitle()?.let { binding.headerIcons.toolbarIcon.text = it }

        binding.appbar.addOnOffsetChangedListener(ResPageV2AppBarListener(this))
        // Observers are attached last, after the list, adapter, header renderers and listeners
        // they write into exist.
        observeEvents()
    }

    private fun setUpRecyclerView() {
        // createRecyclerView is open; the base version returns a full-size video-capable
        // Container.
        recyclerView = createRecyclerView()
        binding.recyclerViewContainer.addView(recyclerView)
        recyclerView?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any downward scroll (dy > 0) slides the bottom bar away. Upward scrolls and
                    // dy 0 bring it back, for example the dy 0 callback a layout pass can send.
                    animateBottomBar(if (dy > 0) View.GONE else View.VISIBLE)
                }
            })
            smoothScroller = ResPageV2SmoothScroller(this@ResPageV2Fragment, this, context)
            // This assignment is normally the first access to universalAdapter, so its renderers
            // are built here.
            adapter = universalAdapter
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                spanLayoutConfigProvider = ResPageV2SpanLayoutConfigProvider(this@ResPageV2Fragment)
            )
            // Decorations are added in order: item spacing, then toggle borders, then the snippet
            // helper drawn with the primary background colour.
            addItemDecoration(createSpacingDecoration())
            addItemDecoration(ToggleDecoration(ResPageV2ToggleDecorationProvider(this, this@ResPageV2Fragment)))
            val snippetDecorationProvider = ResPageV2SnippetDecorationProvider(this, this@ResPageV2Fragment)
            val color = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
            addItemDecoration(
                SnippetHelper(
                    snippetDecorationProvider,
                    accentColor = color,
                    context = context
                )
            )
        }
    }

    private fun observeEvents() {
        // Every observer is bound to viewLifecycleOwner, so updates stop once the view is
        // destroyed and resume for a new view.
        viewModel.rvItems.observeSafe(viewLifecycleOwner, Observer<List<UniversalRvData>> {
            ResPageV2FragmentObserveEvents1(this).invoke(it)
        })

        viewModel.header.observeSafe(viewLifecycleOwner, Observer<ResPageV2Header?> {
            ResPageV2HeaderObserver(this).invoke(it)
        })

        viewModel.bottomContainer.observeSafe(viewLifecycleOwner, Observer<BottomContainer?> {
            BottomContainerObserver(this).invoke(it)
        })

        viewModel.blockerItems.observeSafe(viewLifecycleOwner, Observer<List<BlockerItemData>?> {
            BlockerActionObserver(this).invoke(it)
        })

        viewModel.navigationActionsLD.observeSafe(viewLifecycleOwner, Observer<NavigationActions?> {
            bindNavigationActions(it)
        })

        viewModel.clickActionEvent.observeSafe(viewLifecycleOwner, Observer<ActionItemData?> {
            handleAction(it, activity, null, null)
        })

        viewModel.tabSnippetLD.observeSafe(viewLifecycleOwner, Observer<SnippetResponseData?> {
            // Each emission clears the tab container and rebuilds it. Null data, or data that is
            // not a type-7 tab snippet, leaves the container empty.
            binding.tabs.removeAllViews()
            setupTabSnippet(it)?.first?.let { tabView -> binding.tabs.addView(tabView) }
        })

        viewModel.selectedTabLD.observeSafe(viewLifecycleOwner, Observer<String?> {
            selectTab(it)
        })

        viewModel.tabClickEnabledLD.observeSafe(viewLifecycleOwner, Observer<Boolean?> {
            // Null counts as disabled.
            isTabClickEnabled = it == true
        })

        viewModel.storyDataLD.observeSafe(viewLifecycleOwner, Observer<V2ImageTextSnippetDataType17?> {
            storyDataType = it
        })

        viewModel.shimmerVisibilityEvent.observeSafe(viewLifecycleOwner, Observer<Boolean?> {
            // Null hides the shimmer.
            binding.shimmerContainer.visibility = if (it == true) View.VISIBLE else View.GONE
        })

        viewModel.scrollToTabEvent.observeSafe(viewLifecycleOwner, Observer<String?> {
            scrollToSnippet(it)
        })

        viewModel.pageUIConfigLD.observeSafe(viewLifecycleOwner, Observer<PageUIConfig?> { config ->
            context?.let { ViewUtils2.getColorFromData(it, config?.bgColor) }?.let {
                recyclerView?.setBackgroundColor(it)
            }
        })

        viewModel.bookmarkStateLD.observeSafe(viewLifecycleOwner, Observer<Boolean?> {
            // Null counts as not bookmarked.
            updateBookmarkButton(it == true)
        })

        viewModel.tabScrollAllowedEvent.observeSafe(viewLifecycleOwner, Observer<Boolean?> {
            // Only an explicit false blocks tab scrolling; null allows it.
            isTabScrollAllowed = it != false
        })

        viewModel.nitroOverlayLD.observeSafe(viewLifecycleOwner, Observer<NitroOverlayData?> {
            it?.let { data -> showNitroOverlay(data) }
        })
    }

    /**
     * The scan keeps the last item whose id matches, and non-identifiable items never match.
     * Found: scroll to it. Not found on a non-empty list (size - 1 is not -1): scroll to the end
     * and request more for that tab. Example: 5 items and no match gives target 4 plus
     * loadMoreForTab(id). An empty list does nothing.
     */
    fun scrollToSnippet(id: String?) {
        var index = -1
        universalAdapter.items.forEachIndexed { position, snippet ->
            if (id == (snippet as? IdentifiableData)?.id) index = position
        }

        // The target is not loaded yet: scroll to the end and load more for this tab
        if (index == -1 && universalAdapter.items.size - 1 != -1) {
            smoothScroller?.targetPosition = universalAdapter.items.size - 1
            recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
            loadMoreForTab(id)
        } else if (index != -1) {
            smoothScroller?.targetPosition = index
            recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Final so every page routes action items through handleAction, with no snippet list or
     * position.
     */
    final override fun onActionItemClick(actionItemData: ActionItemData?) {
        handleAction(actionItemData, activity, null, null)
    }

    /**
     * Marks the view model's request as LOAD_MORE and shows a progress row before fetching. A
     * non-null id becomes the single "tab_id" parameter. A null id, as from the load-more
     * provider, fetches with no parameters.
     */
    fun loadMoreForTab(id: String?) {
        viewModel.requestType = RequestType.LOAD_MORE
        universalAdapter.setLoadMoreState(
            UniversalAdapter.LoadMoreRequestState.STARTED,
            DiningHomeLoadMoreViewHolder.PayloadLoadingView.PROGRESS(
                context?.let {
                    // The row takes the page's configured background colour. When there is no
                    // context or no colour comes back, it uses the primary background token.
                    ViewUtils2.getColorFromData(it, viewModel.pageUIConfigLD.value?.bgColor)
                } ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
            )
        )

        if (id != null) {
            val params: MutableMap<String, String> = mutableMapOf()
            params["tab_id"] = id
            viewModel.fetchMoreSnippets(params, false)
        } else {
            viewModel.fetchMoreSnippets(emptyMap(), false)
        }
    }

    /**
     * Both colour getters are open; the toolbar colour getters and the bookmark colouring read
     * through them, so an override changes both.
     */
    open fun getSelectedTextColor(): Int {
        return selectedTextColor
    }

    open fun getUnselectedTextColor(): Int {
        return unselectedTextColor
    }

    // 0 while the header is expanded, 1 once the app bar has fully collapsed.
    var toolbarState = 0

    // The expanded header block: shown while expanded, faded out once the app bar has collapsed.
    val expandedOverlay: View?
        get() = if (this::binding.isInitialized) binding.headerContainer else null

    // The page content, revealed once loading ends (the list and its shimmer live in it).
    val contentView: View?
        get() = if (this::binding.isInitialized) binding.contentContainer else null

    /**
     * Loading state is shown through the same content view, so it is null before binding too.
     */
    val loadingView: View?
        get() = contentView

    // Spacing (dimension ids) the header's bottom tag gets on its sides and below it.
    val sideMargin: Int = R.dimen.sushi_spacing_page_side
    val bottomMargin: Int = R.dimen.sushi_spacing_base

    // The collapsed title fades in as the header scrolls away, in step with the media fading out.
    fun onHeaderScrolled() {
        // Alpha is the collapsed share of the scroll range. Example: range 600 and top -150 give
        // 150 / 600 = 0.25. Clamping keeps the value within 0 to 1. A range of 0 or less returns
        // early, which avoids a division by zero.
        val appBar = binding.appbar
        val range = appBar.totalScrollRange
        if (range <= 0) return
        val fraction = (kotlin.math.abs(appBar.top).toFloat() / range).coerceIn(0f, 1f)
        binding.collapsedHeader.title.alpha = fraction
    }

    /**
     * Read-only views of what bindNavigationActions stored; both stay null until a right toggle is
     * bound.
     */
    val toggleButtonData: ToggleButtonData?
        get() = rightToggleData

    val toggleButton: ZButton?
        get() = actionButton

    // The header's icon views, in the order they were added to the icon row.
    val toolbarIcons: ArrayList<View>
        get() = itemList

    // Toolbar text over the header media is the unselected colour; on the collapsed bar, the
    // selected one.
    fun getExpandedToolbarColor(): Int = getUnselectedTextColor()

    fun getCollapsedToolbarColor(): Int = getSelectedTextColor()

    /**
     * Read once, when universalAdapter is first built, so an override must be able to return its
     * items by then.
     */
    open fun getContentItems(): List<Any>? {
        return null
    }

    open fun getHeaderItems(): List<Any>? {
        return null
    }

    fun onItemInteracted(data: ActionItemData?) {
    }

    /**
     * Returns the first matching position; non-identifiable items are skipped. Returns -1 when
     * nothing matches. scrollToSnippet and "scroll_to_snippet" keep the last match instead.
     */
    fun indexOfSnippet(id: String?): Int {
        var ix = 0
        universalAdapter.items.forEach { snippet ->
            if (snippet is IdentifiableData && snippet.id == id) return ix
            ix++
        }
        return -1
    }

    fun onInteractionsDetached() {
    }

    /**
     * Used by showNitroOverlay; subclasses may give a different page background.
     */
    open val backgroundColor: Int
        get() = ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

    open fun createRecyclerView(): RecyclerView {
        val container = Container(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The 80-size bottom padding with clipToPadding off lets items draw into the padded
            // area while the last item can still scroll clear of the bottom bar.
            ViewUtils2.setPaddingRes(this, bottom = R.dimen.size_80)
            clipToPadding = false
            visibility = View.VISIBLE
        }
        return container
    }

    /**
     * Only called once, from the fetcher's lazy delegate, on the repository's first construction.
     */
    open fun createFetcher(): ResPageRepositoryImpl {
        return ResPageRepositoryImpl(
            RetrofitHelper.createService(
                ResPageApi::class.java,
                "DiningSdk"
            )
        )
    }

    /**
     * Final, so event bus registration and listener lookup always happen. The listener is null
     * when neither parent fragment nor context implements ResPageV2Listener.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = (parentFragment ?: context) as? ResPageV2Listener
        parentListener = (parentFragment ?: context) as? ResPageV2Listener
        EventBus.register(ResPageEvents, dataEventListener)
        EventBus.register(CommonsActionEvent, commonsEventListener)
    }

    /**
     * Undoes onAttach's registrations. The video observer is removed from the lifecycle before
     * release so that lifecycle events no longer reach it.
     */
    final override fun onDetach() {
        super.onDetach()
        EventBus.unregister(ResPageEvents, dataEventListener)
        EventBus.unregister(CommonsActionEvent, commonsEventListener)
        mediaVideoObserver?.let { lifecycle.removeObserver(it as LifecycleObserver) }
        mediaVideoObserver?.release()
        mediaVideoObserver = null
        bookmarkHelper?.unregisterCallback()
    }

    final override fun onBottomStickySnippetData(bottomStickySnippetData: BottomStickySnippetData) {
    }

    /**
     * The factory runs only when this fragment's ViewModelStore has no instance yet. Otherwise the
     * stored view model is reused, together with the repository it was built with.
     */
    open fun createViewModel(): ResPageV2ViewModelImpl {
        val viewModel = ViewModelProvider(
            this,
            ResPageV2ViewModelImpl.Factory(repo),
        )[ResPageV2ViewModelImpl::class.java]
        return viewModel
    }

    open fun getGradientBgColorList() {
        Pair("white", "500")
    }

    /**
     * Fills its parent and draws the page's shimmer layout; setUpView adds it to the shimmer
     * container.
     */
    open fun createShimmerView(ctx: Context): View {
        val view = ShimmerView(ctx)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        view.setShimmerLayout(R.layout.layout_shimmer_respage_v2)
        return view
    }

    open fun createSpacingDecoration(): SpacingItemDecoration {
        // Spacing is computed from the adapter's current items.
        return SpacingItemDecoration(ResPageV2SpacingConfigurationProvider(universalAdapter))
    }

    /**
     * Returns null when the data is not a type-7 tab snippet. Otherwise a new tab snippet replaces
     * tabSnippet and is returned with false. A tab click is dropped while tab scrolling is
     * blocked. An allowed click first runs the tab item's click action, then scrolls to the
     * snippet whose id equals the tab item's id.
     */
    open fun setupTabSnippet(data: SnippetResponseData?): Pair<View?, Boolean>? {
        val tabSnippetType7Data = data?.snippetData as? TabSnippetType7Data
        return tabSnippetType7Data?.let {
            tabSnippet = ZTabSnippetType7(
                context = requireContext(),
                interaction = object : TabSnippetInteraction {
                    override fun onTabLayoutScrolled(soFarDx: Int) {
                    }

                    override fun onTabSnippetItemClicked(
                        baseTabSnippetData: BaseTabSnippet,
                        item: BaseTabSnippetItem?,
                        position: Int?
                    ) {
                        val fragment = this@ResPageV2Fragment
                        if (!fragment.isTabScrollAllowed) {
                            return
                        }
                        fragment.handleAction(item?.clickAction, fragment.activity, null, null)
                        fragment.scrollToSnippet(item?.id)
                    }

                    override fun onTabSnippetItemUnSelected(
                        baseTabSnippetData: BaseTabSnippet,
                        item: BaseTabSnippetItem?
                    ) {
                    }

                    override fun showTooltip(
                        tooltipData: TooltipActionData,
                        itemPos: Int,
                        interactionView: View?
                    ) {
                    }
                },
                layoutConfig = LayoutConfigData(
                    paddingTop = R.dimen.size_12,
                    paddingBottom = R.dimen.size_12
                )
            )

            // FIXED gives fixed tabs that fill the width. Any other mode, or none, gives
            // scrollable tabs aligned to the start.
            val tabMode = it.tabConfig?.tabMode
            if (tabMode != null) {
                if (tabMode == TabMode.FIXED) {
                    tabSnippet?.tabMode = TabLayout.MODE_FIXED
                    tabSnippet?.tabGravity = TabLayout.GRAVITY_FILL
                } else {
                    tabSnippet?.tabMode = TabLayout.MODE_SCROLLABLE
                    tabSnippet?.tabGravity = TabLayout.GRAVITY_START
                }
            } else {
                tabSnippet?.tabGravity = TabLayout.GRAVITY_START
                tabSnippet?.tabMode = TabLayout.MODE_SCROLLABLE
            }

            tabSnippet?.setData(it)
            return tabSnippet to false
        }
    }

    open fun getToolbarTitle(): String? {
        return null
    }

    // A host page's theme (mode, level), e.g. the edition page's ("night", "100"); none by default.
    open fun getThemeConfig(): Pair<String, String>? = null

    /**
     * Only translation changes; the view's visibility is never touched. GONE slides the container
     * down by its own height, for example 120 px tall means translationY 120. Any other value
     * slides it back to 0. Starting a new animation replaces the running one, so quick scroll
     * reversals settle on the latest direction.
     */
    fun animateBottomBar(visibility: Int) {
        when (visibility) {
            View.GONE -> {
                val height = binding.bottomContainer.height.toFloat()
                binding.bottomContainer.animate()
                    ?.translationY(height)
                    ?.start()
            }
            else -> binding.bottomContainer.animate()?.translationY(0f)?.start()
        }
    }

    /**
     * A null action or a null action type does nothing. The types listed below are handled here
     * and return. Any other type goes to DiningClickActionHandler with the activity passed in; the
     * snippets and position arguments are not read.
     */
    open fun handleAction(
        actionItem: ActionItemData?,
        activity: FragmentActivity?,
        snippets: List<UniversalRvData>?,
        position: Int?
    ) {
        if (actionItem != null && actionItem.actionType != null) {
            when (actionItem.actionType) {
                "scroll_to_snippet" -> {
                    val id = (actionItem.actionData as? ScrollToItemActionData)?.id
                    // The app bar collapses even when no item matches. Unlike scrollToSnippet, a
                    // missing id triggers no load more.
                    binding.appbar.setExpanded(false)
                    var index = -1
                    universalAdapter.items.forEachIndexed { itemPosition, snippet ->
                        if (id == (snippet as? IdentifiableData)?.id) index = itemPosition
                    }
                    if (index != -1) {
                        smoothScroller?.targetPosition = index
                        recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
                    }
                    return
                }

                "show_bottom_snackbar" -> {
                    // The fragment is passed as the third argument of the snackbar call.
                    SnackBarUtils.showSnackBar(
                        actionItem.actionData as? ZSnackBarData,
                        context,
                        this
                    )
                    return
                }

                "open_map" -> {
                    handleClickAction(context, actionItem)
                    return
                }

                "call" -> {
                    handleClickAction(context, actionItem)
                    return
                }

                "open_story_collection" -> {
                    // The story details load on the view model's scope; storyJob keeps the running load.
                    val story = storyDataType
                    storyJob = viewModel.launch { viewModel.fetchStoryDetailsV2Type17(story) }
                    return
                }

                "update_snippet" -> {
                    // Replaces one list item in place. Its id must match an item in the list, and
                    // its snippet data is converted and only the first converted item is used. A
                    // missing id, null data or an empty conversion leaves the list unchanged.
                    val data = actionItem.actionData as? UpdateSnippetActionData
                    val index = indexOfSnippet(data?.id)
                    if (index != -1 && data != null) {
                        val snippetData = data.data
                        if (snippetData != null) {
                            val item = ListUtils.getSafely(
                                0,
                                DiningSnippetCurator.convertSnippetListTo(listOf(snippetData))
                            )
                            if (item != null) {
                                universalAdapter.updateItem(index, item)
                            }
                        }
                    }
                    return
                }

                "api_call_on_tap" -> {
                    val actionData = actionItem.actionData as? ApiCallActionData
                    // The call starts only while the fragment is added and its activity is neither
                    // finishing nor destroyed. ApiCallback receives the action data and this
                    // fragment.
                    if (actionData != null && isAdded) {
                        val fragmentActivity = getActivity() ?: return
                        if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                            ApiRequestHelper.triggerNetworkCall(
                                "DiningSdk",
                                actionData,
                                activityRef = WeakReference<Context>(getActivity()),
                                context = requireContext(),
                                clickActionCallback = ApiCallback(actionData, this)
                            )
                        }
                    }
                    return
                }
            }
            DiningClickActionHandler.handleActionItem(actionItem, activity)
        }
    }

    /**
     * Implemented by the parent fragment or host activity; onAttach resolves it into
     * parentListener.
     */
    interface ResPageV2Listener {
        fun onDataLoaded()
    }

    /**
     * Both the threshold and hasMoreData come from the view model, so the view model decides when
     * the list asks for more. onLoadMore loads with a null tab id, and only while the fragment is
     * added and its activity is alive.
     */
    inner class ResPageLoadMoreProvider : SimpleUniversalLoadMoreProvider() {
        override fun getLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder {
            return DiningHomeLoadMoreViewHolder(context, this)
        }

        override fun getThreshold(): Int {
            return this@ResPageV2Fragment.viewModel.loadMoreThreshold
        }

        override fun onLoadMore(payload: Any?) {
            val fragment = this@ResPageV2Fragment
            if (fragment.isAdded) fragment.activity?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
                fragment.loadMoreForTab(null)
            }
        }

        override fun hasMoreData(): Boolean {
            return this@ResPageV2Fragment.viewModel.hasMoreData
        }
    }
}
