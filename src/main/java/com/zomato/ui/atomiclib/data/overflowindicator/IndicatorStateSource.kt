package com.zomato.ui.atomiclib.data.overflowindicator

/**
 * Tells an indicator provider how to draw the dots of its pager: whether a page change animates,
 * and the size (px) of each dot. Whether the pager is active is unknown unless the source says.
 */
interface IndicatorStateSource {
    fun shouldAnimate(): Boolean

    fun getIndicatorSize(idx: Int): Int

    fun isActive(): Boolean? = null

    fun getStateSizeAt(index: Int): Int? = getIndicatorSize(index)
}
