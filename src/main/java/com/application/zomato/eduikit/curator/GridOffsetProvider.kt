package com.application.zomato.eduikit.curator

/**
 * The horizontal (start, end) padding of the item at a position of a grid, which spreads the gap
 * between columns over the items. Each provider implements one of the two names; the other
 * answers through it.
 */
interface GridOffsetProvider {
    fun computeSpacing(index: Int): Pair<Int, Int> = getItemOffsets(index)

    fun getItemOffsets(position: Int): Pair<Int, Int> = computeSpacing(position)
}
