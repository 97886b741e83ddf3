/*
 * A filter bottom sheet that pairs the inherited main filter list with a narrow side panel of
 * section tabs and keeps the two in step. The view model fills the panel through sidePanelListLD
 * and requests jumps through smoothScrollToSection. A jump marks the section selected in the view
 * model and in the panel, then scrolls the main list and the panel where needed. While the user
 * scrolls the main list by hand, MainSectionScrollListener works out which section has been
 * reached and moves the panel selection there, with a haptic tick. The isProgrammaticScroll flag,
 * reset by a delayed task on scrollHandler, keeps the listener from reacting to scrolls the code
 * started.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.application.zomato.district.R
import com.application.zomato.eduikit.navigation.type3.SnippetTypedClickListener
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData
import com.zomato.android.zcommons.v2_filters.decorations.V2FiltersBottomSheetSpacingConfiguration
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.android.zcommons.v2_filters.view.V3FiltersSidePanelVR
import com.zomato.android.zcommons.v2_filters.viewmodel.UpdateHeaderAndFooterState
import com.zomato.android.zcommons.v2_filters.viewmodel.V3FiltersBottomSheetViewModel
import com.zomato.android.zcommons.v2_filters.viewmodel.V3FiltersBottomSheetViewModelImpl
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SelectableData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import kotlin.math.abs

/**
 * Builds on the V2 sheet. It reuses recyclerView, adapter, applyButton, clearButton, initModel and
 * viewModel from the parent, and adds the side panel, the top-right button and a touch layer over
 * the container.
 */
class V3FiltersBottomSheetFragment : V2FiltersBottomSheetFragment(), GenericFormBottomSheet.InteractionListener {
    private var sidePanelRecyclerView: ZTouchInterceptRecyclerView? = null
    private var sidePanelSeparator: View? = null
    private var topRightButton: ZButton? = null
    private var sidePanelAdapter: UniversalAdapter? = null
    private var containerTouchLayer: View? = null
    /**
     * True while a code-driven scroll runs, and MainSectionScrollListener ignores scroll events
     * during that time so it does not pick a new section mid-jump. It is set in
     * scrollToSectionInMainRecyclerView. It is cleared at once when the main list needs no scroll,
     * or SCROLL_COMPLETE_DELAY after a scheduled scroll starts.
     */
    private var isProgrammaticScroll = false
    /**
     * Stays false for the first 300 ms after onViewCreated, so the first layout and the first
     * automatic selection do not vibrate.
     */
    private var hapticOnSelect = false
    /**
     * The section the scroll listener last judged active. It is kept between scroll events so
     * that, when no visible wrapper qualifies on a later event, the earlier choice carries on.
     */
    private var currentSectionId: String? = null
    /**
     * Runs the one-off delayed tasks: turning on haptics and the deferred jump to a section.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds only the scroll-complete task, so that task can be cleared on each new scroll without
     * cancelling what mainHandler has queued.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())

    // Scroll progress of each visible main section, keyed by section id
    private val sectionScrollProgress = HashMap<String?, Float>()

    /**
     * With these values a scroll runs for 150 ms, settles within 200 ms, and the programmatic flag
     * clears 700 ms after the scroll is scheduled.
     */
    companion object {
        private const val SCROLL_DURATION = 150
        private const val SCROLL_SETTLE_DURATION = SCROLL_DURATION + 50L
        private const val SCROLL_COMPLETE_DELAY = SCROLL_SETTLE_DURATION + 500L
    }

    /**
     * The sheet peeks at 85 percent of the screen height, as computed by AndroidUtils.percentOf.
     */
    override fun getPeekHeight(): Int {
        return AndroidUtils.percentOf(ViewUtils2.getScreenHeight(), 85)
    }

    /**
     * Hands the V3 variant of the show-more screen to the parent's show-more flow.
     */
    override fun createShowMoreFragment(data: ShowMoreV2FiltersInitModel): ShowMoreV2FiltersFragment {
        return ShowMoreV3FiltersFragment.newInstance(data)
    }

    /**
     * Builds the view model only when initModel is set; otherwise viewModel keeps whatever value
     * the parent gave it. The factory gets a snippet interaction provider tied to this page's name
     * and the host activity. The activity is read with !!, so the fragment must be attached when
     * this runs.
     */
    override fun initViewModel() {
        initModel?.let {
            viewModel =
                ViewModelProvider(
                    this,
                    V3FiltersBottomSheetViewModelImpl.ViewModelFactory(
                        data = it,
                        snippetInteractionProvider =
                            CommonsSnippetInteractionProvider(
                                navigationSource = pageName.value,
                                activity = activity!!,
                                interactionSource = "key_interaction_source_search",
                            ),
                        null,
                        repo = V2FiltersRepositoryImpl()
                    )
                )[V3FiltersBottomSheetViewModelImpl::class.java]
        }
    }

