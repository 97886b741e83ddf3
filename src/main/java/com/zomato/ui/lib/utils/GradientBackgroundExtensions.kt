package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData

// Shorthands for painting a view with a gradient; the drawing itself is SnippetViewUtils'.

/** Corners of [hasRoundedCorner] px; a border only when both colour and a positive width are given. */
fun View.setGradientBackground(
    gradientColorData: GradientColorData?,
    hasRoundedCorner: Float = 0f,
    orientation: GradientDrawable.Orientation? = null,
    borderColor: Int? = null,
    strokeWidth: Int? = null,
) = SnippetViewUtils.setGradientBackground(this, gradientColorData, hasRoundedCorner, orientation, borderColor, strokeWidth)

/** A gradient of colour ints, top to bottom unless [orientation] says otherwise. */
fun View.setGradientBackground(
    gradientColors: IntArray?,
    hasRoundedCorner: Float = 0f,
    orientation: GradientDrawable.Orientation? = null,
    borderColor: Int? = null,
    strokeWidth: Int? = null,
) {
    if (gradientColors == null || gradientColors.isEmpty()) {
        background = null
        return
    }
    // GradientDrawable needs two colours; one colour paints flat.
    val colors = if (gradientColors.size == 1) intArrayOf(gradientColors[0], gradientColors[0]) else gradientColors
    background = GradientDrawable(orientation ?: GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
        cornerRadius = hasRoundedCorner
        if (borderColor != null && strokeWidth != null && strokeWidth > 0) setStroke(strokeWidth, borderColor)
    }
}

/** Rounded by the eight corner radii (px) of [cornerRadii]. */
fun View.setGradientBackground(gradientColorData: GradientColorData?, cornerRadii: FloatArray) =
    SnippetViewUtils.setGradientBackground(this, gradientColorData, cornerRadii)

fun setGradientBackground(
    view: View?,
    gradientColorData: GradientColorData?,
    cornerRadii: FloatArray,
    orientation: GradientDrawable.Orientation? = null,
    borderColor: Int? = null,
    borderWidth: Int? = null,
) = SnippetViewUtils.setGradientBackground(view, gradientColorData, cornerRadii, orientation, borderColor, borderWidth)

fun View.setBackgroundGradient(
    gradientColorData: GradientColorData?,
    cornerRadii: FloatArray,
    orientation: GradientDrawable.Orientation? = null,
    borderColor: Int? = null,
    borderWidth: Int? = null,
) = SnippetViewUtils.setGradientBackground(this, gradientColorData, cornerRadii, orientation, borderColor, borderWidth)

fun setBackgroundGradient(view: View?, gradientColorData: GradientColorData?, cornerRadii: FloatArray) =
    SnippetViewUtils.setGradientBackground(view, gradientColorData, cornerRadii)

/** A flat gradient of colour ints along [orientation], e.g. a shimmer strip. */
fun View.setGradient(colors: IntArray?, orientation: GradientDrawable.Orientation) =
    setGradientBackground(colors, orientation = orientation)

/** A gradient rounded by the eight corner radii (px) of [cornerRadii], with a stroke around it. */
fun setViewCorners(
    view: View?,
    gradientColorData: GradientColorData,
    cornerRadii: FloatArray,
    orientation: GradientDrawable.Orientation?,
    strokeColor: Int,
    strokeWidth: Int,
) = SnippetViewUtils.setGradientBackground(view, gradientColorData, cornerRadii, orientation, strokeColor, strokeWidth)
