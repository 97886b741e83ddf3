/*
 * Shows dining search filters in a bottom sheet, with a rail of filter containers on the left and,
 * on the right, checkbox or radio rows or a vertical range bar for the chosen container. onCreate
 * reads the preselected model id, onCreateView inflates a themed layout, and onViewCreated binds
 * the views. onActivityCreated then deep-copies the view model's dialog object, builds a
 * FilterManager and FilterController over that copy, fills both adapters and wires the apply,
 * clear and close actions. Rail clicks re-render the right pane, range bar callbacks sync keys
 * into the manager, and apply hands the controller to the view model before closing. Each close
 * path posts FILTER_MODAL with true on the EventBus, and onActivityCreated posts false as its last
 * step.
 */
package com.zomato.dining.search.filters

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingTables
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.decorations.FilterDecoration
import com.zomato.android.zcommons.filters.interfaces.FilterController
import com.zomato.android.zcommons.filters.interfaces.FilterManager
import com.zomato.android.zcommons.filters.renderers.FilterCheckBoxItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterContainerItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterRadioButtonItemRenderer
import com.zomato.android.zcommons.filters.viewholders.ContainerViewHolder
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.ModalEventKeys
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.tracking.DiningFilterTracker
import com.zomato.dining.search.viewmodels.DiningFilterVM
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ButtonInteractionListener
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorVR
import com.zomato.ui.lib.utils.BottomSheetStyler
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR

/**
 * Rail rows report taps through ContainerViewHolder.Listener (onContainerClicked). Button rows in
 * the right pane report through ButtonInteractionListener (onButtonClicked).
 */
