/*
 * Draws page dots for a ViewPager2. It follows the pager through an OnPageChangeCallback that
 * stores the selected page and redraws. onMeasure sizes the view for up to maxVisibleDots dots.
 * onDraw picks a window of pages around the current one and shrinks or dims the dots at its
 * cut-off ends. The callback is registered on setViewPager and on attach, and removed on detach.
 */
package com.application.zomato.eduikit.viewpager.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page dots for a ViewPager2 that stay a fixed width however many pages there are: at most
 * [maxVisibleDots] dots are drawn around the current page, and the outermost ones are drawn
 * smaller to show that the list goes on.
 */
class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPagerAttachable {

    var maxVisibleDots: Int = 5
    /**
     * The sizes are in dp converted to pixels; at density 2, the radius is 6 px and the spacing 12
     * px.
     */
    var dotRadius: Float = 3f * resources.displayMetrics.density
    var dotSpacing: Float = 6f * resources.displayMetrics.density
    var selectedColor: Int = 0xFFFFFFFF.toInt()
    var unselectedColor: Int = 0x80FFFFFF.toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager2? = null
    private var currentPage = 0

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    override fun attachViewPager(viewPager2: ViewPager2) = setViewPager(viewPager2)

    // A null pager detaches the indicator, which then draws nothing.
    fun setViewPager(viewPager2: ViewPager2?) {
        // The previous pager's callback is removed first, so it no longer moves this indicator.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = viewPager2
        currentPage = viewPager2?.currentItem ?: 0
        viewPager2?.registerOnPageChangeCallback(pageCallback)
        requestLayout()
        invalidate()
    }

    /**
     * Zero when no pager or no adapter is set, which makes the view measure zero width and draw
     * nothing.
     */
    private val pageCount: Int
        get() = viewPager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = minOf(pageCount, maxVisibleDots)
        // For example, 5 dots with a 6 px radius and 12 px spacing give 5·12 + 4·12 = 108 px.
        val width = if (dots > 0) (dots * 2 * dotRadius + (dots - 1) * dotSpacing).toInt() else 0
        val height = (2 * dotRadius).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        // With one page the view still measures one dot's width but draws nothing.
        if (count <= 1) return
        val dots = minOf(count, maxVisibleDots)
        // The window of pages shown keeps the current page as central as the ends allow
        val first = (currentPage - dots / 2).coerceIn(0, count - dots)
        val totalWidth = dots * 2 * dotRadius + (dots - 1) * dotSpacing
        var cx = (width - totalWidth) / 2f + dotRadius
        val cy = height / 2f
        for (i in 0 until dots) {
            val page = first + i
            // Only an end dot with more pages beyond it shrinks; in the 5..9 example, dot 5
            // shrinks and dot 9, the last page, does not.
            val atHiddenEdge = (i == 0 && page > 0) || (i == dots - 1 && page < count - 1)
            val radius = if (atHiddenEdge) dotRadius * 0.6f else dotRadius
            paint.color = if (page == currentPage) selectedColor else unselectedColor
            // Setting the colour just before this resets the alpha, so dimming never stacks across
            // dots. For example, page 5 is 3 away from page 8, which is more than 2, so an alpha
            // of 128 becomes 76.
            paint.alpha = if (abs(page - currentPage) > dots / 2) (paint.alpha * 0.6f).toInt() else paint.alpha
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * dotRadius + dotSpacing
        }
    }

    /**
     * Detaching removed the callback, so it is added back here, unregistered first so it is never
     * added twice. The page is also read again, since it may have changed while the view was
     * detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager?.let {
            it.unregisterOnPageChangeCallback(pageCallback)
            it.registerOnPageChangeCallback(pageCallback)
            currentPage = it.currentItem
        }
    }

    override fun onDetachedFromWindow() {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        super.onDetachedFromWindow()
    }
}
