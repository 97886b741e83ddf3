package com.application.zomato.eduikit.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A rounded rectangle filled with a radial gradient and outlined with a thin border.
 *
 * [centerX] and [centerY] are offsets of the gradient's centre from the middle of the bounds, as
 * fractions of the width and height (-0.5 is the left or top edge, 0.5 the right or bottom edge);
 * [radius] is a fraction of the height. With fewer than two colours the fill is a single colour, or
 * none at all.
 */
class RadialGradientBorderDrawable(
    private val colors: IntArray?,
    private val centerX: Float,
    private val centerY: Float,
    private val radius: Float,
    private val borderWidth: Float,
    private val borderColor: Int,
    private val cornerRadius: Float,
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = borderColor
    }
    private val rect = RectF()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rect.set(bounds)
        // The border is stroked inside the bounds, so half its width is taken off each side.
        rect.inset(borderWidth / 2, borderWidth / 2)
        val colorList = colors
        fillPaint.shader = null
        when {
            colorList == null || colorList.isEmpty() -> fillPaint.color = Color.TRANSPARENT
            colorList.size == 1 -> fillPaint.color = colorList[0]
            else -> {
                val cx = bounds.left + bounds.width() * (0.5f + centerX)
                val cy = bounds.top + bounds.height() * (0.5f + centerY)
                // A zero radius is not allowed by RadialGradient.
                val r = (bounds.height() * radius).coerceAtLeast(1f)
                fillPaint.shader = RadialGradient(cx, cy, r, colorList, null, Shader.TileMode.CLAMP)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
        if (borderWidth > 0f) canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        borderPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
