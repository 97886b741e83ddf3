/*
 * Draws a rounded-rectangle progress track around a centred text child. setProgress and
 * setMaxValue only store their value and invalidate. dispatchDraw then rebuilds the outline from
 * the current size, strokes it as the grey track, and strokes a leading part of that same path in
 * the progress colour. The length of that part is progress / maxValue of the perimeter, measured
 * with PathMeasure. The text is set separately through setCircleTextData and is not tied to
 * progress.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A countdown shown as a rounded rectangle: its outline is a track, the part of it drawn in the
 * progress colour is progress / maxValue of the perimeter (starting at the top centre, going
 * clockwise), and the remaining time is written in the middle (setCircleTextData).
 */
class RectangularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var progress = 0f
    /**
     * Defaults to 0, and while it stays at or below 0 no progress is drawn, only the track.
     */
    private var maxValue = 0f

    private val strokeWidthPx = resources.getDimension(R.dimen.sushi_spacing_nano)
    private val cornerRadiusPx = resources.getDimension(R.dimen.sushi_corner_radius)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = ContextCompat.getColor(context, R.color.sushi_grey_200)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.sushi_red_500)
    }

    private val textView = ZTextView(context).apply { gravity = Gravity.CENTER }

    /**
     * These objects are reset and refilled on every draw rather than allocated inside
     * dispatchDraw.
     */
    private val outline = Path()
    private val progressPath = Path()
    private val pathMeasure = PathMeasure()
    private val rect = RectF()

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        setPadding(padding, padding, padding, padding)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setWillNotDraw(false)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setMaxValue(maxValue: Float) {
        this.maxValue = maxValue
        invalidate()
    }

    fun setMaxValue(maxValue: Int) = setMaxValue(maxValue.toFloat())

    fun setCircleTextData(data: ZTextData?) {
        ViewUtils2.setTextData(textView, data)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children draw first, so the outline strokes are painted above the text.
        super.dispatchDraw(canvas)
        // A stroke is centred on its path, so insetting by half its width keeps the whole stroke
        // inside the view's bounds.
        val inset = strokeWidthPx / 2
        rect.set(inset, inset, width - inset, height - inset)
        // A view that is not laid out yet, or is no wider than one stroke, draws nothing.
        if (rect.width() <= 0 || rect.height() <= 0) return
        // The outline starts at the top centre so the progress grows clockwise from there.
        outline.reset()
        outline.moveTo(rect.centerX(), rect.top)
        outline.lineTo(rect.right - cornerRadiusPx, rect.top)
        // Each quadTo rounds a corner, using the rectangle's corner point as control point and
        // cornerRadiusPx as reach.
        outline.quadTo(rect.right, rect.top, rect.right, rect.top + cornerRadiusPx)
        outline.lineTo(rect.right, rect.bottom - cornerRadiusPx)
        outline.quadTo(rect.right, rect.bottom, rect.right - cornerRadiusPx, rect.bottom)
        outline.lineTo(rect.left + cornerRadiusPx, rect.bottom)
        outline.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - cornerRadiusPx)
        outline.lineTo(rect.left, rect.top + cornerRadiusPx)
        outline.quadTo(rect.left, rect.top, rect.left + cornerRadiusPx, rect.top)
        outline.close()
        canvas.drawPath(outline, trackPaint)

        if (maxValue <= 0f) return
        // For example, progress 30 with maxValue 60 gives 0.5, so the coloured part runs clockwise
        // from top centre to bottom centre. Progress 90 is clamped to 1, which colours the whole
        // outline.
        val fraction = (progress / maxValue).coerceIn(0f, 1f)
        pathMeasure.setPath(outline, false)
        progressPath.reset()
        // startWithMoveTo true begins the segment at the outline's top-centre start.
        pathMeasure.getSegment(0f, pathMeasure.length * fraction, progressPath, true)
        canvas.drawPath(progressPath, progressPaint)
    }
}
