/*
 * Connects the dots to a ViewPager and draws them. attachToViewPager registers a page listener and
 * reads the adapter's page count once. setIndicatorCount builds a fresh OverflowIndicatorBase and
 * moves it to the pager's current page. Each page selection then steps that manager one page at a
 * time, and the manager calls back through onOffsetChanged whenever its window slides. onMeasure
 * sizes the view from count, and onDraw reads the manager's states and visible range. A later
 * change in the adapter's page count reaches this view only through another setIndicatorCount
 * call.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Dots under a ViewPager, one a page: the current page's dot is full size, and when there are
 * more pages than MAX_VISIBLE dots only a window of them shows, the edge dots shrunk where more
 * pages lie beyond (the window kept by OverflowIndicatorBase). Drawn on a pill of bgColor.
 */
open class OverflowPagerIndicatorV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), OverflowIndicatorBase.OverflowIndicatorListener {

    /**
     * Pixel sizes come from dp, so at density 2 a full dot is 16 px and the gap is 8 px.
     */
    private val density = resources.displayMetrics.density
    private val dotSize = (8 * density).toInt()
    private val dotSpacing = (4 * density).toInt()
    /**
     * The NANO size of 0 is what makes onDraw skip the dots outside the window. At density 2 the
     * other steps are 16, 12 and 8 px.
     */
    private val sizeMap = mapOf(
        OverflowIndicatorBase.STATE_FULL to dotSize,
        OverflowIndicatorBase.STATE_SMALL to (6 * density).toInt(),
        OverflowIndicatorBase.STATE_TINY to (4 * density).toInt(),
        OverflowIndicatorBase.STATE_NANO to 0,
    )
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var selectedColor: Int = Color.WHITE
    var defaultColor: Int = Color.argb(128, 255, 255, 255)

    // The colour of the pill the dots sit on; transparent unless a screen sets one.
    var bgColor: Int = Color.TRANSPARENT

    private var count = 0
    private var manager: OverflowIndicatorBase? = null
    private var viewPager: ViewPager? = null
    private var offset = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = setSelectedPosition(position, true)
    }

    fun attachToViewPager(pager: ViewPager) {
        detachListeners()
        viewPager = pager
        pager.addOnPageChangeListener(pageListener)
        setIndicatorCount(pager.adapter?.count ?: 0, false)
    }

    fun detachListeners() {
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = null
    }

    /** Rebuilds the dots for count pages, on the pager's current page. */
    fun setIndicatorCount(count: Int, animate: Boolean) {
        this.count = count
        offset = 0
        // With 0 or 1 page there is no manager, so setSelectedPosition returns early, onMeasure
        // gives 0 by 0 and onDraw draws nothing.
        manager = if (count > 1) {
            OverflowIndicatorBase(count, dotSize, dotSpacing, sizeMap, this, MAX_VISIBLE)
        } else {
            null
        }
        viewPager?.currentItem?.let { setSelectedPosition(it, animate) }
        requestLayout()
        invalidate()
    }

    fun animateToSize(count: Int, animate: Boolean) = setIndicatorCount(count, animate)

    fun reset() = setIndicatorCount(0, false)

    override fun setSelectedPosition(newSelectedPosition: Int, animate: Boolean) {
        val manager = manager ?: return
        // A manager exists only when count is above 1, so this range is never empty; with 8 pages,
        // a request for page 10 becomes 7.
        val target = newSelectedPosition.coerceIn(0, count - 1)
        // The manager moves one page per call, so it is walked to the target. With 8 pages, going
        // from 0 to 6 slides the window at pages 4, 5 and 6, which leaves it on dots 3 to 7.
        while (manager.getSelectedPosition() < target) manager.swipeNext(animate, false)
        while (manager.getSelectedPosition() > target) manager.swipePrevious(animate)
        invalidate()
    }

    override fun onOffsetChanged(offset: Int, animate: Boolean) {
        this.offset = offset
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val visible = minOf(count, MAX_VISIBLE)
        // The width is the dots and the gaps between them, plus one gap of padding at each side.
        // With 8 pages at density 2 this gives 5*16 + 4*8 + 16 = 128 by 32 px.
        val width = if (visible > 1) visible * dotSize + (visible - 1) * dotSpacing + 2 * dotSpacing else 0
        val height = if (visible > 1) dotSize + 2 * dotSpacing else 0
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val manager = manager ?: return
        if (Color.alpha(bgColor) != 0) {
            paint.color = bgColor
            val radius = height / 2f
            canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        }
        val states = manager.indicatorStates()
        val (start, end) = manager.visibleRange()
        val cy = height / 2f
        for (i in start until end) {
            val size = manager.sizeForState(states[i])
            if (size <= 0) continue
            // Slots count from the window's start, and a smaller dot is centred in a full-size
            // slot. At density 2 the third visible slot is centred at 8 + 2*24 + 8 = 64 px.
            val cx = dotSpacing + (i - start) * (dotSize + dotSpacing) + dotSize / 2f
            paint.color = if (i == manager.getSelectedPosition()) selectedColor else defaultColor
            canvas.drawCircle(cx, cy, size / 2f, paint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.removeOnPageChangeListener(pageListener)
    }

    /**
     * Removing the listener first keeps it from being added twice when attachToViewPager has
     * already added it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager?.let { pager ->
            pager.removeOnPageChangeListener(pageListener)
            pager.addOnPageChangeListener(pageListener)
        }
    }

    companion object {
        private const val MAX_VISIBLE = 5
    }
}
