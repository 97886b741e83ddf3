/*
 * Shows the pages of a ZCarouselGalleryRvData in an EnhancedViewPager, with page dots, a bottom
 * gradient and an optional tag, and can change page on its own through a delayed runnable. setData
 * resets the per-bind state, builds a GalleryPagerAdapter and then calls setUpAutoScroll. Each run
 * of the runnable moves one page and schedules the next run, while a touch, detaching from the
 * window or a host lifecycle below resumed cancels it. Page changes, touches, the first attach,
 * tag taps and every page built are reported through a weakly held CarouselInteraction, and each
 * page gets a CarouselGalleryHolder pointing back here so it can ask the gallery to advance.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import java.lang.ref.WeakReference

/**
 * A paged media gallery for cards: an [EnhancedViewPager] of the pages in [ZCarouselGalleryRvData],
 * page dots, a bottom gradient and an optional bottom-right tag. It can page on its own; any touch
 * stops that for good and is reported to the owning card.
 */
class CarouselGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselGalleryHolder.ParentInteraction {

    /**
     * Built right here, so the non-null assertion in init holds; the id lets the gradient, dots
     * and tag constrain themselves to the pager.
     */
    val viewPager: EnhancedViewPager? = EnhancedViewPager(context).apply { id = R.id.viewPager }

    private val indicator = OverflowPagerIndicator(context)

    /**
     * The JvmName keeps this getter's JVM signature apart from the explicit getDotsIndicator()
     * method below, which would otherwise clash with it.
     */
    @get:JvmName("dotsIndicatorView")
    val dotsIndicator: View?
        get() = indicator

