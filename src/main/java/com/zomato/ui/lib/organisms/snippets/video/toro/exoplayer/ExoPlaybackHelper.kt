/*
 * Runs one video item's playback through a PlaybackState that holds a pooled ExoPlayer. The
 * constructors get a player creator from ExoPlayerManager and build the state. setPlaybackInfo
 * then attaches the listener, the view and the start position, and the query methods read the
 * current player. release tears this down and hands the player back to its creator's pool,
 * clearing the player, media and prepared flag from the state. PlayerStateListener passes each
 * state change to the handler before the normal dispatch.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.net.Uri
import androidx.core.util.Pools
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem
import com.zomato.ui.atomiclib.utils.video.toro.VisibilityUtils
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.toro.helper.PlaybackHelper
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayBackInfoException

open class ExoPlaybackHelper : PlaybackHelper {

    var playWhenReady = true
    val stateListener: PlayerStateListener
    val playbackState: PlaybackState

    @Deprecated("The container is not used")
    constructor(container: Container, videoItem: VideoItem, uri: Uri) : this(
        videoItem,
        uri
    )

    override fun setPlaybackInfo(
        playbackInfo: PlaybackInfo?,
        playWhenReady: Boolean
    ) {
        try {
            this.playWhenReady = playWhenReady
            val listener = stateListener
            val playable = playbackState
            // The contains check keeps repeated calls from registering the same listener twice.
            if (listener != null && !playable.eventDispatcher.listeners.contains(listener)) {
                playable.eventDispatcher.listeners.add(listener)
            }
            playable.setPlayWhenReady(playWhenReady)
            playable.setPlayerView(videoItem.getPlayerView() as PlayerView)
            // The index and position are stored even when there is no player yet; a seek happens
            // only when a player exists and the index is not -1.
            playbackInfo?.let {
                try {
                    playable.playbackInfo.windowIndex = it.windowIndex
                    playable.playbackInfo.positionMs = it.positionMs
                    playable.player?.let { player ->
                        if (it.windowIndex != -1) player.seekTo(it.windowIndex, it.positionMs)
                    }
                } catch (t: Throwable) {
                    // Errors while applying the position are logged, not rethrown, so the flag and
                    // view set above stay in effect.
                    if (atomicProvider != null) {
                        CrashLogger.logException(PlayBackInfoException("PlayableImpl: setPlaybackInfo", t))
                    }
                }
            }
        } catch (t: Throwable) {
            // Any other failure, including a failed cast of the player view, is also swallowed, so
            // this method never throws to its caller.
            if (atomicProvider != null) {
                CrashLogger.logException(PlayBackInfoException("ExoPlayerViewHelper: initialize", t))
            }
        }
    }

    override fun isPlaying(): Boolean {
        val playable = playbackState
        return playable.player?.run {
            isPlaying
        } ?: false
    }

    override fun getDuration2(): Long {
        val playable = playbackState
        VisibilityUtils.checkNotNull(
            playable.player,
            "Playable#getDuration(): Player is null"
        )
        // The !! throws NullPointerException if no player is attached.
        return playable.player!!.duration
    }

    override fun release() {
        // A null token removes every pending callback and message, so no message posted by
        // PlayerStateListener runs after release.
        handler.removeCallbacksAndMessages(null)
        viewReference?.run {
            clear()
        }
        playbackState.run {
            setPlayerView(null)
            eventDispatcher.listeners.remove(stateListener)
            internalListener?.let {
                eventDispatcher.listeners.remove(it)
                internalListener = null
            }
            setPlayerView(null)
            val current = player
            if (current != null) {
                current.stop()
                current.clearMediaItems()
                // The flag is reset so that a later setup can attach the dispatcher again.
                if (listenerApplied) {
                    current.removeListener(eventDispatcher)
                    listenerApplied = false
                }
                // Hand the player back to the pool of its creator.
                val context = creator.getContext()
                VisibilityUtils.checkNotNull(context, "ExoCreator has no Context")
                val manager = ExoPlayerManager.getInstance(context)
                val pools = manager.playerPools
                // The pool for this creator is created on the first release, sized by
                // ExoPlayerManager.poolSize. When the pool is full, release returns false and the
                // player is released outright instead of being reused.
                var pool = pools[creator]
                if (pool == null) {
                    pool = Pools.SimplePool(ExoPlayerManager.poolSize)
                    pools[creator] = pool
                }
                if (!pool.release(current)) current.release()
            }
            // After this the state no longer refers to a player that the pool may hand to another
            // helper.
            player = null
            mediaSource = null
            mediaItem = null
            prepared = false
        }
    }

    override fun getPlaybackInfo(): PlaybackInfo {
        playbackState.let {
            // Refreshes the stored window and position from the player before copying them into a
            // new PlaybackInfo.
            it.updatePlaybackInfo()
            return PlaybackInfo(it.playbackInfo.windowIndex, it.playbackInfo.positionMs)
        }
    }

    constructor(
        videoItem: VideoItem,
        uri: Uri
    ) : this(
        videoItem,
        uri,
        null
    )

    constructor(
        videoItem: VideoItem,
        uri: Uri,
        viewOptional: String?
    ) : this(
        videoItem,
        uri,
        viewOptional,
        ExoPlayerManager.getInstance(videoItem.getPlayerView().context).let {
            it.getCreator(it.getDefaultConfig())
        },
        true
    )

    constructor(
        videoItem: VideoItem,
        uri: Uri,
        viewOptional: String?,
        config: Config
    ) : this(
        videoItem,
        uri,
        viewOptional,
        ExoPlayerManager.getInstance(videoItem.getPlayerView().context).getCreator(config),
        true
    )

    constructor(
        videoItem: VideoItem,
        uri: Uri,
        viewOptional: String?,
        playerFactory: ExoCreator,
        autoPlay: Boolean
    ) : this(
        videoItem,
        PlaybackState(playerFactory, uri, viewOptional),
        autoPlay
    )

    /**
     * Every other constructor ends here. A missing view, or one that is not a PlayerView, throws
     * IllegalArgumentException.
     */
    constructor(videoItem: VideoItem, playbackState: PlaybackState, autoPlay: Boolean) : super(
        videoItem,
        autoPlay
    ) {
        if (videoItem.getPlayerView() == null || videoItem.getPlayerView() !is PlayerView) {
            throw IllegalArgumentException("Require non-null ExoPlayerView")
        }
        stateListener = PlayerStateListener()
        this.playbackState = playbackState
    }

    inner class PlayerStateListener : PlayerEventDispatcher() {

        override fun onPlayerStateChanged(
            playWhenReady: Boolean,
            playbackState: Int
        ) {
            // The message carries the playback state as its what and playWhenReady as its obj, and
            // it is sent before the superclass dispatches the event.
            handler.obtainMessage(playbackState, playWhenReady).sendToTarget()
            super.onPlayerStateChanged(playWhenReady, playbackState)
        }
    }

}
