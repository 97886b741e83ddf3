/*
 * Draws the ticket shape in onDraw from plain fields; each setter only stores its value and calls
 * invalidate, so setters may run in any order and before layout. Each draw, buildPath rebuilds the
 * one shared path for the current size, onDraw fills it with a gradient or flat colour, strokes
 * the same path as the border, and then draws the divider across at the scallop height.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The background of a ticket-shaped card: a rounded rectangle with a semicircle cut into each
 * side at scallopPositionPercent of its height, an optional dashed line between the cuts, and a
 * border (solid, or dashed with border type 1).
 */
class ZTicketBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var scallopRadius = 0
    private var scallopPositionPercent = 50f
    private var cornerRadius = 0
    private var showDivider = false
    var borderWidth = 0
        private set
    private var borderColor = 0
    private var borderType = BORDER_TYPE_NORMAL
    private var ticketBackgroundColor = 0
    private var bgGradient: GradientColorData? = null

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val rect = RectF()

    fun setScallopRadius(radius: Int) {
        scallopRadius = radius
        invalidate()
    }

    fun setScallopPositionPercent(percent: Float) {
        // Values outside 0 to 100 are clamped; 150 becomes 100, putting the cuts' centres on the
        // bottom edge.
        scallopPositionPercent = percent.coerceIn(0f, 100f)
        invalidate()
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        invalidate()
    }

    fun setShowDivider(show: Boolean) {
        showDivider = show
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        borderWidth = width
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        invalidate()
    }

    /** 0 draws a solid border, any other value a dashed one. */
    fun setmBorderType(type: Int) {
        borderType = type
        invalidate()
    }

    fun setTicketBackgroundColor(color: Int) {
        ticketBackgroundColor = color
        invalidate()
    }

    fun setBgGradient(gradient: GradientColorData?) {
        bgGradient = gradient
        invalidate()
    }

    /**
     * With no outline provider the view casts no shadow; elevation still orders it among its
     * siblings.
     */
    fun setTicketElevation(elevation: Float) {
        this.elevation = elevation
        outlineProvider = null
        invalidate()
    }

    /**
     * Routes into the ticket fill, so View's own background is never set and only the scalloped
     * shape is painted.
     */
    override fun setBackgroundColor(color: Int) = setTicketBackgroundColor(color)

    private fun buildPath(): Path {
        path.reset()
        // Insets the rectangle by half the border width so the stroke, centred on the path, stays
        // inside the view; a 4px border insets by 2px.
        val inset = borderWidth / 2f
        rect.set(inset, inset, width - inset, height - inset)
        path.addRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        if (scallopRadius > 0) {
            // With height 200 and 50%, both cuts are centred at y = 100.
            val cy = height * scallopPositionPercent / 100f
            val cut = Path().apply {
                // The circles are centred on the view's left and right edges, not on the inset
                // rectangle, so each removes a half circle.
                addCircle(0f, cy, scallopRadius.toFloat(), Path.Direction.CW)
                addCircle(width.toFloat(), cy, scallopRadius.toFloat(), Path.Direction.CW)
            }
            path.op(cut, Path.Op.DIFFERENCE)
        }
        return path
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val shape = buildPath()
        // Entries the utility cannot resolve are dropped, so a gradient needs at least two
        // resolved colours.
        val colors = bgGradient?.colors?.mapNotNull { ViewUtils2.getColorFromData(context, it) }
        fillPaint.shader = if (colors != null && colors.size > 1) {
            LinearGradient(0f, 0f, width.toFloat(), 0f, colors.toIntArray(), null, Shader.TileMode.CLAMP)
        } else null
        // The paint's alpha scales its shader, so opaque black keeps the gradient unfaded; one
        // resolved colour is drawn flat, and none falls back to the ticket colour.
        fillPaint.color = if (fillPaint.shader != null) Color.BLACK else colors?.singleOrNull() ?: ticketBackgroundColor
        canvas.drawPath(shape, fillPaint)
        if (borderWidth > 0) {
            borderPaint.strokeWidth = borderWidth.toFloat()
            borderPaint.color = borderColor
            // Dashes are 12px on, 12px off.
            borderPaint.pathEffect = if (borderType == BORDER_TYPE_NORMAL) null else DashPathEffect(floatArrayOf(DASH, DASH), 0f)
            canvas.drawPath(shape, borderPaint)
        }
        if (showDivider) {
            val cy = height * scallopPositionPercent / 100f
            // The divider is at least 1px wide, even when there is no border.
            dividerPaint.strokeWidth = maxOf(borderWidth, 1).toFloat()
            // A border colour of 0, which is fully transparent, falls back to the faint default.
            dividerPaint.color = if (borderColor != 0) borderColor else DEFAULT_DIVIDER_COLOR
            dividerPaint.pathEffect = DashPathEffect(floatArrayOf(DASH, DASH), 0f)
            // With a scallop radius of 20 the line runs from x = 32 to width - 32, stopping 12px
            // short of each cut.
            val gap = scallopRadius + DASH
            canvas.drawLine(gap, cy, width - gap, cy, dividerPaint)
        }
    }

    companion object {
        private const val BORDER_TYPE_NORMAL = 0
        private const val DASH = 12f
        private const val DEFAULT_DIVIDER_COLOR = 0x1F000000
    }
}
