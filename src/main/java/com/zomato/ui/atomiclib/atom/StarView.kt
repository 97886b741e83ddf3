package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A five-point star that fills from the left up to the rating (0 to 100 percent) in the fill
 * color, the rest in the empty color, with an outline of the stroke color and width. The corner
 * radius rounds its points (0 for sharp points).
 */
class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var percent = 100.0
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val starPath = Path()

    fun setStarAppearance(
        ratingPercent: Double,
        fillColor: Int,
        emptyColor: Int,
        strokeColor: Int,
        strokeWidth: Float,
        cornerRadius: Float
    ) {
        percent = ratingPercent.coerceIn(0.0, 100.0)
        fillPaint.color = fillColor
        emptyPaint.color = emptyColor
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        val effect = if (cornerRadius > 0f) CornerPathEffect(cornerRadius) else null
        listOf(fillPaint, emptyPaint, strokePaint).forEach { it.pathEffect = effect }
        // The outline is kept inside the view, so the star is rebuilt for the new stroke width.
        if (width > 0 && height > 0) buildPath(width.toFloat(), height.toFloat())
        invalidate()
    }

    fun setupStar(
        ratingPercent: Double,
        fillColor: Int,
        emptyColor: Int,
        strokeColor: Int,
        strokeWidth: Float,
        cornerRadius: Float
    ) = setStarAppearance(ratingPercent, fillColor, emptyColor, strokeColor, strokeWidth, cornerRadius)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildPath(w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val filledWidth = (width * percent / 100.0).toFloat()
        canvas.save()
        canvas.clipRect(0f, 0f, filledWidth, height.toFloat())
        canvas.drawPath(starPath, fillPaint)
        canvas.restore()
        canvas.save()
        canvas.clipRect(filledWidth, 0f, width.toFloat(), height.toFloat())
        canvas.drawPath(starPath, emptyPaint)
        canvas.restore()
        if (strokePaint.strokeWidth > 0f) canvas.drawPath(starPath, strokePaint)
    }

    // Ten points alternating between the outer and inner radius, the first pointing up.
    private fun buildPath(w: Float, h: Float) {
        starPath.reset()
        val inset = strokePaint.strokeWidth / 2f
        val outer = min(w, h) / 2f - inset
        val inner = outer * INNER_RATIO
        val cx = w / 2f
        val cy = h / 2f
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) outer else inner
            val angle = -PI / 2 + i * PI / 5
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (i == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    companion object {
        private const val INNER_RATIO = 0.45f
    }
}
