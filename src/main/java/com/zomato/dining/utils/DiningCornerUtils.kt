package com.zomato.dining.utils

import android.view.View
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtilsBase

// Corner helpers only dining's 360 screens use, so they live here rather than in the kit.

/** Clips the view to rounded corners of [radius] px; a null radius leaves the view as it is. */
fun View.cornerRadius(radius: Float?) {
    radius ?: return
    ViewUtils.setCornerRadius(radius, ViewUtilsBase.ALL_CORNERS, this)
}

/**
 * Rounds only the bottom corners of a gradient scrim laid over the bottom of a rounded card, so
 * the scrim follows the card's shape instead of poking out at its corners.
 */
fun View.setGradientCorners(cornerRadius: Float) {
    ViewUtils.setCornerRadius(cornerRadius, ViewUtilsBase.BOTTOM_CORNERS, this)
}
