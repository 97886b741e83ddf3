package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A round story image with a ring around it. The ring is full when the story is unseen, thin and
 * grey once seen, and turns while the story loads after a tap.
 */
class ProgressiveImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class Status { UNCLICKED, CLICKED, LOADING, LOADING_CLICKED }

    var status: Status = Status.UNCLICKED
        set(value) {
            field = value
            invalidate()
        }

    var ringColor: Int = 0xFFEF4F5F.toInt()
        set(value) {
            field = value
            invalidate()
        }

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val ringBounds = RectF()
    private var sweepStart = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = resources.displayMetrics.density * if (status == Status.CLICKED) 1f else 2f
        ringPaint.strokeWidth = stroke
        ringPaint.color = if (status == Status.CLICKED) 0xFFB5B5B5.toInt() else ringColor
        ringBounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        if (status == Status.LOADING || status == Status.LOADING_CLICKED) {
            // A quarter gap that moves on each frame shows that the story is loading.
            canvas.drawArc(ringBounds, sweepStart, 270f, false, ringPaint)
            sweepStart = (sweepStart + 8f) % 360f
            postInvalidateOnAnimation()
        } else {
            canvas.drawOval(ringBounds, ringPaint)
        }
    }
}