    /**
     * Two action types are handled in the sheet itself. Apply replays a tap on the apply button,
     * so the parent's apply path runs. Discard closes the sheet. Any other non-null action goes to
     * the view model, and a null action does nothing.
     */
    override fun handleAction(actionItemData: ActionItemData?) {
        when (actionItemData?.actionType) {
            "apply_changes_v2_filters" -> applyButton?.callOnClick()
            "discard_changes_v2_filters" -> discardChanges()
            else -> actionItemData?.let { viewModel?.onActionItemClicked(it, false) }
        }
    }

    // The bar holding the apply / clear buttons, kept pinned to the bottom of the sheet's visible area.
    private val actionsView: View?
        get() = applyButton?.parent as? View

    // The user chose to drop the unapplied selection: the sheet closes without applying it.
    private fun discardChanges() = closeSheet()

    /**
     * Left empty, so a dismiss request arriving through the GenericFormBottomSheet listener takes
     * no action in this sheet.
     */
    override fun onDismissRequested() {
    }

    /**
     * The clear button is re-enabled on every update, whatever the header state says. The
     * top-right button takes the isClearButtonEnabled flag instead, so it is the button that greys
     * out when that flag is false.
     */
    override fun updateHeaderAndFooter(header: UpdateHeaderAndFooterState) {
        super.updateHeaderAndFooter(header)
        clearButton?.isEnabled = true
        topRightButton?.isEnabled = header.isClearButtonEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a themed context, so the layout's attributes resolve against AppTheme
        // regardless of the host activity's theme.
        val rootLayout =
            View.inflate(
                AppThemeHelper.createThemedContext(
                    R.style.AppTheme,
                    activity
                ),
                R.layout.layout_fragment_v3_filters,
                container
            )

        val margin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        // Horizontal padding of the base spacing, none vertically.
        ViewUtils2.setViewPadding(rootLayout, margin, 0, margin, 0)

        // Posted so that the pinning runs after the first layout, when the root and the actions
        // bar have real sizes and positions.
        rootLayout?.post {
            CommonsViewUtils.onUpdatePinnedHeaderPosition(
                rootLayout,
                actionsView
            )
        }

        return rootLayout
    }

