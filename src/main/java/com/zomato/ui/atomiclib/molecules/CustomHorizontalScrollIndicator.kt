package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The scroll indicator of overlay rails; it draws like [HorizontalScrollIndicator].
 */
open class CustomHorizontalScrollIndicator @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollIndicator(ctx, attrs, defStyleAttr) {

    /** The track rectangle the rail sets (full track width at the indicator height). */
    var indicatorRect: RectF = RectF()

    /** The width the thumb moves along. */
    val trackWidth: Int
        get() = max(0, width - paddingLeft - paddingRight)

    /** The scrolled fraction (0 to 1) of the rail; a fraction that is not a number shows the start. */
    fun setProgress(fraction: Float) {
        progress = if (fraction.isNaN()) 0 else (fraction * 100).roundToInt().coerceIn(0, 100)
    }

    /** Applies a new [indicatorRect]: the track is at least as tall as the rectangle. */
    fun refreshIndicator() {
        minimumHeight = indicatorRect.height().roundToInt()
        requestLayout()
        invalidate()
    }
}
