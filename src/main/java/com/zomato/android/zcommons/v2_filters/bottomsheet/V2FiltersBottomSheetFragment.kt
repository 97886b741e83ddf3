/*
 * Runs a filter bottom sheet: onCreate reads the init model and a tag, and onViewCreated binds the
 * views, builds the view model and a twelve-span list, wires the buttons to the view model,
 * subscribes to its LiveData streams and only then calls setInitialData. The observers turn
 * view-model output into whole-list data, in-place adapter payload updates, header and footer
 * states, toasts, overlays, scroll jumps and a nested show-more fragment. That fragment is added
 * to the child back stack under the tag "ShowMoreV2FiltersFragment". updateHeaderAndFooter and
 * handleBackPress both look for that tag to decide which header to show and whether back pops the
 * child or closes the sheet. The sheet posts V2FiltersSheetEvent on the EventBus with false once
 * set up and with true from closeSheet.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.baseinterface.BackPressHandler
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.V2FiltersSheetEvent
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.decorations.ShowMoreV2FiltersSpacingDecoration
import com.zomato.android.zcommons.v2_filters.decorations.V2FiltersBottomSheetSpacingConfiguration
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.android.zcommons.v2_filters.view.ZFilterContainerWrapperVR
import com.zomato.android.zcommons.v2_filters.viewmodel.UpdateHeaderAndFooterState
import com.zomato.android.zcommons.v2_filters.viewmodel.V2FiltersBottomSheetViewModelImpl
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.BottomSheetStyler
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetViewRenderer

/**
 * Subclasses can change the peek height, view-model setup, header and footer rendering and the
 * show-more fragment, but onCreate, onResume and handleBackPress are final.
 */
