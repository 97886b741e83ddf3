/*
 * Draws one horizontal rule in a single colour, either solid, dashed or dotted. bind turns a
 * server separator config into a type and a colour. The property setters invalidate the view, so
 * the next onDraw picks up the change. onMeasure asks for a thin default height, and onDraw uses
 * whatever height lies inside the padding as the stroke thickness, scaling dash and gap lengths
 * from it.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A horizontal rule in one colour: a line across the view, or a dashed or dotted one for the
 * matching separator types.
 */
open class ZSeparator @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * The paint is reused on every draw, and onDraw resets its colour, width and dash effect each
     * time.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    var separatorColor: Int = ContextCompat.getColor(ctx, R.color.sushi_grey_200)
        /**
         * The rename is needed because the explicit setSeparatorColor(Int) below would otherwise
         * clash with this setter's JVM signature.
         */
        @JvmName("updateSeparatorColor")
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only TYPE_DASHED and TYPE_DOTTED change the drawing; any other value draws a solid line.
     */
    var zSeparatorType: Int = TYPE_LINE
        @JvmName("updateZSeparatorType")
        set(value) {
            field = value
            invalidate()
        }

    fun setSeparatorColor(color: Int) {
        separatorColor = color
    }

    fun setZSeparatorType(type: Int) {
        zSeparatorType = type
    }

    fun setSeparatorType(type: Int) {
        zSeparatorType = type
    }

    /**
     * Shows the server's separator: its style ("dashed", "dotted", any other a plain line) and
     * colour; no data hides it.
     */
    fun bind(data: SnippetConfigSeparatorType?) {
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The match is by prefix, so a type such as "dashed_thin" draws dashed, while a null or
        // unknown type draws a line.
        zSeparatorType = when {
            data.type?.startsWith("dashed") == true -> TYPE_DASHED
            data.type?.startsWith("dotted") == true -> TYPE_DOTTED
            else -> TYPE_LINE
        }
        // A colour that does not resolve keeps the previous one.
        ViewUtils2.getColor(context, data.colorData)?.let { separatorColor = it }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an exact height the rule is one thin line high.
        val defaultHeight = resources.getDimensionPixelOffset(R.dimen.dimen_point_five).coerceAtLeast(1)
        // Width follows the parent's spec. Height asks for the default plus padding, for example
        // 1px plus 2px and 2px padding is 5px, and an EXACTLY spec of 10px overrides that to 10px.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A height of 6px with 2px padding at top and bottom gives a 2px stroke.
        val thickness = (height - paddingTop - paddingBottom).toFloat().coerceAtLeast(1f)
        paint.color = separatorColor
        paint.strokeWidth = thickness
        paint.pathEffect = when (zSeparatorType) {
            // At 2px thickness this gives 12px dashes with 8px gaps.
            TYPE_DASHED -> DashPathEffect(floatArrayOf(thickness * 6, thickness * 4), 0f)
            // Dots are one thickness long with gaps of two thicknesses.
            TYPE_DOTTED -> DashPathEffect(floatArrayOf(thickness, thickness * 2), 0f)
            else -> null
        }
        // A stroke is centred on its line, so offsetting by half the thickness keeps the whole
        // stroke inside the padded band.
        val y = paddingTop + thickness / 2
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, paint)
    }

    companion object {
        const val TYPE_LINE = 0
        const val TYPE_DASHED = 4
        const val TYPE_DOTTED = 5
    }
}
