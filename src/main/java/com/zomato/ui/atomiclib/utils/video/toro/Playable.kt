package com.zomato.ui.atomiclib.utils.video.toro

/**
 * A VideoItem that the Container can start and stop itself; items that aren't play on their own.
 */
interface Playable {
    fun play()

    fun pause()
}
