package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A list item that reports an impression when its row is attached.
 */
interface TrackableItem {
    fun shouldTrack(): Boolean

    fun trackImpression(position: Int)
}