open class V2FiltersBottomSheetFragment :
    BaseBottomSheetProviderFragment(),
    BackPressHandler {
    var coordinatorLayout: CoordinatorLayout? = null
    var initModel: V2FiltersBottomSheetInitModel? = null
    var recyclerView: RecyclerView? = null
    var crossButton: ZIconFontTextView? = null
    var crossButtonContainer: FrameLayout? = null
    var applyButton: ZButton? = null
    var clearButton: ZButton? = null
    var backButton: ZIconFontTextView? = null
    var buttonLoader: ProgressBar? = null
    var headerContainer: LinearLayout? = null
    var adapter: UniversalAdapter? = null
    var hasPendingState = false
    /**
     * Filled in onCreate from the host activity or the "KeyCommonsTag" argument, and passed to the
     * interaction provider in initViewModel.
     */
    var commonsTag: String = ""
    /**
     * Null until initViewModel runs, and it stays null when initModel is null, so every use
     * outside onViewCreated goes through a safe call.
     */
    var viewModel: V2FiltersBottomSheetViewModelImpl? = null

    // Under the names the sheet's observers and listeners use.
    val mViewModel: V2FiltersBottomSheetViewModelImpl?
        get() = viewModel
    val rvAdapter: UniversalAdapter?
        get() = adapter

    /** Set once the first filter list has been shown. */
    var isInitialDataSet = false

    /**
     * Dismisses without posting V2FiltersSheetEvent, unlike closeSheet.
     */
    fun dismissBottomSheet() = dismissAllowingStateLoss()
    var dataContainer: ConstraintLayout? = null
    var headerTitle: StaticTextView? = null
    var divider1: View? = null
    var divider2: View? = null
    var bottomSheetContainer: LinearLayout? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    var showMoreContainer: FrameLayout? = null
    /**
     * Registered in onViewCreated and removed in onDestroyView.
     */
    val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                // The position is stored only when scrolling settles, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = (recyclerView.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
                    viewModel?.setScrollPosition(position)
                }
            }
        }

    /**
     * The event carrying true goes out before the dismiss. dismissAllowingStateLoss lets this run
     * even after the host has saved its state.
     */
    fun closeSheet() {
        EventBus.post(
            BusEvent(
                V2FiltersSheetEvent,
                true,
            ),
        )
        dismissAllowingStateLoss()
    }

    /**
     * 90 + 5 gives 95 percent of the screen height. Before the fragment has a context, the app
     * screen height is used instead.
     */
    open fun getPeekHeight(): Int =
        AndroidUtils.percentOf(
            context?.let { ViewUtils2.getScreenHeight(it) } ?: ViewUtils2.getAppScreenHeight(),
            90 + 5,
        )

    open fun createShowMoreFragment(data: ShowMoreV2FiltersInitModel): ShowMoreV2FiltersFragment {
        val fragment = ShowMoreV2FiltersFragment()
        val bundle = Bundle()
        // Uses the same "init_model" key that onCreate reads, so a subclass of this sheet can read
        // the model the same way.
        bundle.putSerializable("init_model", data)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Does nothing without initModel. activity!! throws if the fragment is detached. The provider
     * is scoped to this fragment, so a recreated fragment gets back the existing view model and
     * the factory only builds one the first time.
     */
    open fun initViewModel() {
        initModel?.let {
            val provider =
                CommonsSnippetInteractionProvider(
                    commonsTag,
                    activity!!,
                    "key_interaction_source_search",
                )
            viewModel =
                ViewModelProvider(
                    this,
                    V2FiltersBottomSheetViewModelImpl.ViewModelFactory(
                        it,
                        provider,
                        null,
                        V2FiltersRepositoryImpl(),
                    ),
                ).get(V2FiltersBottomSheetViewModelImpl::class.java)
        }
    }

    /**
     * Patches a nested horizontal list shown at adapter position start. Each index i with a
     * listData entry is overwritten, then sent as an ItemInsertPayload(i, item) on the row at
     * start. With 3 items and 2 listData entries, indices 0 and 1 change and index 2 stays as it
     * was. Extra listData entries are ignored.
     */
    fun updateListItems(
        start: Int,
        items: MutableList<UniversalRvData>?,
        listData: List<UniversalRvData>?,
        isSectionChanged: Boolean?,
    ) {
        if (isSectionChanged == true) {
            items?.forEachIndexed { i, _ ->
                listData?.let {
                    AndroidUtils.getOrNull(i, it)?.let {
                        items[i] = it
                        adapter?.notifyItemChanged(
                            start,
                            HorizontalListVR.HorizontalVRPayload.ItemInsertPayload(
                                i,
                                it,
                            ),
                        )
                    }
                }
            }
        } else {
            // Unlike the section-change branch, the new item is still stored but the payload is
            // skipped when the old item was an applied, enabled filter.
            items?.forEachIndexed { i, _ ->
                val listFilterItem = items[i] as? BaseFilterItem
                listData?.let {
                    AndroidUtils.getOrNull(i, it)?.let {
                        items[i] = it
                        // Items that are already applied and enabled are not refreshed
                        if (listFilterItem != null && listFilterItem.isApplied == true && listFilterItem.isDisabled != true) {
                            return@forEachIndexed
                        }
                        adapter?.notifyItemChanged(
                            start,
                            HorizontalListVR.HorizontalVRPayload.ItemInsertPayload(
                                i,
                                it,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the list keeps its space. Null counts as hidden.
     */
    fun setRecyclerVisibility(visible: Boolean?) {
        recyclerView?.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
    }

    /** Shows or hides the filter list (hidden while an overlay covers the sheet). */
    fun setListVisible(visible: Boolean) = setRecyclerVisibility(visible)

    /** The sheet's progress indicator, shown while a section's filters are being loaded. */
    fun setShimmerVisible(visible: Boolean) {
        buttonLoader?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * When the back arrow shows, the title's start margin shrinks to sushi_spacing_femto so the
     * title sits beside the arrow. Otherwise it is sushi_spacing_base.
     */
    fun setHeaderVisibility(isVisible: Boolean?) {
        if (isVisible == true) {
            headerTitle?.let {
                ViewUtils2.updateMarginResources(it, start = R.dimen.sushi_spacing_femto)
            }
            backButton?.visibility = View.VISIBLE
        } else {
            headerTitle?.let {
                ViewUtils2.updateMarginResources(it, start = R.dimen.sushi_spacing_base)
            }
            backButton?.visibility = View.GONE
        }
    }

    /**
     * Works on flat adapter positions start..end inclusive, while listData is read from index 0.
     * For start 4 and end 6, listData[0..2] goes into items[4..6]. Missing listData entries are
     * skipped. end must be below items.size, or the write throws.
     */
    fun updateItemsInRange(
        start: Int,
        end: Int,
        listData: List<UniversalRvData>?,
        items: ArrayList<UniversalRvData>,
        isSectionChanged: Boolean?,
    ) {
        if (isSectionChanged == true) {
            for (i in start..end) {
                AndroidUtils.getOrNull(i - start, listData)?.let {
                    items[i] = it
                    adapter?.i(i)
                }
            }
        } else {
            for (i in start..end) {
                AndroidUtils.getOrNull(i - start, listData)?.let {
                    val listFilterItem = items[i] as? BaseFilterItem
                    items[i] = it
                    // Items that are already applied and enabled are not refreshed
                    if (listFilterItem != null && listFilterItem.isApplied == true && listFilterItem.isDisabled != true) {
                        // This leaves only the current index's let block, so the loop carries on
                        // with i + 1.
                        return@let
                    }
                    adapter?.i(i)
                }
            }
        }
    }

    /**
     * Each field is applied directly from the state. Apply text changes only when one is given.
     */
    open fun updateHeaderAndFooter(state: UpdateHeaderAndFooterState) {
        clearButton?.isEnabled = state.isClearButtonEnabled
        applyButton?.isEnabled = state.isApplyButtonEnabled
        applyButton?.isClickable = state.isApplyButtonClickable
        state.applyButtonText?.let {
            applyButton?.text = it
        }
        val header = state.header
        // While the show-more child is attached, the section header replaces the sheet's main
        // header.
        val finalHeader =
            if (childFragmentManager.findFragmentByTag("ShowMoreV2FiltersFragment") != null) {
                state.sectionHeader
            } else {
                header
            }
        setHeaderTitle(finalHeader)
        buttonLoader?.visibility = if (state.showLoader) View.VISIBLE else View.GONE
    }

    fun setHeaderTitle(header: Header?) {
        // A null header or an empty title leaves the current title text in place.
        header?.takeIf { !it.title?.text.isNullOrEmpty() }?.let {
            headerTitle?.text = it.title?.text
        }
    }

    // The back-press steps under the names the sheet's back click uses: the back button, the header title.
    fun updateBackButtonState(isVisible: Boolean) = setHeaderVisibility(isVisible)

    fun updateHeader(header: Header?) = setHeaderTitle(header)

    // The names the sheet's helper observers use: the show-more container and the shimmer update.
    val filterContainer: FrameLayout?
        get() = showMoreContainer

    fun showFilterShimmer(payload: FilterShimmerPayload?) = updateItems(payload)

    /**
     * A null payload, or a call made before the view model and adapter exist, does nothing. The
     * view model's shouldUpdateItem picks which adapter items receive the payload.
     */
    fun updateItems(payload: Any?) {
        payload ?: return
        viewModel?.let { innerViewModel ->
            adapter?.let {
                AdapterUtils.updateItemWithPayload(it, payload) { item ->
                    innerViewModel.shouldUpdateItem(item, payload)
                }
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A model in the saved state takes precedence over arguments. If neither holds a
        // V2FiltersBottomSheetInitModel under "init_model", initModel stays null and onViewCreated
        // closes the sheet.
        initModel = ((savedInstanceState?.getSerializable("init_model") ?: arguments?.getSerializable("init_model")) as? V2FiltersBottomSheetInitModel)
        // The sheet uses the EditTextBottomSheet dialog style with STYLE_NORMAL.
        val style =
            R.style.EditTextBottomSheet
        setStyle(STYLE_NORMAL, style)
        // The activity's tag wins over the argument. If neither is present, creation throws, so
        // the sheet cannot open untagged.
        commonsTag = (activity as? BaseAppCompactActivity)?.commonsKitTag ?: arguments?.getString("KeyCommonsTag") ?: throw Exception("tag not registered")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with an AppTheme-wrapped context so the layout gets the theme whatever the
        // host's theme is.
        val ctw = AppThemeHelper.createThemedContext(R.style.AppTheme, activity)
        val view: View? = View.inflate(ctw, R.layout.layout_fragment_v2_filters, container)
        // Clips the sheet's outline using the sushi_spacing_base dimension as the radius.
        ViewUtils2.applyClipOutline(ResourceUtils.getDimension3(R.dimen.sushi_spacing_base), 0, view)
        view?.post {
            // Once laid out, let the sheet open up to the peek height
            val behavior = ((view?.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            (behavior as? BottomSheetBehavior<*>)?.peekHeight = getPeekHeight()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener from the list of the destroyed view. The recyclerView field keeps
        // its reference until the next onViewCreated reassigns it.
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    final override fun onResume() {
        super.onResume()
        // The last shimmer payload is applied again on resume, so a shimmer state set while the
        // sheet was in the background shows up.
        val status = viewModel?.updateShimmerItemEvent?.getValue()
        status?.let {
            updateItems(status)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without a model there is nothing to show, so the sheet closes and no view model, adapter
        // or observer is set up.
        if (initModel == null) {
            closeSheet()
            return
        }
        coordinatorLayout = view.findViewById(R.id.filtersV2CoordinatorLayout)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        bottomSheetContainer = view.findViewById(R.id.bottom_sheet_ll)
        headerContainer = view.findViewById(R.id.headerContainer)
        recyclerView = view.findViewById(R.id.recyclerView)
        applyButton = view.findViewById(R.id.filterDialogApplyButton)
        clearButton = view.findViewById(R.id.filterDialogClearButton)
        buttonLoader = view.findViewById(R.id.button_loader)
        divider1 = view.findViewById(R.id.filterDivider1)
        divider2 = view.findViewById(R.id.filterDivider2)
        backButton = view.findViewById(R.id.arrow_back)
        headerTitle = view.findViewById(R.id.headerTitle)
        dataContainer = view.findViewById(R.id.dataContainer)
        showMoreContainer = view.findViewById(R.id.showMoreFragmentContainer)
        overlay = view.findViewById(R.id.overlay)
        // Must run before the renderers are built, because buildRenderers dereferences viewModel
        // with !!.
        initViewModel()
        val list =
            InteractionUtils.buildRenderers(
                viewModel!!,
                arrayListOf(
                    EmptySnippetVR(),
                    TabSnippetViewRenderer(viewModel),
                    ZFilterContainerWrapperVR(),
                ),
            )
        adapter = UniversalAdapter(list)

        // The grid has 12 spans, and V2FiltersItemProvider decides how many of them each item
        // takes.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, 12, spanLayoutConfigProvider = V2FiltersItemProvider(this))
        // With shouldIgnoreDecoration set, the list loses its padding, uses the show-more spacing
        // and gets no SnippetHelper decoration.
        val spacingConfig: BaseSpacingConfigurationProvider =
            if (initModel?.shouldIgnoreDecoration != true) {
                V2FiltersBottomSheetSpacingConfiguration(adapter = adapter)
            } else {
                recyclerView?.setPadding(
                    0,
                    0,
                    0,
                    0,
                )
                ShowMoreV2FiltersSpacingDecoration(adapter = adapter)
            }
        recyclerView?.addItemDecoration(
            SpacingItemDecoration(
                spacingConfig,
            ),
        )
        if (initModel?.shouldIgnoreDecoration != true) {
            recyclerView?.addItemDecoration(SnippetHelper(V2FiltersSnippetConfigProvider(this)))
        }

        recyclerView?.setAdapter(adapter)

        setRecyclerVisibility(true)
        recyclerView?.apply {
            val controller =
                AnimationUtils.loadLayoutAnimation(
                    this@V2FiltersBottomSheetFragment.context,
                    R.anim.layout_animation_slide_from_bottom,
                )
            // Sets the slide-from-bottom item animation to 450 ms.
            controller.animation.duration = 450
            layoutAnimation = controller
        }
        // Removing the listener before adding it keeps one registration even if onViewCreated runs
        // again on the same list.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.addOnScrollListener(scrollListener)

        // Uses the model's bgColor. When there is no context or the color does not resolve, it
        // falls back to COLOR_BACKGROUND_SECONDARY.
        val colorData = initModel?.bgColor
        recyclerView?.setBackgroundColor(
            context?.let { ViewUtils2.resolveColor(it, colorData) }
                ?: ViewUtils2.resolveColorToken(
                    context,
                    ColorToken.COLOR_BACKGROUND_SECONDARY,
                ),
        )

        // A tap on the coordinator layout closes the sheet the same way the cross button does,
        // posting the event.
        coordinatorLayout?.setOnClickListener {
            closeSheet()
        }

        applyButton?.setOnClickListener {
            viewModel?.onApplyClicked()
        }
        clearButton?.setOnClickListener {
            viewModel?.onClearClicked()
        }
        backButton?.setOnClickListener {
            viewModel?.onBackButtonClicked()
        }
        // The cross button's close action goes through closeSheet, so it also posts
        // V2FiltersSheetEvent.
        BottomSheetStyler.setupBottomSheetContent(
            dialog,
            dataContainer,
            crossButtonContainer,
            crossButton,
        ) {
            closeSheet()
        }
        // The sheet opens on the main filter list: the back arrow is hidden and the show-more
        // container is gone.
        setHeaderVisibility(false)

        showMoreContainer?.visibility = View.GONE

        viewModel?.headerLD?.observe(viewLifecycleOwner) {
            setHeaderTitle(it)
        }
        // Each emission replaces the adapter's whole data set.
        viewModel?.filterSectionListLD?.observe(viewLifecycleOwner) {
            adapter?.setData(it)
        }
        // Partial list updates (a tab's child rows) patch the adapter in place.
        viewModel?.universalListUpdateEvent?.observe(viewLifecycleOwner) { update ->
            adapter?.let { update?.updateAdapter(it) }
        }
        // Unselecting a tab section hides the list, and selecting one shows it again.
        viewModel?.baseTabSectionUnSelectedLD?.observe(viewLifecycleOwner) {
            setRecyclerVisibility(false)
        }
        viewModel?.baseTabSectionSelectedLD?.observe(viewLifecycleOwner) {
            setRecyclerVisibility(true)
        }
        viewModel?.showToastLD?.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        // Null states are dropped rather than clearing the header and footer.
        viewModel?.updateHeaderAndFooterStateLD?.observe(viewLifecycleOwner) {
            updateHeaderAndFooter(it ?: return@observe)
        }
        // Item updates are handled by V2FiltersDataObserver, which holds a reference to this
        // fragment.
        viewModel?.updateItemEvent?.observe(
            viewLifecycleOwner,
            V2FiltersDataObserver(this@V2FiltersBottomSheetFragment),
        )
        // Section-item and shimmer events both pass through updateItems, so the view model's
        // shouldUpdateItem filters them.
        viewModel?.updateSectionItemsEvent?.observe(viewLifecycleOwner) {
            updateItems(it)
        }
        viewModel?.updateShimmerItemEvent?.observe(viewLifecycleOwner) {
            updateItems(it)
        }
        viewModel?.openShowMoreV2FiltersLD?.observe(viewLifecycleOwner) {
            // Nothing opens without a show-more model.
            val showMoreInitModel = it ?: return@observe
            showMoreContainer?.visibility = View.VISIBLE
            setHeaderVisibility(true)
            // Adds the child on top of the list rather than replacing it, and puts it on the back
            // stack so handleBackPress can pop it.
            childFragmentManager.beginTransaction()
                .add(R.id.showMoreFragmentContainer, createShowMoreFragment(showMoreInitModel), "ShowMoreV2FiltersFragment")
                .addToBackStack(null)
                .commit()
        }
        viewModel?.overlayLD?.observe(viewLifecycleOwner) {
            overlay?.setItem(it)
        }
        // Jumps without animation to the position the view model emits.
        viewModel?.moveToScrollPosition?.observe(viewLifecycleOwner) {
            recyclerView?.scrollToPosition(it)
        }
        // Runs after every observer is attached, so the first emissions reach the views.
        viewModel?.setInitialData()
        // Posting false tells EventBus subscribers the sheet is open; closeSheet posts true.
        EventBus.post(
            BusEvent(
                V2FiltersSheetEvent,
                false,
            ),
        )
    }

    /**
     * With the show-more child present, back pops it, hides the arrow, restores the main header
     * from the last header-and-footer state and notifies the view model. Otherwise it closes the
     * whole sheet.
     */
    final override fun handleBackPress() {
        val fragment = childFragmentManager.findFragmentByTag("ShowMoreV2FiltersFragment")
        if (fragment != null && fragment is ShowMoreV2FiltersFragment) {
            childFragmentManager.popBackStack()
            setHeaderVisibility(false)
            viewModel?.updateHeaderAndFooterStateLD?.getValue()?.let {
                if (it is UpdateHeaderAndFooterState) {
                    setHeaderTitle(it.header)
                }
            }
            viewModel?.onBackButtonClicked()
        } else {
            closeSheet()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Returns ViewUtils2.getHeightWithMargins for a visible view, and 0 when the view is
         * INVISIBLE or GONE.
         */
        fun getVisibleWidth(view: View): Int =
            if (view.visibility == View.VISIBLE) ViewUtils2.getHeightWithMargins(view) else 0
    }
}
