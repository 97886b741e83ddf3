package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off and whose page-change scroll can be slowed down,
 * for carousels that page on their own.
 */
class EnhancedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    // When false the pager ignores drags; pages change only through setCurrentItem.
    var isPagingEnabled: Boolean = true

    // The same switch, the other way round, as some cards set it.
    var disableScrolling: Boolean
        get() = !isPagingEnabled
        set(value) {
            isPagingEnabled = !value
        }

    override fun onTouchEvent(ev: MotionEvent?): Boolean =
        isPagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        isPagingEnabled && super.onInterceptTouchEvent(ev)

    /**
     * Replaces the pager's scroller with one that always takes [duration] ms, so automatic page
     * changes glide instead of snapping. ViewPager keeps its scroller private, hence reflection.
     */
    fun setCustomScrollDuration(duration: Int) {
        try {
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolatorField.isAccessible = true
            val interpolator = interpolatorField.get(null) as? Interpolator
            scrollerField.set(this, FixedDurationScroller(context, interpolator, duration))
        } catch (e: Exception) {
            // The default scroller stays in place.
        }
    }

    private class FixedDurationScroller(
        context: Context,
        interpolator: Interpolator?,
        private val duration: Int,
    ) : Scroller(context, interpolator) {

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, duration)
        }
    }
}
