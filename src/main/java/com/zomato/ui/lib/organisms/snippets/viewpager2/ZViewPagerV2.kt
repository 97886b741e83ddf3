package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.utils.rv.adapter.CyclicAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * A frame around a ViewPager2 that binds a [ZViewPagerV2Data]: its pages go into [adapter], a
 * cyclic type (1) wraps positions round the items, and auto scroll moves one page at a time.
 */
open class ZViewPagerV2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    /** Called back when the user touches the pager, before the pager handles the event. */
    interface TouchInterceptListener {
        fun onIntercept(event: MotionEvent?)
    }

    open val pagerInteraction: ViewPagerMarker? = null

    var viewPager2: ViewPager2? = ViewPager2(ctx).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The page adapter; the owner sets it with its renderers before [setData]. */
    var adapter: UniversalAdapter? = null
        set(value) {
            field = value
            viewPager2?.adapter = value
        }

    /** 0 is a plain pager, 1 a cyclic one whose positions wrap round the items. */
    var zViewPagerV2Type: Int = 0

    var viewPagerOrientation: Int
        get() = viewPager2?.orientation ?: ViewPager2.ORIENTATION_HORIZONTAL
        set(value) {
            viewPager2?.orientation = value
        }

    var offScreenPageLimit: Int
        get() = viewPager2?.offscreenPageLimit ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        set(value) {
            viewPager2?.offscreenPageLimit = value
        }

    private var touchInterceptListener: TouchInterceptListener? = null
    private var pagerData: ZViewPagerV2Data? = null

    // The bound pager data, for the tasks that drive auto-scroll from outside.
    open val viewPagerData: ZViewPagerV2Data?
        get() = pagerData
    private var autoScrollDuration: Long = DEFAULT_AUTO_SCROLL_DURATION
    private var isAutoScrolling = false

    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            val pager = viewPager2 ?: return
            val count = pager.adapter?.itemCount ?: 0
            if (!isAutoScrolling || count <= 1) return
            // A plain pager goes back to the first page after the last one.
            val next = if (zViewPagerV2Type == 1) pager.currentItem + 1 else (pager.currentItem + 1) % count
            pager.setCurrentItem(next, true)
            postDelayed(this, autoScrollDuration)
        }
    }

    fun setPageTransformer(transformer: ViewPager2.PageTransformer?) {
        viewPager2?.setPageTransformer(transformer)
    }

    fun setOnInterceptTouchEvent(listener: TouchInterceptListener?) {
        touchInterceptListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        touchInterceptListener?.onIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }

    open fun setData(data: ZViewPagerV2Data?) {
        pagerData = data
        val items = data?.items.orEmpty()
        val currentAdapter = adapter
        currentAdapter?.setItems(items)
        val pager = viewPager2 ?: return
        // A cyclic pager starts in the middle of its range so it can be swiped both ways.
        val start = if (zViewPagerV2Type == 1 && currentAdapter is CyclicAdapter && data?.currentPosition == 0) {
            currentAdapter.getInitialPosition()
        } else {
            data?.currentPosition ?: 0
        }
        data?.currentPosition = start
        pager.setCurrentItem(start, false)
    }

    /** The index in the data's items of a pager position. */
    fun toItemIndex(position: Int): Int {
        val size = pagerData?.items?.size ?: 0
        if (zViewPagerV2Type != 1 || size == 0) return position
        return ((position % size) + size) % size
    }

    /** Starts moving one page every [duration] ms (a default when null). */
    fun startAutoScroll(duration: Long?) {
        stopAutoScroll()
        scheduleAutoScroll(duration)
    }

    fun scheduleAutoScroll(duration: Long?) {
        autoScrollDuration = duration?.takeIf { it > 0 } ?: DEFAULT_AUTO_SCROLL_DURATION
        isAutoScrolling = true
        removeCallbacks(autoScrollRunnable)
        postDelayed(autoScrollRunnable, autoScrollDuration)
    }

    fun stopAutoScroll() {
        isAutoScrolling = false
        removeCallbacks(autoScrollRunnable)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScrollRunnable)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoScrolling) {
            removeCallbacks(autoScrollRunnable)
            postDelayed(autoScrollRunnable, autoScrollDuration)
        }
    }

    companion object {
        private const val DEFAULT_AUTO_SCROLL_DURATION = 3000L
    }
}
