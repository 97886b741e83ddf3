package com.zomato.ui.atomiclib.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text in the given typeface, and, when set, colour and size (px); used to put icon
 * font glyphs inside ordinary text.
 */
class CustomTypefaceSpan(
    private val typeface: Typeface?,
    private val color: Int? = null,
    private val textSize: Float? = null
) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        apply(paint)
        color?.let { paint.color = it }
    }

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        typeface?.let { paint.typeface = it }
        textSize?.takeIf { it > 0f }?.let { paint.textSize = it }
    }
}
