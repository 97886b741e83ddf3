/*
 * Renders one type-31 image-text snippet: a ConstraintLayout that inflates a fixed layout, then
 * fills three text views and four images from V3ImageTextSnippetDataType31. setData stores the
 * data for click handling and binds the texts. It binds the left and right images with size_50
 * fallbacks, then the top and bottom images, which go to ImageLayoutRunnable when they carry no
 * width. It finishes by painting the background and clipping the view and images with one shared
 * corner radius. A click anywhere on the view hands the stored clickAction to the optional
 * Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type31

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class V3ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<V3ImageTextSnippetDataType31> {

    /**
     * Callback for the whole-view click; the argument is the clickAction of the last bound data,
     * or null when nothing is bound.
     */
    interface Interaction {
        fun onV3ImageTextSnippetType31Clicked(actionItemData: ActionItemData?)
    }

    // internal: the shared eduikit click dispatcher reads the bound data.
    internal var data: V3ImageTextSnippetDataType31? = null

    // The layout must be inflated before the child views below are looked up.
    init {
        View.inflate(
            context,
            R.layout.layout_v3_image_text_snippet_type_31,
            this
        )
    }

    /**
     * Kotlin runs property initializers and init blocks from top to bottom, which is why these
     * lookups sit below the inflating init block.
     */
    private val titleView: ZTextView = findViewById<ZTextView>(R.id.title)
    private val subtitleView: ZTextView = findViewById<ZTextView>(R.id.subtitle1)
    private val subtitle2View: ZTextView = findViewById<ZTextView>(R.id.subtitle2)
    private val leftImageView: ZRoundedImageView = findViewById<ZRoundedImageView>(R.id.left_image)
    private val topImageView: ZRoundedImageView = findViewById<ZRoundedImageView>(R.id.top_image)
    private val rightImageView: ZRoundedImageView = findViewById<ZRoundedImageView>(R.id.right_image)
    private val bottomImageView: ZRoundedImageView = findViewById<ZRoundedImageView>(R.id.bottom_image)

    init {
        // The listener reads data when the click happens, so it reports the latest setData value,
        // and null before the first bind.
        setOnClickListener { onClickAction(it) }
    }

    private fun onClickAction(view: View?) {
        interaction?.onV3ImageTextSnippetType31Clicked(data?.clickAction)
    }

    /**
     * Binds one text in one of two ways. Text without icons goes through the library's markdown
     * binding. Text with a prefix or suffix icon is built here, with visibility, size, weight,
     * color, max lines and gravity set by hand. White is the default color on both paths.
     */
    private fun bindTextView(
        zTextView: ZTextView?,
        textData: TextData?,
        defaultSize: Int
    ) {
        // A null textData also takes this branch, since both icon checks are then true.
        if (textData?.prefixIcon == null && textData?.suffixIcon == null) {
            ViewUtils2.bindMarkdownTextWithDefaults(
                zTextView = zTextView,
                zTextData = ZTextData.fromTextData(
                    textViewType = defaultSize,
                    textData = textData,
                    color = R.color.sushi_white
                )
            )
            zTextView?.gravity = ViewUtils2.getGravityFromString(textData?.alignment)
        } else {
            textData?.let { tD ->

                zTextView?.visibility = VISIBLE

                // The font wins over defaultSize, and the same value drives both the text size and
                // the font weight below.
                val textSize = tD.font?.let { ViewUtils2.buildTextSize(it) } ?: defaultSize

                // When both icons are present, the prefix icon's color and size are used for both.
                val iconData = tD.prefixIcon ?: tD.suffixIcon

                val iconColor = ViewUtils2.getColor(
                    context,
                    iconData?.color
                ) ?: ContextCompat.getColor(context, R.color.sushi_white)

                // fontSize only decides whether a size is computed; the pixel size comes from
                // getIconFontSize, and a null fontSize falls back to sushi_textsize_100 further
                // down.
                val iconSize = iconData?.fontSize?.let { fontSize ->
                    DimenUtils.getPixelOffset(
                        ZTextView.Companion,
                        ViewUtils2.getIconFontSize(iconData),
                        context.resources
                    ).toFloat()
                }

                zTextView?.compoundDrawablePadding =
                    context.resources.getDimensionPixelOffset(R.dimen.size_3)

                if (zTextView != null) {
                    ViewUtils2.getTextWithIcons(
                        context = context,
                        text = ViewUtils2.parseMarkdownTextWithDefaults(
                            context,
                            tD.text,
                            shouldReplaceNewlineWithSpace = false
                        ),
                        textColor = ViewUtils2.getColor(context, tD.color) ?: ContextCompat.getColor(context, R.color.sushi_white),
                        prefixIconCode = tD.prefixIcon?.code, suffixIconCode = tD.suffixIcon?.code,
                        colorArrayObject = intArrayOf(iconColor),
                        iconSize = iconSize ?: context.resources.getDimension(R.dimen.sushi_textsize_100)
                    ).let{
                        zTextView.text = it
                    }
                }
                // textSize is a size type, not pixels; getPixelOffset turns it into pixels, and
                // COMPLEX_UNIT_PX makes setTextSize take that value as raw pixels.
                zTextView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimenUtils.getPixelOffset(ZTextView.Companion, textSize, context.resources).toFloat()
                )
                zTextView?.setTextFontWeight(ZTextView.Companion.getFontWeight(textSize))
                zTextView?.setTextColor(
                    ViewUtils2.getColor(
                        context,
                        tD.color
                    ) ?: ContextCompat.getColor(context, R.color.sushi_white)
                )
                // A null maxLines means no line limit.
                zTextView?.maxLines = tD.maxLines ?: Int.MAX_VALUE
                zTextView?.gravity = ViewUtils2.getGravityFromString(tD.alignment)
            }
                ?: run {
                    zTextView?.visibility = GONE
                }
        }
    }

    /**
     * An explicit width lets the image be sized from the data at once, with size_50 as fallback
     * dimensions, and bound straight away.
     */
    private fun bindImageView(imageView: ZRoundedImageView, imageData: ImageData?) {
        if (imageData != null) {
            if (imageData.width != null) {
                SnippetViewUtils.setImageDimensions(imageView, imageData, R.dimen.size_50, R.dimen.size_50)
                ViewUtils2.bindImageOrHide(imageView, imageData, null)
            } else {
                // Size depends on the measured width, so wait for layout.
                post(ImageLayoutRunnable(imageData, this, imageView))
            }
        } else {
            // A null image is only hidden; nothing else about the view is reset.
            imageView.visibility = GONE
        }
    }

    /**
     * A null snippet only clears data, so clicks then report null while every view keeps its
     * previous content.
     */
    override fun setData(snippetData: V3ImageTextSnippetDataType31?) {
        this.data = snippetData
        snippetData?.let {
            // 43 and 11 are default size types; on the icon path they are replaced by the text's
            // own font when one is set.
            bindTextView(titleView, it.titleData, 43)
            val layoutParams = titleView.layoutParams
            val gravity = ViewUtils2.getGravityFromString(snippetData.titleData?.alignment)
            // A centered title wraps its content and any other alignment fills the width. The cast
            // requires the title's parent in the layout to be a LinearLayout, or it throws
            // ClassCastException.
            if(gravity == Gravity.CENTER) {
                (layoutParams as LinearLayout.LayoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (layoutParams as LinearLayout.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            titleView.layoutParams = layoutParams
            bindTextView(subtitleView, it.subtitleData, 11)
            bindTextView(subtitle2View, it.subtitle2Data, 11)
            // Left and right images are sized with size_50 fallbacks and bound cropped at once,
            // unlike top and bottom, which may wait for measurement.
            SnippetViewUtils.setImageDimensions(leftImageView, snippetData.leftImageData, R.dimen.size_50, R.dimen.size_50)
            ViewUtils2.bindImageOrHideCropped(leftImageView, ZImageData.fromImageData(snippetData.leftImageData), null)
            SnippetViewUtils.setImageDimensions(rightImageView, snippetData.rightImageData, R.dimen.size_50, R.dimen.size_50)
            ViewUtils2.bindImageOrHideCropped(rightImageView, ZImageData.fromImageData(snippetData.rightImageData), null)

            bindImageView(topImageView, snippetData.topImageData)
            bindImageView(bottomImageView, snippetData.bottomImageData)

            // The dp radius in pixels, shared by the background and all outlines below; a null
            // radius gives 0f, i.e. square corners.
            val cornerRadius = snippetData.cornerRadius?.let { radius -> ViewUtils2.dpToPxFloat(radius) } ?: 0f
            // created is true exactly when gradientColorData is non-null, because the let block
            // then returns Unit. apply writes radius, border and stroke width into that data
            // object itself before the drawable is built.
            val created = snippetData.gradientColorData?.apply {
                this.cornerRadius = cornerRadius
                this.strokeColor = ZColorData.fromColorData(snippetData.borderColor, R.color.color_transparent)
                this.strokeWidth = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context)
            }?.let {
                background = it.getLinearGradientColorDrawable(context)
            } != null
            // Without a gradient, a readable bgColor gives a rounded, stroked solid background
            // whose border defaults to transparent; otherwise the background is cleared so a
            // reused view keeps no old one.
            if (!created) {
                val safeBgColor = ViewUtils2.getColor(context, snippetData.bgColor)
                if (safeBgColor != null) {
                    ViewUtils2.setRoundedStrokedBackgroundDefault(
                        this,
                        safeBgColor,
                        cornerRadius,
                        ViewUtils2.getColor(context, snippetData.borderColor)
                            ?: ContextCompat.getColor(context, R.color.color_transparent),
                        ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context)
                    )
                } else {
                    background = null
                }
            }

            // The same radius clips this view's top, the top image, the bottom image, and one side
            // each of the left and right images.
            ViewUtils2.applyClipOutlineTop(cornerRadius, 0, this)
            ViewUtils2.applyClipOutline(cornerRadius, 0, topImageView)
            ViewUtils2.setRoundedOutlineDefault(cornerRadius, view = bottomImageView)
            setLeftRoundedOutline(leftImageView, cornerRadius)

            ViewUtils2.setRightRoundedOutline(rightImageView, cornerRadius)
        }
    }

    // The mirror of ViewUtils2.setRightRoundedOutline: the outline runs past the right edge, so
    // only the left corners show rounded.
    private fun setLeftRoundedOutline(view: View?, cornerRadius: Float) {
        view ?: return
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                // Example: a 100×80 view with radius 16 gets a 116×80 rounded rect, so the right
                // corners fall outside the view and clipToOutline leaves them square.
                outline.setRoundRect(0, 0, v.width + cornerRadius.toInt(), v.height, cornerRadius)
            }
        }
        view.clipToOutline = true
    }
}
