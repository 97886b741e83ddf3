/*
 * This ViewPager's paging can be switched off, and its height follows its tallest child. When
 * scrollEnabled is false it neither intercepts nor handles drags, leaving touches to its children.
 * Touch handling also drops stale pointer-up events and catches exceptions, logging them wrapped.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.init.logException

class ScrollControlViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    internal var scrollEnabled: Boolean = true
    private var activePointerId = INVALID_POINTER_ID

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
            return scrollEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec: Int = heightMeasureSpec
        var height = Int.MIN_VALUE
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child is measured with unbounded height to find its natural size.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }

        // The tallest child's height becomes an exact spec, so pages of 120 and 80 pixels give a
        // pager 120 pixels tall.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Tracks the active pointer; a pointer-up while that pointer is no longer present is ignored
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
           // ACTION_MASK strips the pointer-index bits so that POINTER_DOWN and POINTER_UP match.
           when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> activePointerId = event.getPointerId(0)
                MotionEvent.ACTION_POINTER_DOWN -> {
                    val newIndex: Int = event.actionIndex
                    activePointerId = event.getPointerId(newIndex)
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // If the tracked pointer is gone, the event is dropped instead of reaching
                    // ViewPager.
                    if (event.findPointerIndex(activePointerId) == -1) {
                        return false
                    }
                }
            }

            return scrollEnabled && super.onTouchEvent(event)
        } catch (e: Exception) {
            // Any exception from the pointer lookups or from ViewPager is reported, and the event
            // is treated as unhandled.
            logException(
                ScrollViewPagerIndexOutOfBoundsException(
                    e,
                    "scroll view pager index out of bounds exception"
                )
            )
            return false
        }
    }

    fun setScrollEnabled(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }

    companion object {
        private const val INVALID_POINTER_ID = -1
    }
}
