/*
 * Shows a paged carousel with an optional logo and an overflow dot indicator, and advances pages
 * on a timer. setData copies items into the inner adapter, styles the indicator from the first
 * item's background image and resets to the first page; the adapter builds each page through a
 * ViewPagerItemHolder and requests its title image. AutoScrollTask runs on the Timer's thread and
 * posts each advance to the UI thread; ViewPagerPageChangeListener then restarts the timer and,
 * via pendingIndicatorUpdate, reattaches the indicator after a wrap. Auto-scroll runs while
 * attached with more than one item and pauses while a finger is down.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import com.zomato.zimageloader.ZImageLoader
import java.util.Timer
import java.util.TimerTask

class ViewPagerSnippetType1View @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0,
        var interaction: Interaction? = null
) : FrameLayout(context, attributeSet, defStyle, defStyleRes), DataBindable<ViewPagerSnippetType1Data> {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var data: ViewPagerSnippetType1Data? = null
    private var autoScrollTimer: Timer? = null
    private val adapter: ViewPagerAdapter = ViewPagerAdapter()

    internal val indicator: OverflowPagerIndicator?
    internal val viewPager: ViewPager?
    private val logoImage: ImageView?
    private val viewPagerOffset: Space?
    internal var pendingIndicatorUpdate = false

    init {
        inflate(context, R.layout.layout_viewpager_type1, this)

        indicator = findViewById(R.id.indicator)
        viewPager = findViewById(R.id.view_pager)
        logoImage = findViewById(R.id.logo_image)
        viewPagerOffset = findViewById(R.id.view_pager_offset)

        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(ViewPagerPageChangeListener(this))
        // Returning false leaves the touch to the ViewPager, so swipes still work while the timer
        // is paused.
        viewPager?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> updateAutoScroll(false)
                MotionEvent.ACTION_UP -> updateAutoScroll(true)
            }

            false
        }
    }

    /**
     * Any running timer is cancelled first, so repeated calls never leave two timers running. When
     * scrolling, the first tick comes one full duration after the call and then repeats at that
     * fixed rate; without data or a duration it is 4000 ms.
     */
    fun updateAutoScroll(shouldScroll: Boolean) {
        val duration = data?.autoScrollDuration?.toLong() ?: 4000L

        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        autoScrollTimer = null

        if (shouldScroll) {
            autoScrollTimer = Timer()
            autoScrollTimer?.scheduleAtFixedRate(AutoScrollTask(), duration, duration)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With zero or one page there is nothing to scroll to, so the timer starts only for two or
        // more items.
        updateAutoScroll(adapter.items.size > 1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateAutoScroll(false)
    }

    override fun setData(data: ViewPagerSnippetType1Data?) {
        if (data == null) return

        this.data = data
        logoImage?.let { ViewUtils.setImageData(it, data.logo, null) }

        // Keeps every page alive, e.g. five items give a limit of five; 3 is used when items are
        // null.
        viewPager?.offscreenPageLimit = this.data?.items?.size ?: 3

        // If any item has a header image, every item shows its bottom space, so all pages get the
        // same bottom spacing.
        val hasHeaderImages = data.items?.firstOrNull {
            !it.headerImage?.url.isNullOrBlank()
        } != null

        data.items?.forEach { it.alwaysShowBottomSpace = hasHeaderImages }

        val items = data.items ?: emptyList()

        adapter.setItems(items)
        indicator?.visibility = if (adapter.items.size > 1) View.VISIBLE else View.GONE

        // True when the first item has no background image URL; then the indicator uses grey dots
        // with no bottom margin, otherwise white dots with a size_20 margin.
        val shouldShowIndent = data.items?.getOrNull(0)?.bgImage?.url.isNullOrBlank()
        val indicatorBottomMarginSize = if (!shouldShowIndent) resources.getDimensionPixelOffset(R.dimen.size_20) else 0

        // The indicator's bottom margin depends on whether the first item has a background image
        val marginParam = indicator?.layoutParams as? MarginLayoutParams
        marginParam?.bottomMargin = indicatorBottomMarginSize

        viewPagerOffset?.visibility = if (shouldShowIndent && !data.logo?.url.isNullOrBlank()) View.VISIBLE else View.GONE

        if (shouldShowIndent) {
            indicator?.apply {
                setDefaultDotColor(resources.getColor(R.color.sushi_grey_400))
                setSelectedDotColor(resources.getColor(R.color.sushi_grey_900))
            }
        } else {
            indicator?.apply {
                // Unselected dots are white with alpha 76 out of 255.
                setDefaultDotColor(ColorUtils.setAlphaComponent(resources.getColor(R.color.sushi_white), 76))
                setSelectedDotColor(resources.getColor(R.color.sushi_white))
            }
        }

        // Reattaching after setItems makes the indicator pick up the new page count, and it also
        // clears any pending update from a wrap.
        if (viewPager != null) {
            if (indicator != null) {
                OverflowPagerIndicator.attachViewPager(indicator, viewPager)
            }
            pendingIndicatorUpdate = false
        }

        viewPager?.currentItem = DEFAULT_INDEX
    }


    interface Interaction : ViewPagerItemHolder.ItemClickListener


    inner class ViewPagerAdapter : PagerAdapter() {

        val items = mutableListOf<ViewPagerSnippetType1ItemData>()

        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // An existing child tagged with this position is reused; otherwise a fresh page is
            // inflated, tagged and added to the container.
            val view = container.findViewWithTag<View>(position)
                ?: LayoutInflater.from(context).inflate(R.layout.layout_viewpager_type1_item, null).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    tag = position
                    container.addView(this)
                }

            val holder = ViewPagerItemHolder(view, interaction)
            val data = items.getOrNull(position)

            val currentTitleImageUrl = holder.item?.titleImage?.url
            val titleImageUrl = data?.titleImage?.url

            holder.item = data

            // A blank URL clears the image; a changed URL clears it and requests a square bitmap
            // of size_26 pixels, which TitleBitmapCallback applies when it arrives.
            if (titleImageUrl.isNullOrBlank()) {
                holder.bitmap = null
            } else if (titleImageUrl != currentTitleImageUrl) {
                holder.bitmap = null
                val url = AndroidUtils.nullToEmpty(holder.item?.titleImage?.url)
                if (url.isNotBlank()) {
                    val size = holder.itemView.resources.getDimensionPixelSize(R.dimen.size_26)
                    ZImageLoader.loadSized(ZImageLoader.appContext, url, 0, size, size, TitleBitmapCallback(url, holder), null)
                }
            }

            // setTextData applies the styling first, then the text is replaced so the title can
            // carry the image span.
            val titleTextData = ZTextData.build(25, data?.title, color = R.attr.color_text_default)
            ViewUtils.setTextData(holder.titleView, titleTextData)
            holder.titleView?.text = holder.buildTitleText()

            ViewUtils.setTextData(holder.subtitleView, ZTextData.build(13, data?.subtitle, color = R.attr.color_text_default))

            holder.itemView.isClickable = data?.clickAction != null

            holder.bgImageView?.let { ViewUtils.setImageData(it, data?.bgImage, null) }
            holder.headerImageView?.let { ViewUtils.setImageData(it, data?.headerImage, null) }

            holder.bottomSpace?.visibility = if (data?.alwaysShowBottomSpace == true) View.VISIBLE else View.GONE

            return view
        }

        override fun getItemPosition(any: Any): Int {
            // POSITION_NONE makes the pager destroy and re-instantiate every page on
            // notifyDataSetChanged, so setItems refreshes all pages.
            return POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }

        /**
         * The elements are copied into the adapter's own list, so later changes to the caller's
         * list do not reach the adapter until the next call.
         */
        fun setItems(list: List<ViewPagerSnippetType1ItemData>) {
            this.items.apply {
                clear()
                addAll(list)
            }

            notifyDataSetChanged()
        }
    }


    inner class AutoScrollTask : TimerTask() {

        override fun run() {
            // Moves to the next page on the UI thread, wrapping around to the first one
            post {
                val pager = viewPager ?: return@post
                val count = adapter.count
                // An empty adapter would make the modulo below divide by zero.
                if (count == 0) return@post
                val nextItem = (pager.currentItem + 1) % count
                // With three pages, page 2 gives (2 + 1) % 3 = 0; this wrap sets the flag so the
                // page listener reattaches the indicator.
                if (nextItem == 0) pendingIndicatorUpdate = true
                pager.currentItem = nextItem
            }
        }
    }
}
