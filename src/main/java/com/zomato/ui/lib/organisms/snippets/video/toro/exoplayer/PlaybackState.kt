package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo

/**
 * What one video holds between binds: the [creator] that makes its player and media source, the
 * [uri] and its type hint ([viewOptional]), the player while one is attached, and the position
 * to resume from. [eventDispatcher] is the player's only listener and fans events out.
 */
class PlaybackState(
    val creator: ExoCreator,
    val uri: Uri,
    val viewOptional: String?
) {

    val eventDispatcher = PlayerEventDispatcher()
    val playbackInfo = PlaybackInfo()

    var player: ExoPlayer? = null
    var mediaSource: MediaSource? = null
    var mediaItem: MediaItem? = null
    var playerView: PlayerView? = null
        private set

    /** A listener of the helper's own, kept apart so release can drop it from [eventDispatcher]. */
    var internalListener: androidx.media3.common.Player.Listener? = null

    /** Whether [eventDispatcher] is added to [player]; it is added once per player. */
    var listenerApplied = false

    /** Whether [player] has the media source set and is prepared. */
    var prepared = false

    private var playWhenReady = false

    fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        player?.playWhenReady = playWhenReady
    }

    /**
     * Moves the player to [view]. A player is taken from the creator on first use and prepared
     * with the media source at the stored position.
     */
    fun setPlayerView(view: PlayerView?) {
        if (view == playerView) return
        val old = playerView
        playerView = view
        if (view == null) {
            old?.player = null
            return
        }
        val current = player ?: creator.createPlayer().also { player = it }
        if (!listenerApplied) {
            current.addListener(eventDispatcher)
            listenerApplied = true
        }
        if (!prepared) {
            val source = mediaSource ?: creator.createMediaSource(uri, viewOptional).also { mediaSource = it }
            mediaItem = source.mediaItem
            current.setMediaSource(source)
            if (playbackInfo.windowIndex != C.INDEX_UNSET) {
                current.seekTo(playbackInfo.windowIndex, playbackInfo.positionMs)
            }
            current.prepare()
            prepared = true
        }
        current.playWhenReady = playWhenReady
        PlayerView.switchTargetView(current, old, view)
    }

    /** Copies the player's current window and position into [playbackInfo]; kept as is without a player. */
    fun updatePlaybackInfo() {
        val current = player ?: return
        if (current.playbackState == androidx.media3.common.Player.STATE_IDLE) return
        playbackInfo.windowIndex = current.currentMediaItemIndex
        playbackInfo.positionMs = if (current.isCurrentMediaItemSeekable) {
            maxOf(0L, current.currentPosition)
        } else {
            C.TIME_UNSET
        }
    }
}
