/*
 * A ViewPager whose touch paging can be switched off with swipeable and whose page changes can be
 * forced to skip animation with disableAnimation. When swipeable is false, both touch handlers
 * return false without calling the base class. Every intercepted touch is first reported to
 * itemTouchedListener, whatever swipeable is.
 */
package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.edition.commons.crashlogger.CrashLogger

open class NoSwipeViewPager : ViewPager {
    var swipeable = false

    var disableAnimation = false

    interface OnItemTouchedListener {
        fun onItemTouched(motionEvent: MotionEvent)
    }

    var itemTouchedListener : OnItemTouchedListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // A nested ViewPager is always reported as scrollable
    final override fun canScroll(view: View, z: Boolean, i: Int, i1: Int, i2: Int): Boolean {
        // Treating any child ViewPager as scrollable keeps this pager from taking drags meant for
        // the nested pager.
        return if (view !== this && view is ViewPager) true else super.canScroll(view, z, i, i1, i2)
    }

    final override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        this.itemTouchedListener?.onItemTouched(motionEvent)
        try {
            return if (this.swipeable) super.onInterceptTouchEvent(motionEvent) else this.swipeable
        } catch (e: Exception) {
            CrashLogger.logException(e)
            return this.swipeable
        }
    }

    final override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        try {
            return if (this.swipeable) super.onTouchEvent(motionEvent) else this.swipeable
        } catch (e: Exception) {
            CrashLogger.logException(e)
            return this.swipeable
        }
    }

    override fun setAdapter(pagerAdapter: PagerAdapter?) {
        super.setAdapter(pagerAdapter)
    }

    override fun setCurrentItem(i: Int) {
        // With animation disabled, both setCurrentItem overloads jump to the page without a smooth
        // scroll.
        if (this.disableAnimation) {
            super.setCurrentItem(i, false)
        } else {
            super.setCurrentItem(i)
        }
    }

    final override fun setCurrentItem(i: Int, z: Boolean) {
        super.setCurrentItem(i, if (disableAnimation) false else z)
    }
}
