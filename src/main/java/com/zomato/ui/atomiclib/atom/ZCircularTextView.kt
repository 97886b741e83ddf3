/*
 * Draws a ZTextView's text on top of a filled circle with a ring border. Each draw makes the view
 * square on the larger of its two sides. It paints a stroke-coloured disc, then a solid-coloured
 * disc inset by strokeWidth, and then the text. Both colours start at 0, which is transparent, and
 * the stroke width starts at 0, so nothing shows until the setters run.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

class ZCircularTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZTextView(ctx, attrs, defStyleAttr, defStyleRes) {
    internal var strokeColor = 0
    internal var solidColor = 0

    private var strokeWidth = 0f

    /**
     * Holds the last side length applied. The starting value of -1 makes the first draw apply a
     * size.
     */
    private var appliedSide = -1

    override fun draw(canvas: Canvas) {
        val paint = Paint()
        paint.color = solidColor
        paint.flags = Paint.ANTI_ALIAS_FLAG
        
        val strokePaint = Paint()
        strokePaint.color = strokeColor
        strokePaint.flags = Paint.ANTI_ALIAS_FLAG

        var h = height
        val w = width
        // The side is the larger dimension. For example, width 40 and height 30 give h = 40 and a
        // radius of 20.
        if (h <= w) {
            h = w
        }
        val radius = (h / 2).toFloat()

        // Resizing happens only when the side changes, so a draw does not request a new layout
        // every frame.
        if (h != appliedSide) {
            appliedSide = h
            setHeight(h)
            setWidth(h)
        }

        canvas.drawCircle(radius, radius, radius, strokePaint)
        // Insetting the inner disc by strokeWidth leaves a ring of strokeColor around it.
        canvas.drawCircle(radius, radius, radius - strokeWidth, paint)
        super.draw(canvas)
    }

    fun setSolidColor(solidColor: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        this.solidColor = Color.parseColor(solidColor)
    }

    fun setSolidColor(solidColor: Int) {
        this.solidColor = solidColor
    }

    fun setStrokeWidth(strokeWidth: Int) {
        // Converts dp to px. For example, 2 at a density of 2.0 becomes 4f.
        this.strokeWidth = context.resources.displayMetrics.density * strokeWidth
    }

    fun setStrokeColor(strokeColor: String) {
        this.strokeColor = Color.parseColor(strokeColor)
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }
}
