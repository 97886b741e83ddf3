package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

/**
 * Basic playback events of a player: the first frame drawn, buffering, playing, paused and
 * completed. Every event does nothing unless overridden.
 */
interface PlaybackListener {
    fun onFirstFrameRendered() {}

    fun onBuffering() {}

    fun onPlaying() {}

    fun onPaused() {}

    fun onCompleted() {}
}
