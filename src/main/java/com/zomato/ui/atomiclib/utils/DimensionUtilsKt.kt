package com.zomato.ui.atomiclib.utils

/**
 * Touches the display metrics and returns the given value unchanged.
 *
 * @param value Desired dimension in pixels
 *
 * @return the same value.
 */
fun applyDimension(value: Float): Float {
    // The metrics call is made only for its side effect; the value is returned as given.
    ViewUtils.applyDisplayMetrics(displayMetrics = ViewUtils.getDisplayMetrics())
    return value
}
