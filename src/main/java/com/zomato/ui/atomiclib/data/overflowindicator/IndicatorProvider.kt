package com.zomato.ui.atomiclib.data.overflowindicator

import android.graphics.Canvas

/**
 * Draws the dots of an overflow pager indicator: their colors, the size of each state
 * (STATE_FULL ... STATE_NANO), where each dot goes and how it is drawn.
 */
interface IndicatorProvider {
    // Size of the largest dot, in pixels.
    var size: Int

    val activeColor: Int

    val inactiveColor: Int

    fun isActive(): Boolean?

    fun getStateSizeAt(index: Int): Int?

    fun reset()

    fun getItemSpan(margin: Int): Int

    fun isAnimating(): Boolean

    fun collapse()

    fun expand()

    fun setActiveColor(color: Int)

    fun setInactiveColor(color: Int)

    fun setAccentColor(color: Int)

    fun getDefaultColor(): Int

    // Dot size in pixels for each state.
    fun getSizeMap(): Map<Int, Int>

    fun draw(canvas: Canvas?, position: Float, width: Float, windowOffset: Int, state: Int?, totalWidth: Int)

    fun drawIndicator(
        canvas: Canvas?,
        position: Float,
        width: Float,
        windowOffset: Int,
        state: Int?,
        totalWidth: Int,
        isSelected: Boolean
    )

    fun getOffset(size: Int): Float

    fun getPadding(): Int
}
