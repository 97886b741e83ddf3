/*
 * Shows a bottom sheet of filter and sort pills in horizontal rows and reports the user's choices
 * to a FilterBottomSheetListener. onCreate copies the arguments (starting filters, colors, applied
 * sort, ids) into the view model. onCreateView builds the views and adapter, and onViewCreated
 * themes the views, fills the adapter and asks the listener for the first result count and
 * disabled filters. Pill taps reach handlePillClicked through FiltersPillListener, which flips
 * FilterItem.isApplied on the adapter's own data and posts (row, pill) positions to
 * viewModel.pillUpdates for redraw. The adapter's items are the state that every step reads, and
 * disabledFiltersJob lets a new disabled-filter calculation cancel the one before it.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.button.type1.ActionClickListener
import com.application.zomato.eduikit.button.type2.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.filters.pills.vr.PillViewContainerRenderer
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The host must be a BaseAppCompactActivity or the arguments must carry "KeyCommonsTag", or
 * onCreate throws. filterListener should be set before onViewCreated runs, because counts,
 * disabled filters and tracking all go through it and are skipped when it is null.
 */
class FiltersBottomSheet : BaseBottomSheetProviderFragment() {
    private var isDarkMode: Boolean = false
    /**
     * Empty only until onCreate fills it; onCreateView passes it to the interaction provider.
     */
    private var commonsTag: String = ""
    /**
     * Built lazily on first use with the view model's own provider factory, so onCreate is the
     * first caller and fills it from the arguments.
     */
    internal val viewModel: FiltersBottomSheetViewModel by lazy {
        ViewModelProvider(
            this,
            FiltersBottomSheetViewModel.Companion.FilterQuickLinksViewModelProvider()
        ).get(FiltersBottomSheetViewModel::class.java)
    }

    /**
     * View references stay null until onCreateView and are used only through safe calls.
     */
    private var headerView: ZTextView? = null
    private var closeButtonContainer: FrameLayout? = null
    private var filtersRecyclerView: RecyclerView? = null
    private var leftButton: ZButton? = null
    private var rightButton: ZButton? = null
    private var topDivider: View? = null
    private var bottomDivider: View? = null
    private var bottomContainer: LinearLayout? = null
    /**
     * Internal so the companion's click handling and the helper classes that get this fragment can
     * read the rows. It stays null if the fragment was not attached to a live activity when the
     * view was built.
     */
    internal var adapter: UniversalAdapter? = null
    /**
     * Holds the latest disabled-filter calculation, so a new one, or dismiss, can cancel it.
     */
    private var disabledFiltersJob: Job? = null

    /**
     * Caller-supplied. When null, no counts, disabled filters or tracking events are produced.
     */
    var filterListener: FilterBottomSheetListener? = null

    // The listener and the close step under the names the sheet's button clicks use.
    val listener: FilterBottomSheetListener?
        get() = filterListener

    /**
     * Closes through dismissAllowingStateLoss, so it can also run after the host has saved its
     * state.
     */
    fun dismissSheet() = dismissAllowingStateLoss()

    /** The sort the rows now select: the applied pill of the "sort_by" section, or none. */
    fun findSortingType(items: ArrayList<UniversalRvData>?): FilterSortingType =
        FilterSortingType.fromId(
            FiltersBottomSheetViewModel.collectAppliedFilters(items).firstOrNull { it.parentID == "sort_by" }?.filterID
        )

    /** Closes the sheet once the apply button has reported the selection to the listener. */
    fun applyAndClose() = dismissSheet()

    /**
     * Sends the close event first, falling back to "source_not_found" when no source was passed in
     * the arguments.
     */
    override fun dismiss() {
        filterListener?.trackBottomSheetFilterClosed(viewModel.resId, viewModel.source ?: "source_not_found")

        super.dismiss()

        // Cancelled after the dialog closes so a pending calculation started by a pill tap does
        // not touch this sheet's pills later.
        disabledFiltersJob?.takeIf { it.isActive }?.cancel()
        disabledFiltersJob = null
    }

