/*
 * A smooth scroller that brings a target row to the top of the customisation list at a fixed,
 * slower pace.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapToStartScroller(val fragment: GiftCardCustomisationFragment, context: Context) : LinearSmoothScroller(context) {
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Returns null unless the list uses a LinearLayoutManager.
        return (fragment.recyclerView?.layoutManager as? LinearLayoutManager)?.computeScrollVectorForPosition(targetPosition)
    }

    override fun getVerticalSnapPreference() = SNAP_TO_START

    /**
     * The value is milliseconds per pixel. At 480 dpi it is 0.125, so 1000 pixels take about 125
     * ms; without display metrics it falls back to 60.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return 60f / (displayMetrics?.densityDpi?.toFloat() ?: 1.0f)
    }
}
