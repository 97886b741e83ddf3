package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Measures, before any view exists, how many lines a text will take in a column, so that the cards
 * of one row can be given the same height.
 */
object TextLineUtils {

    /**
     * The most lines any of [texts] needs when drawn with [typeface] at [textSize] px in a column of
     * [width] px less [horizontalPadding] px. An empty text takes no lines; no room at all gives 0.
     */
    @JvmStatic
    fun getNumberOfLines(
        context: Context?,
        texts: List<String?>,
        horizontalPadding: Number,
        typeface: Typeface?,
        textSize: Float,
        width: Number,
    ): Int {
        val available = (width.toFloat() - horizontalPadding.toFloat()).toInt()
        if (available <= 0) return 0
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            typeface?.let { this.typeface = it }
            context?.resources?.displayMetrics?.density?.let { density = it }
        }
        return texts.maxOfOrNull { text ->
            if (text.isNullOrEmpty()) {
                0
            } else {
                StaticLayout.Builder.obtain(text, 0, text.length, paint, available)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(false)
                    .build()
                    .lineCount
            }
        } ?: 0
    }

    @JvmStatic
    fun getLineCount(
        context: Context?,
        texts: List<String?>,
        horizontalPadding: Number,
        typeface: Typeface?,
        textSize: Float,
        width: Number,
    ): Int = getNumberOfLines(context, texts, horizontalPadding, typeface, textSize, width)
}
