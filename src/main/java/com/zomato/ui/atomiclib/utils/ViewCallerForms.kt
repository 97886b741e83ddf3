package com.zomato.ui.atomiclib.utils

import android.view.View
import com.zomato.ui.atomiclib.data.text.TextSizeData

// Extension forms some screens call; each maps onto the ViewUtils2 helper of the same work.

/** Text size in px for the server font, or for [fallbackType] when there is none. */
fun TextSizeData?.getTextSizePx(fallbackType: Int): Float = ViewUtils2.getTextSizePx(this, fallbackType)

/**
 * A rounded background of [bgColor] with an optional stroke; [dashWidth] draws the stroke dashed
 * (gaps as long as the dashes). A null background colour leaves the view transparent inside.
 */
fun View?.setLayoutBackground(bgColor: Int?, radius: Float, strokeColor: Int?, strokeWidth: Int, dashWidth: Float? = null) {
    this ?: return
    ViewUtilsImpl.setRoundedBackground(
        this,
        bgColor ?: android.graphics.Color.TRANSPARENT,
        radius,
        strokeColor ?: android.graphics.Color.TRANSPARENT,
        if (strokeColor == null) 0 else strokeWidth,
        dashWidth,
        dashWidth
    )
}
