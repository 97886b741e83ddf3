package com.zomato.ui.atomiclib.utils.rv.adapter

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A UniversalAdapter whose items repeat without end, for carousels that wrap around: adapter
 * positions map onto the items modulo their count. Start at [getInitialPosition] so the list can
 * be scrolled both ways.
 */
open class CyclicAdapter(renderers: List<*>) : UniversalAdapter(renderers) {

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else Int.MAX_VALUE

    override fun getItem(position: Int): UniversalRvData = items[getRealPosition(position)]

    override fun getItemOrNull(position: Int): UniversalRvData? =
        if (items.isEmpty() || position < 0) null else items[getRealPosition(position)]

    /**
     * The index in the items of an adapter position.
     */
    fun getRealPosition(position: Int): Int = if (items.isEmpty()) 0 else position % items.size

    /**
     * A position near the middle of the range that shows the first item.
     */
    override fun getStartPosition(): Int = getInitialPosition()

    fun getInitialPosition(): Int {
        if (items.isEmpty()) return 0
        val middle = Int.MAX_VALUE / 2
        return middle - middle % items.size
    }
}
