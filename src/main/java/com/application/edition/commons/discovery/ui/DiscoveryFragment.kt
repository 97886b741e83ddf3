/*
 * Renders a discovery feed screen: it inflates an app-bar layout, binds header snippets and a
 * RecyclerView list, and turns taps on tabs, filter pills, dropdowns and actions into new requests
 * on DiscoveryViewModel. Data moves one way: the fragment sets page arguments and a request type
 * on the view model, calls fetchDiscoveryResponse, and then renders whatever arrives through the
 * view model's LiveData and shared flows. The lazily built interaction handler and adapter depend
 * on each other and are first created in onCreateView. The binding exists only between
 * onCreateView and onDestroyView, while EventBus subscriptions last from onAttach to onDetach.
 */
package com.application.edition.commons.discovery.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.edition.commons.databinding.AppBarSnippetLayoutBinding
import com.application.edition.commons.discovery.vm.DiscoveryViewModel
import com.application.edition.commons.filters.FilterSelectionListener
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.utils.TabSnippetDiffCallback
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2
import com.application.zomato.eduikit.loadmore.NoContentViewHolder
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.shimmer.type4.EdImageTextSnippetType4ShimmerData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.application.zomato.eduikit.utils.ClassNameKey
import com.application.zomato.eduikit.utils.SpotlightEvents
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.collectWithLifecycle
import com.application.zomato.eduikit.utils.insertItemsAt
import com.application.zomato.eduikit.utils.loadImage
import com.application.zomato.eduikit.utils.setupWithAdapter
import com.application.zomato.eduikit.utils.toGradientData
import com.application.zomato.eduikit.utils.toImageData
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.setBackgroundColorData
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter.LoadMoreRequestState
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.HashMap

