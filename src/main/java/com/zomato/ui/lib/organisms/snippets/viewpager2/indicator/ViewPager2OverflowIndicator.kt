package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.VisibleForTesting
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.application.zomato.district.R
import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageDelayedTask
import com.zomato.ui.atomiclib.data.overflowindicator.BaseIndicatorProvider
import com.zomato.ui.atomiclib.data.overflowindicator.DashLongIndicatorProvider
import com.zomato.ui.atomiclib.data.overflowindicator.DotIndicatorProvider
import com.zomato.ui.atomiclib.data.overflowindicator.DefaultIndicatorProvider
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorAnimatorListener
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorProvider
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowIndicatorBase
import com.zomato.ui.atomiclib.data.overflowindicator.ScaleIndicatorProvider
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * A custom indicator View for ViewPager2 that supports overflow indicators,
 * meaning it can display a limited number of visible indicators and animate
 * the appearance/disappearance of others based on the current page selection.
 *
 * It supports different indicator types and customizable
 * colors, padding, and selection animations.
 *
 * It also interacts with [IndicatorProvider] for drawing and [OverflowIndicatorBase]
 * for managing indicator visibility and animation.
 *
 * @param context The context.
 * @param attributeSet The XML attributes.
 * @param defStyleAttr The default style attribute.
 */
