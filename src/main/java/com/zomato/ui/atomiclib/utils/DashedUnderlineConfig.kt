/*
 * Holds the color, sizes and optional text paint used to draw a dashed underline beneath text.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Paint

/**
 * dashLength is a var because DashedUnderlineSpan overwrites it with the measured text width. The
 * secondary constructor takes each value from the first non-null of its alias parameters, in the
 * order listed, converts sizes to Float and falls back to zero; for example, gapLength = 4 with
 * dashGap absent gives dashGap 4f.
 */
data class DashedUnderlineConfig(
    val color: Int,
    var dashLength: Float,
    val mOffsetY: Float,
    val strokeWidth: Float,
    val dashGap: Float,
    val textPaint: Paint? = null,
    val mTextColor: Int? = null
) {

    // For callers that name the values in their own words; sizes may be given as Int pixels.
    constructor(
        color: Int? = null,
        lineColor: Int? = null,
        underlineColor: Int? = null,
        dashLength: Number? = null,
        lineSpacing: Number? = null,
        dashWidth: Number? = null,
        dashGap: Number? = null,
        gapLength: Number? = null,
        lineGap: Number? = null,
        lineDashSpacing: Number? = null,
        strokeWidth: Number? = null,
        lineWidth: Number? = null,
        lineThickness: Number? = null,
        // A dash drawn with round ends of this radius: the line's thickness.
        dashCornerRadius: Number? = null,
        verticalOffset: Number? = null,
        dashYOffset: Number? = null,
        lineStrokeWidth: Number? = null,
        paint: Paint? = null,
        textColor: Int? = null
    ) : this(
        color = color ?: lineColor ?: underlineColor ?: 0,
        dashLength = (dashLength ?: lineSpacing ?: dashWidth)?.toFloat() ?: 0f,
        mOffsetY = (verticalOffset ?: dashYOffset ?: lineStrokeWidth)?.toFloat() ?: 0f,
        strokeWidth = (strokeWidth ?: lineWidth ?: lineThickness ?: dashCornerRadius)?.toFloat() ?: 0f,
        dashGap = (dashGap ?: gapLength ?: lineGap ?: lineDashSpacing)?.toFloat() ?: 0f,
        textPaint = paint,
        mTextColor = textColor
    )
}
