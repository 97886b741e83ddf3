package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import kotlin.math.roundToInt

// The helpers the horizontal list row draws its fading edges and rounded background with.

/**
 * The default fading edge of a list: the page's white fading to transparent along [orientation].
 */
fun createGradientDrawable(orientation: GradientDrawable.Orientation, context: Context): GradientDrawable =
    GradientDrawable(orientation, intArrayOf(ContextCompat.getColor(context, R.color.sushi_white), Color.TRANSPARENT))

// Sets the view's width in pixels.
fun View.setGradientWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

// Applies the margins (dimen resources) of [layoutConfig]; none leaves the view as it is.
fun View.applyMargin(layoutConfig: LayoutConfigData?) {
    layoutConfig ?: return
    ViewUtilsImpl.applyMarginConfig(this, layoutConfig)
}

fun setTopCornerRadius(topRadius: Float, bottomRadius: Int, view: View?) =
    ViewUtilsImpl.setTopCornerRadius(topRadius.roundToInt(), bottomRadius, view)

fun View?.setBackgroundWithCornerRadii(bgColor: Int, cornerRadii: FloatArray) =
    ViewUtilsImpl.setBackgroundWithCornerRadii(this, bgColor, cornerRadii)
