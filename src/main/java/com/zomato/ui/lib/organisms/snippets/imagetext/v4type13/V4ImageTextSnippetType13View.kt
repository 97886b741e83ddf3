/*
 * A card view that binds a V4ImageTextSnippetDataType13 into a main image, a bottom-left image, a
 * title, a subtitle and an optional top-right tag, then styles its own background by selection
 * state. setData stores the item in the data field and then calls setImages, setTitleSubtitle,
 * setTopTag and setBackgroundData in that order. setImages and setBackgroundData read from that
 * field as well as from their argument, so the field has to be assigned first. Taps on the card
 * and taps on the main image go to two separate listener objects.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type13

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.SnippetClickListener2
import com.application.zomato.eduikit.imagetext.type1.SnippetSecondaryClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ImageUtils
import com.zomato.ui.lib.utils.SnippetViewUtils

class V4ImageTextSnippetType13View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: SnippetConfig2? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType13> {

    // DEFAULTS for CARD and TAG
    private val defaultBorderWidth = ViewUtils.getDimenPx(R.dimen.dimen_point_five, context)
    /**
     * Shared fallback radius, used for the selected card background and for the main image corners
     * when the data gives no radius.
     */
    private val defaultCornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
    /**
     * Rounded down to whole pixels, then turned into a float because setBackground takes the
     * radius as a float.
     */
    private val tagCornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dimen_12).toFloat()
    private val tagBorderWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    private val tagBackgroundColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_BRAND_ONLY_LIGHT)
    private val tagBorderColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_BRAND)

    private val tagPaddingVertical = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    private val tagPaddingHorizontal = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

    // DEFAULTS for the selected and unselected CARD background
    private val defaultBorderColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_SELECTION)
    /**
     * Used only when the card is selected and bgColor is missing; unselectedBackgroundColor below
     * is used whenever isSelected is false or null.
     */
    private val defaultBackgroundColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SELECTION)
    private val unselectedBackgroundColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

    /**
     * The views are nullable because findViewById returns null when the inflated layout lacks the
     * id, so every use below checks for null first.
     */
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val imageView: ZRoundedImageView?
    private val bottomLeftImageView: ZRoundedImageView?
    private val topRightTagView: ZTag?

    internal var data: V4ImageTextSnippetDataType13? = null

    /**
     * Inflating into this view comes before the lookups, so that the child ids exist when
     * findViewById runs.
     */
    init {
        inflate(context, R.layout.layout_v4_image_text_snippet_type_13, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        imageView = findViewById(R.id.image)
        bottomLeftImageView = findViewById(R.id.bottom_left_image)
        topRightTagView = findViewById(R.id.top_right_tag)

        // The image has its own listener, so a tap on the image is handled by that listener and
        // not by the card's listener.
        setOnClickListener(SnippetSecondaryClickListener(this, 10))
        imageView?.setOnClickListener(SnippetClickListener2(this, 9))
    }

    /**
     * isSelected must be exactly true to get the styled card; false or null falls through to the
     * plain state. The styling values come from the data field, which setData has already set to
     * this same object.
     */
    private fun setBackgroundData(type: V4ImageTextSnippetDataType13) {

        if (type.isSelected == true) {
            val backgroundColor = ViewUtils.getColorFromColorData(context, data?.bgColor) ?: defaultBackgroundColor

            // The value is in dp and is converted to pixels, so a cornerRadius of 8 gives 8dp
            // worth of pixels at the device density.
            val cornerRadius = data?.cornerRadius?.let { ViewUtils.dpToPx(it).toFloat() } ?: defaultCornerRadius

            // Only the first entry of border.colors is used; an empty or missing list falls back
            // to the selection border token.
            val borderColor = ViewUtils.getColorFromColorData(context, data?.border?.colors?.firstOrNull())
                ?: defaultBorderColor

            val borderWidth = data?.border?.width?.let { ViewUtils.floatDpToPxInt(it) } ?: defaultBorderWidth

            ViewUtils.setBackground(this, backgroundColor, cornerRadius, borderColor, borderWidth)

            ViewUtils.setPaddings(
                this,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro
            )
        } else {
            // The unselected state has no corner radius and a zero-width transparent border. Its
            // femto padding differs from the selected macro padding, so the content moves inward
            // when the card becomes selected.
            val transparentColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
            ViewUtils.setBackground(this, unselectedBackgroundColor, 0f, transparentColor, 0)
            ViewUtils.setPaddings(
                this,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        }

    }

    private fun setImages(type: V4ImageTextSnippetDataType13?) {
        val image = imageView

        if (image != null) {
            // The radius is applied even when the image data is null, in which case the view gets
            // defaultCornerRadius.
            val cornerRadius = type?.image?.border?.radius?.let { ViewUtils.floatDpToPx(it) } ?: defaultCornerRadius
            image.setCornerRadius(cornerRadius)
        }

        // This is called before loadImageOrBlank and passes visibleCards from the stored data
        // field together with a ratio of 1f.
        type?.image?.let {
            ImageUtils.applyWidthBasedDimension(
                it,
                data?.visibleCards,
                1f
            )
        }

        ViewUtils.loadImageOrBlank(image, type?.image, null)

        // Bottom Left Image
        val bottomLeftImageData = type?.bottomLeftImage
        // setImageData receives the bottom-left image data and the spacing dimension first; the
        // image itself is loaded on the next call.
        SnippetViewUtils.setImageData(
            bottomLeftImageView,
            bottomLeftImageData,
            1f,
            R.dimen.sushi_spacing_extra
        )
        ViewUtils.loadImageOrBlank(bottomLeftImageView, type?.bottomLeftImage, null)
    }

    private fun setTitleSubtitle(type: V4ImageTextSnippetDataType13?) {

        // When the server gives no maxLines, the title is limited to 2 lines, and the subtitle
        // below uses the same default.
        val maxLines = type?.title?.maxLines ?: 2
        titleView?.let {
            // The title and subtitle differ only in their text type number and their colour
            // attribute.
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.create(
                    textType = 21,
                    textData = type?.title,
                    textColorAttr = R.attr.color_text_default,
                    maxLines = maxLines
                )
            )
        }

        val maxSubLines = type?.subtitle?.maxLines ?: 2
        subtitleView?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.create(
                    textType = 20,
                    textData = type?.subtitle,
                    textColorAttr = R.attr.color_base_grey_500,
                    maxLines = maxSubLines
                )
            )
        }
    }

    private fun setTopTag(type: V4ImageTextSnippetDataType13?) {

        // Without a tag view in the layout, tag binding is skipped entirely.
        val tagView = topRightTagView ?: return

        val tagTextData = type?.topRightTag?.tagText
        val tagText = tagTextData?.text

        // A tag that is present but has null or empty text is hidden the same way as a missing
        // tag.
        if (type?.topRightTag == null || tagText.isNullOrEmpty()) {
            tagView.visibility = GONE
            return
        }

        tagView.setTagData(type?.topRightTag)

        // Padding is applied after setTagData.
        tagView.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical)

        // Each tag colour falls back to its own brand token when the tag data gives none or cannot
        // be resolved.
        val upperBackgroundColor = ViewUtils.getColorFromColorData(tagView.context, type?.topRightTag?.tagColorData)
            ?: tagBackgroundColor
        val upperBorderColor = ViewUtils.getColorFromColorData(tagView.context, type?.topRightTag?.borderColor)
            ?: tagBorderColor
        ViewUtils.setBackground(
            tagView,
            upperBackgroundColor,
            tagCornerRadius,
            upperBorderColor,
            tagBorderWidth
        )
    }

    /**
     * A null item is ignored, so the view keeps whatever it showed before.
     */
    override fun setData(type: V4ImageTextSnippetDataType13?) {
        if (type == null) {
            return
        }

        // This must come before the setters, because setImages reads visibleCards from data and
        // setBackgroundData reads its colours and sizes from data.
        data = type

        setImages(type)

        setTitleSubtitle(type)

        setTopTag(type)

        setBackgroundData(type)
    }

    interface SnippetConfig2

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
