/*
 * Paints a rounded-rectangle fill over the drawable's bounds, then a stroke along each enabled
 * side. Each stroke side is a line ending in its clockwise corner arc. With no borderConfig, or a
 * null flag for a side, that side is drawn; only an explicit false skips it.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.zomato.ui.atomiclib.data.image.Border

class BorderDrawable(
    fillColor: Int,
    strokeColor: Int,
    private val strokeWidth: Float,
    private val cornerRadius: FloatArray, // 8 values: 2 per corner
    private val borderConfig: Border.Config? = null
) : Drawable() {

    private val fillPaint = Paint().apply {
        color = fillColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val strokePaint = Paint().apply {
        color = strokeColor
        style = Paint.Style.STROKE
        this.strokeWidth = this@BorderDrawable.strokeWidth
        isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        // A stroke straddles its path, so the lines are offset by half the width toward the inside
        // to keep them within bounds.
        val half = strokeWidth / 2f

        // Fill background
        val fillPath = Path().apply {
            // The fill uses the full bounds, not the half-stroke inset.
            addRoundRect(rect, cornerRadius, Path.Direction.CW)
        }
        canvas.drawPath(fillPath, fillPaint)

        // Draw individual stroke sides (top, right, bottom, left)
        val strokePath = Path()

        // Top
        strokePath.moveTo(rect.left + cornerRadius[0], rect.top + half)

        // The right, bottom and left sides each begin with moveTo, so a skipped side leaves a gap
        // instead of a connecting line.
        if(borderConfig?.top != false) {
            strokePath.lineTo(rect.right - cornerRadius[2] * 2, rect.top + half) // Top-right
            // arcTo draws a line from the current point to the arc start. The sweep from 270 to
            // 360 degrees traces the top-right corner clockwise.
            strokePath.arcTo(
                RectF(
                    rect.right - cornerRadius[2] * 2,
                    rect.top + half,
                    rect.right,
                    rect.top + cornerRadius[3] * 2
                ),
                270f,
                90f
            )
        }

        // Right
        if(borderConfig?.right != false) {
            strokePath.moveTo(rect.right, rect.top + cornerRadius[3])
            strokePath.lineTo(rect.right - half, rect.bottom - cornerRadius[4] * 2)
            // Sweeps 0 to 90 degrees, the bottom-right corner.
            strokePath.arcTo(
                RectF(
                    rect.right - cornerRadius[5] * 2,
                    rect.bottom - cornerRadius[4] * 2,
                    rect.right - half,
                    rect.bottom
                ),
                0f,
                90f
            )
        }

        // Bottom
        if(borderConfig?.bottom != false) {
            strokePath.moveTo(rect.right - cornerRadius[5], rect.bottom)
            strokePath.lineTo(rect.left + cornerRadius[7], rect.bottom - half)
            // Sweeps 90 to 180 degrees, the bottom-left corner.
            strokePath.arcTo(
                RectF(
                    rect.left,
                    rect.bottom - cornerRadius[6] * 2,
                    rect.left + cornerRadius[7] * 2,
                    rect.bottom
                ),
                90f,
                90f
            )
        }

        // Left
        if(borderConfig?.left != false) {
            strokePath.moveTo(rect.left, rect.bottom - cornerRadius[6])
            strokePath.lineTo(rect.left + half, rect.top + cornerRadius[1])
            // Sweeps 180 to 270 degrees, ending at the top-left start of the top edge.
            strokePath.arcTo(
                RectF(
                    rect.left,
                    rect.top,
                    rect.left + cornerRadius[0] * 2,
                    rect.top + cornerRadius[1] * 2
                ),
                180f,
                90f
            )
        }

        // One drawPath call, so every side shares the stroke paint, its width and its color
        // filter.
        canvas.drawPath(strokePath, strokePaint)
    }

    /**
     * The same alpha goes to both paints, so fill and stroke fade together.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
    }

    /**
     * Always TRANSLUCENT, whatever the colors.
     */
    override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
}
