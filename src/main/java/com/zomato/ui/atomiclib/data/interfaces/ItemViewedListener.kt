package com.zomato.ui.atomiclib.data.interfaces

/**
 * Told when an item carrying metadata (a ToggleButtonHolder) first comes into view, so the host
 * can track it; the providers declare the same callback.
 */
interface ItemViewedListener {
    fun onMetdataInterfaceItemViewed(data: ToggleButtonHolder?)
}