open class ViewPager2OverflowIndicator @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attributeSet,
    defStyleAttr
), OverflowIndicatorBase.OverflowIndicatorListener {

    /**
     * Set by attachViewPager; null until then, so callers use safe calls.
     */
    var viewPager: ViewPager2? = null
    var indicatorProvider: IndicatorProvider

    /**
     * Paired with rvScrollListener; both are re-added on attach and removed on detach.
     */
    var mRecyclerView: RecyclerView? = null
    var rvScrollListener: OnScrollListener? = null

    var indicatorManager: OverflowIndicatorBase? = null

    // Animator for the selected indicator movement
    private var currentAnimator: ValueAnimator? = null

    // Defines the type of indicator drawing logic to use
    @VisibleForTesting
    open var indicatorType: Int = 0

    // Total number of pages/items in the ViewPager2 adapter
    private var itemCount = 0

    /**
     * Stays 0 until setCount receives more than one item, since smaller counts return before
     * storing.
     */
    open fun getCount(): Int = itemCount

    // Padding between individual indicators
    var indicatorSpacing: Int = 0

    /**
     * Kept so the same callback can be unregistered on reattach or detach.
     */
    var pageChangeCallback: OnPageChangeCallback? = null

    // Flag to determine if indicator drawing should be driven by adapter content types (e.g., highlighted states)
    private var adapterDriven = true

    // Vertical padding for the indicators, dependent on background color
    var verticalPadding: Int = 0

    // Maximum number of indicators to display at once
    private var maxVisibleCount: Int = 6

    // Background color for the indicator container
    var bgColor: Int = Int.MIN_VALUE

    // Overrides for indicator spacing, and colors from XML attributes
    private var spacingOverride: Int = Int.MIN_VALUE
    /**
     * Int.MIN_VALUE means "not set in XML"; the provider's own color is used instead.
     */
    private var selectedIndicatorColor: Int = Int.MIN_VALUE
    private var defaultIndicatorColor: Int = Int.MIN_VALUE

    // Map and array storing the calculated size for each unselected indicator
    var indicatorSizeMap: Map<Int, Int> = mapOf()
    /**
     * Holds one current size per page, indexed by page; sized in setCount and changed by the
     * animators and onPageChanged.
     */
    var indicatorSizes: IntArray = intArrayOf()

    // Array of ValueAnimators for size transitions of unselected indicators
    var indicatorAnimators: Array<ValueAnimator> = arrayOf()

    // Position of the currently selected item, or its fractional offset during a swipe
    internal var selectedPosition = 0

    /**
     * Initializes the view by processing XML attributes and setting up the default indicator provider.
     */
    init {
        // Read before the provider is built because indicatorType selects which provider
        // createIndicatorProvider returns.
        val ta: TypedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ZomatoTheme)
        indicatorType = ta.getInt(R.styleable.ZomatoTheme_OIIndicatorType, 0)
        indicatorProvider = createIndicatorProvider(null) // Create provider based on type
        spacingOverride = ta.getDimensionPixelSize(R.styleable.ZomatoTheme_OIIndicatorMargin, Int.MIN_VALUE)
        defaultIndicatorColor = ta.getColor(R.styleable.ZomatoTheme_OIIndicatorUnselectedColor, Int.MIN_VALUE)
        selectedIndicatorColor = ta.getColor(R.styleable.ZomatoTheme_OIIndicatorSelectedColor, Int.MIN_VALUE)
        // Read with getColor, so the attribute's integer value is taken as-is; defaults to 6 when
        // absent.
        maxVisibleCount = ta.getColor(R.styleable.ZomatoTheme_OIMaxVisibleCount, 6)
        bgColor = ta.getColor(R.styleable.ZomatoTheme_OIBackGroundColor, Int.MIN_VALUE)
        adapterDriven = ta.getBoolean(R.styleable.ZomatoTheme_OIAdapterDriven, true)

        // Apply remaining styles and set vertical padding based on whether a background color is set
        applyStyleAttributes(ta)
        // A background color gets the larger vertical spacing; without one the smaller spacing is
        // used.
        verticalPadding = if (bgColor != Int.MIN_VALUE) {
            getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_between)
        } else {
            getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        }
        // Recycled only after applyStyleAttributes, which receives the same array.
        ta.recycle()
    }

    // Interpolator used for smooth indicator size and position animations
    companion object {
        /**
         * Shared by every instance for both position and size animations.
         */
        private val DECELERATE_INTERPOLATOR: DecelerateInterpolator = DecelerateInterpolator()
    }

    /**
     * Cancels first so two animators never write the selected position at once.
     */
    final override fun setSelectedPosition(newSelectedPosition: Int, animate: Boolean) {
        // Cancel any ongoing animation before starting a new one
        currentAnimator?.cancel()
        if (animate) {
            // Animate the selected position index for a smooth sliding effect
            currentAnimator = ValueAnimator.ofInt(selectedPosition, newSelectedPosition)?.apply {
                duration = 200 // Animation duration
                interpolator = DECELERATE_INTERPOLATOR // Smooth interpolation
                // The listener writes the animated value back into this view while it runs.
                addUpdateListener(IndicatorAnimatorListener(this@ViewPager2OverflowIndicator, 1))
                start()
            }
        } else {
            // Instantly set the position without animation
            selectedPosition = newSelectedPosition
        }
    }

    /**
     * Initiates size animations for the indicators within the visible range.
     */
    open fun animateIndicatorSizes() {
        // Does nothing before setCount has built a manager, i.e. while there are fewer than two
        // pages.
        val indicatorManager = indicatorManager ?: return
        // Get the range of indicator indices that are currently within the visible window
        val enumerationRanges: Pair<Int, Int> = indicatorManager.visibleRange()

        var i = enumerationRanges.first
        // The range is half-open: second is exclusive.
        while (i < enumerationRanges.second) {
            // Cancel any currently running animation for this indicator index
            indicatorAnimators[i].cancel()

            // Determine the target size for this indicator from its state
            val state = indicatorManager.indicatorStates()[i]
            val targetValue = indicatorManager.sizeForState(state)

            // Create a new animation from the current size to the calculated target size
            indicatorAnimators[i] = ValueAnimator.ofInt(indicatorSizes[i], targetValue).apply {
                duration = 200
                interpolator = DECELERATE_INTERPOLATOR
                addUpdateListener(IndicatorSizeAnimationListener(i, this@ViewPager2OverflowIndicator))
            }
            indicatorAnimators[i].start()
            i++
        }
    }

    /**
     * Attaches the indicator view to a ViewPager2 instance and sets up the page change callback.
     *
     * @param viewPager The ViewPager2 instance to attach.
     */
    open fun attachViewPager(viewPager: ViewPager2) {
        // Unregister existing callback if any, then register the new one
        pageChangeCallback?.let { this.viewPager?.unregisterOnPageChangeCallback(it) }

        // Stored before setCount, which may read the adapter through viewPager later in onDraw.
        this.viewPager = viewPager

        // Set the total count based on the adapter size
        setCount(viewPager.adapter?.itemCount ?: 0)

        val callback = getPageChangeCallback()
        // Registered after the old one is removed, so only one callback stays active.
        viewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback

        // The delayed task runs only when a background color was configured.
        if (bgColor != Int.MIN_VALUE) {
            OneShotPreDrawListener.add(this, FullPageDelayedTask(this, 1))
        }
        OverflowIndicatorBase.OverflowIndicatorListener.onIndicatorSetup(this)
    }

    // Resets the indicator provider.
    open fun reset() {
        indicatorProvider.reset()
    }

    /**
     * Creates the appropriate [IndicatorProvider] based on [indicatorType].
     *
     * @param indicatorConfig Optional configuration for special indicator types (e.g., DashLong, Scale).
     * @return The instance of the [IndicatorProvider].
     */
    @VisibleForTesting
    fun createIndicatorProvider(indicatorConfig: IndicatorConfig?): BaseIndicatorProvider {
        return when (indicatorType) {
            // 1 is the dot type; 2 dash-long, 4 scale; any other value uses the default provider.
            1 -> DotIndicatorProvider(WeakReference<Context>(getContext()))
            2 ->
                DashLongIndicatorProvider(
                    this,
                    indicatorConfig?.autoScrollTime,
                    WeakReference<Context>(getContext()))

            4 ->
                ScaleIndicatorProvider(
                    indicatorConfig?.autoScrollTime,
                    indicatorConfig?.autoScrollDurationList,
                    WeakReference<Context>(getContext())
                )

            else -> DefaultIndicatorProvider(WeakReference<Context>(getContext()))
        }
    }

    /**
     * Applies final drawing properties (size map, spacing, colors) to the [IndicatorProvider].
     *
     * @param ta The [TypedArray] containing custom attributes.
     */
    fun applyStyleAttributes(ta: TypedArray) {
        // Get the default size map from the provider
        indicatorSizeMap = indicatorProvider.getSizeMap()

        // Apply spacing: use XML override or provider default
        indicatorSpacing = if (spacingOverride == Int.MIN_VALUE) indicatorProvider.getDefaultSpacing() else spacingOverride

        // Apply default color: use XML override or provider default
        indicatorProvider.setDefaultColor(
            if (defaultIndicatorColor == Int.MIN_VALUE) indicatorProvider.getDefaultColor() else defaultIndicatorColor
        )

        // Apply selected color: use XML override or provider default
        indicatorProvider.setSelectedColor(
            if (selectedIndicatorColor == Int.MIN_VALUE) indicatorProvider.getSelectedColor() else selectedIndicatorColor
        )

        // Set initial size
        val initialSize = indicatorSizeMap.values.firstOrNull() ?: 0
        // Takes the first entry of the size map, or 0 when the map is empty.
        indicatorProvider.size = initialSize
    }

    fun unregisterListeners() {
        // Safe to call repeatedly; missing listeners or targets are skipped.
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        rvScrollListener?.let { mRecyclerView?.removeOnScrollListener(it) }
    }

    @VisibleForTesting
    fun getAttachedPageChangeCallback(): OnPageChangeCallback? {
        return pageChangeCallback
    }

    private fun getPageChangeCallback() = object : OnPageChangeCallback() {
        // Starts at 0, so the first selection is compared against page 0.
        var previousPosition: Int = 0

        override fun onPageSelected(position: Int) {
            // Adjacent pages (difference 0 or 1) animate; larger jumps are applied instantly.
            val isNextSlide: Boolean = abs((previousPosition - position)) <= 1
            onPageChanged(previousPosition, position, isNextSlide)
            // Updated after handling so onPageChanged sees the page being left.
            previousPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            // No action needed
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // No action needed
        }
    }

    /**
     * Centralized handler for page changes, triggered by the [pageChangeCallback].
     * It updates the selected indicator position and starts relevant animations.
     *
     * @param prevIndex The index of the page being left.
     * @param newIndex The index of the page being entered.
     * @param animate Whether this is an animated change (i.e., next/previous slide).
     */
    fun onPageChanged(prevIndex: Int, newIndex: Int, animate: Boolean) {
        // Example: moving from page 2 to page 5 gives offset 3, so the window slides three times.
        val offset: Int = abs((newIndex - prevIndex))

        // 1. Signal the indicatorManager to slide its visible window once per page moved.
        for (i in 0..<offset) {
            // Direction is fixed for the whole loop; equal indices give offset 0 and no slides.
            if (prevIndex < newIndex) {
                // Scrolled forward (e.g., 0 -> 1). Slide right (shift indices right).
                indicatorManager?.swipeNext(animate, false)
            } else {
                // Scrolled backward (e.g., 1 -> 0). Slide left (shift indices left).
                indicatorManager?.swipePrevious(animate)
            }
        }
        // 2. Update the currently selected item position.
        if (!animate) {
            // For instant change (rapid jump), instantly calculate unselected indicator sizes.
            indicatorManager?.let { indicatorManager ->
                var idx = 0
                // Assumes the state list is no longer than indicatorSizes, which setCount sized to
                // the page count.
                for (key in indicatorManager.indicatorStates()) {
                    // Sizes jump straight to their targets; no animator runs for a jump.
                    indicatorSizes[idx++] = indicatorManager.sizeForState(key)
                }
            }
            // Redraw is needed because the sizes were changed directly.
            invalidate()
        } else {
            // For a single, animated scroll.
            animateIndicatorSizes()
        }
    }

    @VisibleForTesting
    open fun setCount(count: Int) {
        // Zero or one page shows no indicator; the earlier count, manager and arrays are left
        // unchanged.
        if (count <= 1) {
            this.setVisibility(GONE)
            return
        }
        // Setting VISIBLE is needed so a view hidden by an earlier small count reappears.
        this.setVisibility(VISIBLE)

        this.itemCount = count

        // Initialize the manager with all necessary configuration
        indicatorManager = OverflowIndicatorBase(
            count,
            getIndicatorMaxSize(),
            indicatorSpacing,
            indicatorSizeMap,
            this,
            maxVisibleCount
        )

        // Initialize arrays for the calculated sizes and animations
        indicatorSizes = IntArray(count)
        // Populate the initial sizes based on the manager's calculation
        indicatorManager?.let { indicatorManager ->
            var idx = 0
            // Sizes are filled from the manager's initial states before any animation.
            for (key in indicatorManager.states) {
                indicatorSizes[idx++] = indicatorManager.sizeForState(key)
            }
        }

        // One placeholder animator per page, so animateIndicatorSizes and onDetachedFromWindow can
        // cancel any index.
        indicatorAnimators = Array(count) { ValueAnimator() }
        // Width depends on the count, so a new measure is required.
        requestLayout() // Trigger a measure/layout pass
    }

    fun setDefaultIndicatorColor(defaultColor: Int?) {
        // Null and Int.MIN_VALUE both mean "leave the current color".
        if (defaultColor == null || defaultColor == Int.Companion.MIN_VALUE) {
            return
        }

        indicatorProvider.setDefaultColor(defaultColor)
        invalidate()
    }

    fun setSelectedIndicatorColor(selectedColor: Int?) {
        if (selectedColor == null || selectedColor == Int.Companion.MIN_VALUE) {
            return
        }
        indicatorProvider.setSelectedColor(selectedColor)
        invalidate()
    }

    fun setSelectedStateBorderColor(newColor: Int?) {
        if (newColor == null || newColor == Int.Companion.MIN_VALUE) {
            return
        }
        indicatorProvider.setSelectedBorderColor(newColor)
        invalidate()
    }

    /**
     * Switches to the indicator type from [indicatorConfig] and re-applies the styling.
     */
    open fun setIndicatorConfig(indicatorConfig: IndicatorConfig) {
        // Type is set before the provider is rebuilt, because createIndicatorProvider switches on
        // it.
        indicatorType = indicatorConfig.type
        indicatorProvider = createIndicatorProvider(indicatorConfig)
        // XML attributes are read again so overrides also apply to the new provider.
        val ta: TypedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ZomatoTheme)
        applyStyleAttributes(ta)
        ta.recycle()
        // Notifies setup again so the new provider can be set up like the first one.
        OverflowIndicatorBase.OverflowIndicatorListener.onIndicatorSetup(this)
        invalidate()
    }

    /**
     * Removes listeners first so attaching twice never registers them twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        unregisterListeners()
        // Re-registers the stored listeners, restoring what onDetachedFromWindow removed.
        pageChangeCallback?.let { viewPager?.registerOnPageChangeCallback(it) }
        rvScrollListener?.let { mRecyclerView?.addOnScrollListener(it) }
    }

    override fun onDetachedFromWindow() {
        // Cancel all running animators to prevent memory leaks and unexpected updates
        for (animator in indicatorAnimators) {
            animator.cancel()
        }
        super.onDetachedFromWindow()
        unregisterListeners()
    }

    @VisibleForTesting
    fun getIndicatorMaxSize(): Int {
        return indicatorProvider.getMaxSize()
    }

    /**
     * Draws only the visible window; with no manager all pages are drawn.
     */
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val effectiveSpacing = this.indicatorSpacing

        // Before setCount there is no manager and the range covers the whole count.
        val enumerationRanges: Pair<Int, Int> = indicatorManager?.visibleRange() ?: (0 to getCount())
        val startIndex = enumerationRanges.first
        val endIndex = enumerationRanges.second

        // The first visible indicator (startIndex) is drawn at the left edge, so the window of
        // visible indicators stays inside the measured width as it slides.
        var startX = rowWidth(getIndicatorMaxSize(), this.indicatorSpacing, 0, effectiveSpacing)

        val centerY: Float = indicatorProvider.getCenterY(this.verticalPadding)

        for (i in startIndex..<endIndex) {
            // Null when no manager exists; the provider receives that null state.
            val indicatorState = indicatorManager?.indicatorStates()?.get(i)
            if (adapterDriven) {
                val pagerIndicatorAdapter = (viewPager?.adapter as? PagerIndicatorAdapter)
                // Only adapter type 1 uses the special draw path; other items and non-indicator
                // adapters use drawIndicator.
                if (pagerIndicatorAdapter?.getIndicatorType(i) == 1) {
                    indicatorProvider.draw(canvas, startX.toFloat(), centerY, selectedPosition, indicatorState, indicatorSizes[i])
                } else {
                    indicatorProvider.drawIndicator(canvas, startX.toFloat(), centerY, selectedPosition, indicatorState, indicatorSizes[i], false)
                }
            } else {
                indicatorProvider.drawIndicator(canvas, startX.toFloat(), centerY, selectedPosition, indicatorState, indicatorSizes[i], false)
            }
            // Non-scale types advance by a fixed step: for example max size 8 and spacing 4 move
            // each indicator 12px.
            startX += if (indicatorType != 4) { // Other types use the fixed max size plus spacing
                getIndicatorMaxSize() + indicatorSpacing
            } else { // Scale type uses the per-state size
                // A missing per-state size adds 0, so the next indicator overlaps this one.
                indicatorProvider.getStateSizeAt(i) ?: 0
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only measure the indicators that are guaranteed to be visible (capped by maxVisibleCount)
        val actualCount = Math.min(getCount(), maxVisibleCount)
        val neededWidth = rowWidth(getIndicatorMaxSize(), indicatorSpacing, actualCount, indicatorSpacing)
        // Padding is added on both top and bottom.
        val neededHeight = getIndicatorMaxSize() + (verticalPadding * 2)
        setMeasuredDimension(neededWidth, neededHeight)
    }

    // The width of [count] indicators of [size] px, each followed by [spacing] px, after a leading
    // [edge] px: e.g. 3 dots of 8 with spacing 4 and edge 4 take 4 + 3 * 12 = 40 px.
    private fun rowWidth(size: Int, spacing: Int, count: Int, edge: Int): Int = edge + count * (size + spacing)
}
