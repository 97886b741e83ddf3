package com.zomato.ui.atomiclib.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat

/**
 * Sizes a carousel item to the screen: as wide as one of spanCount grid columns when spanCount is
 * above 1, else as one of itemsPerScreen items across the screen (a float dimen resource, e.g.
 * 2.2 shows two cards and a peek of the third).
 */
fun View.setItemDimensions(itemsPerScreenRes: Int, spanCount: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val width = if (spanCount > 1) {
        screenWidth / spanCount
    } else {
        val itemsPerScreen = ResourcesCompat.getFloat(resources, itemsPerScreenRes).takeIf { it > 0f } ?: 1f
        (screenWidth / itemsPerScreen).toInt()
    }
    val params = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = width
    layoutParams = params
}
