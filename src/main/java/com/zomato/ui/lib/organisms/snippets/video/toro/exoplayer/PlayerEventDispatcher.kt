package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The one listener a player gets: it passes each event on to [listeners], so helpers can join
 * and leave without touching the player. A copy-on-write set lets a listener remove itself
 * while an event is being passed on.
 */
open class PlayerEventDispatcher : Player.Listener {

    val listeners: MutableSet<Player.Listener> = CopyOnWriteArraySet()

    @Deprecated("Deprecated in Player.Listener")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        for (listener in listeners) {
            @Suppress("DEPRECATION")
            listener.onPlayerStateChanged(playWhenReady, playbackState)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        for (listener in listeners) listener.onPlaybackStateChanged(playbackState)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        for (listener in listeners) listener.onIsPlayingChanged(isPlaying)
    }

    override fun onPlayerError(error: PlaybackException) {
        for (listener in listeners) listener.onPlayerError(error)
    }

    override fun onRenderedFirstFrame() {
        for (listener in listeners) listener.onRenderedFirstFrame()
    }
}
