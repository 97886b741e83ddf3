package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A container whose rounded border fills in as progress goes from 0 to 1: the stroke covers that
 * fraction of the perimeter, starting at the top centre and going clockwise, drawn over the
 * children so a countdown can run round them.
 */
class ProgressiveBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var progress = 0f
    private var radius = 0f

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val outline = Path()
    private val progressPath = Path()
    private val pathMeasure = PathMeasure()
    private val rect = RectF()

    init {
        setWillNotDraw(false)
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    fun setDefaultStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        strokePaint.strokeWidth = width
        invalidate()
    }

    /** The filled share of the border, 0 (none) to 1 (all round). */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (progress <= 0f || strokePaint.strokeWidth <= 0f) return
        val inset = strokePaint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        if (rect.width() <= 0 || rect.height() <= 0) return
        val r = radius.coerceAtMost(minOf(rect.width(), rect.height()) / 2)
        // Traced from the top centre so the stroke grows clockwise from there.
        outline.reset()
        outline.moveTo(rect.centerX(), rect.top)
        outline.lineTo(rect.right - r, rect.top)
        outline.quadTo(rect.right, rect.top, rect.right, rect.top + r)
        outline.lineTo(rect.right, rect.bottom - r)
        outline.quadTo(rect.right, rect.bottom, rect.right - r, rect.bottom)
        outline.lineTo(rect.left + r, rect.bottom)
        outline.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - r)
        outline.lineTo(rect.left, rect.top + r)
        outline.quadTo(rect.left, rect.top, rect.left + r, rect.top)
        outline.close()
        pathMeasure.setPath(outline, false)
        progressPath.reset()
        pathMeasure.getSegment(0f, pathMeasure.length * progress, progressPath, true)
        canvas.drawPath(progressPath, strokePaint)
    }
}
