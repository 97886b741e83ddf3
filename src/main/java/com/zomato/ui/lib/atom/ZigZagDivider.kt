/*
 * Custom view that paints a thin line along its top edge, bottom edge or both, with a row of
 * circular notches punched across the same edge. onMeasure records the full view rectangle in
 * bounds. onDraw uses that rectangle, picks the edges from dividerPosition, clears each notch
 * directly on the canvas through drawZigZag, and finally fills the accumulated path with the
 * divider colour.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.AttrIds

open class ZigZagDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    val bounds = Rect()
    var dotRadius: Int = 0
    var dividerBackgroundColor: Int = 0
    val path = Path()
    private var paint: Paint = Paint()
    var dividerPosition = 1
    val STROKE_WIDTH = 3f
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        dotRadius = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_mini, context)
        dividerBackgroundColor = ContextCompat.getColor(context, R.color.sushi_white)

        paint = Paint()
        paint.color = dividerBackgroundColor
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = STROKE_WIDTH

        // Gives the view its own layer, so the CLEAR circles erase pixels only within it, such as
        // the background that View.draw paints before onDraw.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)

        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        clearPaint.isAntiAlias = true

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            AttrIds.zigZagDivider
        )
        // Attribute index 1 selects the edges: 1 is top, 2 is bottom and 3 is both. Any other
        // value draws no line and no notches.
        dividerPosition = a.getInt(1, 1)
        // Attribute index 0 gives the notch radius in pixels and defaults to sushi_spacing_mini.
        dotRadius = a.getDimensionPixelOffset(
            0,
            ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_mini, context)
        )
    }

    // Draws a line along the edge with circular cut-outs cleared out of it
    private fun drawZigZag(path: Path, startX: Float, startY: Float, endX: Float, canvas: Canvas) {
        val distance = endX - startX
        val doubleRadius = dotRadius * 2
        // This is the segment count: each segment advances about 3.5 radii, and the first and last
        // use one radius more. For example, width 400 and radius 8 give (400 - 16) / 28 = 13.7, so
        // 13 notches spanning 380 px.
        val gap = (distance.toInt() - doubleRadius) / (3.5 * dotRadius)

        var currentX = startX
        // A width below 5.5 radii gives a count under one, so neither a line nor notches are
        // added.
        for (i in 0 until gap.toInt()) {
            path.moveTo(currentX, startY)
            // The first and last segments get a doubled line, so the row starts and ends with a
            // longer solid stretch; with a single segment, i = 0 is both.
            if (i == 0 || i == gap.toInt() - 1) {
                path.lineTo(currentX + doubleRadius, startY)
                currentX += doubleRadius
            } else {
                path.lineTo(currentX + dotRadius, startY)
                currentX += dotRadius
            }
            currentX += dotRadius
            path.moveTo(currentX, startY)
            // The notch is cleared immediately, but the path is filled afterwards, so the circle
            // is kept out of the path so the fill does not refill it.
            canvas.drawCircle(currentX, startY, dotRadius.toFloat(), clearPaint)
            currentX += dotRadius
            path.moveTo(currentX, startY)
            // This is integer division, so an odd radius drops the half pixel; for example, 7
            // gives 3.
            currentX += dotRadius / 2
            path.lineTo(currentX, startY)
        }
    }

    /**
     * Before measurement, bounds are all zero, so the distance is zero and nothing is drawn.
     */
    public final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = bounds.top.toFloat()
        val left = bounds.left.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()

        when (dividerPosition) {
            1 -> {
                path.moveTo(left, top)
                drawZigZag(path, left, top, right, canvas)
                path.moveTo(right, top)
            }

            2 -> {
                path.moveTo(left, bottom)
                drawZigZag(path, left, bottom, right, canvas)
                path.moveTo(right, bottom)
            }

            3 -> {
                path.moveTo(left, top)
                drawZigZag(path, left, top, right, canvas)
                path.moveTo(right, top)

                path.moveTo(left, bottom)
                drawZigZag(path, left, bottom, right, canvas)
                path.moveTo(right, bottom)
            }
        }
        // The path is drawn last, after the notches have been cleared, so its line segments sit
        // between the holes.
        canvas.drawPath(path, paint)
    }

    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // bounds always starts at 0,0 in the view's own coordinates, so the top edge is y 0 and
        // the bottom edge is the measured height.
        bounds.set(0, 0, width, height)
    }
}
