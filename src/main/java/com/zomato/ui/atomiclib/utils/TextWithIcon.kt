package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import com.zomato.ui.atomiclib.data.text.ZIconData

/**
 * The text in textColor with the icon-font glyph of icon before it (isPrefix) or after it, drawn
 * at iconSize px in iconColor and kept iconPaddings[0] px (0 when not given) from the text. No
 * icon, or an icon with no glyph, gives the coloured text alone.
 */
fun buildTextWithIcons(
    context: Context?,
    isPrefix: Boolean,
    icon: ZIconData?,
    text: CharSequence?,
    iconSize: Float,
    textColor: Int,
    iconColor: Int?,
    iconPaddings: FloatArray? = null,
): CharSequence {
    val result = SpannableStringBuilder(text ?: "")
    if (result.isNotEmpty()) {
        result.setSpan(ForegroundColorSpan(textColor), 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val glyph = icon?.icon?.takeIf { it.isNotEmpty() } ?: return result
    val iconText = SpannableStringBuilder(glyph)
    iconText.setSpan(
        CustomTypefaceSpan(FontWrapper.getTypeface(context, FontWrapper.Fonts.IconFont), iconColor ?: textColor, iconSize),
        0, iconText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    val gap = SpannableStringBuilder(" ")
    gap.setSpan(GapSpan(iconPaddings?.firstOrNull()?.toInt() ?: 0), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return if (isPrefix) {
        SpannableStringBuilder().append(iconText).append(gap).append(result)
    } else {
        result.append(gap).append(iconText)
    }
}

// An empty stretch of the given width in px between a text and its icon.
private class GapSpan(private val width: Int) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }
}
