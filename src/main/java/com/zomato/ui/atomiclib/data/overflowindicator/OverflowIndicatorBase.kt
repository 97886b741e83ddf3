package com.zomato.ui.atomiclib.data.overflowindicator

/**
 * Keeps the state (size step) of each dot of an overflow pager indicator: the selected dot is
 * full, and when there are more pages than maxVisible dots, only a window of dots shows, with
 * the dots at an edge that hides more pages shrunk. Swiping moves the selection and slides the
 * window, and the listener hears of the new scroll offset.
 */
open class OverflowIndicatorBase(
    private val count: Int,
    private val dotSize: Int,
    private val dotSpacing: Int,
    private val indicatorStateSizeMap: Map<Int, Int>,
    private val listener: OverflowIndicatorListener? = null,
    private val maxVisible: Int
) {
    // First index of the visible window.
    private var windowStart: Int = 0

    // Filled here rather than in an init block, which must not read the overridable property.
    open var states: IntArray = IntArray(count).also { fillStates(it, 0) }
    open var position: Int = 0

    fun indicatorStates(): IntArray = states

    fun getIndicatorStates(): IntArray = states

    fun sizeForState(state: Int): Int = indicatorStateSizeMap[state] ?: 0

    fun getSizeForState(state: Int): Int = sizeForState(state)

    fun getSelectedPosition(): Int = position

    // Half-open range of the dots that are drawn.
    fun visibleRange(): Pair<Int, Int> = windowStart to minOf(count, windowStart + maxVisible)

    fun getVisibleRange(): Pair<Int, Int> = visibleRange()

    fun swipeNext(animate: Boolean, skipPrevious: Boolean) = advance(animate, skipPrevious)

    fun swipePrevious(animate: Boolean) = retreat(animate)

    open fun advance(animate: Boolean, skipPrevious: Boolean) {
        if (position >= count - 1) return
        position++
        // Keep one dot of look-ahead at the right edge while pages remain.
        if (count > maxVisible && position >= windowStart + maxVisible - 1 && windowStart + maxVisible < count) {
            windowStart++
            listener?.onOffsetChanged(windowStart * (dotSize + dotSpacing), animate)
        }
        updateStates()
    }

    open fun retreat(animate: Boolean) {
        if (position <= 0) return
        position--
        if (count > maxVisible && position <= windowStart && windowStart > 0) {
            windowStart--
            listener?.onOffsetChanged(windowStart * (dotSize + dotSpacing), animate)
        }
        updateStates()
    }

    private fun updateStates() = fillStates(states, position)

    private fun fillStates(target: IntArray, selected: Int) {
        val end = minOf(count, windowStart + maxVisible)
        for (i in target.indices) {
            target[i] = when {
                i == selected -> STATE_FULL
                i < windowStart || i >= end -> STATE_NANO
                // Edge dots shrink when more pages lie beyond that edge.
                i == windowStart && windowStart > 0 -> STATE_TINY
                i == end - 1 && end < count -> STATE_TINY
                else -> STATE_SMALL
            }
        }
    }

    /**
     * The view that draws the dots.
     */
    interface OverflowIndicatorListener {
        fun setSelectedPosition(newSelectedPosition: Int, animate: Boolean)

        // The window slid; offset is its start in pixels.
        fun onOffsetChanged(offset: Int, animate: Boolean) {}

        companion object {
            // A fresh indicator starts on its first page.
            @JvmStatic
            fun onIndicatorSetup(listener: OverflowIndicatorListener) {
                listener.setSelectedPosition(0, false)
            }
        }
    }

    companion object {
        const val STATE_NANO = 1
        const val STATE_TINY = 2
        const val STATE_SMALL = 3
        const val STATE_FULL = 4
    }
}
