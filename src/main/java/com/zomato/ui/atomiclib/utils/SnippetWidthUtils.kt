package com.zomato.ui.atomiclib.utils

import android.content.Context

/**
 * Widths of grid snippets, worked out before their views exist (for measuring their texts).
 */
object SnippetWidthUtils {

    /**
     * The width (px) of one snippet of a grid of spanCount columns: the list width
     * (recyclerViewWidth, or the screen before the list is measured) less extraSpace px and
     * horizontalPaddingFactor paddings of paddingDp dp each, split over the columns.
     */
    @JvmStatic
    fun getSnippetWidth(
        context: Context?,
        spanCount: Int,
        horizontalPaddingFactor: Float,
        extraSpace: Int,
        recyclerViewWidth: Int?,
        paddingDp: Int,
    ): Int {
        val listWidth = recyclerViewWidth?.takeIf { it > 0 } ?: ViewUtils2.getScreenWidth(context)
        val padding = ViewUtils2.dpToPx(paddingDp) * horizontalPaddingFactor
        val available = listWidth - extraSpace - padding
        return (available / spanCount.coerceAtLeast(1)).toInt().coerceAtLeast(0)
    }
}
