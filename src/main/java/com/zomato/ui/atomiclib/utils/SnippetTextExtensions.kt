package com.zomato.ui.atomiclib.utils

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData

// Small text and button helpers the multiline snippets import as top-level functions.

/** The text-size dimen resource of a server font (size and weight). */
fun getTextSizeDimen(font: TextSizeData): Int = ZTextView.getTextSizeDimen(ViewUtilsImpl.getZTextType(font))

/** The text to show for a possibly missing string: the string itself, or nothing. */
fun String?.toDisplayString(): String = this ?: ""

/**
 * The button's label in textColor at textSize px with its prefix and suffix icon-font glyphs;
 * strokeColorInline colours the glyphs and radiusInline sizes them (px).
 */
fun ZButton.setButtonStyle(
    text: String?,
    textColor: Int,
    suffixIconUnicheck: String?,
    prefixIconUnicheck: String?,
    strokeColorInline: IntArray? = null,
    radiusInline: FloatArray? = null,
    textSize: Float,
) {
    setTextWithIcons(text, textColor, prefixIconUnicheck, suffixIconUnicheck, textSize, iconColors = strokeColorInline, iconSizes = radiusInline)
}

/** Margins from dimen resources (start, top, end, bottom); a null side keeps its margin. */
fun View.setMarginsFromDimens(mDestMarginStart: Int? = null, mMarginTop: Int? = null, mDestMarginEnd: Int? = null, mMarginBottom: Int? = null) =
    ViewUtilsImpl.setMarginsFromDimens(this, mDestMarginStart, mMarginTop, mDestMarginEnd, mMarginBottom)

/** The gradient's direction, or null when there is no gradient or it names none. */
val com.zomato.ui.atomiclib.data.GradientColorData?.orientation: android.graphics.drawable.GradientDrawable.Orientation?
    get() = this?.takeIf { !it.orientation.isNullOrEmpty() }?.let { ViewUtilsImpl.getGradientOrientation(it) }

/** A tag view for tagData spaced by layoutConfig, filled with defaultBgColor when the tag has no colour. */
fun createTagView(
    context: android.content.Context,
    tagData: com.zomato.ui.atomiclib.data.TagData?,
    layoutConfig: com.zomato.ui.atomiclib.data.config.LayoutConfigData?,
    defaultBgColor: Int?,
): com.zomato.ui.atomiclib.atom.ZTag = ViewUtils.createTagView(context, tagData, layoutConfig, defaultBgColor)

/** A top-to-bottom fade from startColor to endColor behind view. */
fun setGradient(view: View?, startColor: Int, endColor: Int) {
    view ?: return
    view.background = android.graphics.drawable.GradientDrawable(
        android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(startColor, endColor),
    )
}

/**
 * Sizes the image view to the image's own width and height (dp) or, without them, to the dimen
 * resources width and height.
 */
fun android.widget.ImageView?.setImageWithSize(data: com.zomato.ui.atomiclib.data.image.ImageData?, width: Int, height: Int) =
    ViewUtils2.setImageDimensions(this, data, width, height)

/** The same padding, a dimen resource, on all four sides. */
fun View?.setPadding(padding: Int) {
    this ?: return
    val px = resources.getDimensionPixelOffset(padding)
    setPaddingRelative(px, px, px, px)
}

/**
 * A click listener on view that hands onClick what dataProvider gives at tap time, on every tap:
 * a toggle can be flipped back and forth as fast as the user taps.
 */
fun <T> repeatToggleClick(onClick: (T?) -> Unit, view: View?, dataProvider: () -> T?) {
    view?.setOnClickListener { onClick(dataProvider()) }
}

/** A dimen resource's size in px; a plain number is taken as dp. */
fun Int.dp(context: android.content.Context?): Int {
    val res = context?.resources ?: return ViewUtilsImpl.dpToPx(this)
    return if (ViewUtilsImpl.isResourceId(this)) res.getDimensionPixelOffset(this) else ViewUtilsImpl.dpToPx(this)
}

