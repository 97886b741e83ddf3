/*
 * Draws a row of filled triangular teeth standing on the view's bottom edge. setData converts the
 * tooth width, height and corner radius from dp and then re-measures. onMeasure sizes the height
 * to one tooth unless the spec says otherwise. onDraw traces one closed path from the bottom-left
 * corner over every peak and fills it.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.zomato.ui.atomiclib.data.image.ZigZagSeparatorData

/**
 * A torn-edge separator: a row of teeth across the view, each [ZigZagSeparatorData.width] dp wide
 * and [ZigZagSeparatorData.height] dp high, with tips rounded by its radius, filled in [color].
 */
open class ZigZagSeparator @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(ctx, attrs, defStyleAttr) {

    /**
     * The color property reads and writes this paint's colour directly.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    /**
     * The default teeth are 8dp wide and 4dp high.
     */
    private var toothWidth = dp(DEFAULT_TOOTH_DP)
    private var toothHeight = dp(DEFAULT_TOOTH_DP / 2)

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    init {
        paint.color = android.graphics.Color.WHITE
    }

    fun setData(data: ZigZagSeparatorData?) {
        data ?: return
        // Zero, negative or missing sizes keep the current value.
        data.width?.takeIf { it > 0 }?.let { toothWidth = dp(it.toFloat()) }
        data.height?.takeIf { it > 0 }?.let { toothHeight = dp(it.toFloat()) }
        // Unlike the sizes, a missing or non-positive radius clears any earlier rounding.
        paint.pathEffect = data.radius?.takeIf { it > 0f }?.let { CornerPathEffect(dp(it)) }
        // requestLayout is needed because the measured height depends on toothHeight.
        requestLayout()
        invalidate()
    }

    /**
     * A snippet's separator config: its colour fills the teeth (kept when it does not resolve) and
     * its data, when zigzag data, shapes them.
     */
    fun setData(separator: com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator?) {
        separator ?: return
        // The colour applies even when the data is not zigzag data, which then only triggers a
        // repaint.
        com.zomato.ui.atomiclib.utils.ViewUtils2.resolveColor(context, separator.colorData)?.let { color = it }
        (separator.data as? ZigZagSeparatorData)?.let { setData(it) } ?: invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(toothHeight.toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A non-positive width would never advance x, so the loop below would not end.
        if (toothWidth <= 0f) return
        val h = height.toFloat()
        path.reset()
        path.moveTo(0f, h)
        var x = 0f
        // The last tooth can run past the right edge; for example, a width of 100px with 16px
        // teeth draws 7 teeth ending at 112px.
        while (x < width) {
            path.lineTo(x + toothWidth / 2, h - toothHeight)
            path.lineTo(x + toothWidth, h)
            x += toothWidth
        }
        // Closing the path returns along the bottom edge, so only the teeth are filled and any
        // height above toothHeight stays empty.
        path.close()
        canvas.drawPath(path, paint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        const val DEFAULT_TOOTH_DP = 8f
    }
}