    /**
     * Fills the "{count}" placeholder of the second button's text with the listener's count, for
     * example "Show {count} results" with 12 becomes "Show 12 results".
     */
    private fun updateFilterButtonText(count: Int) {
        // The let block always yields a non-null value, so the error is tracked only when the
        // button or its text is missing. A text without the placeholder is left as set by
        // setButtonData.
        viewModel.filterContainer?.actionButton2?.text?.let { text ->
            if (text.contains("{count}")) {
                rightButton?.text = text.replace("{count}", count.toString())
            }
        } ?: run {
            filterListener?.trackBottomSheetFiltersError(
                "error_filter_button_text_not_found",
                viewModel.source ?: "source_not_found"
            )
        }
    }

    /**
     * The pre-TIRAMISU branches use the untyped, deprecated getSerializable plus a safe cast, so a
     * value of the wrong type becomes null.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val argsBundle = arguments
        // Missing arguments or keys fall back to light mode.
        isDarkMode = argsBundle?.getBoolean("is_dark_mode") ?: false
        viewModel.filterContainer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            argsBundle?.getSerializable("init_model", FilterObject.FilterContainer::class.java)
        } else {
            argsBundle?.getSerializable("init_model") as? FilterObject.FilterContainer
        }
        val colorConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            argsBundle?.getSerializable("color_config", FilterObject.RailFilterColorConfig::class.java)
        } else {
            argsBundle?.getSerializable("color_config") as? FilterObject.RailFilterColorConfig
        }
        // The view model keeps its own default colors unless the arguments supply a config.
        if (colorConfig != null) {
            viewModel.railColorConfig = colorConfig
        }
        // Strings stay null when their keys are absent, and the view model holds them for the
        // adapter list built later.
        viewModel.appliedFiltersFromParent =
            argsBundle?.getStringArrayList("applied_filters_from_parent")
        viewModel.resId = argsBundle?.getString("res_id")
        viewModel.source = argsBundle?.getString("source")
        viewModel.appliedSorting = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            argsBundle?.getSerializable("applied_sorting_from_parent", FilterSortingType::class.java)
        } else {
            argsBundle?.getSerializable("applied_sorting_from_parent") as? FilterSortingType
        }
        // The dialog style is chosen here in onCreate, so the theme is in place when the dialog is
        // built.
        if (isDarkMode) {
            setStyle(STYLE_NORMAL, R.style.EditTextDarkBottomSheet)
        } else {
            setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        }
        // The activity's tag wins over the argument, so the argument is only needed for hosts that
        // are not BaseAppCompactActivity.
        commonsTag = (activity as? BaseAppCompactActivity)?.commonsKitTag
            ?: argsBundle?.getString("KeyCommonsTag") ?: throw Exception("tag not registered")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout with the app theme applied on top of the activity.
        val themedContext = AppThemeHelper.createThemedContext(R.style.AppTheme, activity)
        val view = View.inflate(themedContext, R.layout.sheet_filters_quick_links, container)
        closeButtonContainer = view.findViewById(R.id.closeButtonContainer)
        headerView = view.findViewById(R.id.tv_header)
        filtersRecyclerView = view.findViewById(R.id.rv_filters)
        leftButton = view.findViewById(R.id.btn_left)
        rightButton = view.findViewById(R.id.btn_right)
        topDivider = view.findViewById(R.id.top_divider)
        bottomDivider = view.findViewById(R.id.bottom_divider)
        bottomContainer = view.findViewById(R.id.bottom_container)
        // The adapter is only created while the fragment is added and its activity is neither
        // finishing nor destroyed. Otherwise the RecyclerView is given a null adapter and stays
        // empty.
        takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { safeActivity ->
            adapter = UniversalAdapter(InteractionUtils.createInteractionList(
                    CommonsSnippetInteractionProvider(
                        commonsTag,
                        safeActivity,
                        "key_interaction_source_menu_quick_links_filter"
                    ),
                    collection = arrayListOf(PillViewContainerRenderer(FiltersPillListener(this@FiltersBottomSheet)))
                ).apply {
                    // Added after the interaction renderers so the adapter can also draw the empty
                    // snippet type.
                    add(EmptySnippetVR())
                })
        }
        filtersRecyclerView?.adapter = adapter
        // Span sizes come from BottomSheetSpanLookup, which gets this fragment and can read its
        // rows.
        val spanLayoutConfigGridLayoutManager = SpanLayoutConfigGridLayoutManager(
            context = view.context,
            spanLayoutConfigProvider = BottomSheetSpanLookup(this)
        )
        filtersRecyclerView?.layoutManager = spanLayoutConfigGridLayoutManager
        // Goes through the overridden dismiss, so closing by this button is tracked and cancels
        // pending work.
        closeButtonContainer?.setOnClickListener { dismiss() }
        closeButtonContainer?.visibility = View.VISIBLE
        // Spacing and snippet decorations both take this fragment through their providers, so they
        // follow whatever rows the adapter holds.
        filtersRecyclerView?.addItemDecoration(
            SpacingItemDecoration(
                BottomSheetSpacingProvider(this)
            )
        )
        filtersRecyclerView?.addItemDecoration(
            SnippetHelper(
                dataProvider = BottomSheetDecorationProvider(this),
            )
        )
        filtersRecyclerView?.let {
            // Stored on the RecyclerView but not started here. onViewCreated calls
            // scheduleLayoutAnimation once the rows are in.
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall)
            controller.animation.duration = 300
            it.layoutAnimation = controller
        }
        // Clicks of both buttons are handed to helper listeners that get this fragment, so the
        // buttons can reach listener, dismissSheet and applyAndClose.
        leftButton?.setOnClickListener(ActionClickListener(this, 1))
        rightButton?.setOnClickListener(ClickDispatcher(this, 1))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set clip outline for header
        ViewUtils2.applyClipOutline(ResourceUtils.getDimension3(R.dimen.sushi_spacing_base), 0, headerView)

        // Everything in this block depends on the filter data from the arguments. Without it the
        // sheet keeps its empty list and only an error event is sent.
        viewModel.filterContainer?.let { filterContainer ->
            // Theming view elements
            if (isDarkMode) {
                headerView?.setBackgroundColor(ResourceUtils.getColorCompat(context, R.color.sushi_night_100))
                filtersRecyclerView?.setBackgroundColor(ResourceUtils.getColorCompat(context, R.color.sushi_night_100))
                topDivider?.setBackgroundColor(ResourceUtils.getColorCompat(context, R.color.sushi_grey_700))
                bottomDivider?.setBackgroundColor(ResourceUtils.getColorCompat(context, R.color.sushi_grey_700))
                bottomContainer?.setBackgroundColor(ResourceUtils.getColorCompat(context, R.color.sushi_black))
            } else {
                // In light mode the header and bottom bar use the primary background attribute and
                // the list uses the secondary one, so the list stands apart from both bars.
                context?.let { activityContext ->
                    val backgroundColor = ThemeUtils.getColorAttr(R.attr.color_background_primary, activityContext)
                    headerView?.setBackgroundColor(backgroundColor)
                }
                context?.let { activityContext ->
                    val backgroundColor = ThemeUtils.getColorAttr(R.attr.color_background_secondary, activityContext)
                    filtersRecyclerView?.setBackgroundColor(backgroundColor)
                }
                topDivider?.setBackgroundColor(ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_SUBTLE))
                bottomDivider?.setBackgroundColor(ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_SUBTLE))
                context?.let { activityContext ->
                    val backgroundColor = ThemeUtils.getColorAttr(R.attr.color_background_primary, activityContext)
                    bottomContainer?.setBackgroundColor(backgroundColor)
                }
            }

            headerView?.let {
                ViewUtils2.bindTextSimple(
                    it,
                    ZTextData.build(46, filterContainer.textData)
                )
            }

            // The left button passes dimen_0 to setButtonData, while the right button uses
            // setButtonData's default.
            leftButton?.setButtonData(filterContainer.actionButton, R.dimen.dimen_0)
            rightButton?.setButtonData(filterContainer.actionButton2)

            val headerDataList = filterContainer.sectionalFilterList
            val listenerToUse = filterListener

            // The view model turns the sections into adapter rows. clearItems comes before
            // replaceItems so no rows from an earlier pass stay behind.
            val horizontalListRVDataList = viewModel.convertFilterToAdapterList(headerDataList, listenerToUse)
            adapter?.clearItems()
            adapter?.replaceItems(
                horizontalListRVDataList
            )
            // Looks up the standard material bottom sheet container in the dialog and opens it
            // fully, so every row is visible without dragging.
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            // The relayout is posted so it runs after the expanded state and the new rows have
            // been applied.
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.post {
                bottomSheet?.requestLayout()
            }

            filtersRecyclerView?.scheduleLayoutAnimation()
        } ?: run {
            filterListener?.trackBottomSheetFiltersError("error_filter_data_not_found_set_data",
                viewModel.source ?: "source_not_found")
        }

        // Observed with the view lifecycle so updates stop when the view is destroyed. A -1 in the
        // pair means an index was not found.
        viewModel.pillUpdates.observeWithOwner(viewLifecycleOwner, Observer { position ->
            position?.let { (parentPos, pos) ->
                if (parentPos == -1 || pos == -1) {
                    // With only the pill index missing, for example (3, -1), the whole row 3 is
                    // redrawn. With the row missing, nothing is redrawn.
                    if (parentPos != -1) {
                        adapter?.notifyItemChanged(parentPos)
                    }
                } else {
                    // Both indices are known, so only one pill inside the row is refreshed through
                    // the payload instead of rebinding the whole row.
                    adapter?.notifyItemChanged(parentPos, HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(pos))
                }
            }
        })
        // Gets the first result count from all filter items and the applied ones. A null listener
        // or count leaves the button text as set.
        var updatedCount = filterListener?.getBottomSheetFilterResultCount(
            viewModel.allFilterItemsFromAdapter(adapter?.items),
            viewModel.filterItemsFromAdapter(adapter?.items),
            false
        )
        updatedCount?.let {
            updateFilterButtonText(it)
        }
        // Works out which pills should start disabled for the filters already applied. It runs in
        // the background and does not block the view.
        handleFutureDisabledFilters(viewModel.allFilterItemsFromAdapter(adapter?.items), viewModel.filterItemsFromAdapter(adapter?.items))
        // The apply button stays off until a pill click actually toggles a filter, where
        // handlePillClicked turns it back on.
        rightButton?.isEnabled = false
    }

    /**
     * postDisabledCalculation is called on the main thread with the listener's list, which can be
     * null. It runs only when the job gets to its main-thread step while the activity is alive.
     */
    private fun handleFutureDisabledFilters(
        availableFilters: List<FilterObject.FilterItem>?,
        appliedFilters: List<FilterObject.FilterItem>?,
        postDisabledCalculation: ((List<String>?) -> Unit)? = null
    ) {
        // Stops an earlier calculation so an older result cannot overwrite the pill states of a
        // newer selection.
        disabledFiltersJob?.takeIf { it.isActive }?.cancel()

        // Needs an AppCompatActivity host for its lifecycle scope. Otherwise no job starts and the
        // callback never runs. Exceptions are swallowed by the empty handler, and the listener
        // call runs on the IO dispatcher.
        val job = (activity as? AppCompatActivity)?.lifecycleScope?.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.IO) {
            val disabledFiltersList = filterListener?.getDisbledFiltersAfterApply(availableFilters, appliedFilters)
            withContext(Dispatchers.Main) {
                // The fragment may have been detached while the listener worked, so the adapter is
                // only touched if the fragment and its activity are still alive.
                val safeActivity = this@FiltersBottomSheet.takeIf { it.isAdded }?.activity
                    ?.takeIf { !it.isFinishing && !it.isDestroyed }
                if (safeActivity != null) {
                    disabledFiltersList?.let { filtersList ->
                        adapter?.items?.let { list ->
                            for (index in list.indices) {
                                val horizontalData = list[index]
                                // A row counts as a pill row when its first item is PillData. The
                                // row is then read again as HorizontalRvData, and rows that are
                                // not that type are skipped.
                                if (horizontalData != null && horizontalData is HorizontalListData &&
                                    horizontalData.horizontalListItems?.firstOrNull() is PillRenderer.PillData) {
                                    val startIndex = index
                                    val horizontalRvdata = adapter?.getItemOrNull(index) as? HorizontalRvData
                                    horizontalRvdata?.horizontalListItems?.let {

                                        for (innerIndex in it.indices) {
                                            val filterId = ((it.getOrNull(innerIndex) as? PillRenderer.PillData)?.data
                                                as? FilterObject.FilterItem)?.filterID
                                            // A pill is disabled when its filterID is in the
                                            // listener's list. A pill without a FilterItem or id
                                            // is always treated as enabled.
                                            val isDisabledToBeApplied = filterId != null && filtersList.contains(filterId)
                                            val pillData = it.getOrNull(innerIndex) as? PillRenderer.PillData
                                            // A pill is only redrawn when its disabled flag
                                            // actually changes, so an unchanged list of filters
                                            // causes no redraws.
                                            if (isDisabledToBeApplied) {
                                                if (pillData?.isDisabled == false) {
                                                    pillData?.isDisabled =
                                                        true
                                                    adapter?.notifyItemChanged(
                                                        startIndex,
                                                        HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                                                            innerIndex
                                                        )
                                                    )
                                                }
                                            } else {
                                                if (pillData?.isDisabled == true) {
                                                    pillData?.isDisabled =
                                                        false
                                                    adapter?.notifyItemChanged(
                                                        startIndex,
                                                        HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                                                            innerIndex
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Called after the pass over the rows, so the callback sees the updated
                    // disabled flags, and even when the listener returned null.
                    postDisabledCalculation?.invoke(disabledFiltersList)
                }
            }
        }
        disabledFiltersJob = job
    }

    companion object {
        /**
         * Handles one pill tap. First it may run the pill's own click action, then, unless that
         * action consumed the tap, it toggles the filter and updates the rows, count, disabled
         * pills and tracking.
         */
        fun handlePillClicked(
            fragment: FiltersBottomSheet,
            filterItem: FilterObject.FilterItem,
            isApplied: Boolean
        ) {
            var isClickConsumed = false
            // The action is chosen by the pill's state before the tap: selectedActionData for an
            // applied pill, unSelectedActionData for one that is not applied.
            val actionData = if(filterItem.isApplied) {
                filterItem.selectedActionData
            } else {
                filterItem.unSelectedActionData
            }
            if(actionData != null) {
                val safeActivity = fragment
                    .takeIf { ft -> ft.isAdded }?.activity
                    ?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }
                if (safeActivity != null) {
                    CommunicatorHolder.communicator?.handleAction(
                        data = actionData.clickAction,
                        activity = safeActivity,
                        context = safeActivity,
                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
                // An action consumes the tap unless shouldToggleFilter is exactly true, and this
                // is so even when no live activity was there to handle it. A pill with no action
                // data always toggles.
                isClickConsumed =  actionData.shouldToggleFilter != true
            }
            if(!isClickConsumed) {
                // The first toggling tap enables the apply button, which onViewCreated left
                // disabled.
                fragment.rightButton?.isEnabled = true
                val id = fragment.viewModel.resId
                // Snapshot of the applied items before this tap, sent with the tracking event as
                // the "before" state.
                val originalFilterItems = fragment.viewModel.filterItemsFromAdapter(fragment.adapter?.items)
                if (filterItem.parentID == "sort_by") {
                    // Only one sorting pill stays applied: toggle the clicked one and clear the rest
                    fragment.adapter?.items?.let { items ->
                        val sectionIndex = items.indexOfFirst { it is HorizontalRvData && it.listType == "sort_by" }
                        // A missing sort section means no pill changes, but the tap event is still
                        // tracked below.
                        if (sectionIndex != -1) {
                            (items.getOrNull(sectionIndex) as? HorizontalRvData)?.horizontalListItems?.forEachIndexed { pillIndex, rvData ->
                                val pillItem = (rvData as? PillRenderer.PillData)?.data as? FilterObject.FilterItem
                                    ?: return@forEachIndexed
                                // Example: pills A applied and B not, in row 2. Tapping B clears A
                                // and posts (2,0), then sets B and posts (2,1). Tapping the
                                // applied A clears it and leaves no sort applied.
                                if (pillItem.filterID != null && pillItem.filterID == filterItem.filterID) {
                                    pillItem.isApplied = !pillItem.isApplied
                                    fragment.viewModel.pillUpdates.setValue(Pair(sectionIndex, pillIndex))
                                } else if (pillItem.isApplied) {
                                    pillItem.isApplied = false
                                    fragment.viewModel.pillUpdates.setValue(Pair(sectionIndex, pillIndex))
                                }
                            }
                        }
                    }

                    // Sort taps do not call onFilterItemClicked, ask for a count or recompute
                    // disabled pills, and they send a null disabled list.
                    val updatedItems = fragment.viewModel.filterItemsFromAdapter(fragment.adapter?.items)
                    val filterId = filterItem.filterID
                    if (filterId != null) {
                        fragment.filterListener?.trackBottomSheetFilterTapEvent(
                            id,
                            fragment.viewModel.toSimpleFilters(originalFilterItems),
                            fragment.viewModel.toSimpleFilters(updatedItems),
                            null,
                            filterId,
                            isApplied,
                            fragment.viewModel.source ?: "source_not_found"
                        )
                    }
                } else {
                    // The FilterItem itself is flipped, and the same object is read back from the
                    // adapter's rows below.
                    filterItem.isApplied = !filterItem.isApplied
                    // The row is found by matching the row's listType with the pill's parentID. If
                    // none matches, getOrNull(-1) gives null and no update is posted.
                    fragment.adapter?.items?.let { items ->
                        val sectionIndex = items.indexOfFirst { it is HorizontalRvData && it.listType == filterItem.parentID }
                        (items.getOrNull(sectionIndex) as? HorizontalRvData)?.horizontalListItems?.let { pills ->
                            val pillIndex = pills.indexOfFirst {
                                it is PillRenderer.PillData &&
                                    (it.data as? FilterObject.FilterItem)?.filterID == filterItem.filterID
                            }
                            // If the row is found but the pill is not, the pair carries -1 and the
                            // observer redraws the whole row.
                            fragment.viewModel.pillUpdates.setValue(Pair(sectionIndex, pillIndex))
                        }
                    }

                    fragment.filterListener?.onFilterItemClicked(filterItem)

                    // The count is asked for after the toggle, so the button text matches the new
                    // selection.
                    val updatedCount = fragment.filterListener?.getBottomSheetFilterResultCount(
                        fragment.viewModel.allFilterItemsFromAdapter(fragment.adapter?.items),
                        fragment.viewModel.filterItemsFromAdapter(fragment.adapter?.items),
                        false
                    )
                    updatedCount?.let {
                        fragment.updateFilterButtonText(it)
                    }

                    // Here the updated items from ui is obtained and used to find disbled items.
                    val disblingItemsAfterApplied = fragment.viewModel.allFilterItemsFromAdapter(fragment.adapter?.items)
                    val appliedItemsFromUi = fragment.viewModel.filterItemsFromAdapter(fragment.adapter?.items)
                    // The tap is tracked only in the callback, so the event can carry the disabled
                    // list for the new selection. If the job never reaches its main-thread step,
                    // no tap event is sent.
                    fragment.handleFutureDisabledFilters(disblingItemsAfterApplied, appliedItemsFromUi) { list ->
                        val appliedItemsAfter = fragment.viewModel.filterItemsFromAdapter(fragment.adapter?.items)
                        val filterId = filterItem.filterID
                        if (filterId != null) {
                            fragment.filterListener?.trackBottomSheetFilterTapEvent(
                                fragment.viewModel.resId,
                                fragment.viewModel.toSimpleFilters(originalFilterItems),
                                fragment.viewModel.toSimpleFilters(appliedItemsAfter),
                                list,
                                filterId,
                                isApplied,
                                fragment.viewModel.source ?: "source_not_found"
                            )
                        }
                    }
                }
            }
        }
    }
}
