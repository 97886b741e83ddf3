/*
 * Renders a row of filter pills in one of two modes, chosen on each bind: a single rail backed by
 * a lazily inflated RecyclerView and UniversalAdapter, or two stacked rails of PillViews inside a
 * lazily inflated HorizontalScrollView when multiRailFilterData is present. setData sends the data
 * to the setup for its mode, then applies edge gradients, padding and background to the sticky
 * container, which also holds the lead and trail filter buttons. The single rail skips item
 * updates when the data hash equals previousHashCode, while the multi rail matches its child views
 * to the lists and rebinds them in place. The companion object holds the tooltip refresh for fully
 * visible pills and the impression tracking used by the multi-rail path.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.filters.data.FilterObject.FilterButtonState
import com.zomato.android.zcommons.filters.data.FilterObject.FilterItem
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.view.PillView.PillClickListener
import com.zomato.android.zcommons.filters.pills.vr.AnimatingPillRenderer
import com.zomato.android.zcommons.filters.pills.vr.HorizontalPillVR
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer.PillData
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer.PillViewTooltipPayload
import com.zomato.android.zcommons.filters.pills.vr.TogglePillRenderer
import com.zomato.android.zcommons.filters.utils.FilterPillRecyclerManager
import com.zomato.android.zcommons.filters.utils.PillDiffCallback
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR

class HorizontalPillView : FrameLayout, DataBindable<HorizontalPillRvData> {

    /**
     * Margin added around each pill when updateVisiblePillTooltips decides whether that pill is
     * fully visible.
     */
    private val looseSpacing: Int =
        ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_loose, context)

    /**
     * Handed to rail pills and adapter renderers when they are created, so pills and renderers
     * made earlier keep the value they were built with; bindFilterButton assigns it again on each
     * call.
     */
    var listener: PillClickListener? = null

    /**
     * Hash of the last single-rail data whose items were pushed to the adapter; a bind with an
     * equal hash skips updateItems and the lead/trail button rebinding.
     */
    var previousHashCode = DEFAULT_VALUE
    var adapter: UniversalAdapter? = null

    /**
     * Last non-null data given to setData; processScrollPayload and trackPillImpressions read it
     * to choose the mode and get the rail widths.
     */
    internal var data: HorizontalPillRvData? = null
    private val leftGradient: View
    private val rightGradient: View
    /**
     * Both stubs are inflated on the first bind of their mode, so recyclerView,
     * multiRailScrollView and the rail containers stay null until then.
     */
    private val pillRvStub: ViewStub
    private val multiRailStub: ViewStub
    internal var recyclerView: ZTouchInterceptRecyclerView? = null
    private val stickyContainer: FrameLayout
    private val leadPillView: PillView
    private val trailPillView: PillView
    internal var multiRailScrollView: HorizontalScrollView? = null
    internal var multiRailLinearLayout: LinearLayout? = null
    private var primaryRailContainer: LinearLayout? = null
    private var secondaryRailContainer: LinearLayout? = null
    internal val pillRailCount = 2

    // Hides pill tooltips while scrolling and shows them again for fully visible pills once idle
    private val tooltipScrollListener = object : RecyclerView.OnScrollListener() {
        // Each change goes out as notifyItemChanged with a PillViewTooltipPayload, which lets a
        // renderer that handles the payload update only the tooltip; every adapter item is
        // notified, including pills that are off screen.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateVisiblePillTooltips(this@HorizontalPillView)
            } else {
                adapter?.items?.forEachIndexed { index, _ ->
                    adapter?.notifyItemChanged(index, PillViewTooltipPayload(false))
                }
            }
        }
    }

    /**
     * JvmOverloads emits the constructor overloads that Android needs to inflate this view from
     * XML with a context and attributes.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0,
        listener: PillClickListener? = null
    ) : super(
        context,
        attributeSet,
        defStyle
    ) {
        this.listener = listener
        // Must run before the lookups below, because they all read from the inflated layout; the
        // lead and trail pills are searched only inside stickyContainer.
        createLayout()
        leftGradient = findViewById(R.id.left_gradient)
        rightGradient = findViewById(R.id.right_gradient)
        pillRvStub = findViewById(R.id.pillRvContainer)
        multiRailStub = findViewById(R.id.multiRailFilterContainer)
        stickyContainer = findViewById(R.id.sticky_recycler_container)
        leadPillView = stickyContainer.findViewById(R.id.leadPillView)
        trailPillView = stickyContainer.findViewById(R.id.trailPillView)
    }

    private fun createLayout() {
        // Inflating with this as the root adds pill_recycler_container as a direct child of this
        // FrameLayout.
        View.inflate(context, R.layout.pill_recycler_container, this)
    }

    override fun setData(v: HorizontalPillRvData?) {
        // A null bind returns without touching any view, so the previous pills stay on screen and
        // data keeps its old value.
        if (v == null) return
        data = v

        // The mode is picked on every bind, so one view can switch between single and multi rail;
        // each path hides the other mode's container.
        if (v.multiRailFilterData != null) {
            setDataForMultiRailFilters(v)
        } else {
            setDataForSingleRailFilters(v)
        }

        setupGradients(v)

        // Padding comes from the layoutConfigData resources when present; otherwise it is reset to
        // zero so no padding from an earlier bind is left behind.
        v.layoutConfigData?.run {
            ViewUtils2.setPaddingFromResources(
                stickyContainer,
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        } ?: stickyContainer.setPadding(0, 0, 0, 0)

        // When getColor3 yields null for backgroundColor, the primary background token is used,
        // the same color the edge gradients start from.
        ViewUtils2.getColor3(context, v.backgroundColor)?.let {
            stickyContainer.setBackgroundColor(it)
        } ?: stickyContainer.setBackgroundColor(
            ViewUtils2.resolveColorToken(
                context,
                ColorToken.COLOR_BACKGROUND_PRIMARY
            )
        )
    }

    /** Jumps the single-rail pill list to [position] (e.g. back to the first pill). */
    fun scrollToPosition(position: Int) {
        recyclerView?.scrollToPosition(position)
    }

    /**
     * Acts only in single-rail mode. The scroll is passed to ViewUtils2.setOnLayoutListener rather
     * than run at once, and smooth decides between animated and instant scrolling.
     */
    fun processScrollPayload(payload: HorizontalListVR.HorizontalVRPayload.SmoothScrollPayload) {
        if (data?.multiRailFilterData == null) {
            recyclerView?.let {
                ViewUtils2.setOnLayoutListener(it) {
                    if (payload.smooth) {
                        recyclerView?.smoothScrollToPosition(payload.position)
                    } else {
                        recyclerView?.scrollToPosition(payload.position)
                    }
                }
            }
        }
    }

    /**
     * Styles a sticky lead or trail button from its FilterButtonState: a null state hides the
     * button with GONE, and a null view makes the call do nothing.
     */
    fun bindFilterButton(
        data: FilterButtonState?,
        view: PillView?,
        pillListener: PillClickListener?,
        isLeadFilter: Boolean,
        elevation: Int
    ) {

        if (view == null) {
            return
        }

        view.run {
            if (data != null) {
                setData(PillData(data))

                val defCorners = getDefaultCornerRadius().toFloat()

                // The eight values are four corner radius pairs. Lead has its first and last pairs
                // zeroed and trail its middle pairs, so the two buttons are rounded on opposite
                // sides; with a default radius of 8, lead gets 0,0,8,8,8,8,0,0.
                val corners = if (isLeadFilter) {
                    floatArrayOf(
                        0f,
                        0f,
                        defCorners,
                        defCorners,
                        defCorners,
                        defCorners,
                        0f,
                        0f
                    )
                } else {
                    floatArrayOf(
                        defCorners,
                        defCorners,
                        0f,
                        0f,
                        0f,
                        0f,
                        defCorners,
                        defCorners
                    )
                }
                val conts = context
                this.listener = pillListener
                // Clears the pill's own radius, background and stroke so that only the stroked
                // background applied below is visible.
                setCornerRadius(DEFAULT_VALUE)
                pillButton.background = null
                pillButton.setStrokeColor(null)
                // Elevation goes on the whole HorizontalPillView, not the button, with grey_700
                // for both shadow colors, and it is applied again on every bind that has a state.
                ViewUtils2.applyElevation(
                    this@HorizontalPillView,
                    elevation.toFloat(),
                    ContextCompat.getColor(this@HorizontalPillView.context, R.color.sushi_grey_700),
                    ContextCompat.getColor(this@HorizontalPillView.context, R.color.sushi_grey_700)
                )
                // The fill falls back to the surface-primary token and the border to grey_200 when
                // getColor3 yields null for the state's colors; the stroke width is
                // dimen_point_seven.
                ViewUtils2.applyStrokedBackground(
                    this,
                    ViewUtils2.getColor3(
                        conts, data.bgColor
                    ) ?: ViewUtils2.resolveColorToken(
                        this@HorizontalPillView.context,
                        ColorToken.COLOR_SURFACE_PRIMARY
                    ),
                    corners,
                    ViewUtils2.getColor3(
                        conts, data.borderColor
                    ) ?: ThemeUtils.getColor(
                        this@HorizontalPillView.context,
                        R.color.sushi_grey_200
                    ),
                    AtomicInitKt.getDimenPixelSize(R.dimen.dimen_point_seven),
                    null,
                    null
                )
                setVisibility(View.VISIBLE)
                // Padding is set in a posted runnable, so it runs later on the UI thread's message
                // queue, after this bind has returned.
                post(PillPaddingRunnable(isLeadFilter, this@HorizontalPillView, this))
            } else {
                setVisibility(View.GONE)
            }
        }
    }

    /**
     * On each rail, tracks pills from the left while the running total of their widths fits within
     * screenWidth; the scroll offset is ignored. With screenWidth 1080 and widths 400, 500, 300,
     * the totals are 400, 900, 1200, so indices 0 and 1 are tracked. A missing width counts as 0,
     * so that pill is tracked whenever the total up to it still fits.
     */
    internal fun trackPillImpressions(screenWidth: Int) {
        val primaryTrackedIndices = mutableListOf<Int>()
        var accumulatedWidth = 0
        data?.multiRailFilterData?.primaryRailFilters?.forEachIndexed { index, _ ->
            val width = data?.multiRailFilterData?.primaryRailWidth
                ?.let { ListUtils.getSafely(index, it) } ?: 0
            accumulatedWidth += width
            if (accumulatedWidth <= screenWidth) {
                primaryTrackedIndices += index
            }
        }

        primaryTrackedIndices.forEach { index ->
            val item = data?.multiRailFilterData?.primaryRailFilters
                ?.let { ListUtils.getSafely(index, it) }
            // trackImpression marks each PillData as tracked, so later binds of the same object
            // send nothing.
            HorizontalPillView.trackImpression(item as? PillData)
        }

        val secondaryTrackedIndices = mutableListOf<Int>()
        accumulatedWidth = 0
        data?.multiRailFilterData?.secondaryRailFilters?.forEachIndexed { index, _ ->
            val width = data?.multiRailFilterData?.secondaryRailWidth
                ?.let { ListUtils.getSafely(index, it) } ?: 0
            accumulatedWidth += width
            if (accumulatedWidth <= screenWidth) {
                secondaryTrackedIndices += index
            }
        }

        secondaryTrackedIndices.forEach { index ->
            val item = data?.multiRailFilterData?.secondaryRailFilters
                ?.let { ListUtils.getSafely(index, it) }
            HorizontalPillView.trackImpression(item as? PillData)
        }
    }

    private fun setDataForMultiRailFilters(data: HorizontalPillRvData) {
        // The stub is inflated once; after that multiRailScrollView is non-null and these lookups
        // are skipped. If the inflated view is not a HorizontalScrollView, the fields stay null
        // and the multi-rail calls below do nothing.
        if (multiRailScrollView == null) {
            (multiRailStub.inflate() as? HorizontalScrollView)?.let { scrollView ->
                multiRailScrollView = scrollView

                multiRailLinearLayout =
                    scrollView.findViewById<LinearLayout>(R.id.multiRailLinearLayout)
                primaryRailContainer =
                    scrollView.findViewById<LinearLayout>(R.id.primaryFilterRailContainer)
                secondaryRailContainer =
                    scrollView.findViewById<LinearLayout>(R.id.secondaryFilterRailContainer)

                // View.setOnScrollChangeListener exists only from API 23, so older devices
                // register no scroll-change listener here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    multiRailScrollView?.setOnScrollChangeListener(HorizontalScrollChangeListener(this))
                }
            }
        }

        // The gradients are set to size_72 to cover both rails; the single rail uses size_32.
        setGradientHeight(ViewUtils2.getDimenPixelOffset(R.dimen.size_72, context))

        data.multiRailFilterData?.run {
            multiRailScrollView?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE

            setDataForPrimaryRailFilters(data)
            setDataForSecondaryRailFilters(data)

            // Impressions are measured against the full screen width, not this view's width, after
            // both rails are bound.
            trackPillImpressions(ViewUtils2.getScreenWidth(context))

            // scrollToStart is used up here: it is reset so that the next bind restores
            // scrollPositionX instead of jumping back to 0.
            if (scrollToStart) {
                multiRailScrollView?.scrollTo(0, 0)
                scrollToStart = false
            } else {
                multiRailScrollView?.scrollTo(scrollPositionX, 0)
            }
        } ?: run {
            multiRailScrollView?.visibility = View.GONE
        }
    }

    /**
     * Brings the primary rail's PillView children in line with primaryRailFilters, then binds each
     * one. With no primaryRailFilters, dataSize is 0 and any existing children are removed.
     */
    private fun setDataForPrimaryRailFilters(data: HorizontalPillRvData) {
        val primaryViewCount = primaryRailContainer?.childCount ?: 0
        val dataSize = data.multiRailFilterData?.primaryRailFilters?.size ?: 0

        if (primaryViewCount == 0) {
            // No views exist, need to initialize
            for (index in 0 until dataSize) {
                primaryRailContainer?.let { container ->
                    val primaryView = PillView(context)
                    primaryView.listener = listener
                    primaryView.layoutParams = MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    container.addView(primaryView)
                }
            }
        } else if (primaryViewCount != dataSize) {
            // View count differs from the data size
            if (primaryViewCount > dataSize) {
                // Need to remove extra views
                for (index in (primaryViewCount - 1) downTo dataSize) {
                    // Removal runs from the last child down, so each index is still valid when it
                    // is reached; 5 children and 3 items remove index 4, then index 3.
                    primaryRailContainer?.let { container ->
                        if (container.getChildAt(index) != null) {
                            primaryRailContainer?.removeViewAt(index)
                        }
                    }
                }
            } else {
                // No removal required, missing views need to be added.
                for (index in primaryViewCount until dataSize) {
                    primaryRailContainer?.let { container ->
                        val primaryView = PillView(context)
                        primaryView.listener = listener
                        primaryView.layoutParams = MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        container.addView(primaryView)
                    }
                }
            }
        }

        var hashCode: Int?
        var currentHashCode: Int?
        data.multiRailFilterData?.primaryRailFilters?.forEachIndexed { index, it ->
            (primaryRailContainer?.getChildAt(index) as? PillView)?.let { primaryPillView ->

                hashCode = CommonsViewUtils.getFilterHashCode(it as? PillData)
                currentHashCode = primaryPillView.currentDataHashCode
                // Rebinds only when the filter hash differs from the pill's current one or the
                // pill reports -1; otherwise the pill keeps its state and
                // shouldEnableClickTracking is not set again.
                if (hashCode != currentHashCode || currentHashCode == -1) {
                    primaryPillView.setData((it as? PillData)?.apply {
                        shouldEnableClickTracking = true
                    })
                }

                ViewUtils2.setPaddingWithDefaults(
                    primaryPillView, end = if (index < dataSize) {
                        ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
                    } else {
                        ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_femto, context)
                    }
                )
            }
        }
    }

    /**
     * Does the same child-count matching as the primary rail, but every secondary pill is rebound
     * on each call, with no hash check.
     */
    private fun setDataForSecondaryRailFilters(data: HorizontalPillRvData) {
        val secondaryViewCount = secondaryRailContainer?.childCount ?: 0
        val dataSize = data.multiRailFilterData?.secondaryRailFilters?.size ?: 0

        if (secondaryViewCount == 0) {
            // No views exist, need to initialize
            for (index in 0 until dataSize) {
                secondaryRailContainer?.let { container ->
                    val secondaryView = PillView(context)
                    secondaryView.listener = listener
                    secondaryView.layoutParams = MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    container.addView(secondaryView)
                }
            }
        } else if (secondaryViewCount != dataSize) {
            // View count differs from the data size
            if (secondaryViewCount > dataSize) {
                // Need to remove extra views
                for (index in (secondaryViewCount - 1) downTo dataSize) {
                    secondaryRailContainer?.let { container ->
                        if (container.getChildAt(index) != null) {
                            secondaryRailContainer?.removeViewAt(index)
                        }
                    }
                }
            } else {
                // No removal required, missing views need to be added.
                for (index in secondaryViewCount until dataSize) {
                    secondaryRailContainer?.let { container ->
                        val secondaryView = PillView(context)
                        secondaryView.listener = listener
                        secondaryView.layoutParams = MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        container.addView(secondaryView)
                    }
                }
            }
        }

        data.multiRailFilterData?.secondaryRailFilters?.forEachIndexed { index, it ->
            (secondaryRailContainer?.getChildAt(index) as? PillView)?.let { secondaryPillView ->
                val oldPrefix =
                    ((secondaryPillView.getCurrentData()?.data) as? FilterItem)?.prefixImage
                // The old prefix is read from the pill's current data before setData replaces it;
                // the two are compared by url only.
                val newPrefix = ((it as? PillData)?.data as? FilterItem)?.prefixImage
                // Image data is re-applied on a prefix change and whenever the provider flag is not set
                val shouldReapplyPrefix = oldPrefix?.url != newPrefix?.url ||
                        AtomicInitKt.atomicProvider?.let { false } != true

                (it as? PillData)?.apply {
                    // The flags are written onto the PillData object from the list itself, so they
                    // stay on it after this bind.
                    shouldEnableClickTracking =
                        true
                    shouldReApplyImageData = shouldReapplyPrefix
                }

                secondaryPillView.setData(it as? PillData)

                ViewUtils2.setPaddingWithDefaults(
                    secondaryPillView, end = if (index < dataSize) {
                        ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
                    } else {
                        ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_femto, context)
                    }
                )
            }
        }
    }

    private fun setDataForSingleRailFilters(data: HorizontalPillRvData) {
        // A ViewStub leaves its parent once inflated, so the parent check prevents a second
        // inflate if recyclerView was never assigned.
        if (recyclerView == null && pillRvStub.parent != null) {
            (pillRvStub.inflate() as? ZTouchInterceptRecyclerView)?.let {
                recyclerView = it
            }
        }

        setGradientHeight(ViewUtils2.getDimenPixelOffset(R.dimen.size_32, context))

        recyclerView?.visibility = View.VISIBLE
        multiRailScrollView?.visibility = View.GONE
        // The adapter and its four renderers are built once per view and then reused;
        // PillDiffCallback is attached for the adapter's item comparisons.
        if (adapter == null) {
            val pillList = arrayListOf(
                PillRenderer(listener),
                TogglePillRenderer(listener),
                AnimatingPillRenderer(listener),
                HorizontalPillVR(listener, null)
            )

            adapter = UniversalAdapter(pillList)
            adapter?.diffCallback = PillDiffCallback()
        }

        // setUpRv runs only while the RecyclerView has no adapter, which is before the assignment
        // below on the first bind, so its setup is based on that first data.
        if (recyclerView?.adapter == null) {
            setUpRv(data)
        }

        recyclerView?.adapter = adapter
        (data.takeIf {
            // An equal hashCode means this content was already applied, so items and lead/trail
            // buttons are left alone; the scroll payload below still runs on every bind.
            it.hashCode() != previousHashCode
        })?.run {
            previousHashCode = hashCode()
            adapter?.updateItems(horizontalListItems)

            bindFilterButton(
                leadFilterButtonState,
                leadPillView,
                listener,
                isLeadFilter = true,
                elevation = addElevation
            )
            bindFilterButton(
                trailFilterButtonState,
                trailPillView,
                listener,
                isLeadFilter = false,
                elevation = addElevation
            )
        }
        // Waits for the RecyclerView's layout before handling scrollToPosition, and
        // processScrollPayload then defers the actual scroll once more.
        recyclerView?.let { rv ->
            ViewUtils2.runOnRecyclerViewLayout(rv) {
                data.scrollToPosition?.let {
                    processScrollPayload(it)
                }
            }
        }

        // Reading the lateinit communicator throws if it was never initialised
        CommunicatorHolder.communicator
    }

    private fun setGradientHeight(height: Int) {
        // Reassigning layoutParams, rather than only changing them, makes the view request a new
        // layout with the new height.
        leftGradient.layoutParams = leftGradient.layoutParams.apply {
            this.height = height
        }
        rightGradient.layoutParams = rightGradient.layoutParams.apply {
            this.height = height
        }
    }

    private fun setUpRv(data: HorizontalPillRvData) {
        recyclerView?.run {
            FilterPillRecyclerManager.setupRecyclerView(this, data)
        }
    }

    /**
     * Each gradient is opaque primary background at its outer edge and fades to transparent toward
     * the middle, covering pills at both ends; a null shouldShowGradient counts as false and hides
     * both.
     */
    private fun setupGradients(data: HorizontalPillRvData?) {
        if (data == null) return
        if (data.shouldShowGradient == true) {
            val primaryColor =
                ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
            val transparentColor =
                ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BASE_TRANSPARENT)

            val leftGradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(primaryColor, transparentColor)
            )
            leftGradient.background = leftGradientDrawable

            val rightGradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(primaryColor, transparentColor)
            )
            rightGradient.background = rightGradientDrawable

            leftGradient.visibility = View.VISIBLE
            rightGradient.visibility = View.VISIBLE
        } else {
            leftGradient.visibility = View.GONE
            rightGradient.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Starting value of previousHashCode and the radius passed to setCornerRadius in
         * bindFilterButton.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Shows tooltips only for the run of fully visible pills. A pill counts when its decorated
         * bounds, widened by looseSpacing, stay within 0 and the list width; the first visible
         * pill's start gets no margin. With width 1000 and looseSpacing 16, a middle pill at
         * 20..300 becomes 4..316 and counts, while one at 10..300 becomes -6..316 and does not.
         */
        fun updateVisiblePillTooltips(view: HorizontalPillView) {
            // Multi-rail mode has no recyclerView, so the method returns there without doing
            // anything.
            val recyclerView: ZTouchInterceptRecyclerView = view.recyclerView ?: return

            val fullyVisibleFirst =
                (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                    val firstVisible = findFirstVisibleItemPosition()
                    val lastVisible = findLastVisibleItemPosition()
                    (firstVisible..lastVisible).firstOrNull {
                        // A position with no laid-out view is skipped, not counted as visible.
                        val child = findViewByPosition(it) ?: return@firstOrNull false
                        val childStart = getDecoratedLeft(child) - if (it == firstVisible) 0 else view.looseSpacing
                        val childEnd = getDecoratedRight(child) + view.looseSpacing
                        childStart >= 0 && childEnd <= recyclerView.width
                    }
                } ?: -1

            // Same test, scanning backward from the last visible position; here only the last
            // visible pill's end gets no margin.
            val fullyVisibleLast =
                (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                    val lastVisible = findLastVisibleItemPosition()
                    val first = findFirstVisibleItemPosition()
                    (lastVisible downTo first).firstOrNull {
                        val child = findViewByPosition(it) ?: return@firstOrNull false
                        val childStart = getDecoratedLeft(child) - view.looseSpacing
                        val childEnd = getDecoratedRight(child) + if (it == lastVisible) 0 else view.looseSpacing
                        childStart >= 0 && childEnd <= recyclerView.width
                    }
                } ?: -1

            // Only items inside the range are notified with true; the others keep whatever tooltip
            // state they had. When fullyVisibleLast is -1 no index qualifies, and when only
            // fullyVisibleFirst is -1 the range covers items from 0.
            view.adapter?.items?.forEachIndexed { index, _ ->
                if (index in fullyVisibleFirst..fullyVisibleLast) {
                    view.adapter?.notifyItemChanged(
                        index,
                        PillViewTooltipPayload(true)
                    )
                }
            }
        }

        /**
         * Sends at most one impression per PillData: isTracked is set before the tracking call,
         * pills whose disableImpressionTracking returns true are skipped, and a null data does
         * nothing.
         */
        fun trackImpression(data: PillData?) {
            if (data?.isTracked != true &&
                        data?.disableImpressionTracking() != true
            ) {
                data?.isTracked = true
                // Tracking goes through trackViewWithDefaults only when atomicProvider is
                // non-null; otherwise the pill is still marked tracked and no event is sent.
                AtomicInitKt.atomicProvider?.let { UIKitDataTrackerProviderImpl }?.run {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        this,
                        data,
                        null
                    )
                }
            }
        }
    }
}