/**
 * An oval in this colour; with a positive gradientRadius (px) it fades radially to transparent
 * from the point (gradientCenterXCoordinate, gradientCenterYCoordinate) px of its bounds.
 */
fun Int.createCircularGradientDrawable(
    gradientCenterXCoordinate: Int = 0,
    gradientCenterYCoordinate: Int = 0,
    gradientRadius: Int = 0,
): android.graphics.drawable.GradientDrawable {
    val color = this
    return object : android.graphics.drawable.GradientDrawable() {
        override fun onBoundsChange(bounds: android.graphics.Rect) {
            super.onBoundsChange(bounds)
            if (gradientRadius > 0 && bounds.width() > 0 && bounds.height() > 0) {
                setGradientCenter(
                    gradientCenterXCoordinate.toFloat() / bounds.width(),
                    gradientCenterYCoordinate.toFloat() / bounds.height(),
                )
            }
        }
    }.apply {
        shape = android.graphics.drawable.GradientDrawable.OVAL
        if (gradientRadius > 0) {
            gradientType = android.graphics.drawable.GradientDrawable.RADIAL_GRADIENT
            this.gradientRadius = gradientRadius.toFloat()
            colors = intArrayOf(color, android.graphics.Color.TRANSPARENT)
        } else {
            setColor(color)
        }
    }
}

/**
 * Sizes the image view for imageData: the longer side is the dimen sideMax, the other follows
 * the image's aspect ratio (width over height), else aspectRatio.
 */
fun android.widget.ImageView?.resizeImageView(imageData: com.zomato.ui.atomiclib.data.image.ImageData?, aspectRatio: Float, sideMax: Int) {
    this ?: return
    val max = resources.getDimensionPixelSize(sideMax)
    val ratio = imageData?.aspectRatio?.takeIf { it > 0f }
        ?: imageData?.let { d -> if ((d.width ?: 0) > 0 && (d.height ?: 0) > 0) d.width!!.toFloat() / d.height!! else null }
        ?: aspectRatio.takeIf { it > 0f } ?: 1f
    val params = layoutParams ?: return
    if (ratio >= 1f) {
        params.width = max
        params.height = (max / ratio).toInt()
    } else {
        params.height = max
        params.width = (max * ratio).toInt()
    }
    layoutParams = params
}

/**
 * A rounded background of the gradient bgGradientData (cornerRadius px) over a hairline of
 * bgColor along its bottom edge; without a resolvable bgColor, the gradient alone.
 */
fun View.addBottomStrokedDrawableToH(
    bgColor: com.zomato.ui.atomiclib.data.ColorData?,
    bgGradientData: com.zomato.ui.atomiclib.data.GradientColorData?,
    cornerRadius: Int,
) {
    val gradient = ViewUtilsImpl.getGradientDrawable(context, bgGradientData, ViewUtilsImpl.getGradientOrientation(bgGradientData), cornerRadius.toFloat())
        ?: return
    val strokeColor = ViewUtilsImpl.resolveColorInt(context, bgColor)
    if (strokeColor == null) {
        background = gradient
        return
    }
    val line = android.graphics.drawable.GradientDrawable().apply {
        setColor(strokeColor)
        this.cornerRadius = cornerRadius.toFloat()
    }
    background = android.graphics.drawable.LayerDrawable(arrayOf(line, gradient)).apply {
        setLayerInset(1, 0, 0, 0, ViewUtilsImpl.dpToPx(1))
    }
}

/** A circle of backgroundColor behind view, ringed by strokeColor strokeWidth px wide when both are given. */
fun setCircleBackground(backgroundColor: Int, view: View?, strokeColor: Int? = null, strokeWidth: Int? = null) =
    ViewUtils2.setCircleBackground(backgroundColor, view, strokeColor, strokeWidth)
