/*
 * Replaces a text range with the same text drawn normally plus a dashed line under it, taking
 * colors and sizes from a DashedUnderlineConfig.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan

class DashedUnderlineSpan(
    mSpan: String,
    private val dashedUnderlineConfig: DashedUnderlineConfig,
) : ReplacementSpan() {

    private val dashPaint: Paint = Paint()
    private var measured: Boolean = false

    init {
        dashPaint.apply {
            color = dashedUnderlineConfig.color
            style = Paint.Style.STROKE
            // Both intervals come from dashGap, so dashGap 4 draws 4 px dashes with 4 px gaps.
            pathEffect = DashPathEffect(floatArrayOf(dashedUnderlineConfig.dashGap, dashedUnderlineConfig.dashGap), 0f)
            strokeWidth = dashedUnderlineConfig.strokeWidth
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // A configured text color is written onto whichever paint is used, including the layout's
        // own paint.
        val safePaint = dashedUnderlineConfig.textPaint ?: paint
        dashedUnderlineConfig.mTextColor?.let { safePaint.color = it }
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), safePaint)


        // Only the first draw measures the text and stores its width in the config's dashLength;
        // later draws reuse that value.
        if (!measured) {
            val text = text?.subSequence(start, end)?.toString() ?: ""
            dashedUnderlineConfig.dashLength = safePaint.measureText(text)
            measured = true
        }

        // The line starts at x and sits mOffsetY below the baseline y.
        val path = Path().apply {
            moveTo(x, y + dashedUnderlineConfig.mOffsetY)
            lineTo(x + dashedUnderlineConfig.dashLength, y + dashedUnderlineConfig.mOffsetY)
        }

        canvas.drawPath(
            path,
            dashPaint
        )
    }

    /**
     * The width is the text's measured width truncated to an Int; fm is left unchanged.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return paint.measureText(text, start, end).toInt()
    }
}
