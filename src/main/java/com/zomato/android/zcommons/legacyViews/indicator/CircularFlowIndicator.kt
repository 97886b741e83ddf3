/*
 * A linear animator drives progress from 0 to 1 over the configured time, invalidating on each
 * update; onDraw paints every dot in the default colour and overlays the current one with a circle
 * of radius times progress. The flow restarts when the config, the pager or the selected page
 * changes, and it is cancelled on detach.
 */
package com.zomato.android.zcommons.legacyViews.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig

/**
 * A row of dots under an auto-scrolling pager, one per page. The current page's dot fills with
 * the selected colour over the pager's auto-scroll time ([IndicatorConfig.autoScrollTime]), so
 * the dot shows how long until the next page; without a time it is filled at once.
 */
class CircularFlowIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val radius = 3f * resources.displayMetrics.density
    private val gap = 6f * resources.displayMetrics.density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var pager: ViewPager? = null
    /**
     * Starts at 1, so the current dot is drawn full until a timed flow begins.
     */
    private var progress = 1f
    private var flowAnimator: ValueAnimator? = null

    var indicatorConfig: IndicatorConfig? = null
        set(value) {
            field = value
            restartFlow()
        }

    fun setSelectedIndicatorColor(color: Int) {
        selectedPaint.color = color
        invalidate()
    }

    fun setDefaultIndicatorColor(color: Int) {
        defaultPaint.color = color
        invalidate()
    }

    fun setViewPager(viewPager: ViewPager?) {
        pager?.removeOnPageChangeListener(this)
        pager = viewPager
        viewPager?.addOnPageChangeListener(this)
        restartFlow()
    }

    private fun restartFlow() {
        // Stops any running flow first, so the old animator no longer updates progress once a new
        // one starts.
        flowAnimator?.cancel()
        val time = indicatorConfig?.autoScrollTime
        // A null or non-positive time skips the animation and shows the dot filled.
        if (time == null || time <= 0L) {
            progress = 1f
            invalidate()
            return
        }
        // The time becomes the animator's duration in milliseconds: 3000 fills the dot linearly
        // over three seconds, reaching half the radius at 1.5s.
        flowAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = time
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewPager = pager ?: return
        val count = viewPager.adapter?.count ?: 0
        if (count <= 1) return
        val step = 2 * radius + gap
        // Row width is count*step-gap: at density 2 with 4 pages, radius is 6, step 24 and the row
        // 84, so the first centre sits at (width-84)/2+6.
        var cx = (width - (count * step - gap)) / 2f + radius
        val cy = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, defaultPaint)
            if (i == viewPager.currentItem) {
                // The fill grows from the centre as the page's time runs.
                canvas.drawCircle(cx, cy, radius * progress, selectedPaint)
            }
            cx += step
        }
    }

    /**
     * Selecting a page starts the fill again from empty for the new current dot.
     */
    override fun onPageSelected(position: Int) = restartFlow()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Cancelling stops the animator from invalidating a detached view; nothing restarts it on
     * reattach until the config, pager or page changes.
     */
    override fun onDetachedFromWindow() {
        flowAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