    /**
     * Removing the listener and clearing both handlers stops pending jumps, haptic enabling and
     * flag resets from running after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregister RecyclerView scroll listener
        recyclerView?.removeOnScrollListener(mainScrollListener)
        mainHandler.removeCallbacksAndMessages(null)
        scrollHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Views are looked up and the panel adapter is attached before the observers are registered.
     * setSidePanelData is called last, so the first panel list arrives with the adapter already in
     * place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sidePanelRecyclerView = view.findViewById(R.id.sidePanelRecyclerView)
        sidePanelSeparator = view.findViewById(R.id.sidePanelRvSeparator)
        topRightButton = view.findViewById(R.id.filterDialogTopRightButton)
        containerTouchLayer = view.findViewById(R.id.containerTouchLayer)

        // Slow down flings on the main RecyclerView
        (recyclerView as? ZTouchInterceptRecyclerView)?.flingVelocityMultiplier = 0.7f

        // Register RecyclerView scroll listener
        recyclerView?.addOnScrollListener(mainScrollListener)

        // Setup side panel recycler view
        sidePanelAdapter = UniversalAdapter(
            renderers = arrayListOf(
                V3FiltersSidePanelVR(
                    interaction = SidePanelSelectionListener(this)
                )
            )
        )
        // No dirty flag is needed: replaceItems always rebinds every item.

        // Setup side panel RecyclerView
        sidePanelRecyclerView?.apply {
            // Setup width of the Side Panel
            layoutParams = layoutParams?.apply {
                // The panel width is a fixed dimension plus a tenth of the screen width; on a
                // screen 1080 px wide, that adds 108 px to size_36.
                width = ResourceUtils.getDimensionPixelSize(R.dimen.size_36) + (ViewUtils2.getScreenWidth() * 0.1).toInt()
            }

            l(
                SpacingItemDecoration(
                    V2FiltersBottomSheetSpacingConfiguration(
                        adapter = sidePanelAdapter
                    )
                )
            )

            adapter = sidePanelAdapter
            layoutManager = LinearLayoutManager(this@V3FiltersBottomSheetFragment.context)

            // Side panel background color
            setBackgroundColor(ViewUtils2.getColorFromToken(this@V3FiltersBottomSheetFragment.context, ColorToken.COLOR_SURFACE_PRIMARY))
        }

        // Haptics on section change start after a short delay
        mainHandler.postDelayed({ hapticOnSelect = true }, 300L)

        // Set Custom Touch Listener for viewLayers
        containerTouchLayer?.setOnTouchListener(V3FiltersTouchListener())

        // Click listeners
        // Each button shows its data (hidden without any) and takes its click listener.
        topRightButton?.let {
            it.setButtonDataWithVisibility(initModel?.topRightActionButtonData)
            it.setOnClickListener(SnippetTypedClickListener(this, 1))
        }
        clearButton?.let {
            it.setButtonDataWithVisibility(initModel?.secondaryActionButtonData)
            it.setOnClickListener(SwitchingClickListener(this, 0))
        }

        // Observer
        (viewModel as? V3FiltersBottomSheetViewModel)?.sidePanelListLD?.observe(viewLifecycleOwner) { items ->
            // We keep the "selected" state by ID (V3FiltersSidePanelData.id)
            // If we already have items, preserve the selected one if it exists in the new list.
            val currentSelection = sidePanelAdapter?.items?.find {
                ((it as? V3FiltersSidePanelData)?.isSelected == true)
            } as? V3FiltersSidePanelData

            // Worked case: if the old list had the row with id "sort" selected and the new list
            // also contains "sort", that new row is flagged selected before the swap. If nothing
            // was selected, or the old id is absent from the new list, the new rows keep whatever
            // flags they arrived with.
            val selectedId = currentSelection?.id
            if (selectedId != null) {
                items.find { (it as? IdentifiableData)?.id == selectedId }?.let {
                    (it as? V3FiltersSidePanelData)?.isSelected = true
                }
            }

            sidePanelAdapter?.replaceItems(items)
        }

        // Observer for scrolling to a section
        (viewModel as? V3FiltersBottomSheetViewModel)?.smoothScrollToSection?.observe(viewLifecycleOwner) { sectionId ->
            val itemToBeScrolledTo =
                if (sectionId == null) {
                    // A null section id stands for the first panel row, at position 0.
                    sidePanelAdapter?.items?.get(0)
                } else {
                    sidePanelAdapter?.items?.find { (it as? IdentifiableData)?.id == sectionId }
                }
            val scrollPosition =
                if (sectionId == null) {
                    0
                } else {
                    sidePanelAdapter?.items?.indexOf(itemToBeScrolledTo)
                }

            // An id that is not in the panel gives -1 from indexOf, and then no jump happens.
            // Otherwise the jump runs 100 ms later on mainHandler, and onDestroyView cancels it if
            // the view goes first.
            if (scrollPosition != null && scrollPosition != NO_POSITION) {
                mainHandler.postDelayed(
                    {
                        scrollToSectionInMainRecyclerView(itemToBeScrolledTo as? V3FiltersSidePanelData?)
                    },
                    100L
                )
            }
        }

        (viewModel as? V3FiltersBottomSheetViewModel)?.setSidePanelData()
    }

    override fun onBottomStickySnippet(bottomStickySnippetData: BottomStickySnippetData) {
    }

    /**
     * Scrolls the given list to index only when that item is not completely on screen, and reports
     * whether it did. It returns false when the list has no LinearLayoutManager, when no item is
     * completely visible, or when the target is already fully shown. For example, with items 2..5
     * fully visible, index 7 schedules a smooth scroll and returns true, while index 4 returns
     * false.
     */
    private fun scrollRvIfNecessary(recyclerView: RecyclerView?, index: Int): Boolean {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager

        val firstVisibleCategoryIndex =
            layoutManager?.findFirstCompletelyVisibleItemPosition()
                ?: NO_POSITION
        if (firstVisibleCategoryIndex == NO_POSITION) {
            return false
        }
        val lastVisibleCategoryIndex = layoutManager?.findLastCompletelyVisibleItemPosition()
            ?: NO_POSITION
        if (lastVisibleCategoryIndex == NO_POSITION) {
            return false
        }

        val isTargetIndexFullyVisible =
            index in firstVisibleCategoryIndex..lastVisibleCategoryIndex

        // If the item is not within the visible range, schedule the scroll to happen
        // after the layout pass is complete.
        if (!isTargetIndexFullyVisible) {
            // The scroll and the scroll-complete timer both run inside runWhenLaidOut, so the 700
            // ms count starts when that block runs rather than at this call. Each scheduled scroll
            // replaces the pending flag reset.
            recyclerView?.let { rv ->
                ViewUtils2.runWhenLaidOut(rv) {
                    CommonsViewUtils.scrollToPosition(
                        rv,
                        index,
                        SCROLL_DURATION,
                        SCROLL_DURATION + 50
                    )

                    // Clear any previous scroll complete callbacks
                    scrollHandler.removeCallbacksAndMessages(null)

                    // Set up new scroll complete detection
                    scrollHandler.postDelayed(
                        {
                            // On finish scrolling
                            isProgrammaticScroll = false
                        },
                        SCROLL_COMPLETE_DELAY
                    )
                }
            }

            return true
        }

        return false
    }

