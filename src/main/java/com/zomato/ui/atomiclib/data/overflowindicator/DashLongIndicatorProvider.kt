package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.view.View
import java.lang.ref.WeakReference

/**
 * Dots whose selected one is drawn as a long dash (three dots wide), for carousels that scroll on
 * their own every autoScrollTime seconds; the view is redrawn as the selection moves.
 */
open class DashLongIndicatorProvider(
    private val view: View,
    val autoScrollTime: Number?,
    weakReference: WeakReference<Context>,
) : DotIndicatorProvider(weakReference) {

    override fun drawIndicator(
        canvas: Canvas?,
        position: Float,
        width: Float,
        windowOffset: Int,
        state: Int?,
        totalWidth: Int,
        isSelected: Boolean,
    ) {
        if (state != OverflowIndicatorBase.STATE_FULL) {
            super.drawIndicator(canvas, position, width, windowOffset, state, totalWidth, isSelected)
            return
        }
        val left = position - windowOffset
        val radius = spacing / 2f
        canvas?.drawRoundRect(left, width, left + this.size * DASH_FACTOR, width + spacing, radius, radius, activePaint)
    }

    companion object {
        private const val DASH_FACTOR = 3
    }
}
