/*
 * Draws one frame of a circular spotlight hole per erase call. Before startErase, the radius grows
 * from 0 toward the max radius by punching with erasePaint. After startErase, the radius shrinks
 * to 0 while the mask-colored paint fades in over the hole. Each call returns true while more
 * frames are needed. Each end listener fires once and is then replaced by a no-op.
 */
package com.zomato.ui.android.tour.eraserShape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.graphics.ColorUtils
import com.zomato.ui.android.tour.target.TourTarget

class Circle(private val duration: Long, private val target: TourTarget, private val color: Int) : EraserShape {
    constructor(duration: Long, maskColor: Int, target: TourTarget) : this(duration, target, maskColor)

    private val paint = Paint().apply { this.color = ColorUtils.setAlphaComponent(color, 0) }
    private var radius = 0f
    private var erasing = false
    private var alpha = 0
    private var alphaStep = 0
    /**
     * The step count is duration / 16, one step per frame of about 16 ms; duration 320 and max
     * radius 100 give 20 frames of 5.
     */
    private var radiusStep = computeMaxRadius() / (duration / 16) // 60FPS
    private var hideAnimEndListener: () -> Unit = {}
    private var revealAnimEndListener: () -> Unit = {}


    override fun startErase() {
        // A negative step shrinks from the current radius to 0 over the same frame count.
        radiusStep = (0 - radius) / (duration / 16) // 60FPS
        // For example, alpha 255 over 20 frames gives an integer step of 12.
        alphaStep = (Color.alpha(color) / (duration / 16)).toInt()
        erasing = true
    }

    override fun getMaxSize(): Float {
        return computeMaxRadius()
    }


    override fun erase(canvas: Canvas, erasePaint: Paint): Boolean {
        // A zero-size target draws nothing and reports the animation as finished.
        if (computeMaxRadius() == 0f) return false

        if (erasing) {
            val color = paint.color
            alpha += alphaStep
            if (alpha > 255) alpha = 255
            paint.color = ColorUtils.setAlphaComponent(color, alpha)
            radius += radiusStep
            if (radius < 0) radius = 0f
            canvas.drawCircle(target.getPoint().x.toFloat(), target.getPoint().y.toFloat(), radius, erasePaint)
            // The second circle paints the mask color back over the hole as its alpha rises.
            canvas.drawCircle(target.getPoint().x.toFloat(), target.getPoint().y.toFloat(), radius, paint)

            if (radius == 0f) {
                hideAnimEndListener.invoke()
                hideAnimEndListener = {}
            }
            return radius != 0f
        } else {
            radius += radiusStep
            // Clamping makes the last frame land exactly on the max, so the equality checks below
            // can become true.
            if (radius > computeMaxRadius()) radius = computeMaxRadius()
            canvas.drawCircle(target.getPoint().x.toFloat(), target.getPoint().y.toFloat(), radius, erasePaint)

            if (radius == computeMaxRadius()) {
                revealAnimEndListener.invoke()
                setRevealEndListener {}
            }
            return radius != computeMaxRadius()
        }
    }

    override fun setRevealEndListener(listener: () -> Unit) {
        revealAnimEndListener = listener
    }

    private fun computeMaxRadius(): Float {
        val widthRadius = target.getRect().width() / 2
        val heightRadius = target.getRect().height() / 2
        // This averages the half-width and half-height; a 200×100 target gives (100 + 50) / 2 =
        // 75.
        return ((heightRadius.coerceAtLeast(widthRadius) + heightRadius.coerceAtMost(widthRadius)) / 2).toFloat()
    }
}