class DiningFilterFragment :
    BaseBottomSheetProviderFragment(),
    ContainerViewHolder.Listener,
    ButtonInteractionListener {

    /**
     * The view references stay null until onViewCreated looks them up by id, and every use goes
     * through a safe call, so code that runs before then quietly does nothing.
     */
    var containerRecycler: RecyclerView? = null
    var paramDataRecycler: RecyclerView? = null
    var filterContainer: ConstraintLayout? = null
    var crossButton: ZIconFontTextView? = null
    var crossButtonContainer: FrameLayout? = null
    var containerLayout: LinearLayout? = null
    var clearButton: ZButton? = null
    var applyButton: ZButton? = null
    var containerTouchLayer: View? = null
    var dividerView: View? = null
    var headerTitle: ZTextView? = null
    /**
     * Both adapters are created in onActivityCreated, but only when the deep copy succeeds.
     * renderContainer, containerRowChanged, onContainerClicked and onActionItemClicked use them
     * without a guard, so they must not run before that setup.
     */
    lateinit var containerAdapter: UniversalAdapter
    lateinit var paramDataAdapter: UniversalAdapter
    var searchBar: VSearchBar? = null
    var containerRvWrapper: LinearLayout? = null
    var verticalSeparator: View? = null

    var rangeBarLayout: LinearLayout? = null
    var rangeBar: ZVerticalRangeBar? = null
    var rangeBarHeaderLabel: ZTextView? = null
    var rangeBarHeaderTitle: ZTextView? = null

    /**
     * The view model is never assigned in this class, so it has to be set from outside before the
     * lifecycle callbacks run. While it is null, filterDialogObject is null and onActivityCreated
     * closes the sheet at once.
     */
    var viewModel: DiningFilterVM? = null

    /**
     * Comes from the "KEY_SELECTED_MODEL_ID" argument. Setup matches it against container model
     * ids ignoring case, while shouldHideLeftPane and updateTitle compare it with a case-sensitive
     * ==.
     */
    var selectedModelId: String? = null

    /**
     * The container shown in the right pane. Its isSelectedByUser flag is kept true and the
     * previous holder's flag is cleared, which is how the rail row to refresh is found again in
     * onActionItemClicked.
     */
    var selectedContainer: FilterObject.FilterContainer? = null

    var typeface: Typeface? = null

    /**
     * Both are built over the deep copy, never over the view model's own dialog object, so edits
     * made in the sheet stay local until apply passes the controller on.
     */
    var filterManager: FilterManager? = null

    var filterController: FilterController? = null

    var lastRangeStart = Int.MIN_VALUE
    var lastRangeEnd = Int.MIN_VALUE
    var startIndex = -1
    var endIndex = -1

    var pendingFilterItem: FilterObject.FilterItem? = null

    /**
     * Becomes true once the search bar gains focus. From then on hasSelectedSection returns false,
     * so later renders of this fragment leave out the selected-items section.
     */
    var sectionShown = false

    /**
     * dismissAllowingStateLoss lets this close run even after the host's state has been saved,
     * where a plain dismiss would throw.
     */
    fun notifyFilterClosed() {
        EventBus.instance.post(BusEvent(ModalEventKeys.FILTER_MODAL, true))
        dismissAllowingStateLoss()
    }

    /**
     * Asks for a share of the screen height, using the view model's dialogFixedMaxHeight as the
     * percentage and 80 when there is no view model or the value is null.
     */
    fun computeMaxHeight(): Int {
        return AndroidUtils.percentOf(
            ViewUtils2.getScreenHeight(),
            viewModel?.dialogFixedMaxHeight ?: 80,
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing dialog object, or one with an empty container list, skips all setup and falls
        // through to the close at the end of the chain.
        viewModel?.filterDialogObject
            ?.takeIf { !ListUtils.isEmpty(it.filterContainerList) }
            ?.let { dialogObject: SearchData.FilterDialogObject ->

                // Work on a deep copy so that edits stay local until they are applied
                runCatching {
                    // Serialising to JSON and parsing it back gives an object graph that is
                    // separate from the view model's. If either step throws, runCatching yields
                    // null and the sheet closes instead of opening.
                    val json: String = CommunicatorHolder.communicator.getGson()
                        .toJson(dialogObject, SearchData.FilterDialogObject::class.java)
                    CommunicatorHolder.communicator.getGson()
                        .fromJson(json, SearchData.FilterDialogObject::class.java)
                }.getOrNull()
                    ?.let { deepCopy: SearchData.FilterDialogObject ->

                        val manager = FilterManager(deepCopy, DiningFilterListener(this))
                        // DiningFilterListener receives this fragment, and the manager gets it as
                        // its listener. The controller wraps the same manager, so both of them see
                        // the same selection.
                        this.filterManager = manager
                        this.filterController = FilterController(manager)

                        containerRecycler?.layoutManager = LinearLayoutManager(context)
                        containerAdapter = UniversalAdapter(
                            arrayListOf<BaseViewRenderer2<*, *>>(
                                FilterContainerItemRenderer(this@DiningFilterFragment),
                            ),
                        )
                        containerRecycler?.adapter = containerAdapter

                        // While a finger is down or moving over the touch layer, the parent is
                        // asked not to intercept the events, and that request is released on up or
                        // cancel. Returning false leaves the event unconsumed by the listener.
                        containerTouchLayer?.setOnTouchListener { v13: View, event: MotionEvent? ->
                            when (event?.action) {
                                MotionEvent.ACTION_DOWN,
                                MotionEvent.ACTION_MOVE,
                                -> {
                                    v13.parent.requestDisallowInterceptTouchEvent(true)
                                }
                                MotionEvent.ACTION_UP,
                                MotionEvent.ACTION_CANCEL,
                                -> {
                                    v13.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                            false
                        }

                        paramDataRecycler?.layoutManager = LinearLayoutManager(context)

                        // The checkbox and radio renderers get the manager so they can record
                        // toggles. ZButtonItemVR reports to this fragment, and the separator and
                        // text renderers draw the section titles and the action-button divider
                        // that renderContainer adds.
                        paramDataAdapter = UniversalAdapter(
                            arrayListOf<BaseViewRenderer2<*, *>>(
                                FilterCheckBoxItemRenderer(this.filterManager),
                                FilterRadioButtonItemRenderer(this.filterManager),
                                ZButtonItemVR(this@DiningFilterFragment),
                                SeparatorVR(),
                                ZTextViewItemVR(),
                            ),
                        )
                        // The check keeps a second FilterDecoration from being stacked on the
                        // RecyclerView if this setup runs again for the same view.
                        if (paramDataRecycler?.itemDecorationCount == 0) {
                            paramDataRecycler?.addItemDecoration(FilterDecoration(paramDataAdapter))
                        }

                        paramDataRecycler?.adapter = paramDataAdapter

                        // One rail row is built per container. Every container's selection flag is
                        // reset here, so only a match with selectedModelId ends up flagged.
                        val containerItems = ArrayList<UniversalRvData>()
                        deepCopy.filterContainerList
                            ?.forEach { container: FilterObject.FilterContainer ->
                                val cModelId: String? = container.modelID
                                // The comparison ignores case, so an argument "cuisine" selects a
                                // container whose modelID is "CUISINE". If several containers
                                // match, the last one becomes selectedContainer.
                                if (this.selectedModelId != null && cModelId != null &&
                                    cModelId.equals(this.selectedModelId, ignoreCase = true)
                                ) {
                                    selectedContainer = container
                                    container.isSelectedByUser = true
                                } else {
                                    container.isSelectedByUser = false
                                }
                                // Each rail row shows its own selection summary, for example a
                                // count for checkbox containers or the chosen label for radio
                                // containers.
                                container.subTitle = computeSelectedSubtitle(container)
                                containerItems.add(
                                    FilterContainerItemRenderer.Data(
                                        container,
                                    ),
                                )
                            }
                        // With no match, the first container is shown and flagged instead. Index 0
                        // exists because the list was checked non-empty before it was copied, and
                        // the flag shows on its rail row because the row wraps the same object.
                        if (selectedContainer == null) {
                            selectedContainer = deepCopy.filterContainerList?.get(0)?.apply {
                                isSelectedByUser = true
                            }
                        }
                        containerAdapter.updateItems(containerItems)

                        // The rail appears only when there are at least two containers and
                        // shouldHideLeftPane does not veto it. With a single container the right
                        // pane takes the whole width.
                        if (containerItems.size > 1 && !shouldHideLeftPane()) {
                            containerRvWrapper?.visibility = View.VISIBLE
                            containerRecycler?.visibility = View.VISIBLE
                            verticalSeparator?.visibility = View.VISIBLE
                        } else {
                            // The posted runnable runs after the GONE changes below have been
                            // applied, so the layout request measures the row without the rail.
                            containerLayout?.post {
                                containerLayout?.requestLayout()
                            }
                            containerRvWrapper?.visibility = View.GONE
                            containerRecycler?.visibility = View.GONE
                            verticalSeparator?.visibility = View.GONE
                        }

                        renderContainer(selectedContainer)

                        // Apply starts out disabled, and this file never enables it again.
                        applyButton?.isEnabled = false
                        // The controller carries the sheet's local edits, so the view model
                        // applies them before the sheet closes.
                        applyButton?.setOnClickListener {
                            viewModel?.applyFilters(filterController)
                            notifyFilterClosed()
                        }

                        // In fixed-height mode the clear button is shown and routed through
                        // ClickRouter with this fragment and 0. Otherwise clear is hidden, and
                        // apply's start edge is tied to the container's start so it takes the
                        // freed space.
                        if (viewModel?.shouldFixSheetHeight() == true) {
                            clearButton?.run {
                                visibility = View.VISIBLE
                                isEnabled = true
                                setOnClickListener(
                                    ClickRouter(this@DiningFilterFragment, 0),
                                )
                            }
                        } else {
                            clearButton?.visibility = View.GONE
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(filterContainer)
                            constraintSet.connect(
                                R.id.filterDialogApplyButton,
                                ConstraintSet.START,
                                R.id.v14FilterContainer,
                                ConstraintSet.START,
                            )
                            constraintSet.applyTo(filterContainer)
                        }

                        // A sheet with exactly one container that is a radio list with
                        // shouldApplyAuto set to true hides apply, clear and the divider. Two
                        // containers, or a checkbox container, keep the buttons.
                        deepCopy.filterContainerList
                            ?.takeIf {
                                it.size == 1 &&
                                    it[0].let {
                                        it.filterType == "radio" &&
                                            it.shouldApplyAuto == true
                                    }
                            }?.apply {
                                applyButton?.visibility = View.GONE
                                clearButton?.visibility = View.GONE
                                dividerView?.visibility = View.GONE
                            }

                        // The close callback only tracks and closes while the fragment is still
                        // added and its activity is neither finishing nor destroyed, so a late
                        // callback after teardown does nothing.
                        BottomSheetStyler.setupBottomSheetContent(
                            dialog,
                            filterContainer,
                            crossButtonContainer,
                            crossButton,
                        ) {
                            takeIf { it.isAdded }
                                ?.activity
                                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                                ?.let {
                                    trackFilterAction(DiningFilterTracker.FilterAction.Closed)
                                    notifyFilterClosed()
                                }
                        }

                        // User-applied filters are the selected keys minus the defaults, and
                        // default-applied filters are the defaults that are also selected. For
                        // selected {a, b} and defaults {b, c}, dimension2 is "[a]" and dimension3
                        // is "[b]". toSet removes duplicates before the lists are turned into
                        // strings.
                        if (viewModel?.shouldTrackFilterModel() == true) {
                            val screenName: String? = trackingKey()

                            val modelId = selectedModelId
                            val userAppliedFilters =
                                filterManager
                                    ?.let { localManager ->
                                        localManager.selectedKeys
                                            .filter { key -> !localManager.defaultKeys.contains(key) }
                                            .toSet()
                                            .toList()
                                    }.orEmpty()

                            val defaultAppliedFilters =
                                filterManager
                                    ?.let { localManager ->
                                        localManager.defaultKeys
                                            .filter { key -> localManager.selectedKeys.contains(key) }
                                            .toSet()
                                            .toList()
                                    }.orEmpty()

                            Jumbo.sendEvent(
                                TrackingTables
                                    .create()
                                    .apply {
                                        eventName = "FilterModalLoaded"
                                        this.screenName = screenName
                                        placeId = LocationHelper.getPlace()?.placeId
                                        placeType = LocationHelper.getPlace()?.placeType
                                        dimension1 = modelId
                                        dimension2 = userAppliedFilters.toString()
                                        dimension3 = defaultAppliedFilters.toString()
                                    }.build(),
                            )
                        }

                        // The header count is the number of selected items of the selected container,
                        // falling back to 0 when the manager or id is missing.
                        updateTitle(
                            this.filterManager?.getSelectedFilterCount(selectedContainer?.modelID ?: selectedModelId) ?: 0,
                        )
                    } ?: run {
                    notifyFilterClosed()
                }
            } ?: run {
            notifyFilterClosed()
        }

        // This post runs after every branch above, including those that already closed the sheet,
        // so a failed setup posts true and then false.
        EventBus.instance.post(BusEvent(ModalEventKeys.FILTER_MODAL, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key matches the one newInstance writes. A missing argument leaves the id null, and
        // setup then falls back to the first container.
        selectedModelId = arguments?.getString("KEY_SELECTED_MODEL_ID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated and the font loaded through a context carrying R.style.AppTheme,
        // so theme attributes resolve against that style.
        val wrapper: ContextThemeWrapper = AppThemeHelper.createThemedContext(
            R.style.AppTheme,
            requireActivity(),
        )

        typeface =
            ResourcesCompat.getFont(
                wrapper,
                R.font.okra_regular,
            )

        val view: View? =
            View.inflate(
                wrapper,
                R.layout.fragment_dining_filter,
                container,
            )
        // In fixed-height mode a FilterLayoutRunnable is posted with this fragment and the
        // inflated view, so it runs only after the view is attached.
        if (viewModel?.shouldFixSheetHeight() == true && view != null) {
            view.post(FilterLayoutRunnable(this@DiningFilterFragment, view))
        }

        return view
    }

    /**
     * Every dismissal posts FILTER_MODAL with true, including dismissals not started by
     * notifyFilterClosed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.instance.post(BusEvent(ModalEventKeys.FILTER_MODAL, true))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The range bar and its two labels are looked up inside rangeBarLayout rather than the
        // root view, so if that layout is missing they stay null.
        containerLayout = view.findViewById(R.id.containerLinearLayout)
        containerRecycler = view.findViewById(R.id.containerRV)
        containerRvWrapper = view.findViewById(R.id.containerRVWrapper)
        containerTouchLayer = view.findViewById(R.id.containerTouchLayer)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        applyButton = view.findViewById(R.id.filterDialogApplyButton)
        clearButton = view.findViewById(R.id.filterDialogClearButton)
        dividerView = view.findViewById(R.id.filterDivider2)
        verticalSeparator = view.findViewById(R.id.filter_vertical_separator)
        headerTitle = view.findViewById(R.id.headerTitle)
        paramDataRecycler = view.findViewById(R.id.paramDataRV)
        searchBar = view.findViewById(R.id.paramFilterSearchBar)
        rangeBarLayout = view.findViewById(R.id.rangeBarLayout)
        filterContainer = view.findViewById(R.id.v14FilterContainer)
        rangeBar = rangeBarLayout?.findViewById(R.id.filterVerticalRangeBar)
        rangeBarHeaderLabel = rangeBarLayout?.findViewById(R.id.rangeBarHeaderLabel)
        rangeBarHeaderTitle = rangeBarLayout?.findViewById(R.id.rangeBarHeaderTitle)

        // On first creation the manager is still null here, so the count falls back to 0; the
        // title is set again with the real count once setup finishes.
        val selectedCount: Int =
            filterManager?.getSelectedFilterCount(
                selectedContainer?.modelID ?: selectedModelId,
            ) ?: 0
        updateTitle(selectedCount)
    }

    /**
     * Sends nothing unless the view model asks for filter tracking. Each key-list dimension
     * becomes the empty string when its list is empty. With added key x and removed key y,
     * dimension3 holds x, custom dimension 7 lists y before x, and custom dimension 8 lists x
     * before y.
     */
    fun trackFilterAction(action: DiningFilterTracker.FilterAction) {
        if (viewModel?.shouldTrackFilterModel() == true) {
            val screenName: String? = trackingKey()
            val localController: FilterController? = filterController

            TrackingTables.create().apply {
                this.eventName = "FilterModalAction"
                this.screenName = screenName
                this.placeId = LocationHelper.getPlace()?.placeId
                this.placeType = LocationHelper.getPlace()?.placeType
                this.dimension1 = action.name

                this.dimension3 =
                    localController?.selection?.getAddedKeys()
                        ?.takeIf { it.isNotEmpty() }?.toString()
                        .orEmpty()
                this.setCustomDimension(
                    7,
                    localController?.selection
                        ?.let { it.getRemovedKeys() + it.getAddedKeys() }
                        ?.takeIf { it.isNotEmpty() }?.toString()
                        .orEmpty(),
                )
                this.setCustomDimension(
                    8,
                    localController?.selection
                        ?.let { it.getAddedKeys() + it.getRemovedKeys() }
                        ?.takeIf { it.isNotEmpty() }
                        ?.toString()
                        .orEmpty(),
                )
            }.build().run(Jumbo::sendEvent)
        }
    }

    /**
     * Joins the tracking source and source id with a comma, giving for example "search,12". The
     * result is null only when the view model or its tracking data is null, and a null field
     * inside appears as "null" through the string template.
     */
    fun trackingKey(): String? =
        viewModel
            ?.filterTrackingData
            ?.let { "${it.source},${it.sourceId}" }

    /**
     * Both right-pane views are hidden first and only the one matching the filter type is shown
     * again, so an unknown type leaves both hidden. Slider types read the bar inside a posted
     * runnable so the bar's current values are available when the callback runs.
     */
    fun renderContainer(container: FilterObject.FilterContainer?) {
        container ?: return

        paramDataRecycler?.visibility = View.GONE
        rangeBarLayout?.visibility = View.GONE

        val items = ArrayList<UniversalRvData>()
        when (container.filterType) {
            "rating_slider" -> {
                rangeBarLayout?.visibility = View.VISIBLE
                // "rating_slider" goes through the rating callback, which builds its header text
                // with buildDiscountSubtitle and syncs keys with syncRatingRangeFilters.
                rangeBar?.post { onRatingRangeChanged(this@DiningFilterFragment, container.filterItemList) }
            }

            "slider" -> {
                rangeBarLayout?.visibility = View.VISIBLE
                // "slider" and "discount_slider" both go through onDiscountRangeChanged.
                rangeBar?.post { onDiscountRangeChanged(this@DiningFilterFragment, container.filterItemList) }
            }

            "radio" -> {
                // Flat items come first, then each section as an optional title row followed by
                // its radio rows. updateItems replaces whatever the previous container showed.
                container.filterItemList?.forEach {
                    items.add(FilterRadioButtonItemRenderer.Data(it))
                }

                container.sectionalFilterList?.forEach { section ->
                    section.title?.let { title ->
                        items.add(
                            ZTextViewItemRendererData(
                                ZTextViewItemData(
                                    ZTextData.build(
                                        textPosition = 43,
                                        data = title,
                                        color = R.color.sushi_grey_500,
                                    ),
                                    layoutConfigData =
                                        LayoutConfigData(
                                            topSpacing = R.dimen.sushi_spacing_loose,
                                            lpSpacing = R.dimen.sushi_spacing_page_side,
                                            rpSpacing = R.dimen.dimen_15,
                                        ),
                                ),
                            ),
                        )
                    }

                    section.filterItemList?.forEach { item: FilterObject.FilterItem ->
                        items.add(FilterRadioButtonItemRenderer.Data(item))
                    }
                }

                paramDataAdapter.updateItems(items)
                paramDataRecycler?.visibility = View.VISIBLE
            }

            "discount_slider" -> {
                rangeBarLayout?.visibility = View.VISIBLE
                rangeBar?.post { onDiscountRangeChanged(this@DiningFilterFragment, container.filterItemList) }
            }

            "checkbox" -> {
                // The selected-items section, with its header followed by the items already
                // chosen, is put above the normal rows only while hasSelectedSection allows it.
                if (hasSelectedSection()) {
                    items.addAll(buildSelectedSection(container.modelID))
                }

                container.filterItemList?.forEach {
                    items.add(FilterCheckBoxItemRenderer.Data(it))
                }

                container.sectionalFilterList?.forEach { section ->
                    section.title?.let { title ->
                        items.add(
                            ZTextViewItemRendererData(
                                ZTextViewItemData(
                                    ZTextData.build(
                                        textPosition = 43,
                                        data = title,
                                        color = R.color.sushi_grey_500,
                                    ),
                                    layoutConfigData =
                                        LayoutConfigData(
                                            topSpacing = R.dimen.sushi_spacing_loose,
                                            lpSpacing = R.dimen.sushi_spacing_page_side,
                                            rpSpacing = R.dimen.dimen_15,
                                        ),
                                ),
                            ),
                        )
                    }

                    section.filterItemList?.forEach { item: FilterObject.FilterItem ->
                        items.add(FilterCheckBoxItemRenderer.Data(item))
                    }
                }

                paramDataAdapter.updateItems(items)
                paramDataRecycler?.visibility = View.VISIBLE
            }

            else -> {
                // no-op
            }
        }

        // The action button row is added after updateItems, so it sits last, behind a separator.
        // It is enabled only when the subtitle is non-blank: a checkbox container with two applied
        // items gets a count label and an enabled button, while one with none gets "" and a
        // disabled button.
        container.subTitle?.let { subTitle: String ->
            val isButtonEnabled = !subTitle.isBlank()
            container.actionButton?.let { actionButton ->
                val buttonData = ZButtonItemRendererData(
                    ZButtonItemData(
                        widthType = -1,
                        heightType = -2,
                        zType = actionButton.type,
                        size = actionButton.size,
                        text =
                            TextData(
                                text = actionButton.text.orEmpty(),
                            ),
                        prefixIcon = actionButton.prefixIcon,
                        postfixIcon = actionButton.suffixIcon,
                        clickAction = actionButton.clickAction,
                        color = actionButton.color ?: ColorData("theme", "400"),
                        layoutConfigData =
                            LayoutConfigData(
                                marginStart = R.dimen.sushi_spacing_page_side,
                                marginEnd = R.dimen.sushi_spacing_page_side,
                            ),
                        isEnabled = isButtonEnabled,
                    ),
                )
                paramDataAdapter.addItem(SeparatorItemData())
                paramDataAdapter.addItem(buttonData)
            }
        }

        // The search listener gets a snapshot of the rows as they stand after this render. When
        // the selected section is showing, the snapshot drops row 0, which is that section's
        // header, and every checkbox row whose item has display type SELECTED, so the selected
        // items are not searched twice.
        searchBar?.let { bar: VSearchBar ->
            val searchData = container.searchData
            if (searchData != null) {
                // A zero debounce delay makes the list filter on every keystroke.
                bar.debounceDelayMs = 0L
                bar.hint = searchData.placeholder.orEmpty()

                val selectedItems = filterManager?.itemsByModel?.get(selectedContainer?.modelID ?: selectedModelId)
                val baseItems: ArrayList<UniversalRvData> =
                    if (hasSelectedSection() && !selectedItems.isNullOrEmpty()) {
                        // Skip the selected section (header and its entries) when searching
                        val copy = ArrayList(paramDataAdapter.items)
                        if (copy.size > 0) {
                            copy.removeAt(0)
                        }
                        ArrayList(
                            copy.filterNot { data ->
                                data is FilterCheckBoxItemRenderer.Data &&
                                    FilterObject.FilterDisplayType.SELECTED == data.paramData?.filterDisplayType
                            },
                        )
                    } else {
                        ArrayList(paramDataAdapter.items)
                    }
                val universalRvData = ArrayList(baseItems)

                // Focusing the bar only sets sectionShown. The rows already on screen stay as they
                // are until the next renderContainer call.
                bar.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            sectionShown = true
                        }
                    }
                bar.setOnTextChangeListener(
                    DiningSearchBarListener(
                        this@DiningFilterFragment,
                        universalRvData,
                    ),
                )
                bar.visibility = View.VISIBLE
            } else {
                bar.visibility = View.GONE
            }
        }
    }

    /**
     * Needs both the container's config flag and a search bar that has not yet taken focus. A
     * container without a config never shows the section.
     */
    fun hasSelectedSection(): Boolean {
        val shouldShowSelectedSection: Boolean =
            selectedContainer
                ?.selectedFilterSectionConfig
                ?.shouldShowSelectedSection ?: false
        return shouldShowSelectedSection && !sectionShown
    }

    /**
     * Gets the manager's items for the given model, falling back to selectedModelId when modelId
     * is null. It returns one header row titled from the config followed by a checkbox row per
     * item, or an empty list when there are no items or the section is not allowed.
     */
    fun buildSelectedSection(modelId: String?): ArrayList<UniversalRvData> {
        val itemList = ArrayList<UniversalRvData>()
        val filterItems: List<FilterObject.FilterItem>? =
            filterManager?.itemsByModel?.get(modelId ?: selectedModelId)

        if (!filterItems.isNullOrEmpty() && hasSelectedSection()) {
            ZTextData
                .build(
                    textPosition = 43,
                    data = selectedContainer?.selectedFilterSectionConfig?.title,
                    color = R.color.sushi_grey_500,
                ).let {
                    ZTextViewItemRendererData(
                        ZTextViewItemData(
                            it,
                            layoutConfigData =
                                LayoutConfigData(
                                    topSpacing = R.dimen.sushi_spacing_loose,
                                    lpSpacing = R.dimen.sushi_spacing_page_side,
                                    rpSpacing = R.dimen.dimen_15,
                                ),
                        ),
                    )
                }.run(itemList::add)

            filterItems.forEach { itemList.add(FilterCheckBoxItemRenderer.Data(it)) }
        }

        return itemList
    }

    /**
     * Refreshes a rail row after its container's selection changed. It recomputes the subtitle,
     * brings the first button row's enabled state in line with it, and notifies only that button
     * row when its state actually flips.
     */
    fun containerRowChanged(
        container: FilterObject.FilterContainer?,
        pos: Int,
    ) {
        container ?: return
        container.subTitle = computeSelectedSubtitle(container)

        val subTitle: String? = container.subTitle
        if (container.actionButton != null && subTitle != null) {
            // indexOfFirst gives -1 when no button row exists, and getOrNull(-1) is null, so the
            // button update is skipped for containers without an action button.
            val paramDataPos: Int = paramDataAdapter.items.indexOfFirst { uni: UniversalRvData? ->
                uni is ZButtonItemRendererData
            }

            paramDataAdapter.items
                .getOrNull(paramDataPos)
                ?.let { uni: UniversalRvData ->
                    (uni as ZButtonItemRendererData).zButtonItemData
                        .takeUnless { it.isEnabled == !subTitle.isBlank() }
                        ?.apply {
                            isEnabled = !subTitle.isBlank()
                            paramDataAdapter.notifyItemChanged(paramDataPos)
                        }
                }
        }

        containerAdapter.notifyItemChanged(pos)
    }

    /**
     * For checkbox containers this counts applied items in the flat list, or across all sections
     * when there is no flat list. Sections holding 1 and 2 applied items give 3, formatted through
     * label_selected, while 0 gives "". A non-null flat list wins even when it is empty.
     */
    fun computeSelectedSubtitle(container: FilterObject.FilterContainer?): String {
        container ?: return ""
        return when (container.filterType) {
            "checkbox" -> {
                val count: Int? = when {
                    container.filterItemList != null ->
                        container.filterItemList?.count { it.isApplied } ?: 0
                    container.sectionalFilterList != null ->
                        container.sectionalFilterList?.sumOf { section ->
                            section.filterItemList?.count { it.isApplied } ?: 0
                        } ?: 0
                    else -> null
                }
                count?.takeIf { it > 0 }?.let { resolveSelectedSubtitle(it) }.orEmpty()
            }
            "radio" -> {
                // For radio containers this returns the label of the first applied item. In the
                // sectional case later sections overwrite earlier ones, so the last section with
                // an applied item decides. Other filter types give "".
                var selectedText = ""
                if (container.filterItemList != null) {
                    selectedText = container.filterItemList
                        ?.firstOrNull { it.isApplied }
                        ?.textData
                        ?.text
                        .orEmpty()
                } else if (container.sectionalFilterList != null) {
                    container.sectionalFilterList?.forEach { section ->
                        section.filterItemList
                            ?.firstOrNull { it.isApplied }
                            ?.let { selectedText = it.textData?.text.orEmpty() }
                    }
                }
                selectedText
            }
            else -> ""
        }
    }

    /**
     * A rail filter whose parent model matches sets the flag, and the last such filter wins. The
     * trailing and leading button states can only force it to true, and a matching
     * filterButtonState returns true straight away. When selectedModelId is null, a state whose
     * modalKey is also null counts as a match.
     */
    fun shouldHideLeftPane(): Boolean {
        var shouldHideLeftPane = false
        viewModel
            ?.filterInfo
            ?.railFilters?.filterIsInstance<FilterObject.FilterItem>()
            ?.forEach {
                if (it.parentModelID == selectedModelId) {
                    shouldHideLeftPane = it.shouldHideLeftPane ?: false
                }
            }

        if (viewModel?.filterDialogObject?.trailingFilterButtonState?.modalKey == selectedModelId &&
            viewModel?.filterDialogObject?.trailingFilterButtonState?.shouldHideLeftPane == true
        ) {
            shouldHideLeftPane = true
        }

        if (viewModel?.filterDialogObject?.leadingFilterButtonState?.modalKey == selectedModelId &&
            viewModel?.filterDialogObject?.leadingFilterButtonState?.shouldHideLeftPane == true
        ) {
            shouldHideLeftPane = true
        }

        if (viewModel?.filterDialogObject?.filterButtonState?.modalKey == selectedModelId &&
            viewModel?.filterDialogObject?.filterButtonState?.shouldHideLeftPane == true
        ) {
            return true
        }

        return shouldHideLeftPane
    }

    /**
     * The old flag is cleared before the new one is set, so only one rail row shows as selected.
     * notifyDataSetChanged redraws both affected rows before the right pane is rebuilt for the new
     * container.
     */
    override fun onContainerClicked(selectedContainer: FilterObject.FilterContainer) {
        this.selectedContainer?.isSelectedByUser = false
        selectedContainer.isSelectedByUser = true

        this.selectedContainer = selectedContainer

        containerAdapter.notifyDataSetChanged()
        renderContainer(selectedContainer)
    }

    // The sheet's button rows (ZButtonItemVR) report here; a button's click action is handled as
    // the sheet's action item.
    override fun onButtonClicked(id: String?, buttonData: ZButtonItemData?) {
        // A button without a click action is ignored.
        buttonData?.clickAction?.let { onActionItemClicked(it, false) }
    }

    fun onActionItemClicked(
        actionItemData: ActionItemData,
        isSnappingEnable: Boolean,
    ) {
        // "remove_filter" unapplies every applied item of the shown container, both flat and
        // sectional, and collects their keys. Those keys are removed from the manager's selected
        // keys, its listener is told the current applied keys, and the container's rail row is
        // refreshed.
        if ("remove_filter" == actionItemData.actionType) {
            selectedContainer?.let { container: FilterObject.FilterContainer ->
                val removedKeys = ArrayList<String>()
                // All adapter rows are refreshed once after the applied items are cleared.
                container.filterItemList?.forEachIndexed { index, filterItem ->
                    if (filterItem.isApplied) {
                        filterItem.isApplied = false
                        filterItem.key?.let { removedKeys.add(it) }
                    }
                }

                container.sectionalFilterList?.forEach { section ->
                    section?.filterItemList?.forEachIndexed { index: Int, filterItem: FilterObject.FilterItem ->
                        if (filterItem.isApplied) {
                            filterItem.isApplied = false
                            filterItem.key?.let { removedKeys.add(it) }
                        }
                    }
                }
                paramDataAdapter.notifyDataSetChanged()

                filterManager?.let { manager ->
                    manager.selectedKeys.removeAll(removedKeys)
                    manager.listener?.onFiltersChanged(manager.appliedKeys)
                }

                // The rail row to refresh is the one whose container is flagged isSelectedByUser,
                // which onContainerClicked and setup keep in step with selectedContainer.
                val pos = containerAdapter.items.indexOfFirst { uni: UniversalRvData? ->
                    (uni as? FilterContainerItemRenderer.Data)?.container?.isSelectedByUser == true
                }
                containerRowChanged(container, pos)
            }
        } else if (actionItemData.actionData is DeeplinkActionData) {
            // Only deeplink actions are handled besides "remove_filter", and only while a context
            // is attached. Any other action type is dropped.
            context?.let { context ->
                (actionItemData.actionData as? DeeplinkActionData)
                    ?.url
                    ?.let { deeplink: String ->
                        v.a?.openDeeplink(context, deeplink)
                    }
            }
        }
    }

    /**
     * Candidate titles are checked in order, and each later match overrides the earlier ones: the
     * matching rail filter's header, the trailing, leading and main filter button states, and then
     * the container whose modelID matches. These are read from the view model's dialog object, not
     * the deep copy.
     */
    fun updateTitle(count: Int) {
        var title: String? = null
        viewModel?.filterInfo?.railFilters?.filterIsInstance<FilterObject.FilterItem>()?.forEach {
            if (it.parentModelID == selectedModelId) {
                title = it.modalHeader?.title?.text
            }
        }

        if (viewModel?.filterDialogObject?.trailingFilterButtonState?.modalKey == selectedModelId) {
            title = viewModel?.filterDialogObject?.trailingFilterButtonState?.modalHeader?.title?.text
        }

        if (viewModel?.filterDialogObject?.leadingFilterButtonState?.modalKey == selectedModelId) {
            title = viewModel?.filterDialogObject?.leadingFilterButtonState?.modalHeader?.title?.text
        }

        if (viewModel?.filterDialogObject?.filterButtonState?.modalKey == selectedModelId) {
            title = viewModel?.filterDialogObject?.filterButtonState?.modalHeader?.title?.text
        }

        // A matching container replaces the title even when its own text is null, and the dialog's
        // title then fills in below.
        viewModel?.filterDialogObject?.filterContainerList
            ?.firstOrNull { it.modelID == selectedModelId }
            ?.let { title = it.textData?.text }

        if (title == null) {
            title = viewModel?.filterDialogObject?.title?.text
        }

        // When the shown container's config asks for a count and supplies a title, that title
        // replaces all of the above, and a positive count is added through text_with_number. A
        // count of 0 shows the title alone.
        val shouldShowSelectionCount: Boolean =
            selectedContainer?.modelTitleAppendConfig?.shouldShowSelectionCount ?: false
        val appendTitle: String? = selectedContainer?.modelTitleAppendConfig?.title?.text
        if (shouldShowSelectionCount && appendTitle != null) {
            title = appendTitle
            if (count > 0) {
                title = ResourceUtils.getFormattedString(R.string.text_with_number, title, count)
            }
        }

        ViewUtils2.setTextData(
            headerTitle,
            ZTextData.build(
                textPosition = 26,
                text = title,
                colorAttr = R.attr.color_text_default,
            ),
        )
    }

    /**
     * The companion holds the factory and the range-bar handlers. The handlers take the fragment
     * as a parameter and do nothing when its range bar is null.
     */
    companion object {
        // The model id is read back in onCreate as the preselected filter model.
        fun newInstance(modelId: String?): DiningFilterFragment =
            DiningFilterFragment().apply {
                arguments = Bundle().apply { putString("KEY_SELECTED_MODEL_ID", modelId) }
            }

        /**
         * The bar reports 1-based values, so both are shifted to list indices, for example start 1
         * and end 3 give indices 0 and 2. The keys at those two indices form the new set, which
         * holds a single key when they are equal and skips any index outside the list.
         */
        fun onRatingRangeChanged(
            fragment: DiningFilterFragment,
            filterItems: List<FilterObject.FilterItem>?,
        ) {
            val rangeBar: ZVerticalRangeBar = fragment.rangeBar ?: return
            val startIndex: Int = rangeBar.realStartValue - 1
            val endIndex: Int = rangeBar.realEndValue - 1
            fragment.rangeBarHeaderTitle?.text =
                buildDiscountSubtitle(endIndex, filterItems?.size ?: 0, filterItems)

            fragment.filterManager?.let { manager ->
                val newSelectedKeys = hashSetOf<String>()
                filterItems?.getOrNull(startIndex)?.key?.let { newSelectedKeys.add(it) }
                filterItems?.getOrNull(endIndex)?.key?.let { newSelectedKeys.add(it) }
                manager.syncRatingRangeFilters(newSelectedKeys)
            }
        }

        /**
         * Works like the rating handler, but the header shows both ends through buildCftSubtitle,
         * and the key set is synced with syncDiscountRangeFilters.
         */
        fun onDiscountRangeChanged(
            fragment: DiningFilterFragment,
            filterItems: List<FilterObject.FilterItem>?,
        ) {
            val rangeBar: ZVerticalRangeBar = fragment.rangeBar ?: return
            val startIndex: Int = rangeBar.realStartValue - 1
            val endIndex: Int = rangeBar.realEndValue - 1
            fragment.rangeBarHeaderTitle?.text = buildCftSubtitle(startIndex, endIndex, filterItems)

            fragment.filterManager?.let { manager ->
                val newSelectedKeys = hashSetOf<String>()
                filterItems?.getOrNull(startIndex)?.key?.let { newSelectedKeys.add(it) }
                filterItems?.getOrNull(endIndex)?.key?.let { newSelectedKeys.add(it) }
                manager.syncDiscountRangeFilters(newSelectedKeys)
            }
        }

        /**
         * With 5 items and endIndex 4, the last item's own text is shown, or
         * filter_discount_subtitle_none if that text is null. With endIndex 2, item 2's text is
         * formatted into filter_discount_subtitle. With no items, itemCount - 1 is -1, so only
         * endIndex -1 takes the first branch.
         */
        fun buildDiscountSubtitle(
            endIndex: Int,
            itemCount: Int,
            filterItems: List<FilterObject.FilterItem>?,
        ): String =
            if (endIndex == itemCount - 1) {
                filterItems
                    ?.getOrNull(endIndex)
                    ?.textData
                    ?.text
                    ?: ResourceUtils.getString(R.string.filter_discount_subtitle_none)
            } else {
                val text = filterItems?.getOrNull(endIndex)?.textData?.text.orEmpty()
                ResourceUtils.getFormattedString(R.string.filter_discount_subtitle, text)
            }

        /**
         * Formats the count as text into label_selected, and is only reached with a count above
         * zero.
         */
        private fun resolveSelectedSubtitle(count: Int): String =
            ResourceUtils
                .getFormattedString(
                    R.string.label_selected,
                    count.toString(),
                )

        /**
         * The label at endIndex fills the format's first argument and the label at startIndex its
         * second. An index outside the list, or a missing text, becomes "".
         */
        fun buildCftSubtitle(
            startIndex: Int,
            endIndex: Int,
            filterItems: List<FilterObject.FilterItem>?,
        ): String {
            val priceLabel: String? =
                filterItems?.getOrNull(endIndex)?.textData?.text
            val prevLabel: String? =
                filterItems?.getOrNull(startIndex)?.textData?.text
            return ResourceUtils.getFormattedString(
                R.string.filter_cft_subtitle,
                priceLabel.orEmpty(),
                prevLabel.orEmpty(),
            )
        }
    }
}