    /** A side-panel row was tapped: its section becomes the selected one and the list scrolls to it. */
    fun selectSidePanelSection(section: V3FiltersSidePanelData?) = scrollToSectionInMainRecyclerView(section)

    /**
     * A null section, or one without an id, does nothing. Otherwise the flag is raised and any
     * pending reset is cancelled before anything moves, so the listener stays quiet for the whole
     * jump.
     */
    private fun scrollToSectionInMainRecyclerView(
        section: V3FiltersSidePanelData?,
    ) {
        section?.id?.let { sectionIdToBeSelected ->
            // Set position and start scroll operation
            isProgrammaticScroll = true
            scrollHandler.removeCallbacksAndMessages(null)

            val targetSidePanelIndex =
                sidePanelAdapter?.items?.indexOf(section)

            // A section that is not in the panel list changes nothing, not even the view model's
            // selected id.
            if (targetSidePanelIndex != null && targetSidePanelIndex != NO_POSITION) {
                // Update ViewModel
                (viewModel as? V3FiltersBottomSheetViewModel)?.setSelectedSectionId(
                    sectionIdToBeSelected
                )

                val sidePanelAdapterPosition = targetSidePanelIndex

                // Find the section in the main list
                val currentSectionContainerWrapper =
                    adapter?.items?.find {
                        (it as? IdentifiableData)?.id == sectionIdToBeSelected
                    }

                // The main list is searched by the same id, and the matching wrapper's index is
                // the scroll target. If the main list has no wrapper with that id, only the panel
                // selection and the view model are updated.
                val index =
                    adapter?.items?.indexOf(currentSectionContainerWrapper)

                if (index != null && index != NO_POSITION) {
                    // Scroll to the section in the main recycler view
                    recyclerView?.let { rv ->
                        ViewUtils2.runWhenLaidOut(rv) {
                            // Scroll the main recycler view first
                            if (!scrollRvIfNecessary(recyclerView, index)) {
                                // When the main list already shows the section fully, no scroll
                                // will clear the flag later, so it is cleared here. The panel
                                // scroll that follows can still schedule its own reset, which only
                                // sets the flag false again.
                                isProgrammaticScroll = false
                            }
                            // The panel is brought to the selected row whether or not the main
                            // list moved.
                            scrollRvIfNecessary(sidePanelRecyclerView, sidePanelAdapterPosition)
                        }
                    }
                }

                // Update selection states
                sidePanelAdapter?.items?.forEach { item ->
                    (item as? V3FiltersSidePanelData)?.let { data ->
                        data.isSelected = (data.id == sectionIdToBeSelected)
                    }
                }

                // Refresh side panel to update selection
                sidePanelAdapter?.let {
                    it.k(
                        0,
                        it.items.size
                    )
                }
            }
        }
    }

    /**
     * Picks the active section from the main list's visible rows and moves the panel selection to
     * match. It compares the scroll offset, as a percentage of the maximum scroll, with each
     * visible section wrapper's start, as a fraction of the total content height.
     */
    inner class MainSectionScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            rv: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            // Process scroll only when user is manually scrolling
            if (isProgrammaticScroll) {
                return
            }

