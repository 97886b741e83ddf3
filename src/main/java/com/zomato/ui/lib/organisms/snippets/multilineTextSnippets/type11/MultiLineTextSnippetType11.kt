/*
 * Renders a card with an optional header (left image, title, subtitle, icon, right image) above a
 * container of image-and-text rows, all built from a MultilineTextSnippetDataType11. At
 * construction the view inflates its layout, caches its child views, and wires click tracking,
 * elevation and a gradient. After that, setData stores the data, paints the borders and
 * backgrounds, fills or hides the header, and rebuilds every row from scratch. The click and
 * tracking lambdas read the stored data field when they run, so they report whatever setData bound
 * last.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveTokenColor
import com.zomato.ui.atomiclib.utils.setBackgroundColor
import com.zomato.ui.atomiclib.utils.setBackgroundWithCorners
import com.zomato.ui.atomiclib.utils.setGradient
import com.zomato.ui.atomiclib.utils.setIcon
import com.zomato.ui.atomiclib.utils.setImage
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setImageWithSize
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.setPadding
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setUiTracking
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Snippet view built from its data; when interaction is null, a click calls nothing on it.
 */
class MultiLineTextSnippetType11 @JvmOverloads constructor(
    ctx: Context,
    attrSet: AttributeSet? = null,
    defStyle: Int = ZERO_VALUE,
    val interaction: Interaction? = null,
) : ConstraintLayout(ctx, attrSet, defStyle), DataBindable<MultilineTextSnippetDataType11> {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * This must stay above the findViewById fields, because Kotlin runs property initializers and
     * init blocks in declaration order; moving the inflate below them would leave every cached
     * child view null.
     */
    init {
        inflate(context, R.layout.layout_multiline_text_snippet_type_11, this)
    }

    private val headerImage: ZRoundedImageView? = findViewById(R.id.header_image)
    private val headerImageRight: ZRoundedImageView? = findViewById(R.id.header_image_right)
    private val titleView: StaticTextView? = findViewById(R.id.title)
    private val subtitleView: StaticTextView? = findViewById(R.id.subtitle)
    private val headerTextContainer: LinearLayout? = findViewById(R.id.header_text_container)
    private val iconView: ZIconFontTextView? = findViewById(R.id.icon)
    private val headerContainer: ConstraintLayout? = findViewById(R.id.header_container)
    private val itemContainer: LinearLayout? = findViewById(R.id.item_container)
    /**
     * The same radius is used for the outer rounded background and for the item container's
     * corners; borderWidth is in pixels and is used for the outer border.
     */
    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val borderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    // Rounds only the bottom corners of the item container
    private val cornerRadii: FloatArray =
        floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)

    /**
     * The click and tracking lambdas read this field when they run, so they see the latest value
     * passed to setData rather than a value captured at construction.
     */
    internal var data: MultilineTextSnippetDataType11? = null

    /**
     * This block runs after the child views are cached; setUiTracking receives the click handler
     * and a supplier of the current data.
     */
    init {
        setUiTracking(
            { interaction?.onMultiLineTextSnippetType11Clicked(data) },
            this,
        ) { data }
        elevation = resources.getDimension(R.dimen.sushi_spacing_micro)
        setGradient(
            this,
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_400),
        )
        titleView?.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    /**
     * Each call replaces the previous binding: the header is either filled or hidden, and the row
     * list is cleared and rebuilt.
     */
    override fun setData(data: MultilineTextSnippetDataType11?) {
        this.data = data
        // The outer rounded background is drawn only when border_color resolves; otherwise the
        // background is cleared entirely, so the top container's bgColor shows only together with
        // a border. If that bgColor doesn't resolve, the fill falls back to the primary surface
        // token.
        val borderColor = context?.resolveColor(this.data?.borderColor)
        val bgColor = context?.resolveColor(this.data?.topContainer?.bgColor)
            ?: context.resolveTokenColor(ColorToken.COLOR_SURFACE_PRIMARY)
        if (borderColor != null) {
            setRoundedBackground(bgColor, cornerRadius, borderColor, borderWidth, null)
        } else {
            background = null
        }
        val tc = this.data
        val icon = iconView
        val subtitle = subtitleView
        val title = titleView
        val hImage = headerImage
        // With a top container, the header widgets are populated from it; without one, they are
        // hidden and the header background is cleared.
        tc?.topContainer?.let { topContainerData ->
            hImage?.setImageWithSize(
                data = topContainerData.image,
                width = R.dimen.size_48,
                height = R.dimen.size_56
            )
            hImage?.setImage(topContainerData.image)
            // The padding is chosen by reading the image view's visibility after the two image
            // calls, so it depends on what they leave: macro spacing beside a visible image, base
            // spacing otherwise.
            headerTextContainer?.setPadding(
                padding = if (hImage?.visibility == VISIBLE) {
                    R.dimen.sushi_spacing_macro
                } else {
                    R.dimen.sushi_spacing_base
                }
            )
            title?.setTextData(ZTextData.create(44, topContainerData.title))
            subtitle?.setTextData(ZTextData.create(12, topContainerData.subtitle))
            icon?.setIcon(topContainerData.icon)
        } ?: run {
            hImage?.visibility = View.GONE
            title?.visibility = View.GONE
            subtitle?.visibility = View.GONE
            icon?.visibility = View.GONE
            headerContainer?.background = null
        }
        // Clearing first keeps a rebind from stacking new rows on top of rows from earlier data.
        itemContainer?.removeAllViews()
        val itemBgColor = context?.resolveColor(this.data?.bgColor)
        val itemBorderColor = context?.resolveColor(this.data?.borderColor)
        val corner = cornerRadii
        // The item container gets one of three looks: with a border color, a fill (defaulting to
        // primary surface) plus a pico-width border; with only a bg color, a fill with corners;
        // with neither, no background.
        if (itemBorderColor != null) {
            itemContainer?.setBackgroundWithCorners(
                bgColor = itemBgColor ?: context.resolveTokenColor(ColorToken.COLOR_SURFACE_PRIMARY),
                topRadii = corner,
                borderColor = itemBorderColor,
                borderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
        } else if (itemBgColor != null) {
            itemContainer?.setBackgroundWithCorners(itemBgColor, corner)
        } else {
            itemContainer?.background = null
        }
        // One row is inflated per list entry, including null entries, whose rows are bound to null
        // image and text data; a null or empty list leaves the container empty.
        data?.items?.forEach {
            val view =
                LayoutInflater.from(context).inflate(R.layout.view_image_text_tag, null)
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            view.setMarginsFromDimens(
                mDestMarginEnd = R.dimen.sushi_spacing_macro,
                mMarginBottom = R.dimen.sushi_spacing_femto,
            )
            val imageView = view.findViewById<ZRoundedImageView>(R.id.tag_image)
            val textview = view.findViewById<ZTextView>(R.id.tag_text)
            imageView?.setImageWithSize(
                it?.imageData,
                width = R.dimen.sushi_spacing_base,
                height = R.dimen.sushi_spacing_base,
            )
            imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView?.setImageData(it?.imageData, null)
            textview?.bindTextData(ZTextData.create(12, it?.titleData))

            textview?.compoundDrawablePadding =
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            // The start margin separates the text from the tag image, so it is added only when the
            // entry has image data.
            if (it?.imageData != null && textview != null) {
                textview.setMarginsFromDimens(
                    mDestMarginStart = R.dimen.sushi_spacing_macro,
                )
            }
            itemContainer?.addView(view)
        }
        // maxHeight is applied as the container's minimum height, falling back to 0 when unset.
        itemContainer?.setMinimumHeight(this.data?.maxHeight ?: ZERO_VALUE)
        // This is set on every bind, receiving null when there is no top container.
        headerImageRight?.setImage(this.data?.topContainer?.rightImage)
    }

    /**
     * Callback for taps on the whole snippet; the data it receives is null if setData was never
     * called or was given null.
     */
    interface Interaction {

        fun onMultiLineTextSnippetType11Clicked(
            data: MultilineTextSnippetDataType11?,
        )
    }
}
