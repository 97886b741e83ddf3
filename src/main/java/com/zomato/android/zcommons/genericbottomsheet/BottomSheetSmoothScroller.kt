/*
 * A RecyclerView smooth scroller whose speed is taken from the owning sheet and which snaps the
 * target item to the start.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class BottomSheetSmoothScroller(
    val sheet: BaseGenericBottomSheet,
    context: Context?
) :
    LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Falls back to the sheet's density when the metrics are null. For example, a speed of 50
        // at 440 dpi gives about 0.11 ms per pixel.
        val density = displayMetrics?.densityDpi ?: sheet.defaultDensityDpi
        return sheet.smoothScrollSpeed.toFloat() / density
    }

    // Snap the target item to the start of the list
    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
