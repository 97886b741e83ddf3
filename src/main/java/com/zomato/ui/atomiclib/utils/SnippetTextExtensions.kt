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
