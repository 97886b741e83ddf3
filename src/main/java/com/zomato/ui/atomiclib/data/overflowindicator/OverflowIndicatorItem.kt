package com.zomato.ui.atomiclib.data.overflowindicator

/**
 * A carousel page that tells its dot indicator how to draw it (0 a plain dot, 1 a video mark).
 */
interface OverflowIndicatorItem {
    fun getCustomIndicatorType(): Int
}
