/*
 * Draws one frame of a rounded-rect spotlight hole that opens sideways from the target point's x
 * toward the rect's left and right edges. After startErase, it closes back to that x while the
 * mask paint fades in. The vertical extent always spans the rect's top to bottom. Every drawn rect
 * is padded by 16 on each side. erase returns true until the sides settle.
 */
package com.zomato.ui.android.tour.eraserShape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.graphics.ColorUtils
import com.zomato.ui.android.tour.target.TourTarget

class RoundRect(
    private val duration: Long,
    private val target: TourTarget,
    private val cornerRadius: Float,
    private val color: Int
) : EraserShape {
    constructor(duration: Long, maskColor: Int, target: TourTarget, targetRadius: Float) :
        this(duration, target, targetRadius, maskColor)

    private val paint = Paint().apply { this.color = ColorUtils.setAlphaComponent(color, 0) }
    private var alpha = 0
    private var alphaStep = 0
    private var erasing = false
    private var left = 0f
    private var right = 0f
    private var step = 0f
    private var hideAnimEndListener: () -> Unit = {}
    private var revealAnimEndListener: () -> Unit = {}

    /**
     * The hole starts collapsed at the center. The step is the center-to-left distance split over
     * duration / 16 frames; center 150, left 50 and duration 320 give 100 / 20 = 5 per side.
     */
    init {
        left = targetCenterX
        right = targetCenterX
        step = (targetCenterX - target.getRect().left) / (duration / 16)
    }

    override fun startErase() {
        // left is at or left of center, so the step is negative. Subtracting it moves left inward
        // and adding it moves right inward; left 50 and center 150 give -5 per frame.
        step = (left - targetCenterX) / (duration / 16) // 60FPS
        alphaStep = (Color.alpha(color) / (duration / 16)).toInt()
        erasing = true
    }

    override fun getMaxSize(): Float {
        // The max size is half the target rect's height.
        return (target.getRect().bottom - target.getRect().top) / 2f
    }

    override fun erase(canvas: Canvas, erasePaint: Paint): Boolean {
        val rect = target.getRect()

        if (erasing) {
            val color = paint.color
            alpha += alphaStep
            if (alpha > 255) alpha = 255
            paint.color = ColorUtils.setAlphaComponent(color, alpha)
            left -= step
            right += step

            // Clamping to the center lets the closing end exactly there, so the return below
            // becomes false.
            if (left > targetCenterX) left = targetCenterX
            if (right < targetCenterX) right = targetCenterX
            canvas.drawRoundRect(
                RectF(
                    left - 16f,
                    rect.top - 16f,
                    right + 16f,
                    rect.bottom + 16f
                ), cornerRadius, cornerRadius, erasePaint
            )
            canvas.drawRoundRect(
                RectF(
                    left - 16f,
                    rect.top - 16f,
                    right + 16f,
                    rect.bottom + 16f
                ), cornerRadius, cornerRadius, paint
            )

            if (left == rect.left.toFloat() || right == rect.right.toFloat()) {
                hideAnimEndListener.invoke()
                hideAnimEndListener = {}
            }
            return !(left == targetCenterX && right == targetCenterX)
        } else {
            left -= step
            right += step

            // Clamping to the rect edges stops the opening exactly at the target bounds.
            if (left < rect.left.toFloat()) left = rect.left.toFloat()
            if (right > rect.right.toFloat()) right = rect.right.toFloat()

            canvas.drawRoundRect(
                RectF(
                    left - 16f,
                    rect.top - 16f,
                    right + 16f,
                    rect.bottom + 16f
                ), cornerRadius, cornerRadius, erasePaint
            )

            // The reveal listener fires when either edge is reached, but the return keeps frames
            // coming until both are.
            if (left == rect.left.toFloat() || right == rect.right.toFloat()) {
                revealAnimEndListener.invoke()
                setRevealEndListener {}
            }
            return !(left == rect.left.toFloat() && right == rect.right.toFloat())
        }
    }

    override fun setRevealEndListener(listener: () -> Unit) {
        revealAnimEndListener = listener
    }

    /**
     * This is read from the target point on each access, so it follows the target if it moves.
     */
    private val targetCenterX: Float
        get() = target.getPoint().x.toFloat()
}
