/*
 * setData hands the items to an inner adapter and shows the cross only when shouldShowCross is
 * true. It then restarts the auto-scroll timer and asks for a new layout, since the height comes
 * from the first page. onMeasure ignores the parent's height and forces the width divided by that
 * page's aspect ratio. A single Runnable drives auto-scroll: each run moves one page forward,
 * wrapping to the first, and posts itself again. The timer stops on detach and restarts on attach
 * or rebind.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3ItemData

/**
 * A banner pager ([BaseViewPagerSnippetData]): one swipeable page per item, each its image with the
 * title, subtitle and (type 3 pages) button over it on the page's background colour, as tall as the
 * first page's image ratio allows (2:1 without one). The close cross shows when the data asks for it;
 * pages scroll by themselves every few seconds when it asks for that. Taps go to [onAction] (page and
 * button click actions) and [onDismiss] (the cross).
 */
class BaseViewPagerSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<BaseViewPagerSnippetData> {

    /**
     * Receives the tapped page's click action, or a type 3 button's action, which may be null.
     */
    var onAction: ((ActionItemData?) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    private val pager = ViewPager2(ctx)
    private val cross = ZIconFontTextView(ctx)
    private val pages = PageAdapter()
    private var currentData: BaseViewPagerSnippetData? = null
    /**
     * One shared instance, so removeCallbacks can cancel whichever run is pending.
     */
    private val autoScroll = Runnable { showNextPage() }

    init {
        pager.adapter = pages
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        cross.text = resources.getString(R.string.icon_font_cross)
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        cross.setPadding(spacing, spacing, spacing, spacing)
        cross.setOnClickListener { onDismiss?.invoke() }
        addView(cross, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    override fun setData(t: BaseViewPagerSnippetData?) {
        // Null data gives an empty pager, a hidden cross and no timer.
        currentData = t
        pages.items = t?.items.orEmpty()
        cross.visibility = if (t?.shouldShowCross == true) View.VISIBLE else View.GONE
        restartAutoScroll()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For a 1080 px width, a ratio of 1.5 gives a height of 720 px, and the 2f fallback gives
        // 540 px. A missing, zero or negative ratio falls back to 2f. Later pages share the first
        // page's box.
        val ratio = currentData?.items?.firstOrNull()?.imageData?.aspectRatio?.takeIf { it > 0f } ?: DEFAULT_RATIO
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAutoScroll()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScroll)
        super.onDetachedFromWindow()
    }

    private fun restartAutoScroll() {
        // Clearing first keeps at most one run pending. No timer is posted when there is only one
        // page or none, or when shouldAutoScroll is not true.
        removeCallbacks(autoScroll)
        if (currentData?.shouldAutoScroll == true && pages.itemCount > 1) postDelayed(autoScroll, AUTO_SCROLL_MS)
    }

    private fun showNextPage() {
        // With three pages, page 2 goes to (2 + 1) % 3 = 0, a smooth scroll back to the first.
        if (pages.itemCount > 1) pager.setCurrentItem((pager.currentItem + 1) % pages.itemCount, true)
        restartAutoScroll()
    }

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        var items: List<BaseViewPagerItemData> = emptyList()
            set(value) {
                field = value
                // Every change rebinds all pages; there is no per-item diff.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder = PageHolder(parent.context)

        override fun onBindViewHolder(holder: PageHolder, position: Int) = holder.bind(items[position])
    }

    private inner class PageHolder(context: Context) : RecyclerView.ViewHolder(FrameLayout(context)) {
        private val root = itemView as FrameLayout
        private val image = ZRoundedImageView(context)
        private val title = ZTextView(context)
        private val subtitle = ZTextView(context)
        private val button = ZButton(context)

        init {
            // ViewPager2 requires its pages to fill it, so the root matches its parent in both
            // directions.
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            root.addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val spacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            texts.setPadding(spacing, spacing, spacing, spacing)
            texts.addView(title)
            texts.addView(subtitle)
            texts.addView(button)
            root.addView(texts, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }

        fun bind(item: BaseViewPagerItemData) {
            ViewUtils2.setImageData(image, item.imageData)
            ViewUtils2.setTextData(title, item.titleData)
            ViewUtils2.setTextData(subtitle, item.subtitleData)
            // Only type 3 pages carry a button; other page types get null, and the button is
            // hidden.
            val buttonData = (item as? ViewPagerSnippetType3ItemData)?.button
            button.setButtonData(buttonData, updateVisibility = true)
            if (buttonData == null) button.visibility = View.GONE
            button.setOnClickListener { onAction?.invoke(buttonData?.clickAction) }
            val bg = ViewUtils2.getColorFromData(root.context, item.bgColor)
            // Holders are reused across pages, so a page without a colour clears the background a
            // previous page set.
            if (bg != null) root.setBackgroundColor(bg) else root.background = null
            // setOnClickListener marks the view clickable even for a null listener, so the next
            // line sets clickability again from the action.
            root.setOnClickListener(item.clickAction?.let { action -> View.OnClickListener { onAction?.invoke(action) } })
            root.isClickable = item.clickAction != null
        }
    }

    companion object {
        private const val DEFAULT_RATIO = 2f
        /**
         * Delay between automatic page turns, in milliseconds.
         */
        private const val AUTO_SCROLL_MS = 4000L
    }
}
