package com.zomato.dining.utils

import android.text.TextPaint
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Height in px of one line of [textData] as the kit would draw it (its own font, else [textType]),
 * plus [paddingPx]. Used to size lists before their rows are laid out (the table booking aerobar
 * measures one row per item this way). Lives in dining since only dining measures text so.
 */
fun ViewUtils2.getTextHeight(textData: TextData?, paddingPx: Int, textType: Int): Float {
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        textSize = getTextSize(textData?.font, textType)
        typeface = getTypeface(textData?.font, textType)
    }
    val metrics = paint.fontMetrics
    return metrics.descent - metrics.ascent + paddingPx
}
