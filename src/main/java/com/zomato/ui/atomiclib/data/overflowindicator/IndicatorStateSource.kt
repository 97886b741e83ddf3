package com.zomato.ui.atomiclib.data.overflowindicator

/**
 * Tells an indicator provider whether its pager is active and the state (size step) of each dot.
 */
interface IndicatorStateSource {
    fun isActive(): Boolean?

    fun getStateSizeAt(index: Int): Int?
}
