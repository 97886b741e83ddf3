/*
 * Renders an image card with text, an optional gradient header, a rating and two tag rows. The
 * constructor inflates a fixed layout, caches its child views and applies the default outline,
 * background gradients and click and touch listeners once. setData stores the bound model and
 * fills the image, five text slots, the header, the first rating item and both tag rows. It hides
 * each optional section whose data is null or empty. Both tag rows are built by addTags, which
 * clears its container before adding one view per tag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.edition.paybillcart.SnippetClickListener
import com.application.zomato.district.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.dining.sneakpeek.SneakPeekTouchListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView

import androidx.core.content.ContextCompat

class ZV3ImageTextSnippetType40 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType40> {

    /**
     * Assigned on every setData call before the null check, so the click lambda set up in init
     * always sees the most recent value, including null.
     */
    internal var data: ZV3ImageTextSnippetDataType40? = null
    var timestamp: Long = 0

    /**
     * Kept as a Float and truncated with toInt() when used as padding, unlike spacingMini, which
     * is already an Int pixel offset.
     */
    private val spacingFemto = context.resources.getDimension(R.dimen.sushi_spacing_femto)
    private val spacingMini = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    /**
     * Shared by every corner array below, each of which passes eight floats as four x/y pairs.
     */
    private val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
    private val topContainerTitleView: StaticTextView
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val subtitle2View: StaticTextView
    private val subtitle3View: StaticTextView
    private val ratingView: RatingSnippetItem
    private val containerLayout: ConstraintLayout
    private val topContainerView: FrameLayout
    private val topTitleView: StaticTextView
    private val imageOverlayView: View
    private val imageView: ZRoundedImageView
    private val tagsFlexBox: FlexboxLayout
    private val bottomTagsScrollView: HorizontalScrollView
    private val bottomTagsLayout: LinearLayout

    init {
        val defaultHeight = context.resources.getDimension(R.dimen.size_20)
        // Three-stop fallback for the root background gradient, used when the data carries no
        // bgGradient.
        val imageGradientColors = ArrayList<ColorData>().apply {
            add(ColorData("black", "500"))
            add(ColorData("black", "500"))
            add(ColorData("black", "500"))
        }
        // Five-stop gradient for the overlay over the image; it is fixed here and setData never
        // replaces it.
        val imageOverlayGradientColors = ArrayList<ColorData>().apply {
            add(ColorData("black", "500", null, null, null, 1.0))
            add(ColorData("black", "500", null, null, 0.2))
            add(ColorData("black", "500", null, null, 0.5))
            add(ColorData("black", "500", null, null, 0.8))
            add(ColorData("black", "500", null, null, 1.0))
        }

        // Inflation must come before the findViewById calls below, which look up children of this
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_40, this)
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        topContainerTitleView = findViewById(R.id.container_top_title)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        ratingView = findViewById(R.id.rating_snippet)
        containerLayout = findViewById(R.id.container)
        topContainerView = findViewById(R.id.top_container_view)
        topTitleView = findViewById(R.id.top_title)
        imageOverlayView = findViewById(R.id.image_overlay)
        imageView = findViewById(R.id.image)
        tagsFlexBox = findViewById(R.id.tags_flex_box)
        bottomTagsScrollView = findViewById(R.id.bottom_tags_hsv)
        bottomTagsLayout = findViewById(R.id.bottom_tags)

        ViewUtils.applyClipOutline(defaultHeight, 0, this)
        // The first x/y pair is zero and the other three pairs equal cornerRadius, so one corner
        // stays square; setData replaces this background on every non-null bind.
        ViewUtils.setBackgroundWithCornerRadii(containerLayout, ContextCompat.getColor(context, R.color.sushi_white),
            floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
        // data is still null while init runs, so this applies the three black stops from
        // imageGradientColors.
        ViewUtils.setGradientBackground(this, data?.bgGradient ?: GradientColorData(imageGradientColors),
            0, GradientDrawable.Orientation.BOTTOM_TOP)
        ViewUtils.setGradientBackground(imageOverlayView, GradientColorData(imageOverlayGradientColors),
            0, GradientDrawable.Orientation.BOTTOM_TOP)
        // The lambda reads the data field when it is called rather than capturing a value now, so
        // later setData calls are reflected in the click payload.
        ViewUtils.setClickListenerWithTracking(SnippetClickListener(this, 7), this) { data }
        bottomTagsScrollView.setOnTouchListener(SneakPeekTouchListener(this, 1))
    }

    /**
     * Rebuilds the container from scratch. removeAllViews runs first so that rebinding the same
     * view does not stack tags. A tag with a non-blank image url becomes a ZImageTagView. A null,
     * empty or whitespace-only url falls to the elvis branch and builds a plain tag view. An empty
     * list leaves the container empty.
     */
    private fun addTags(tags: List<TagData>, container: ViewGroup) {
        container.removeAllViews()
        tags.forEach { tag ->
            tag.image?.url?.takeIf { it.isNotBlank() }?.let {
                val tagView = ZImageTagView(context)
                ZImageTagView.bind(tagView, tag)
                // Padding order is left, top, right, bottom: femto on the left and bottom edges,
                // mini on the top and right.
                tagView.setPadding(spacingFemto.toInt(), spacingMini, spacingMini, spacingFemto.toInt())
                container.addView(tagView)
            } ?: container.addView(ViewUtils.createTagView(context, tag,
                LayoutConfigData(0, 0, 0,
                    R.dimen.sushi_spacing_mini,
                    R.dimen.sushi_spacing_mini,
                    R.dimen.sushi_spacing_mini,
                    R.dimen.sushi_spacing_page_side,
                    R.dimen.sushi_spacing_page_side), null))
        }
    }

    override fun setData(data: ZV3ImageTextSnippetDataType40?) {
        this.data = data
        // Handle null data
        if (data == null) {
            // Only the stored data becomes null; every view keeps whatever the previous non-null
            // bind put there.
            return
        }

        // Set Data to Main Section
        ViewUtils.setImage(imageView, data.image, null)
        StaticTextViewUtils.setTextData(topContainerTitleView, data.topTitle)
        StaticTextViewUtils.setTextData(titleView, data.titleData)
        StaticTextViewUtils.setTextData(subtitleView, data.subtitleData)
        StaticTextViewUtils.setTextData(subtitle2View, data.subtitle2Data)
        StaticTextViewUtils.setTextData(subtitle3View, data.subtitle3Data)

        // The header title is set even when the header itself is hidden below for lack of a
        // gradient.
        StaticTextViewUtils.setTextData(topTitleView, data.topContainerData?.title)
        // With a header gradient, the header rounds the first corner pair (cornerRadius twice,
        // then six zeros) while the container squares that same pair, so the two join edge to
        // edge. Without one, the header is hidden and all four container corners are rounded.
        data.topContainerData?.bgGradient?.let {
            topContainerView.visibility = View.VISIBLE
            it.setCornerRadiusArray(listOf(
                cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, 0f, 0f
            ))
            ViewUtils.setGradientBackground(
                topContainerView,
                it,
                ContextCompat.getColor(context, R.color.sushi_blue_500),
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            ViewUtils.setBackgroundWithCornerRadii(containerLayout, ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
        } ?: run {
            topContainerView.visibility = View.GONE
            ViewUtils.setRoundedBackground(cornerRadius,
                ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY), containerLayout)
        }

        // Only the first rating item is used: for a list of three, items two and three are
        // ignored. If that first entry is null, the rating view is still made visible but nothing
        // new is set on it. also returns the non-empty list, so the GONE branch runs only for a
        // null or empty list.
        data.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.also {
            ratingView.visibility = View.VISIBLE
            it.first()?.let { data -> ratingView.setRatingSnippetItem(data) }
        } ?: run {
            ratingView.visibility = View.GONE
        }

        // let yields the non-null Unit from addTags, so the flexbox is hidden only for a null or
        // empty list.
        data.topTagsData?.takeIf { it.isNotEmpty() }?.let {
            tagsFlexBox.visibility = View.VISIBLE
            addTags(it, tagsFlexBox)
        } ?: run {
            tagsFlexBox.visibility = View.GONE
        }

        // Both the scroll view and its inner layout are shown here, but only the scroll view is
        // hidden in the other branch. In that case bottomTagsLayout also keeps its old children,
        // since addTags is not called.
        data.bottomTagsData?.takeIf { it.isNotEmpty() }?.let {
            bottomTagsScrollView.visibility = View.VISIBLE
            bottomTagsLayout.visibility = View.VISIBLE
            addTags(it, bottomTagsLayout)
        } ?: run {
            bottomTagsScrollView.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
