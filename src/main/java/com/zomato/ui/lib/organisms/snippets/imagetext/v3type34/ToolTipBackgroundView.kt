package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The box behind a snippet's bottom tooltip: a filled, bordered rounded rectangle with a small
 * arrow on its top edge, pointing up at the left, centre or right of the box (the anchor
 * alignment). The children are laid out below the arrow.
 */
class ToolTipBackgroundView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val arrowHeight = ARROW_HEIGHT_DP * density
    private val strokeWidth = STROKE_WIDTH_DP * density

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()

    private var topRadius = 0f
    private var bottomRadius = 0f
    private var anchorAlignment: String? = null

    init {
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop + arrowHeight.toInt(), paddingRight, paddingBottom)
    }

    /** Sets the colours, the corner radii (px; the bottom corners use [secondRadius] when given) and the arrow's place. */
    fun setData(borderColor: Int, bgColor: Int, radius: Int, secondRadius: Int?, anchorAlignment: String?) {
        fillPaint.color = bgColor
        strokePaint.color = borderColor
        strokePaint.strokeWidth = strokeWidth
        topRadius = radius.toFloat()
        bottomRadius = (secondRadius ?: radius).toFloat()
        this.anchorAlignment = anchorAlignment
        invalidate()
    }

    /** The same as [setData]: the outline is rebuilt from the new values at the next draw. */
    fun drawBorderWithUpdatedPath(borderColor: Int, bgColor: Int, radius: Int, secondRadius: Int?, anchorAlignment: String?) =
        setData(borderColor, bgColor, radius, secondRadius, anchorAlignment)

    override fun onDraw(canvas: Canvas) {
        buildPath()
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)
        super.onDraw(canvas)
    }

    private fun buildPath() {
        val half = strokeWidth / 2
        val box = RectF(half, arrowHeight + half, width - half, height - half)
        path.reset()
        path.addRoundRect(
            box,
            floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius),
            Path.Direction.CW
        )
        val anchorX = when (anchorAlignment?.lowercase()) {
            "left" -> box.left + box.width() / 6
            "right" -> box.right - box.width() / 6
            else -> box.centerX()
        }
        val arrow = Path().apply {
            moveTo(anchorX - arrowHeight, box.top)
            lineTo(anchorX, half)
            lineTo(anchorX + arrowHeight, box.top)
            close()
        }
        path.op(arrow, Path.Op.UNION)
    }

    companion object {
        private const val ARROW_HEIGHT_DP = 6f
        private const val STROKE_WIDTH_DP = 1f
    }
}
