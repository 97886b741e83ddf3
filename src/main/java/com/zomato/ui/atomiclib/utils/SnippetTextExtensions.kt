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