@AndroidEntryPoint
class DiscoveryFragment :
    Hilt_DiscoveryFragment(),
    FilterSelectionListener {

    companion object {
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing outside that window.
     */
    internal var binding: AppBarSnippetLayoutBinding? = null

    override fun onSelectionChanged(selectedFilters: LinkedHashSet<String>, modalKey: String) {
        // The adapter is passed along with the selection so the filter manager can edit list items
        // directly.
        viewModel.filterManager.applyModalSelection(adapter, selectedFilters, modalKey)
    }

    override fun onFiltersApplied() {
        val filterManager = viewModel.filterManager
        // Drops every pill-group filter for the current layout type first, then notifies the
        // filter manager's listener, if one is set.
        filterManager.removeFiltersByGroup(filterManager.layoutType, FilterGroup.FILTER_GROUP_PILL)
        filterManager.listener?.onFiltersChanged()
    }

    override fun hideNoContent() {
        // Does not hide a view directly; it starts a new fetch flagged as filtersApplied = true.
        viewModel.fetchDiscoveryResponse(filtersApplied = true)
    }

    override fun showNoContent() {
        // Goes through updateNcvState, so this shimmer appears only while the request type is
        // "initial".
        updateNcvState(NoContentView.NCVState.Shimmer2)
    }

    /**
     * Example: after a tab switch the request type is "tab_switch", so Shimmer2 is dropped, but
     * Loading or TypeError still reach the no-content view.
     */
    fun updateNcvState(ncvState: NoContentView.NCVState) {
        // The full-page shimmer is only shown for the initial request
        if (viewModel.requestType != "initial" && ncvState == NoContentView.NCVState.Shimmer2) return
        binding?.noContentView?.setState(ncvState)
    }

    internal val viewModel: DiscoveryViewModel by viewModels()

    /**
     * Both observers hold this fragment and are registered with EventBus only while it is
     * attached.
     */
    private val pageListener = ToggleStateObserver(this)
    private val eventListener = DiscoveryRefreshObserver(this)
    /**
     * Shared by filter-pill selection, the loading reset and the filter-applied scroll, so all
     * three act on the same sticky header state.
     */
    private val stickyHelper = StickyHelper()

    private val interactionProvider: BaseInteractionHandler by lazy {
        // The activity is held weakly, so the handler does not keep a finished activity alive.
        object : BaseInteractionHandler(WeakReference(activity)) {
            override fun onTabSelected(tab: TabItem?) {
                // Show 4 shimmers right after the tab snippet while the new tab loads
                val tabIndex = adapter.items.indexOfFirst { it is DTTabSnippetDataType1 }
                // If the list has no tab snippet, indexOfFirst returns -1, so the shimmers are
                // inserted at index 0.
                adapter.insertItemsAt(List(4) { EdImageTextSnippetType4ShimmerData() }, tabIndex + 1)
                // A null tab falls back to the request manager's current layout type, so the fetch
                // reloads the same layout.
                val tabId = tab?.id ?: viewModel.requestManager.layoutType
                viewModel.layoutType = tabId
                // The request type must be set before the fetch so that the view model and
                // updateNcvState see "tab_switch".
                viewModel.setRequestType("tab_switch")
                viewModel.fetchDiscoveryResponse(filtersApplied = false)
            }

            override fun onFilterPillClicked(data: FilterPillData?) {
                viewModel.filterManager.selectFilter(adapter, data, stickyHelper)
            }

            override fun onDropdownClicked(data: EdDropdownData?) {
                val filterManager = viewModel.filterManager
                // Picks the first dropdown item marked selected; with no selected item or null
                // data, null is passed to removeFilters.
                val selectedItem = data?.dropdownItemsData?.firstOrNull { it.isSelected == true }
                val filterIndex = adapter.items.indexOfFirst { it is EdFilterDataType2 }
                // As with tabs, a missing filter row gives -1 and places the shimmers at the top
                // of the list.
                adapter.insertItemsAt(List(4) { EdImageTextSnippetType4ShimmerData() }, filterIndex + 1)
                filterManager.removeFilters(selectedItem)
            }

            override fun dispatchAction(data: ActionItemData?) {
                // "clear_filters" is handled here by removing pill filters and refetching with
                // request type "filter". Every other action goes to the registered communicator
                // and is dropped when none is registered.
                if (data?.actionType == "clear_filters") {
                    viewModel.filterManager.removeFiltersByGroup(
                        viewModel.requestManager.layoutType,
                        FilterGroup.FILTER_GROUP_PILL
                    )
                    viewModel.setRequestType("filter")
                    viewModel.fetchDiscoveryResponse(filtersApplied = false)
                } else {
                    CommunicatorRegistry.communicator?.handleAction(
                        WeakReference(activity),
                        data,
                        LoaderHideCallback(this@DiscoveryFragment)
                    )
                }
            }

            fun onRefreshRequested() {}
            fun onFiltersCleared() {}

            fun onLocationClicked() {
                // Does nothing while the fragment is not attached to an activity.
                activity?.let { fragmentActivity ->
                    v.a?.handleActionClick(fragmentActivity, ActionItemData("open_location"))
                }
            }
        }
    }

    internal val adapter: UniversalAdapter by lazy {
        // Builds the adapter from the same snippet set as the header views, so list rows and
        // header snippets share one interaction handler.
        UniversalAdapter(buildAllSnippets(interactionProvider)).apply {
            diffCallback = TabSnippetDiffCallback()
            setLoadMoreProvider(object : UniversalAdapter.ItemProvider {
                // Asks for the next page 4 rows before the end.
                override fun getLoadMoreOffset() = 4

                // Paging stays on only while the request manager maps the current layout type to
                // true; a missing entry counts as false.
                override fun isLoadMoreEnabled() =
                    viewModel.requestManager.flagsByLayout[viewModel.requestManager.layoutType] ?: false

                override fun onLoadMore(data: Any?) {
                    // Sets request type "load_more" before fetching so the response is treated as
                    // a further page.
                    viewModel.setRequestType("load_more")
                    viewModel.fetchDiscoveryResponse(filtersApplied = false)
                }

                override fun createLoadMoreView(context: Context) =
                    NoContentViewHolder(requireContext(), this)
            })
        }
    }

    override fun onAttach(context: Context) {
        // Subscribing before super.onAttach and unsubscribing in onDetach keeps the two EventBus
        // registrations paired.
        EventBus.subscribe(SpotlightEvents, pageListener)
        EventBus.subscribe(ClassNameKey, eventListener)
        super.onAttach(context)
    }

    override fun onDetach() {
        EventBus.unsubscribe(SpotlightEvents, pageListener)
        EventBus.unsubscribe(ClassNameKey, eventListener)
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment framework attaches the returned view.
        binding = AppBarSnippetLayoutBinding.inflate(inflater)
        // Reading interactionProvider and adapter here creates both lazy values, so the handler
        // gets a weak reference to the live adapter.
        interactionProvider.adapterRef = WeakReference(adapter)
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views when the view is destroyed while the fragment itself lives on.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so adapter items see STARTED while paused and RESUMED while
        // visible.
        adapter.dispatchLifecycle(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        adapter.dispatchLifecycle(Lifecycle.State.RESUMED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.ncvStateLiveData.observe(viewLifecycleOwner) { ncvState ->
            updateNcvState(ncvState)
        }

        // 1. Scroll position
        viewModel.scrollPositionSharedFlow.collectWithLifecycle(
            lifecycleOwner = viewLifecycleOwner
        ) { position ->
            binding?.videoRecyclerView?.F0(position)
        }

        // 2. Modal filters
        viewModel.modalFiltersSharedFlow.collectWithLifecycle(
            lifecycleOwner = viewLifecycleOwner
        ) { data ->
            ModalFilterBottomSheet.newInstance(data)
                .show(childFragmentManager, "ModalFilterBottomSheet")
        }

        // Maps request-manager states onto the load-more footer: TypeError is matched by type and
        // sets ERROR, Loading sets STARTED, Hidden sets FINISHED, and any other state clears the
        // footer data.
        viewModel.requestManager.ncvStateMediator.observe(viewLifecycleOwner) { state ->
            when {
                state is NoContentView.NCVState.TypeError -> {
                    adapter.updateLoadMoreState(LoadMoreRequestState.ERROR, state)
                }

                state == NoContentView.NCVState.Loading -> {
                    adapter.updateLoadMoreState(LoadMoreRequestState.STARTED, state)
                }

                state == NoContentView.NCVState.Hidden -> {
                    adapter.updateLoadMoreState(LoadMoreRequestState.FINISHED, state)
                }

                else -> {
                    adapter.loadMoreData = null
                }
            }
        }

        viewModel.headerDataLiveData.observe(viewLifecycleOwner) { headerData ->
            val billboardData = headerData?.billboardSnippetData
            val toolbarData = headerData?.toolbarSnippetData
            // With neither billboard nor toolbar data, only the bottom snippet is rebound, with
            // fallback data, and the top snippet keeps what it had.
            if (billboardData == null && toolbarData == null) {
                binding?.bottomSnippet?.bindData(headerData?.fallbackToolbarData, null)
            } else {
                binding?.topSnippet?.bindData(billboardData, null)
                binding?.bottomSnippet?.bindData(toolbarData) {
                    // Offset the billboard by the toolbar height once the toolbar is laid out
                    val toolbarView = binding?.bottomSnippet ?: return@bindData
                    // A laid-out view with no pending layout already has its final height;
                    // otherwise the height is read on the next layout pass.
                    if (toolbarView.isLaidOut && !toolbarView.isLayoutRequested) {
                        val toolbarHeight = binding?.bottomSnippet?.height ?: 0
                        binding?.topSnippet?.setMarginBottom(toolbarHeight)
                    } else {
                        toolbarView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removes itself first so the margin is applied once per bind, not
                                // on every later layout change.
                                v.removeOnLayoutChangeListener(this)
                                val toolbarHeight = binding?.bottomSnippet?.height ?: 0
                                binding?.topSnippet?.setMarginBottom(toolbarHeight)
                            }
                        })
                    }
                }
                binding?.bottomSnippet?.refresh()
            }
        }

        viewModel.rvItemsLiveData.observe(viewLifecycleOwner) { items ->
            adapter.updateItems(items)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Only a change to true resets the sticky layout manager; false is ignored.
            if (it) {
                stickyHelper.stickyLayoutManager.reset()
            }
        }

        viewModel.filterAppliedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Gives -1 when no filter row exists, and hasStickyView then decides whether
                // anything is scrolled.
                val position = adapter.items.indexOfFirst { data ->
                    data is DTFilterData
                }
                if (stickyHelper.hasStickyView(position)) {
                    stickyHelper.stickyLayoutManager.positionHandler.onPositionSelected(position)
                }
            }
        }

        viewModel.pageConfigLiveData.observe(viewLifecycleOwner) { config ->
            if (config == null) return@observe
            // The background image and the gradient are handled separately, so a config may set
            // either, both, or neither.
            config.bg_image?.let { bgImage ->
                binding?.imageView?.loadImage(bgImage.toImageData())
            }

            val bgGradient = config.bg_gradient
            var shouldSetTransparent = true
            val b = binding
            if (bgGradient != null && b != null) {
                val backgroundView = b.dividerView
                // Example: a screen width of 1080 and an aspect_ratio of 2.0 give a 540 px
                // gradient; a zero or negative ratio falls back to filling the parent.
                val aspectRatio = config.aspect_ratio.takeIf { it > 0 }
                if (aspectRatio != null) {
                    backgroundView.layoutParams = CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        (getScreenWidth() / aspectRatio).toInt()
                    )
                } else {
                    backgroundView.layoutParams = CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        CoordinatorLayout.LayoutParams.MATCH_PARENT
                    )
                }
                backgroundView.setBackgroundColorData(null, bgGradient.toGradientData(null), 0f)
                shouldSetTransparent = false
            }

            // Reached when there is no gradient or no binding, so a gradient from an earlier
            // config does not remain.
            if (shouldSetTransparent) {
                binding?.dividerView?.background = null
            }
        }

        // The full-page shimmer shows until the first response changes the no-content state.
        binding?.noContentView?.showShimmer(
            R.layout.shimmer_movies_full,
            NoContentCallback(this@DiscoveryFragment)
        )
        // The bottom snippet receives the app bar's scroll offset directly.
        binding?.let { it.appBarLayout.addOnOffsetChangedListener(it.bottomSnippet) }
        // Each header view gets its own renderer list from a separate buildAllSnippets call,
        // keeping only BaseViewRenderer2 instances.
        binding?.topSnippet?.setViewRendererList(
            buildAllSnippets(interactionProvider).filterIsInstance<BaseViewRenderer2<*, *>>()
        )
        binding?.bottomSnippet?.setViewRendererList(
            buildAllSnippets(interactionProvider).filterIsInstance<BaseViewRenderer2<*, *>>()
        )
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // recyclerView setup
        binding?.videoRecyclerView?.setupWithAdapter(context, adapter)
        binding?.videoRecyclerView?.setLifecycleOwner(viewLifecycleOwner)

        //sticky setup
        val stickyCallback = StickyHeaderCallback(this)
        val recyclerView = binding?.videoRecyclerView
        val headerLayout = binding?.contentLayout
        // The non-null assertions throw if the binding's views are missing, so this call depends
        // on the binding set in onCreateView.
        stickyHelper.attach(
            stickyCallback,
            recyclerView!!,
            adapter,
            headerLayout!!
        )

        // With no item animator, updateItems changes appear without animations.
        binding?.videoRecyclerView?.itemAnimator = null
        // Absent arguments become empty strings or an empty map, so the view model always receives
        // non-null values.
        viewModel.pageSource = arguments?.getString("page_type") ?: ""
        viewModel.layoutType = arguments?.getString("layout_type") ?: ""
        viewModel.deeplinkFilters = arguments?.getString("deeplink_filters") ?: ""
        viewModel.updateDeeplinkParams(
            arguments?.getSerializable("deeplink_params") as? HashMap<String, String> ?: HashMap()
        )
        // Marks the first fetch as "initial", which is the only request type for which
        // updateNcvState allows the full-page shimmer.
        viewModel.setRequestType("initial")

        viewModel.fetchDiscoveryResponse(filtersApplied = false)

        // Keeps the app bar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Pads the app bar by the status bar height and returns the insets unconsumed so child
            // views still receive them.
            binding?.appBarLayout?.setPadding(0, statusBarInsets.top, 0, 0)
            insets
        }
    }
}
