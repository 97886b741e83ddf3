/*
 * Binds a V4ImageTextSnippetDataType17 to an inflated layout of title, image, two subtitles and a
 * rating row, and reports taps through the optional interaction. setData stores the item before
 * drawing it, so the click listener set in init always forwards the last bound item. The data's
 * corner radius and stroke width drive three things together: the clipping of the whole view, the
 * outline of the image and a stroked background.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type17

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.applyClipOutline
import com.zomato.ui.atomiclib.utils.applyClipOutlineTop
import com.zomato.ui.atomiclib.utils.applyStrokedBackground
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.getColor3
import com.zomato.ui.atomiclib.utils.getIconFontSize
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.setRoundedOutlineDefault
import com.zomato.ui.atomiclib.utils.toPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class V4ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V4ImageTextSnippetInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType17> {

    /**
     * The click listener reads this property. currentData delegates to it, so a write through
     * either name is seen by both.
     */
    var snippetData: V4ImageTextSnippetDataType17? = null
    internal var currentData by ::snippetData

    /**
     * Corner radius handed to bindImageOrHide for the image.
     */
    val defaultRadius = 1f
    val titleView: StaticTextView
    val imageView: ZRoundedImageView
    val subtitleView: StaticTextView
    val subtitle2View: StaticTextView
    val ratingView: RatingSnippetItem

    init {
        inflate(context, R.layout.layout_v4_image_text_snippet_type_17, this)
        titleView = findViewById(R.id.title)
        imageView = findViewById(R.id.image)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        ratingView = findViewById(R.id.rating)
        setOnClickListener {
            // Until setData has stored an item, a tap returns early and the interaction is not
            // called.
            interaction?.onV4ImageTextSnippetDataType17Clicked(snippetData ?: return@setOnClickListener)
        }
    }

    override fun setData(data: V4ImageTextSnippetDataType17?) {
        // Null input leaves the views and snippetData exactly as they were.
        if (data == null) return
        snippetData = data

        titleView.setTextData(
            data = ZTextData.build(
                zTextDesignType = 22,
                textData = data.titleData,
                ellipsize = TextUtils.TruncateAt.END
            )
        )

        subtitleView.setTextData(
            data = ZTextData.build(
                zTextDesignType = 11,
                textData = data.subtitleData,
                colorResId = R.attr.color_text_default,
                maxLines = 1,
                ellipsize = TextUtils.TruncateAt.END
            )
        )
        data.subtitle2Data?.let {
            val maxLines = it.maxLines ?: 1
            val icon = it.prefixIcon
            
            // The size is only worked out when the prefix icon declares a fontSize. It then
            // becomes a pixel dimension for the start icon; otherwise startIconSize stays null.
            val iconSize = icon?.fontSize?.let { getIconFontSize(icon) }
            val imageWidth = iconSize?.let { resources.getDimensionPixelSize(ZTextView.getTextSizeDimen(it)) }
            
            subtitle2View.setTextData(
                data = ZTextData.build(
                    zTextDesignType = 11,
                    textData = it,
                    colorResId = R.attr.color_text_default,
                    maxLines = maxLines,
                    ellipsize = TextUtils.TruncateAt.END,
                    startIconSize = imageWidth
                )
            )
        } ?: run {
            subtitle2View.visibility = View.GONE
        }

        bindImageOrHide(imageView, data.imageData, defaultRadius)
        // A null radius becomes 0f. For example, 8 dp at density 2 gives 16f.
        val radiusPx = data.cornerRadius?.toPx()?.toFloat() ?: 0f
        // A nonzero radius clips only the top of the snippet. A zero radius takes the full-outline
        // path instead.
        if (radiusPx != 0f) {
            applyClipOutlineTop(radiusPx, 0, this)
        } else {
            applyClipOutline(radiusPx, 0, this)
            setRoundedOutlineDefault(radiusPx, view = this)
        }

        val strokePx = (data.strokeWidth ?: 0.5f).toPx()
        // The stroke inset keeps the image inside the border. Pushing the right edge out by the
        // radius leaves only the left corners rounded. For example, width 300, radius 16 and
        // stroke 2 give the rectangle (2, 2, 314, height − 2).
        imageView.outlineProvider = RoundedOutlineProvider(strokePx, radiusPx)
        imageView.clipToOutline = true

        // Falls back to the theme's primary surface colour when bgColor is null or does not
        // resolve.
        val finalBgColor = getColor3(context, data.bgColor) ?: context.resolveColorToken(ColorToken.COLOR_SURFACE_PRIMARY)
        // Eight values, one x/y pair for each of the four corners, so every corner uses the same
        // radius.
        val allCornersRadius = floatArrayOf(radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx)
        val finalBorderColor = getColor3(context, data.borderColor) ?: ThemeUtils.getColor(context, R.color.sushi_grey_100)

        applyStrokedBackground(
            view = this,
            backgroundColor = finalBgColor,
            radii = allCornersRadius,
            strokeColor = finalBorderColor,
            strokeWidth = strokePx,
        )

        // The row is shown whenever the list is non-null, even when the list is empty.
        data.ratingSnippetItemData?.let {
            ratingView.visibility = View.VISIBLE
            ratingView.setRatingSnippetData(null, it)
        } ?: run {
            ratingView.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host to receive taps, each carrying the bound item.
     */
    interface V4ImageTextSnippetInteraction {
        fun onV4ImageTextSnippetDataType17Clicked(snippetData: V4ImageTextSnippetDataType17)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
