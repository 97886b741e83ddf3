package com.zomato.ui.android.tour.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.zomato.ui.android.tour.models.SpotlightBounds

/**
 * The pointer of a tour step: each [SpotlightBounds] is a line from (left, top) to (right,
 * bottom), drawn growing from its start over the animation, with a dot of [circleRadius] at its
 * end once it is complete.
 */
class NormalLineAnimDrawable(
    private val paint: Paint,
    private val circleRadius: Float,
) : Drawable() {

    private var lines: List<SpotlightBounds> = emptyList()
    private var durationMillis = DEFAULT_DURATION_MS
    private var listener: Animator.AnimatorListener? = null
    private var progress = 0f

    fun setLineAnimDuration(duration: Long) {
        durationMillis = duration
    }

    fun setPoints(points: List<SpotlightBounds>) {
        lines = points
        invalidateSelf()
    }

    /** Told when the line has finished growing. */
    fun setmListner(listener: Animator.AnimatorListener?) {
        this.listener = listener
    }

    fun startLineAnim() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidateSelf()
            }
            listener?.let { addListener(it) }
            start()
        }
    }

    override fun draw(canvas: Canvas) {
        lines.forEach { line ->
            val endX = line.left + (line.right - line.left) * progress
            val endY = line.top + (line.bottom - line.top) * progress
            canvas.drawLine(line.left, line.top, endX, endY, paint)
            if (progress >= 1f) canvas.drawCircle(line.right, line.bottom, circleRadius, paint)
        }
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

    private companion object {
        const val DEFAULT_DURATION_MS = 300L
    }
}
