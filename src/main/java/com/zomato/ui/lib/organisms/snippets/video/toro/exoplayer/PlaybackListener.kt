package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import androidx.media3.common.Player

/**
 * Basic playback events of a player: the first frame drawn, buffering, playing, paused and
 * completed, on top of the player's own events (view models listen to both). Every event does
 * nothing unless overridden.
 */
interface PlaybackListener : Player.Listener {
    fun onFirstFrameRendered() {}

    fun onBuffering() {}

    fun onPlaying() {}

    fun onPaused() {}

    fun onCompleted() {}
}
