/*
 * A page-dot indicator for a ViewPager2 that sizes itself from a ScaleIndicatorProvider and
 * animates a progress value on the selected dot. attachViewPager registers a callback that
 * forwards each page selection to onPageChanged. setCount must run first: it builds the size
 * array, the per-dot animators and the OverflowIndicatorBase manager that the other methods read.
 * animateIndicatorSizes copies sizes from that manager and drives a 0 to 1 animator for the
 * selected dot. setIndicatorConfig swaps in a new provider whose size source makes the selected
 * dot larger.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Px
import androidx.core.view.OneShotPreDrawListener
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.AtomStyleable
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowIndicatorBase
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorStateSource
import com.zomato.ui.atomiclib.data.overflowindicator.ScaleIndicatorProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.min

class CountIndicator @JvmOverloads constructor(
    context: Context,
    val attributeSet2: AttributeSet? = null,
    defStyle: Int = 0,
) :
    ViewPager2OverflowIndicator(context, attributeSet2, defStyle) {

    /**
     * Height comes from the provider, with vertical padding passed in.
     */
    private val widgetHeight: Int
        get() = indicatorProvider.getIndicatorHeight(verticalPadding)

    companion object {
        const val DEFAULT_MAX_SHOWN = 0
        private const val BUFFER_TIME = 1000f
    }

    /**
     * Backing store for the overridden indicatorType; 4 is the only value this class assigns.
     */
    private var indicatorType2 : Int = 4

    // The provider's largest dot size in px, read as a property by the size maths below.
    private val indicatorMaxSize: Int
        @JvmName("countIndicatorMaxSize") get() = getIndicatorMaxSize()

    /**
     * 24dp while the provider is expanded and 12dp otherwise, and also 12dp when the provider is
     * not a ScaleIndicatorProvider.
     */
    @get:Px
    private val spacingForIndicatorsBasisAnimationState: Int
        get() = (indicatorProvider as? ScaleIndicatorProvider)
            ?.let {
                if (it.expanded) ViewUtils2.dpToPx(24f) else ViewUtils2.dpToPxInt(12)
            } ?: ViewUtils2.dpToPxInt(12)

    @get:Px
    private val widgetWidth: Int
        get() {
            // Reserves one slot more than the visible dots. For example, count 5 with the limit 12
            // gives 6 slots.
            val widthUnderAllAnimationStates = min(getCount(), maxIndicatorShownCount) + 1
            val spacingConsideringOtherViews =
                (indicatorSpacing + indicatorMaxSize) * widthUnderAllAnimationStates
            // With a max size of 8px and spacing of 4px, 6 slots give 8 + 6×12 + 4 = 84px, plus
            // the 12dp or 24dp extra.
            return indicatorMaxSize + spacingConsideringOtherViews + indicatorSpacing + spacingForIndicatorsBasisAnimationState
        }

    /**
     * Evaluates to 12, because DEFAULT_MAX_SHOWN is 0.
     */
    var maxIndicatorShownCount = DEFAULT_MAX_SHOWN + 12

    init {
        setWillNotDraw(false)
        indicatorType2 = 4
        // A provider with no auto-scroll config; setIndicatorConfig replaces it.
        indicatorProvider = ScaleIndicatorProvider(contextWeakReference = WeakReference(context))
    }

    /**
     * Each read builds a new callback object with its own previousPosition starting at 0.
     */
    private val pageChangedCallback: ViewPager2.OnPageChangeCallback
        get() = object : ViewPager2.OnPageChangeCallback() {
            var previousPosition: Int = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // If the provider gives no answer, only moves to an adjacent page animate: 2→3
                // animates and 2→5 does not.
                onPageChanged(previousPosition, position, indicatorProvider.shouldAnimate()
                    ?: (abs(previousPosition - position) <= 1))
                previousPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    override fun animateIndicatorSizes() {
        // Does nothing until setCount has created a manager with at least 2 dots.
        indicatorManager?.getVisibleRange()?.also {
            (indicatorManager?.getIndicatorStates())?.forEachIndexed { i, id ->
                indicatorSizes[i] = indicatorManager?.getSizeForState(id) ?: return@forEachIndexed
            }

            for (index in it.first until it.second) {
                // Within the visible range (end exclusive), only the selected position gets an
                // animator.
                if (index != indicatorManager?.getSelectedPosition()) {
                    continue
                }
                // Cancels the previous animator first, so two animators never write progress at
                // once.
                indicatorAnimators[index].cancel()
                ValueAnimator.ofFloat(0f, 1f).also {
                    // The per-index groupIds entry is tried first, then groupId, then 2000ms. The
                    // 1000ms buffer is always added, so a groupId of 3000 runs for 4000ms.
                    val indicatorDuration =
                        (indicatorProvider as? ScaleIndicatorProvider)?.groupIds?.getOrNull(index)
                            ?: (indicatorProvider as? ScaleIndicatorProvider)?.groupId
                            ?: 2000L
                    it.duration = indicatorDuration + BUFFER_TIME.toLong()
                    it.addUpdateListener(ViewPager2IndicatorProgressAnimationListener(this))
                    it.start()
                }.also { indicatorAnimators[index] = it }
            }
        }
    }

    override fun setIndicatorConfig(indicatorConfig: IndicatorConfig) {
        // Goes through the overridden setter, which stores into indicatorType2.
        indicatorType = 4
        this.indicatorProvider = ScaleIndicatorProvider(
            indicatorConfig.autoScrollTime,
            indicatorConfig.autoScrollDurationList,
            WeakReference(this.context),
        ).also { scaleIndicatorProvider ->
            scaleIndicatorProvider.stateProvider = object  : IndicatorStateSource {
                override fun shouldAnimate(): Boolean {
                    return true
                }

                override fun getIndicatorSize(idx: Int): Int {
                    val indicatorManager = indicatorManager
                    // The selected dot gets twice the max size minus 3dp when expanded, or minus
                    // 14dp otherwise. A 10px max gives 20px minus that amount.
                    return if (indicatorManager != null && idx == indicatorManager.getSelectedPosition()) {
                        if ((indicatorProvider as? ScaleIndicatorProvider)?.expanded == true) {
                            indicatorMaxSize * 2 - ViewUtils2.dpToPx(3f)
                        } else {
                            indicatorMaxSize * 2 - ViewUtils2.dpToPx(14f)
                        }
                    } else if (idx == (indicatorManager?.getSelectedPosition() ?: 0) - 1) {
                        if ((indicatorProvider as? ScaleIndicatorProvider)?.expanded == true) {
                            indicatorMaxSize - ViewUtils2.dpToPx(1f)
                        } else {
                            indicatorMaxSize - ViewUtils2.dpToPx(2f)
                        }
                    } else {
                        // Every other dot is the max size minus 2dp.
                        indicatorMaxSize - ViewUtils2.dpToPx(2f)
                    }
                }
            }
        }
        // Reads the styled attributes again from the constructor's attribute set, so the style is
        // reapplied after the provider swap.
        val attrs = context.obtainStyledAttributes(
            attributeSet2, AtomStyleable.attrsLayout,
        )
        applyStyleAttributes(attrs)
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs the same unregisterListeners call as detach before re-adding the stored listeners,
        // so repeated attach/detach cycles stay paired.
        unregisterListeners()
        pageChangeCallback?.let {
            viewPager?.registerOnPageChangeCallback(it)
        }
        rvScrollListener?.let {
            mRecyclerView?.addOnScrollListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterListeners()
    }

    override fun attachViewPager(viewPager: ViewPager2) {
        // Removes the stored callback from the previous pager before the pager is replaced.
        pageChangeCallback?.let { this.viewPager?.unregisterOnPageChangeCallback(it) }
        this.viewPager = viewPager
        // The getter builds a fresh object on every read, so it is read once here. That way the
        // same instance is both registered and stored for later unregistering.
        val callback = pageChangedCallback
        viewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback
        // Int.MIN_VALUE means no background colour. When one is set, the view redraws once just
        // before its next draw.
        if (bgColor != Int.MIN_VALUE) {
            OneShotPreDrawListener.add(this, Runnable { invalidate() })
        }
        OverflowIndicatorBase.OverflowIndicatorListener.onIndicatorSetup(this)
    }

    override var indicatorType: Int
        get() = indicatorType2
        set(value) {
            indicatorType2 = value
        }

    override fun reset() {
        super.reset()
        // After the base reset, the width is set again from the current count and provider state.
        ViewUtils2.setViewWidth(this, widgetWidth)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the measured size with the computed one, whatever the measure specs.
        setMeasuredDimension(widgetWidth, widgetHeight)
    }

    // Kept as the base class's getCount()/setCount() pair, which the base calls.
    private var countValue: Int = 0

    override fun getCount(): Int = countValue

    override fun setCount(count: Int) {
        countValue = count
        // A count of 0 or 1 hides the view and returns before anything is rebuilt, so the previous
        // arrays and manager stay as they were.
        if (count <= 1) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        indicatorSizes = IntArray(count)
        indicatorAnimators = Array(count) { ValueAnimator() }
        indicatorManager = OverflowIndicatorBase(
            count,
            indicatorMaxSize,
            indicatorSpacing,
            indicatorSizeMap,
            this,
            maxIndicatorShownCount,
        ).also { indicatorStateManager ->
            if (count <= maxIndicatorShownCount) {
                for (i in 1 until count) {
                    indicatorStateManager.states[i] = 3
                }
            } else {
                for (i in maxIndicatorShownCount until count) {
                    indicatorStateManager.states[i] = 2
                }
            }
        }

        invalidate()
    }
}
