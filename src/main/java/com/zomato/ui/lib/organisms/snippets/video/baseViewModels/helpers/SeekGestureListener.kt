package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/**
 * Told when a double tap on a video seeks it back or forward by ten seconds (VideoGestureListener),
 * e.g. to show the seek hint over the player.
 */
interface SeekGestureListener {
    fun onSeekBackward()

    fun onSeekForward()
}
