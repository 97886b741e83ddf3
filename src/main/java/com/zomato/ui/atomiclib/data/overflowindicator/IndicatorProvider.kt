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

    // The names the pager indicator views use for the colours above.
    fun setDefaultColor(color: Int) = setInactiveColor(color)

    fun setSelectedColor(color: Int) = setActiveColor(color)

    fun setSelectedBorderColor(color: Int) = setAccentColor(color)

    fun getSelectedColor(): Int = activeColor

    // Space between two dots.
    fun getDefaultSpacing(): Int = getPadding()

    // The largest dot of any state.
    fun getMaxSize(): Int = getSizeMap().values.maxOrNull() ?: size

    // Dots are centred in the view's height: the tallest dot between the two paddings.
    fun getCenterY(verticalPadding: Int): Float = verticalPadding + getMaxSize() / 2f

    fun getIndicatorHeight(verticalPadding: Int): Int = getMaxSize() + 2 * verticalPadding

    // Whether a page change animates the dots.
    fun shouldAnimate(): Boolean = true
}
