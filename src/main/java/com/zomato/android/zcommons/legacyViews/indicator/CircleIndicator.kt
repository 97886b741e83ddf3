/*
 * Registers itself on the attached pager and redraws when a page is selected; each draw reads the
 * pager's adapter count and current item directly, so the dots keep no state of their own.
 */
package com.zomato.android.zcommons.legacyViews.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a pager, one per page, the current page's filled: the legacy aerobar's
 * page indicator. Draws nothing until a pager is attached.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val radius = 3f * resources.displayMetrics.density
    private val gap = 6f * resources.displayMetrics.density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; alpha = 100 }
    private var pager: ViewPager? = null

    /**
     * Unhooks from the previous pager before hooking the new one, so a replaced pager no longer
     * redraws this view; passing null just clears it.
     */
    fun setViewPager(viewPager: ViewPager?) {
        pager?.removeOnPageChangeListener(this)
        pager = viewPager
        viewPager?.addOnPageChangeListener(this)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewPager = pager ?: return
        val count = viewPager.adapter?.count ?: 0
        // A single page or an empty adapter draws no dots at all.
        if (count <= 1) return
        val step = 2 * radius + gap
        // Centres the row, which spans count*step-gap: at density 1 with 3 pages, step is 12 and
        // the row 30, so in a 100px view the first centre is 35+3=38.
        var cx = (width - (count * step - gap)) / 2f + radius
        val cy = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (i == viewPager.currentItem) selectedPaint else unselectedPaint)
            cx += step
        }
    }

    /**
     * Only a settled selection triggers a redraw; scroll offsets are ignored, so the filled dot
     * jumps rather than slides.
     */
    override fun onPageSelected(position: Int) = invalidate()
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
