/*
 * Draws a separator as one rectangle, or as a row of dashes, with a single Paint holding either a
 * solid colour or a horizontal gradient shader. The type sets the measured height and whether the
 * sides are inset, and changing it re-measures and redraws. The colour, gradient and
 * bothSideIntented setters only redraw. The gradient spans the view's width, so it is built once
 * the view has a size and rebuilt on every size change.
 */
package com.zomato.ui.lib.snippets.separatornew

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.district.R

/**
 * A horizontal separator line. zSeparatorType picks its look: TYPE_LINE (a hairline),
 * TYPE_LINE_INDENTED (a hairline inset from the sides), TYPE_THICK and TYPE_THICK_INDENTED (a
 * band that sets sections apart), TYPE_DASHED_LINE. bothSideIntented insets the line on both
 * sides instead of only the start.
 */
open class NitroZSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts from the default type, then sets the given one through the setter, which requests a
     * layout.
     */
    constructor(context: Context, separatorType: Int) : this(context, null, 0) {
        zSeparatorType = separatorType
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.sushi_grey_200)
    }
    /**
     * Kept so onSizeChanged can rebuild the shader for the new width; null while a solid colour is
     * in use.
     */
    private var gradientColors: IntArray? = null

    var zSeparatorType: Int = TYPE_LINE
        set(value) {
            field = value
            // Needed because the thickness, and with it the measured height, depends on the type.
            requestLayout()
            invalidate()
        }

    // The type under the setter name the separator views call.
    @JvmName("updateZSeparatorType")
    fun setZSeparatorType(type: Int) {
        zSeparatorType = type
    }

    var bothSideIntented: Boolean = false
        set(value) {
            field = value
            // Only redraws, since the inset does not change the measured height.
            invalidate()
        }

    fun setSeparatorColor(color: Int) {
        // Dropping the stored colours stops a later size change from putting the old gradient back
        // over this colour.
        gradientColors = null
        paint.shader = null
        paint.color = color
        invalidate()
    }

    // Draws the line as a left-to-right gradient of these colours.
    fun setSeparatorGradient(colors: IntArray) {
        // One colour becomes a solid colour. An empty array stores null, and updateShader then
        // returns, leaving the paint as it was.
        gradientColors = colors.takeIf { it.size > 1 }
        if (colors.size == 1) setSeparatorColor(colors[0]) else updateShader()
        invalidate()
    }

    private fun updateShader() {
        val colors = gradientColors ?: return
        // Before the first layout the width is 0, so building the shader waits for onSizeChanged.
        if (width <= 0) return
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
    }

    private fun thickness(): Int = resources.getDimensionPixelSize(
        when (zSeparatorType) {
            TYPE_THICK, TYPE_THICK_INDENTED -> R.dimen.sushi_spacing_macro
            else -> R.dimen.sushi_spacing_pico
        }
    )

    private fun isIndented(): Boolean = zSeparatorType == TYPE_LINE_INDENTED || zSeparatorType == TYPE_THICK_INDENTED

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is thickness plus vertical padding; resolveSize lets an exact spec replace it and
        // an at-most spec cap it.
        val lineHeight = thickness() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(lineHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Indented types inset only the left edge, while bothSideIntented insets both edges. For
        // example, width 360, no padding and an inset of 16 give 16..360 for an indented type and
        // 16..344 with bothSideIntented.
        val inset = if (isIndented() || bothSideIntented) resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side) else 0
        val left = (paddingLeft + inset).toFloat()
        val right = (width - paddingRight - if (bothSideIntented) inset else 0).toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Skips drawing when padding and insets leave an empty or inverted rectangle.
        if (right <= left || bottom <= top) return
        if (zSeparatorType == TYPE_DASHED_LINE) {
            val dash = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
            var x = left
            // Dashes and gaps are each one mini spacing long, and the last dash is clipped at
            // right. With a dash of 8 between 0 and 20, this draws 0–8 and 16–20.
            while (x < right) {
                canvas.drawRect(x, top, minOf(x + dash, right), bottom, paint)
                x += dash * 2
            }
        } else {
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    companion object {
        /**
         * Values outside these five draw as a thin solid line with no inset, unless
         * bothSideIntented is set.
         */
        const val TYPE_LINE = 0
        const val TYPE_LINE_INDENTED = 1
        const val TYPE_THICK = 2
        const val TYPE_THICK_INDENTED = 3
        const val TYPE_DASHED_LINE = 4
    }
}
