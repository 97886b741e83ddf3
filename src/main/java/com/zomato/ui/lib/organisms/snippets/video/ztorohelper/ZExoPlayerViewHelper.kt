package com.zomato.ui.lib.organisms.snippets.video.ztorohelper

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoPlaybackEventListener
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerManager
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceBuilder
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerFactory
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlaybackListener
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.RepeatMode
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Plays one video [uri] into the PlayerView of one [videoItem], with a player taken from
 * [factory]. The player is taken on the first bind and handed back to the manager's pool on
 * [release]; playback events go to the registered [PlaybackListener]s.
 */
class ZExoPlayerViewHelper @JvmOverloads constructor(
    val videoItem: VideoItem,
    val uri: Uri,
    val factory: PlayerFactory,
    var takeAudioFocus: Boolean = true,
    var keepScreenOn: Boolean = true,
) {

    /** The listeners the helper reports playback events to. */
    class Listeners {
        val listeners: MutableList<PlaybackListener> = CopyOnWriteArrayList()
    }

    /** Where the helper is bound: the container that holds its item, if any. */
    class State {
        var container: Container? = null
    }

    val eventListeners = Listeners()

    val playbackListeners: Listeners
        get() = eventListeners

    val state = State()

    // The names the view models reach the listeners and the player by.
    val stateListener: Listeners
        get() = eventListeners

    /** Lets callers reach the player this helper drives; null until playback is prepared. */
    inner class PlayerHolder {
        val player: ExoPlayer?
            get() = this@ZExoPlayerViewHelper.player
    }

    val playable = PlayerHolder()

    val playerHolder: PlayerHolder
        get() = playable

    var containerRef: WeakReference<Container>?
        get() = state.container?.let { WeakReference(it) }
        set(value) {
            state.container = value?.get()
        }

    var container: Container?
        get() = state.container
        set(value) {
            state.container = value
        }

    var playWhenReady: Boolean = false
        private set

    var muted: Boolean = false
        private set

    /** A decoder failure may rebind the video once; the replacement helper turns this off. */
    var fallbackEnabled: Boolean = true

    var repeatMode: RepeatMode? = null

    var listener: Player.Listener? = null

    private var active = true
    private var hardwareDecoderEnabled = true
    private var softwarePlayer = false
    private var player: ExoPlayer? = null
    private val lastPlaybackInfo = PlaybackInfo()

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (keepScreenOn) videoItem.getPlayerView().keepScreenOn = isPlaying
            for (l in eventListeners.listeners) {
                if (isPlaying) l.onPlaying() else l.onPaused()
                (l as? VideoPlaybackEventListener)?.onPlayingChanged(isPlaying)
            }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            for (l in eventListeners.listeners) {
                (l as? VideoPlaybackEventListener)?.onLoadingChanged(isLoading)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            for (l in eventListeners.listeners) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> l.onBuffering()
                    Player.STATE_ENDED -> {
                        l.onCompleted()
                        (l as? VideoPlaybackEventListener)?.videoPlaybackEnded()
                    }
                }
            }
        }

        override fun onRenderedFirstFrame() {
            for (l in eventListeners.listeners) l.onFirstFrameRendered()
        }

        override fun onVolumeChanged(volume: Float) {
            for (l in eventListeners.listeners) {
                (l as? VideoPlaybackEventListener)?.onMuteChanged(volume == 0f)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            for (l in eventListeners.listeners) {
                (l as? VideoPlaybackEventListener)?.shouldHandlePlaybackError(error)
            }
        }
    }

    /**
     * Takes a player if there is none, binds it to the item's view and the video, and seeks to
     * [info]; playback starts only when [playWhenReady] and the helper is active.
     */
    fun setPlaybackInfo(info: PlaybackInfo?, playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        val exoPlayer = player ?: preparePlayer()
        info?.let {
            lastPlaybackInfo.windowIndex = it.windowIndex
            lastPlaybackInfo.positionMs = it.positionMs
        }
        // A position of C.TIME_UNSET (not seekable) leaves the player where it starts.
        if (lastPlaybackInfo.windowIndex >= 0 && lastPlaybackInfo.positionMs != C.TIME_UNSET) {
            exoPlayer.seekTo(lastPlaybackInfo.windowIndex, lastPlaybackInfo.positionMs)
        }
        exoPlayer.playWhenReady = playWhenReady && active
    }

    fun initialize(info: PlaybackInfo?, playWhenReady: Boolean) = setPlaybackInfo(info, playWhenReady)

    fun bindPlayback(info: PlaybackInfo?, playWhenReady: Boolean) = setPlaybackInfo(info, playWhenReady)

    fun start(info: PlaybackInfo?, playWhenReady: Boolean) = setPlaybackInfo(info, playWhenReady)

    private fun preparePlayer(): ExoPlayer {
        val softwareOnly = !hardwareDecoderEnabled && factory is PlayerFactoryImpl
        val exoPlayer = if (softwareOnly) {
            factory.createPlayer(softwareDecodersOnly = true)
        } else {
            ExoPlayerManager.getInstance(factory.getContext()).acquirePlayer(factory)
        }
        softwarePlayer = softwareOnly
        exoPlayer.addListener(playerListener)
        listener?.let { exoPlayer.addListener(it) }
        // Playback listeners also hear the player's own events (errors, state, video size).
        eventListeners.listeners.forEach { exoPlayer.addListener(it) }
        val config = (factory as? PlayerFactoryImpl)?.config
        val loops = repeatMode?.let { it != RepeatMode.NONE }
            ?: (config?.mediaSourceBuilder == MediaSourceBuilder.LOOPING ||
                config?.repeatMode?.let { it != RepeatMode.NONE } == true)
        exoPlayer.repeatMode = if (loops) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        exoPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build(),
            takeAudioFocus
        )
        exoPlayer.volume = if (muted) 0f else 1f
        exoPlayer.setMediaSource(factory.createMediaSource(uri, null))
        exoPlayer.prepare()
        (videoItem.getPlayerView() as? PlayerView)?.player = exoPlayer
        player = exoPlayer
        return exoPlayer
    }

    fun play() {
        playWhenReady = true
        if (active) (player ?: preparePlayer()).playWhenReady = true
    }

    fun pause() {
        playWhenReady = false
        player?.playWhenReady = false
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun getCurrentPosition(): Long = player?.currentPosition ?: lastPlaybackInfo.positionMs

    fun getPlaybackTime(): Long = getCurrentPosition()

    /** The video's length in ms, or C.TIME_UNSET while it isn't known yet. */
    fun getDuration(): Long = player?.duration ?: C.TIME_UNSET

    fun durationMs(): Long = getDuration()

    fun pausePlayback() = pause()

    /** Pauses and goes back to the start, so the next play begins there. */
    fun stopPlayback() {
        pause()
        resetPlaybackInfo()
    }

    /** A video that ended waits at its start for the next play. */
    fun onVideoCompleted() = stopPlayback()

    fun resetPlaybackInfo() {
        lastPlaybackInfo.reset()
        player?.seekTo(0, 0L)
    }

    /** A copy of where the video stands now, so callers can't move the helper's own record. */
    fun getPlaybackInfo(): PlaybackInfo {
        player?.let {
            lastPlaybackInfo.windowIndex = it.currentMediaItemIndex
            lastPlaybackInfo.positionMs = if (it.isCurrentMediaItemSeekable) it.currentPosition.coerceAtLeast(0L) else C.TIME_UNSET
        }
        return PlaybackInfo(lastPlaybackInfo)
    }

    fun getLatestPlaybackInfo(): PlaybackInfo = getPlaybackInfo()

    fun playbackInfo(): PlaybackInfo = getPlaybackInfo()

    fun setMuted(mute: Boolean) {
        muted = mute
        player?.volume = if (mute) 0f else 1f
    }

    fun mute() = setMuted(true)

    fun unmute() = setMuted(false)

    /** An active helper may play; an inactive one holds its player paused until activated. */
    fun activate() {
        active = true
        if (playWhenReady) player?.playWhenReady = true
    }

    fun deactivate() {
        active = false
        player?.playWhenReady = false
    }

    /** Unbinds the view and hands the player back to the manager's pool. */
    fun release() {
        val exoPlayer = player ?: return
        // Keeps the position, so a later bind resumes where this player stopped.
        getPlaybackInfo()
        player = null
        (videoItem.getPlayerView() as? PlayerView)?.let { if (it.player === exoPlayer) it.player = null }
        exoPlayer.removeListener(playerListener)
        listener?.let { exoPlayer.removeListener(it) }
        eventListeners.listeners.forEach { exoPlayer.removeListener(it) }
        // A software-only player isn't what the pool hands out, so it is not kept.
        if (softwarePlayer) {
            exoPlayer.release()
        } else {
            ExoPlayerManager.getInstance(factory.getContext()).releasePlayer(factory, exoPlayer)
        }
    }

    /**
     * Hardware decoding is on by default; turning it off makes the next player decode in
     * software. A change rebinds a running player at its current position.
     */
    fun enableHardwareDecoder() = setHardwareDecoderEnabled(true)

    fun disableHardwareDecoder() = setHardwareDecoderEnabled(false)

    private fun setHardwareDecoderEnabled(enabled: Boolean) {
        if (hardwareDecoderEnabled == enabled) return
        hardwareDecoderEnabled = enabled
        if (player == null) return
        val info = getPlaybackInfo()
        val resume = playWhenReady
        release()
        setPlaybackInfo(info, resume)
    }

    /** Collects what the callers know of a video before the helper is made. */
    class Builder {
        var player: VideoItem? = null

        var videoItem: VideoItem?
            get() = player
            set(value) { player = value }

        @set:JvmName("assignContainer")
        var container: VideoItem?
            get() = player
            set(value) { player = value }

        var playerHolder: VideoItem?
            get() = player
            set(value) { player = value }

        @set:JvmName("assignUri")
        var uri: Uri = Uri.EMPTY

        var mediaUri: Uri
            get() = uri
            set(value) { uri = value }

        var keepScreenOn: Boolean = true
        var takeAudioFocus: Boolean = true
        var muted: Boolean = false
        var playWhenReady: Boolean = false
        var playbackInfo: PlaybackInfo? = null
        var listener: Player.Listener? = null

        /** True loops the video; false plays it once; unset follows the factory's config. */
        @set:JvmName("assignRepeatMode")
        var repeatMode: Boolean? = null

        var enableSeekBar: Boolean = true

        fun setContainer(item: VideoItem?): Builder = apply { player = item }

        fun setUri(value: Uri): Builder = apply { uri = value }

        /** A helper over [factory], or over the manager's default one when none is given. */
        @JvmOverloads
        fun build(factory: PlayerFactory? = null): ZExoPlayerViewHelper {
            val item = checkNotNull(player) { "ZExoPlayerViewHelper needs a player view" }
            val creator = factory ?: ExoPlayerManager.getInstance(item.getPlayerView().context).let {
                it.getCreator(it.getDefaultConfig())
            }
            return ZExoPlayerViewHelper(item, uri, creator, takeAudioFocus, keepScreenOn).also { helper ->
                helper.muted = muted
                helper.playWhenReady = playWhenReady
                helper.listener = listener
                repeatMode?.let { helper.repeatMode = if (it) RepeatMode.LOOPING else RepeatMode.NONE }
                (item.getPlayerView() as? PlayerView)?.useController = enableSeekBar
                playbackInfo?.let {
                    helper.lastPlaybackInfo.windowIndex = it.windowIndex
                    helper.lastPlaybackInfo.positionMs = it.positionMs
                }
            }
        }

        /** Same as [build]; the factory's renderers already fall back between decoders. */
        fun useHardwareDecoder(factory: PlayerFactory?): ZExoPlayerViewHelper = build(factory)
    }
}
