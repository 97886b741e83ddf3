package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView

/**
 * An icon glyph centred on a filled circle, with an optional ring around it.
 */
open class ZCircleIconView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : StaticIconView(ctx, attrs, defStyleAttr) {

    /**
     * Fills the circle with [color] and draws a ring of [strokeWidth] pixels in [strokeColor];
     * a width of 0 draws no ring.
     */
    @JvmOverloads
    fun setCircleBackgroundColor(color: Int, strokeColor: Int = 0, strokeWidth: Int = 0) {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }
    }

    fun setBackgroundWithStroke(bgColor: Int, strokeColor: Int, strokeWidth: Int) {
        setCircleBackgroundColor(bgColor, strokeColor, strokeWidth)
    }
}