    /**
     * The gradient runs bottom to top between the two given colours; init sizes it to 40% of the
     * pager's height and pins it to the pager's bottom.
     */
    private val gradientView = View(context).apply {
        background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(0x66000000, 0x00000000),
        )
    }

    private val bottomRightTagView = TextView(context).apply { visibility = View.GONE }

    /**
     * A weak reference does not keep the card reachable, so every report goes through get() and is
     * skipped once the card is gone.
     */
    private var interactionRef: WeakReference<CarouselInteraction>? = null

    /**
     * Renamed so the generated setter does not clash with the explicit
     * setInteraction(WeakReference) method; both write the same field.
     */
    @set:JvmName("assignInteraction")
    var interaction: WeakReference<CarouselInteraction>?
        get() = interactionRef
        set(value) {
            interactionRef = value
        }

    var currentData: ZCarouselGalleryRvData? = null
        private set

    /**
     * An index into the real item list, not an adapter position; setData does not reset it, so the
     * next bind opens on this page.
     */
    private var currentPage = 0
    private var externalPageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Set by a touch and cleared only by setData; while set, setUpAutoScroll and
     * onCarouselScrollRequested both refuse to move.
     */
    private var isScrollCancelledByTouch = false
    /**
     * Once setDotsIndicatorVisibility has been called, its value wins over the visibility setData
     * computes.
     */
    private var dotsVisibilityOverride: Int? = null
    /**
     * Picks initialAutoScrollDelay for the first wait after a bind; scrollToNextPage clears it for
     * later waits.
     */
    private var isFirstAutoScroll = true
    /**
     * Makes onCarouselGalleryViewed fire once per setData, however often the view is attached
     * again.
     */
    private var galleryViewed = false

    private val autoScrollRunnable = Runnable { scrollToNextPage() }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        // In an infinite gallery adapter positions run far past the item count, so the modulo maps
        // them back: with 3 items, position 1501 is page 1. The page's id is reported only when
        // its data is IdentifiableData.
        override fun onPageSelected(position: Int) {
            val size = pageCount()
            // Guards the modulo against a divide by zero when there is no data.
            if (size == 0) return
            currentPage = position % size
            currentData?.currentSelectedPage = currentPage
            val item = currentData?.data?.getOrNull(currentPage)
            interactionRef?.get()?.updateCarousalGalleryCurrentItemId(
                (item?.data as? IdentifiableData)?.id,
                currentData?.shouldAutoScroll,
            )
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    init {
        val pager = viewPager!!
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
        addView(gradientView, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            topToTop = pager.id
            bottomToBottom = pager.id
            matchConstraintPercentHeight = 0.4f
            verticalBias = 1f
        })
        // One spacing serves as the bottom margin of both dots and tag and as the tag's end
        // margin.
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            bottomToBottom = pager.id
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomMargin = spacing
        })
        addView(bottomRightTagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            bottomToBottom = pager.id
            endToEnd = LayoutParams.PARENT_ID
            bottomMargin = spacing
            marginEnd = spacing
        })
        // The internal listener is added once and never removed; an outside listener is tracked
        // separately so replacing it leaves this one in place.
        pager.addOnPageChangeListener(pageChangeListener)
        // Returns false, so the pager still receives and handles the drag.
        pager.setOnTouchListener(GalleryTouchListener(this))
        bottomRightTagView.setOnClickListener { onBottomRightTagTapped(this) }
    }

    fun setInteraction(interaction: WeakReference<CarouselInteraction>?) {
        interactionRef = interaction
    }

    fun getDotsIndicator(): View? = indicator

    fun getIsScrollCancelledByTouch(): Boolean = isScrollCancelledByTouch

    // The page to open on at the next setData.
    fun setCurrentPageValue(page: Int) {
        currentPage = page
    }

    /**
     * The previous outside listener is removed first, so at most one is registered; passing null
     * only removes it.
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        externalPageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }
        externalPageChangeListener = listener
        listener?.let { viewPager?.addOnPageChangeListener(it) }
    }

    fun setDotsIndicatorVisibility(visibility: Int) {
        dotsVisibilityOverride = visibility
        indicator.visibility = visibility
    }

    fun setGradientVisibility(visibility: Int) {
        gradientView.visibility = visibility
    }

    fun setCustomScrollDuration(duration: Int) {
        viewPager?.setCustomScrollDuration(duration)
    }

    /**
     * The timer is killed before anything else so a run scheduled for the old data cannot fire on
     * the new one.
     */
    fun setData(data: ZCarouselGalleryRvData?) {
        killTimer()
        currentData = data
        isScrollCancelledByTouch = false
        galleryViewed = false
        isFirstAutoScroll = true
        val pager = viewPager ?: return
        val items = data?.data.orEmpty()
        // Null or empty data clears the pager, hides dots and tag and returns before
        // setUpAutoScroll, so nothing pages.
        if (data == null || items.isEmpty()) {
            pager.adapter = null
            indicator.visibility = View.GONE
            bottomRightTagView.visibility = View.GONE
            return
        }
        data.scrollDuration?.let { pager.setCustomScrollDuration(it.toInt()) }
        pager.isPagingEnabled = data.isCarouselDraggable
        // Kept at least 1, whatever the data asks for.
        pager.offscreenPageLimit = maxOf(1, data.offscreenPageLimit)
        pager.pageMargin = dimenOrZero(data.pageMargin)
        pager.setPadding(dimenOrZero(data.leftPadding), 0, dimenOrZero(data.rightPadding), 0)
        // Padding is clipped only when neither side is given; with either set, neighbouring pages
        // can draw into it.
        pager.clipToPadding = data.leftPadding == null && data.rightPadding == null
        gradientView.visibility = if (data.showVerticalGradient) View.VISIBLE else View.GONE

        // Looping needs more than one item, so a single page never wraps onto itself.
        val adapter = GalleryPagerAdapter(items, data.infinite && items.size > 1)
        pager.adapter = adapter
        // The stored page is clamped to the new list, e.g. page 5 with 3 items opens page 2;
        // startPosition maps it to the adapter position, without animation.
        val page = currentPage.coerceIn(0, items.size - 1)
        pager.setCurrentItem(adapter.startPosition(page), false)

        // Dots need at least 2 items and a position other than none.
        val showDots = data.indicatorPosition != IndicatorPosition.none && items.size > 1
        indicator.visibility = dotsVisibilityOverride ?: if (showDots) View.VISIBLE else View.GONE
        // Attached only for finite adapters, whose count equals the item count; an infinite one
        // reports items × 1000.
        if (!adapter.infinite) OverflowPagerIndicator.attachViewPager(indicator, pager)

        val tagText = data.bottomRightTag?.tagText?.text
        bottomRightTagView.text = tagText
        // Hidden when the tag text is null or empty.
        bottomRightTagView.visibility = if (tagText.isNullOrEmpty()) View.GONE else View.VISIBLE

        setUpAutoScroll()
    }

    /** Starts paging on its own when the data asks for it and no touch has cancelled it. */
    fun setUpAutoScroll() {
        killTimer()
        val data = currentData ?: return
        // Needs auto scroll asked for, no touch since the last bind, and at least 2 pages.
        if (!data.shouldAutoScroll || isScrollCancelledByTouch || pageCount() < 2) return
        // Fallbacks, e.g. the first wait with initialAutoScrollDelay null and autoScrollTime 3000
        // is 3000 ms; with both null it is 5000 ms.
        val delay = if (isFirstAutoScroll) {
            data.initialAutoScrollDelay ?: data.autoScrollTime ?: DEFAULT_AUTO_SCROLL_DELAY
        } else {
            data.autoScrollTime ?: data.autoScrollDuration ?: DEFAULT_AUTO_SCROLL_DELAY
        }
        postDelayed(autoScrollRunnable, delay)
    }

    fun killTimer() {
        removeCallbacks(autoScrollRunnable)
    }

    // The host screen's lifecycle: paging runs only while it is resumed.
    fun onLifecycleStateChanged(state: androidx.lifecycle.Lifecycle.State) {
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) setUpAutoScroll() else killTimer()
    }

    /**
     * Clears the first-run flag, moves one page and schedules the next run, so the chain goes on
     * until killTimer removes it.
     */
    private fun scrollToNextPage() {
        isFirstAutoScroll = false
        moveToNextPage()
        setUpAutoScroll()
    }

    /**
     * Past the last adapter position it jumps to 0 without animation: with count 3 at position 2,
     * next is 3, so it goes to 0. Returns false when there are fewer than 2 positions.
     */
    private fun moveToNextPage(): Boolean {
        val pager = viewPager ?: return false
        val count = pager.adapter?.count ?: 0
        if (count < 2) return false
        val next = pager.currentItem + 1
        pager.setCurrentItem(if (next >= count) 0 else next, next < count)
        return true
    }

    // A touch ends automatic paging for this gallery; the card is told once per touch.
    fun onCarouselTouched() {
        isScrollCancelledByTouch = true
        killTimer()
        interactionRef?.get()?.onCarouselTouch()
    }

    /**
     * A page asks to advance, for example when its video ends; refused once a touch has stopped
     * automatic paging.
     */
    override fun onCarouselScrollRequested(): Boolean {
        if (isScrollCancelledByTouch) return false
        return moveToNextPage()
    }

    /**
     * The first attach after a bind reports the gallery as viewed; auto scroll restarts here and
     * is stopped again in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!galleryViewed && currentData != null) {
            galleryViewed = true
            interactionRef?.get()?.onCarouselGalleryViewed(currentData)
        }
        setUpAutoScroll()
    }

    override fun onDetachedFromWindow() {
        killTimer()
        super.onDetachedFromWindow()
    }

    private fun pageCount() = currentData?.data?.size ?: 0

    /**
     * Resource id 0 is treated like null, as no dimension.
     */
    private fun dimenOrZero(res: Int?): Int =
        if (res == null || res == 0) 0 else resources.getDimensionPixelOffset(res)

    /**
     * Image pages show themselves, media pages their image or video thumbnail, falling back to the
     * centre image; any other type shows nothing.
     */
    private fun imageOf(item: ZCarouselGalleryRvDataItem): ImageData? =
        when (val info = item.data) {
            is ImageData -> info
            is MediaSnippetType1Data -> when (val media = info.mediaContent?.mediaData) {
                is ImageData -> media
                // A video page shows its thumbnail; playback belongs to the card.
                is BaseVideoData -> media.thumbnail
                else -> info.centerImage
            }
            else -> null
        }

    private inner class GalleryPagerAdapter(
        private val items: List<ZCarouselGalleryRvDataItem>,
        val infinite: Boolean,
    ) : PagerAdapter() {

        /**
         * An infinite gallery repeats the items 1000 times, so the pager can be swiped far in both
         * directions.
         */
        override fun getCount(): Int = if (infinite) items.size * INFINITE_LOOPS else items.size

        // In an infinite gallery the start sits in the middle so it can be swiped both ways.
        fun startPosition(page: Int): Int =
            if (infinite) items.size * (INFINITE_LOOPS / 2) + page else page

        /**
         * The page view itself is the key instantiateItem returns.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        @SuppressLint("ClickableViewAccessibility")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The modulo maps a looped adapter position back to its item.
            val item = items[position % items.size]
            val page = FrameLayout(container.context)
            val imageView = AppCompatImageView(container.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            page.addView(imageView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER,
            ))
            ViewUtils.loadImage(imageView, imageOf(item))
            // Null or 0 corners leave the page square.
            currentData?.corners?.takeIf { it != 0 }?.let {
                ViewUtils.setImageCornerRadius(resources.getDimensionPixelOffset(it), view = page)
            }
            // The gallery is passed as the parent, so the page's snippet can call
            // onCarouselScrollRequested.
            val holder = CarouselGalleryHolder(page, interactionRef?.get(), this@CarouselGalleryView)
            page.setOnTouchListener(GalleryItemTouchListener(holder, item))
            // Called once for every page the adapter builds, including pages built again after
            // being destroyed.
            interactionRef?.get()?.incrementMediaRequestCount()
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Only ACTION_DOWN counts, so a gesture reports one touch; returning false lets the pager
     * handle the event.
     */
    private class GalleryTouchListener(private val gallery: CarouselGalleryView) : OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN) gallery.onCarouselTouched()
            return false
        }
    }

    /** What a gallery reports to the card that shows it. */
    interface CarouselInteraction {
        fun onToggleInteracted(item: ToggleButtonData?, sourceId: String, updatePayload: View?)
        fun onCarouselItemButtonClicked(button: ActionItemData?)
        fun toggleCarouselAutoScroll(button: ActionItemData?)
        fun onVideoCarouselPositionChange(url: String?, positionChanged: Boolean, duration: Long)
        fun updateCarousalGalleryCurrentItemId(id: String?, autoScroll: Boolean?)
        fun onCarouselGalleryItemActionButtonClicked(item: ActionItemData?, ratingItem: UniversalRvData?)
        fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem)
        fun onCarouselCloseIconClicked(item: ActionItemData?, carouselGalleryItem: ZCarouselGalleryRvData?)
        fun onCarouselGalleryViewed(data: ZCarouselGalleryRvData?)
        fun onVideoSoundToggled(muted: Boolean)
        fun onVideoPlaybackEnded(url: String)
        fun incrementMediaRequestCount()
        fun onCarouselTouch()
        fun onCarouselType9ItemRatingClicked(index: Int, item: ActionItemData?)
        fun onCarouselBottomRightTagClicked(
            item: ActionItemData?,
            carouselGalleryRvData: ZCarouselGalleryRvData?,
            trackingData: UiTrackingData?,
        )

        fun pushTrackingEvent(name: String, payloads: List<String?>?) {
            EventNameValidator.checkEventName(name)
        }

        object EventNameValidator {
            // Tracking events without a name are dropped.
            fun checkEventName(name: String): Boolean = name.isNotBlank()
        }
    }

    companion object {
        /**
         * Used when the data gives no delay, in milliseconds.
         */
        private const val DEFAULT_AUTO_SCROLL_DELAY = 5000L
        /**
         * The start sits at loop 500, e.g. page 0 of 3 items starts at adapter position 1500.
         */
        private const val INFINITE_LOOPS = 1000

        // Ends the first-time swipe hint by settling back on the page shown.
        @JvmStatic
        fun finishFirstTimeInteraction(view: CarouselGalleryView) {
            view.viewPager?.let { it.setCurrentItem(it.currentItem, true) }
        }

        @JvmStatic
        fun onCrossIconClicked(data: ZCarouselGalleryRvData, view: CarouselGalleryView, actionData: ActionItemData) {
            // The companion sits inside the class, so these helpers can read the private
            // interactionRef.
            view.interactionRef?.get()?.onCarouselCloseIconClicked(actionData, data)
        }

        @JvmStatic
        fun resetToFirstPage(view: CarouselGalleryView) {
            val pager = view.viewPager ?: return
            val adapter = pager.adapter as? GalleryPagerAdapter
            // Goes to page 0 of the middle loop in an infinite gallery, else to 0; also 0 when no
            // adapter is set.
            pager.setCurrentItem(adapter?.startPosition(0) ?: 0, false)
        }

        @JvmStatic
        fun onBottomRightTagTapped(view: CarouselGalleryView) {
            // Tracking data is passed only when the tag itself is UiTrackingData; without a tag
            // nothing is reported.
            val tag = view.currentData?.bottomRightTag ?: return
            view.interactionRef?.get()?.onCarouselBottomRightTagClicked(
                tag.clickAction,
                view.currentData,
                tag as? UiTrackingData,
            )
        }
    }
}
