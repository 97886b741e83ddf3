package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** Measures how many lines texts take before they are drawn, to size cards up front. */
object TextLinesUtils {

    /**
     * The most lines any of [texts] wraps to in [typeface] at [textSize] px, when laid out in
     * [width] px less [horizontalPadding] px. Empty texts take no lines.
     */
    @JvmStatic
    fun getMaxLineCount(
        context: Context?,
        texts: List<String>,
        horizontalPadding: Float,
        typeface: Typeface?,
        textSize: Float,
        width: Float,
    ): Int {
        val available = (width - horizontalPadding).toInt()
        if (available <= 0) return 0
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            this.typeface = typeface
            this.textSize = textSize
            context?.resources?.displayMetrics?.density?.let { density = it }
        }
        return texts.filter { it.isNotEmpty() }.maxOfOrNull { text ->
            StaticLayout.Builder.obtain(text, 0, text.length, paint, available)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .build()
                .lineCount
        } ?: 0
    }
}
