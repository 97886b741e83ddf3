/*
 * Draws a row of page dots that follows a ViewPager. attachViewPager registers the view as the
 * pager's page listener and loads the page count. Each later page selection moves a window of up
 * to five dots so the selected page stays in view. The page count, the selected page and the
 * window start are the shared state: updateDotSizes turns them into a size for each visible dot,
 * animating changes, and onDraw paints those sizes at fixed positions. Scroll progress is ignored;
 * only the final selected page matters.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page dots for a ViewPager that show at most [MAX_VISIBLE_DOTS] at a time; the dots at the edge
 * of the window shrink to hint that more pages follow.
 */
class OverflowPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Sizes are pixels, dp times the screen density truncated to Int; at density 2 a full dot is
     * 12 px, a small one 8 and a tiny one 4.
     */
    private val density = resources.displayMetrics.density
    private val dotSize = (6 * density).toInt()
    private val smallDotSize = (4 * density).toInt()
    private val tinyDotSize = (2 * density).toInt()
    private val dotSpacing = (6 * density).toInt()

    // Current drawn size of each visible dot, animated by DotSizeUpdateListener.
    var dotSizes: IntArray = IntArray(0)

    // Drawn size of the selected dot, animated by SelectedDotUpdateListener.
    var selectedDotSize: Int = dotSize

    private var pageCount = 0
    private var selectedPage = 0
    // Index of the first page shown in the dot window.
    private var windowStart = 0

    /**
     * Unselected dots start as white at alpha 76 of 255; the two setters below replace either
     * colour and redraw.
     */
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(76, 255, 255, 255) }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setDefaultDotColor(color: Int) {
        defaultPaint.color = color
        invalidate()
    }

    fun setSelectedDotColor(color: Int) {
        selectedPaint.color = color
        invalidate()
    }

    // Back to the first page with fresh dot sizes, as before attaching.
    fun reset() {
        // The page count and the dot array are kept; only the selection and the window go back to
        // the start.
        selectedPage = 0
        windowStart = 0
        updateDotSizes(animate = false)
        invalidate()
    }

    /**
     * attachViewPager calls this before selecting the current page. The window returns to page 0,
     * and the fresh zeroed array is filled at once without animation.
     */
    private fun setPageCount(count: Int) {
        pageCount = count
        selectedPage = selectedPage.coerceIn(0, maxOf(0, count - 1))
        windowStart = 0
        dotSizes = IntArray(minOf(count, MAX_VISIBLE_DOTS))
        updateDotSizes(animate = false)
        requestLayout()
        invalidate()
    }

    private fun visibleCount() = minOf(pageCount, MAX_VISIBLE_DOTS)

    /**
     * The selected page is always full size, and so is every dot when all pages fit. Example with
     * 8 pages and window start 1: index 0 is tiny, index 1 small, index 4 (page 5, with pages 6
     * and 7 beyond it) tiny, and index 3 small unless it is the selected page.
     */
    private fun targetSize(index: Int): Int {
        val page = windowStart + index
        if (page == selectedPage) return dotSize
        if (pageCount <= MAX_VISIBLE_DOTS) return dotSize
        val last = visibleCount() - 1
        // Edge dots shrink only when pages lie beyond them.
        return when {
            index == 0 && windowStart > 0 -> tinyDotSize
            index == 1 && windowStart > 0 -> smallDotSize
            index == last && windowStart + last < pageCount - 1 -> tinyDotSize
            index == last - 1 && windowStart + last < pageCount - 1 -> smallDotSize
            else -> dotSize
        }
    }

    private fun updateDotSizes(animate: Boolean) {
        if (dotSizes.size != visibleCount()) dotSizes = IntArray(visibleCount())
        for (i in dotSizes.indices) {
            val target = targetSize(i)
            // A size of 0 marks a new dot, which takes its size at once; only dots already shown
            // and changing animate over ANIMATION_DURATION.
            if (animate && dotSizes[i] != 0 && dotSizes[i] != target) {
                ValueAnimator.ofInt(dotSizes[i], target).apply {
                    duration = ANIMATION_DURATION
                    addUpdateListener(DotSizeUpdateListener(i, this@OverflowPagerIndicator))
                    start()
                }
            } else {
                dotSizes[i] = target
            }
        }
        // The selected dot grows from small to full on every animated update, even when the
        // selection did not move.
        if (animate) {
            ValueAnimator.ofInt(smallDotSize, dotSize).apply {
                duration = ANIMATION_DURATION
                addUpdateListener(SelectedDotUpdateListener(this@OverflowPagerIndicator))
                start()
            }
        } else {
            selectedDotSize = dotSize
        }
    }

    private fun onPageSelectedInternal(position: Int) {
        // With no pages there is nothing to select; setPageCount has to run first so the clamp
        // below has a range.
        if (pageCount == 0) return
        selectedPage = position.coerceIn(0, pageCount - 1)
        val visible = visibleCount()
        // Keep the selected dot inside the window, one dot in from either edge where possible.
        if (selectedPage < windowStart + 1) {
            windowStart = maxOf(0, selectedPage - 1)
        } else if (selectedPage > windowStart + visible - 2) {
            windowStart = minOf(pageCount - visible, selectedPage - visible + 2)
        }
        // Keeps the window from running past the last page; pageCount - visible is never negative,
        // because visible is at most pageCount.
        windowStart = windowStart.coerceIn(0, maxOf(0, pageCount - visible))
        updateDotSizes(animate = true)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = visibleCount()
        // Every visible dot gets a full-size slot plus the gaps between slots: 5 dots at density 2
        // give 5 * 12 + 4 * 12 = 108 px.
        val width = if (count == 0) 0 else count * dotSize + (count - 1) * dotSpacing
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + dotSize / 2f
        for (i in dotSizes.indices) {
            val page = windowStart + i
            // Centres sit at fixed steps of dotSize + dotSpacing, so shrinking a dot never moves
            // its neighbours.
            val cx = paddingLeft + i * (dotSize + dotSpacing) + dotSize / 2f
            val selected = page == selectedPage
            val size = if (selected) selectedDotSize else dotSizes[i]
            canvas.drawCircle(cx, cy, size / 2f, if (selected) selectedPaint else defaultPaint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        onPageSelectedInternal(position)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    companion object {
        const val MAX_VISIBLE_DOTS = 5
        private const val ANIMATION_DURATION = 200L

        /**
         * Follows [viewPager]'s pages; calling it again after the adapter changes picks up the new
         * page count.
         */
        @JvmStatic
        fun attachViewPager(indicator: OverflowPagerIndicator?, viewPager: ViewPager?) {
            if (indicator == null || viewPager == null) return
            // Removing first means a repeated attach leaves a single registration, not two.
            viewPager.removeOnPageChangeListener(indicator)
            viewPager.addOnPageChangeListener(indicator)
            // A pager with no adapter gives zero pages, so no dots are measured or drawn, and the
            // selection call below returns early.
            indicator.setPageCount(viewPager.adapter?.count ?: 0)
            indicator.onPageSelectedInternal(viewPager.currentItem)
        }
    }
}
