package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A top-to-bottom gradient whose first colour holds solid for [ratio] of the height before
 * blending into the rest, e.g. a coloured band that fades into the page below it.
 */
class GradientBackgroundDrawable(
    @Suppress("UNUSED_PARAMETER") context: Context?,
    private val colors: IntArray,
    private val ratio: Float,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        if (colors.isEmpty()) return
        val all = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors
        // The first stop repeats at the ratio so the top band stays flat.
        val solid = ratio.coerceIn(0f, 1f)
        val stops = FloatArray(all.size + 1)
        val shaderColors = IntArray(all.size + 1)
        shaderColors[0] = all[0]
        stops[0] = 0f
        for (i in all.indices) {
            shaderColors[i + 1] = all[i]
            stops[i + 1] = solid + (1f - solid) * i / (all.size - 1)
        }
        paint.shader = LinearGradient(
            bounds.left.toFloat(), bounds.top.toFloat(), bounds.left.toFloat(), bounds.bottom.toFloat(),
            shaderColors, stops, Shader.TileMode.CLAMP,
        )
    }

    override fun draw(canvas: Canvas) {
        if (paint.shader != null) canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
