/*
 * A ConstraintLayout snippet view renders MultilineTextSnippetDataType10 as several parts: white
 * title and subtitle, a header image, a rounded middle panel of titled rows with horizontally
 * scrolling tag strips, and up to two bottom tags, all over a rounded gradient background. The
 * init block inflates the layout once and caches every child view, and setData rebinds those views
 * from non-null data. The first four rows use fixed views from the layout, while any rows past the
 * fourth are inflated fresh into a separate container on each bind. Taps on the whole view and on
 * either bottom tag go to the optional InteractionListener, using whatever setData last stored in
 * snippetData.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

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
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setupTextByData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ZColor
import com.zomato.ui.atomiclib.utils.createTagView
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.orientation
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.setPaddingsInPx
import com.zomato.ui.atomiclib.utils.setRoundedColorGradient
import com.zomato.ui.atomiclib.utils.setSafeClickListener
import com.zomato.ui.atomiclib.utils.setSeparatorConfig
import com.zomato.ui.atomiclib.utils.setSidePaddings
import com.zomato.ui.atomiclib.utils.toPixelsX
import com.zomato.ui.lib.utils.setBackgroundGradient

class MultiLineTextSnippetType10 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: InteractionListener? = null
) : ConstraintLayout(ctx, set, defStyle), DataBindable<MultilineTextSnippetDataType10> {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The host implements these callbacks: the first gets the whole bound data when the view
     * itself is tapped, and the second gets the clickAction of whichever bottom tag was tapped.
     */
    interface InteractionListener {
        fun onMultiLineTextSnippetType10Clicked(snippetData: MultilineTextSnippetDataType10?)
        fun onMultiLineTextSnippetType10BottomTagClicked(actionItemData: ActionItemData?)
    }

    /**
     * This is the fallback corner radius for both the middle panel and the outer background when
     * the data gives no cornerRadius.
     */
    private val defaultCornerRadius = context.resources.getDimension(R.dimen.dimen_16)
    private val titleText: StaticTextView
    private val subtitleText: StaticTextView
    private val middleBackground: FrameLayout
    /**
     * Both dummy views are shown and hidden together with middleBackground in setData, so they
     * only take part in the layout when the middle panel has items.
     */
    private val dummyView: View
    private val secondDummyView: View
    private val middleContainerLayout: LinearLayout
    private val topImage: ZRoundedImageView
    private val bottomTag: ZTag
    private val bottomTag2: ZTag

    /**
     * The four row views share the same child ids (title, separator, tagsLayout, tags_hsv), which
     * is why their children are looked up inside each row rather than on this view.
     */
    private val item1View: View
    private val item2View: View
    private val item3View: View
    private val item4View: View

    private val item1TagsLayout: LinearLayout
    private val item1TagsScroll: HorizontalScrollView
    private val item1Separator: ZSeparator
    private val item1Title: StaticTextView

    private val item2TagsLayout: LinearLayout
    private val item2TagsScroll: HorizontalScrollView
    private val item2Separator: ZSeparator
    private val item2Title: StaticTextView

    private val item3TagsLayout: LinearLayout
    private val item3TagsScroll: HorizontalScrollView
    private val item3Separator: ZSeparator
    private val item3Title: StaticTextView

    private val item4TagsLayout: LinearLayout
    private val item4TagsScroll: HorizontalScrollView
    private val item4Separator: ZSeparator
    private val item4Title: StaticTextView

    /**
     * This holds the last value passed to setData, including null, and the click listeners read it
     * when a click happens, so they act on the current bind.
     */
    internal var snippetData: MultilineTextSnippetDataType10? = null

    init {
        // Inflating with this as the root attaches the layout's children directly to the snippet,
        // and it must happen before any of the findViewById lookups below.
        View.inflate(context, R.layout.layout_multiline_text_snippet_type_10, this)
        titleText = findViewById(R.id.title)
        subtitleText = findViewById(R.id.subtitle)
        middleBackground = findViewById(R.id.middle_bg)

        dummyView = findViewById(R.id.dummy_view)
        secondDummyView = findViewById(R.id.dummy_view2)

        middleContainerLayout = findViewById(R.id.middle_container)
        topImage = findViewById(R.id.top_image)

        bottomTag = findViewById(R.id.bottom_tag)
        bottomTag2 = findViewById(R.id.bottom_tag_2)

        item1View = findViewById(R.id.item1)
        item2View = findViewById(R.id.item2)
        item3View = findViewById(R.id.item3)
        item4View = findViewById(R.id.item4)

        // The title id is also used for titleText, so the lookup is scoped to item1View to resolve
        // the row's own title.
        item1TagsLayout = item1View.findViewById(R.id.tagsLayout)
        item1TagsScroll = item1View.findViewById(R.id.tags_hsv)
        item1Separator = item1View.findViewById(R.id.separator)
        item1Title = item1View.findViewById(R.id.title)

        item2TagsLayout = item2View.findViewById(R.id.tagsLayout)
        item2TagsScroll = item2View.findViewById(R.id.tags_hsv)
        item2Separator = item2View.findViewById(R.id.separator)
        item2Title = item2View.findViewById(R.id.title)

        item3TagsLayout = item3View.findViewById(R.id.tagsLayout)
        item3TagsScroll = item3View.findViewById(R.id.tags_hsv)
        item3Separator = item3View.findViewById(R.id.separator)
        item3Title = item3View.findViewById(R.id.title)

        item4TagsLayout = item4View.findViewById(R.id.tagsLayout)
        item4TagsScroll = item4View.findViewById(R.id.tags_hsv)
        item4Separator = item4View.findViewById(R.id.separator)
        item4Title = item4View.findViewById(R.id.title)

        // This gives size18 of padding at the top and bottom and none at the sides.
        setPadding(0, context.resources.getDimensionPixelOffset(R.dimen.size18), 0, context.resources.getDimensionPixelOffset(R.dimen.size18))

        // A tap on the snippet body reports the data only once setData has stored non-null data,
        // so there is no callback before the first bind or after a null bind.
        setOnClickListener { snippetData?.let { interaction?.onMultiLineTextSnippetType10Clicked(it) } }

        // The callback fires only when the current bottom tag has a clickAction, and the trailing
        // lambda hands the helper the current tag data.
        setSafeClickListener({
            snippetData?.bottomTag?.clickAction?.let { interaction?.onMultiLineTextSnippetType10BottomTagClicked(it) }
        }, bottomTag) { snippetData?.bottomTag }

        setSafeClickListener({
            snippetData?.bottomTag2?.clickAction?.let { interaction?.onMultiLineTextSnippetType10BottomTagClicked(it) }
        }, bottomTag2) { snippetData?.bottomTag2 }
    }

    /**
     * This makes one row visible and fills it with a white title built with text type 23, a
     * separator configured from bottomSeparator, and a rebuilt tag strip; it serves both the four
     * fixed rows and each extra row inflated in setData.
     */
    private fun bindItem(itemView: View, titleView: StaticTextView, titleData: TextData?, separator: ZSeparator, bottomSeparator: SnippetConfigSeparator?, tagsLayout: LinearLayout, tags: List<TagData>?, tagsScroll: HorizontalScrollView) {
        itemView.visibility = View.VISIBLE
        titleView.setupTextByData(ZTextData.buildTextData(23, titleData, color = R.color.sushi_white))
        separator.setSeparatorConfig(bottomSeparator)
        // A non-null tag list, even an empty one, clears the old chips, rebuilds them and shows
        // the strip; a null list hides the strip. Clearing matters because the fixed rows are
        // reused across binds, and without it the chips would pile up.
        tags?.let {
            tagsLayout.removeAllViews()
            it.forEach { tagData ->
                tagsLayout.addView(
                    createTagView(
                        context,
                        tagData,
                        LayoutConfigData(
                            verticalMarginsLeftRightId = R.dimen.sushi_spacing_micro,
                            verticalMarginsTopBottomId = R.dimen.sushi_spacing_micro,
                            horizontalPaddingId = R.dimen.sushi_spacing_mini,
                            verticalPaddingId = R.dimen.sushi_spacing_mini,
                            startPaddingId = R.dimen.sushi_spacing_page_side,
                            endPaddingId = R.dimen.sushi_spacing_page_side
                        ),
                        null
                    )
                )
            }
            tagsLayout.visibility = View.VISIBLE
            tagsScroll.visibility = View.VISIBLE
        } ?: run {
            tagsLayout.visibility = View.GONE
            tagsScroll.visibility = View.GONE
        }
    }


    /**
     * Data is stored before the null check so the click handlers see null too, but a null bind
     * returns early and leaves every view as it was last bound.
     */
    override fun setData(data: MultilineTextSnippetDataType10?) {
        val currentBottomTag = bottomTag
        val currentBottomTag2 = bottomTag2
        snippetData = data

        data ?: return

        titleText.setupTextByData(ZTextData.buildTextData(23, data.titleData, color = R.color.sushi_white))

        subtitleText.setupTextByData(ZTextData.buildTextData(23, data.subtitleData, color = R.color.sushi_white))

        // This is true only when items is non-null and non-empty, so an empty list is handled like
        // a missing container by the else branch, and the !! on the following lines depend on this
        // check.
        val hasContainerData = data.middleContainer?.items?.takeIf { it.isNotEmpty() } != null
        if (hasContainerData) {
            middleBackground.visibility = View.VISIBLE
            dummyView.visibility = View.VISIBLE
            secondDummyView.visibility = View.VISIBLE

            val containerData = data.middleContainer!!
            val items = containerData.items!!
            val containerBG = containerData.bgColor
            // The background and border colours both fall back to sushi_grey_100 when ZColor
            // yields null, and the border width falls back to sushi_spacing_femto.
            val bgColor = context.ZColor(containerBG) ?: context.resources.getColor(R.color.sushi_grey_100)
            val cornerRadius = containerData.cornerRadius?.toPixelsX()?.toFloat() ?: defaultCornerRadius
            val containerBorderColor = containerData.borderColor
            val borderColor = context.ZColor(containerBorderColor) ?: context.resources.getColor(R.color.sushi_grey_100)
            val containerBorderWidth = containerData.borderWidth
            val borderWidth = containerBorderWidth?.toPixelsX() ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

            middleBackground.setRoundedColorGradient(
                bgColor,
                cornerRadius,
                borderColor,
                borderWidth,
                null
            )

            // Each fixed row is bound when safeGet returns an item at its index and hidden when it
            // returns null, so a row left over from an earlier, longer bind does not stay visible.
            val item1 = safeGet(0, items)
            if (item1 != null) {
                bindItem(item1View, item1Title, item1.titleData, item1Separator, item1.bottomSeparator, item1TagsLayout, item1.tags, item1TagsScroll)
            } else {
                item1View.visibility = View.GONE
            }

            val item2 = safeGet(1, items)
            if (item2 != null) {
                bindItem(item2View, item2Title, item2.titleData, item2Separator, item2.bottomSeparator, item2TagsLayout, item2.tags, item2TagsScroll)
            } else {
                item2View.visibility = View.GONE
            }

            val item3 = safeGet(2, items)
            if (item3 != null) {
                bindItem(item3View, item3Title, item3.titleData, item3Separator, item3.bottomSeparator, item3TagsLayout, item3.tags, item3TagsScroll)
            } else {
                item3View.visibility = View.GONE
            }

            val item4 = safeGet(3, items)
            if (item4 != null) {
                bindItem(item4View, item4Title, item4.titleData, item4Separator, item4.bottomSeparator, item4TagsLayout, item4.tags, item4TagsScroll)
            } else {
                item4View.visibility = View.GONE
            }

            // Case to handle the items beyond 4 in the container
            if (items.size > 4) {
                // The overflow container is cleared because its rows are inflated anew on every
                // bind, and without clearing a rebind would append duplicates; for example, 6
                // items run the loop for i = 4 and 5, adding two rows.
                middleContainerLayout.removeAllViews()
                middleContainerLayout.visibility = View.VISIBLE
                for (i in 4 until items.size) {
                    // The inflation uses this as the parent but does not attach, so the view is
                    // added to middleContainerLayout later; only padding2 comes from size18, and
                    // the other three paddings are dimen_0.
                    val view = LayoutInflater.from(context).inflate(R.layout.layout_multiline_text_snippet_type_10_middle_container_item, this, false).apply {
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val padding4 = this.context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
                        val padding3 = this.context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
                        val padding2 = this.context.resources.getDimensionPixelOffset(R.dimen.size18)
                        val padding1 = this.context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
                        setPaddingsInPx(padding4, padding2, padding3, padding1)
                    }
                    val titleView = view.findViewById<StaticTextView>(R.id.title)
                    // Here i runs from 4 to items.size - 1, so each of these lookups finds an
                    // existing item.
                    val titleData1 = safeGet(i, items)?.titleData
                    val separator = view.findViewById<ZSeparator>(R.id.separator)
                    val bottomSeparator1 = safeGet(i, items)?.bottomSeparator
                    val tagsLayout = view.findViewById<LinearLayout>(R.id.tagsLayout)
                    val tags1 = safeGet(i, items)?.tags
                    val tagsScroll = view.findViewById<HorizontalScrollView>(R.id.tags_hsv)
                    bindItem(view, titleView, titleData1, separator, bottomSeparator1, tagsLayout, tags1, tagsScroll)
                    middleContainerLayout.addView(view)
                }
            } else {
                // With four or fewer items the overflow container is emptied and hidden, so extra
                // rows from an earlier bind do not remain.
                middleContainerLayout.removeAllViews()
                middleContainerLayout.visibility = View.GONE
            }
        } else {
            // When there are no items, the panel, both spacers, all four fixed rows and the
            // overflow container are hidden.
            middleBackground.visibility = View.GONE
            middleContainerLayout.removeAllViews()
            middleContainerLayout.visibility = View.GONE
            dummyView.visibility = View.GONE
            secondDummyView.visibility = View.GONE
            item1View.visibility = View.GONE
            item2View.visibility = View.GONE
            item3View.visibility = View.GONE
            item4View.visibility = View.GONE
        }

        // The header image loads with no placeholder.
        topImage.loadImage(data.headerTopImage, placeHolderResId = null)

        // When a second tag exists, the first tag's width is set to 0, which in ConstraintLayout
        // means its width comes from its constraints; otherwise it wraps its own content. The
        // width is reset on every bind because the view may be reused.
        if (data.bottomTag2 != null) {
            currentBottomTag.layoutParams = currentBottomTag.layoutParams.apply {
                width = 0
            }
        } else {
            currentBottomTag.layoutParams = currentBottomTag.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Both tags get their data, background and side paddings on every bind, with base spacing
        // at the sides and macro spacing at the top and bottom.
        currentBottomTag.setData(data.bottomTag)
        currentBottomTag.setBackgroundColorOrGradient(data.bottomTag)
        currentBottomTag.setSidePaddings(R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_macro)
        currentBottomTag2.setData(data.bottomTag2)
        currentBottomTag2.setBackgroundColorOrGradient(data.bottomTag2)
        currentBottomTag2.setSidePaddings(R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_macro)

        // The outer corner radius uses the same dp-to-pixel conversion and the same default as the
        // middle panel.
        val cornerRadius = data.cornerRadius?.toPixelsX()?.toFloat() ?: defaultCornerRadius

        // Without bgGradient, the background defaults to a two-stop gradient from onion 800 to
        // onion 900.
        var backgroundColor = data.bgGradient
        if (backgroundColor == null) {
            backgroundColor = GradientColorData(
                colors = listOf(ColorData("onion", "800"), ColorData("onion", "900"))
            )
        }

        // All eight values are equal, so every corner gets the same radius.
        val radiiArray = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        // The orientation is read from data.bgGradient even when the default gradient is used, and
        // TOP_BOTTOM applies whenever that read yields null.
        val orientation = data.bgGradient.orientation ?: GradientDrawable.Orientation.TOP_BOTTOM

        // The background is drawn with a transparent border of zero width, so only the gradient
        // and the rounded corners show.
        setBackgroundGradient(backgroundColor, radiiArray, orientation, getContext().resources.getColor(R.color.color_transparent), context.resources.getDimensionPixelOffset(R.dimen.dimen_0))

    }
}