            recyclerView?.let { recyclerView ->
                val mainRvLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                val currentSectionId =
                    run {
                        // Get the adapter
                        val adapter =
                            recyclerView.adapter as? UniversalAdapter
                                ?: return@run null

                        // Make sure we have items to work with
                        if (adapter.itemCount == 0) {
                            return@run null
                        }

                        // Get range of visible items
                        val firstVisiblePos = mainRvLayoutManager.findFirstVisibleItemPosition()
                        val lastVisiblePos = mainRvLayoutManager.findLastVisibleItemPosition()
                        val totalScrollOffset = recyclerView.computeVerticalScrollOffset()
                        val totalScrollRange = recyclerView.computeVerticalScrollRange()
                        val totalExtent = recyclerView.computeVerticalScrollExtent()
                        // When range equals extent, maxScroll is -1, so the division never hits
                        // zero and abs keeps the percentage positive. Example: with range 5000,
                        // extent 1000 and offset 2000, maxScroll is 4000 and the percentage is 50.
                        val maxScroll = if (totalScrollRange != totalExtent) totalScrollRange - totalExtent else -1
                        val currentScrollPercentage = abs((totalScrollOffset.toFloat() / maxScroll) * 100)

                        // If no valid visible range, return null
                        if (firstVisiblePos == RecyclerView.NO_POSITION ||
                            lastVisiblePos == RecyclerView.NO_POSITION
                        ) {
                            return@run null
                        }

                        // Scan all items in range to determine active section
                        if (firstVisiblePos <= lastVisiblePos) {
                            for (position in firstVisiblePos..lastVisiblePos) {
                                val view = mainRvLayoutManager.findViewByPosition(position) ?: continue
                                val item = adapter.getItem(position) as? ZFilterContainerWrapperData

                                item?.let {
                                    // Progress is the wrapper's top in content coordinates divided
                                    // by the total content height. A view with top 300, offset
                                    // 2000 and range 5000 gives 2300 / 5000 = 0.46.
                                    val progress =
                                        (view.top + totalScrollOffset).toFloat() / totalScrollRange

                                    // Update progress for any visible section
                                    sectionScrollProgress[it.sectionId] = progress

                                    // A section whose start has been scrolled past becomes the active one
                                    if (totalScrollOffset == 0 || currentScrollPercentage >= (progress * 100)) {
                                        // With 50 percent scrolled, the 0.46 wrapper qualifies
                                        // because 46 ≤ 50. Rows are scanned top to bottom, so the
                                        // last qualifying visible wrapper wins. At offset 0 the
                                        // first visible wrapper is taken and the scan stops.
                                        this@V3FiltersBottomSheetFragment.currentSectionId = it.sectionId

                                        // At top, return immediately
                                        if (totalScrollOffset == 0) {
                                            return@run this@V3FiltersBottomSheetFragment.currentSectionId
                                        }
                                    }
                                }
                            }

                            // Return the last active section
                            return@run this@V3FiltersBottomSheetFragment.currentSectionId
                        }

                        // Reached when the first visible position is after the last; the
                        // previously chosen section is kept.
                        return@run this@V3FiltersBottomSheetFragment.currentSectionId
                    }

                // Update side panel selection if we have a current section
                if (currentSectionId != null) {
                    // Walks every panel row once. A row still selected that is not the current
                    // section is deselected and handed to the adapter. The current row is marked
                    // selected, kept in view in the panel and reported to the view model. This
                    // happens on every scroll event that yields a section, not only on a change.
                    sidePanelAdapter?.items?.forEachIndexed { i, it ->
                        // Restore unselected section selection state
                        val isSelected = (it as? SelectableData)?.isSelected
                        if (isSelected == true && (it as? IdentifiableData)?.id != currentSectionId) {
                            (it as? SelectableData)?.isSelected = false
                            sidePanelAdapter?.i(i)
                            return@forEachIndexed
                        }

                        if ((it as? IdentifiableData)?.id == currentSectionId) {
                            // Perform haptic if not selected already
                            if ((it as? SelectableData)?.isSelected != true) {
                                // The haptic fires only on the event that first moves the
                                // selection onto this row, and never during the first 300 ms after
                                // the view is created.
                                if (hapticOnSelect) {
                                    sidePanelRecyclerView?.performHapticFeedback(
                                        HapticFeedbackConstants.KEYBOARD_TAP,
                                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                    )
                                }
                            }

                            (it as? SelectableData)?.isSelected = true
                            sidePanelAdapter?.i(i)
                            // This panel scroll does not raise isProgrammaticScroll. Its reset
                            // task only clears the flag, and it also replaces any reset already
                            // pending on scrollHandler.
                            scrollRvIfNecessary(sidePanelRecyclerView, i)

                            // Update ViewModel selection
                            (viewModel as? V3FiltersBottomSheetViewModel)?.setSelectedSectionId(
                                currentSectionId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Created together with the fragment, so the instance added in onViewCreated is the same one
     * removed in onDestroyView.
     */
    private val mainScrollListener: MainSectionScrollListener = MainSectionScrollListener()
}
