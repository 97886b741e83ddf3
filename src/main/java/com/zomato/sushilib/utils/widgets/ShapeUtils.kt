package com.zomato.sushilib.utils.widgets

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/** Rounded backgrounds of the kit's tags: filled or outlined, with or without a press ripple. */
object ShapeUtils {

    private const val STROKE_WIDTH_DP = 1f
    private const val DASH_DP = 3f

    /**
     * A rounded background in [color] (only its border when [outlined]) with a press ripple of the
     * same colour at [rippleAlphaPercent] percent, clipped to the shape.
     */
    @JvmStatic
    fun applyShapeWithMask(
        view: View,
        cornerRadius: Float,
        color: ColorStateList,
        outlined: Boolean,
        @ColorInt borderColor: Int,
        rippleAlphaPercent: Int,
    ) {
        val shape = createShape(view, cornerRadius, color, outlined, false, borderColor)
        val mask = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(Color.WHITE)
        }
        val rippleAlpha = (rippleAlphaPercent.coerceIn(0, 100) * 255) / 100
        val rippleColor = ColorStateList.valueOf(ColorUtils.setAlphaComponent(color.defaultColor, rippleAlpha))
        view.background = RippleDrawable(rippleColor, shape, mask)
    }

    /** A rounded background in [color], or only its border when [outlined]; [dashed] dashes it. */
    @JvmStatic
    fun applyShape(
        view: View,
        cornerRadius: Float,
        color: ColorStateList,
        outlined: Boolean,
        dashed: Boolean,
        @ColorInt borderColor: Int,
    ) {
        view.background = createShape(view, cornerRadius, color, outlined, dashed, borderColor)
    }

    private fun createShape(
        view: View,
        cornerRadius: Float,
        color: ColorStateList,
        outlined: Boolean,
        dashed: Boolean,
        @ColorInt borderColor: Int,
    ): GradientDrawable {
        val density = view.resources.displayMetrics.density
        return GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(if (outlined) ColorStateList.valueOf(Color.TRANSPARENT) else color)
            if (borderColor != 0) {
                val width = (STROKE_WIDTH_DP * density).toInt().coerceAtLeast(1)
                if (dashed) {
                    setStroke(width, borderColor, DASH_DP * density, DASH_DP * density)
                } else {
                    setStroke(width, borderColor)
                }
            }
        }
    }
}
