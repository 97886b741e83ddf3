package com.zomato.android.zcommons.qrscan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The scanner's viewfinder: dims the camera preview except for a centred rounded square where the
 * code is to be held. Its children (the hint title and the button) are drawn above the dimming.
 */
class QRBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(153, 0, 0, 0)
        style = Paint.Style.FILL
    }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val cornerRadius = 16 * resources.displayMetrics.density
    private val window = RectF()
    private val dimPath = Path()

    init {
        // A FrameLayout skips onDraw unless told it draws something itself.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The window is two thirds of the narrower side, centred.
        val side = minOf(w, h) * 2f / 3f
        val left = (w - side) / 2f
        val top = (h - side) / 2f
        window.set(left, top, left + side, top + side)
        dimPath.reset()
        dimPath.fillType = Path.FillType.EVEN_ODD
        dimPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        dimPath.addRoundRect(window, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(dimPath, dimPaint)
        canvas.drawRoundRect(window, cornerRadius, cornerRadius, framePaint)
    }
}
