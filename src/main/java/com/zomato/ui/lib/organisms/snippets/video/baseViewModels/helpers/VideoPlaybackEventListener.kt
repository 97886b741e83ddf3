package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import androidx.media3.common.PlaybackException
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlaybackListener

/**
 * Extends [PlaybackListener] with playback state changes,
 * error handling and the playback-ended notification.
 */
interface VideoPlaybackEventListener : PlaybackListener {
    fun onPrepared()
    fun onPlaybackStarted()
    fun onPlaybackReset()
    fun onFirstFrame()
    fun onBufferingChanged(isBuffering: Boolean)

    /**
     * Called when the playing state changes.
     *
     * @param isPlaying True if the video is playing, false otherwise.
     */
    fun onPlayingChanged(isPlaying: Boolean)
    /**
     * Mute changes are reported separately from playing and loading changes.
     */
    fun onLoadingChanged(isLoading: Boolean)
    fun onMuteChanged(muted: Boolean)
    /**
     * The callback receives the video data, a position in ms and a string label.
     */
    fun getProgressCallback(): Function3<BaseVideoData, Long, String, Unit>?
    fun shouldHandlePlaybackError(e: PlaybackException): Boolean
    fun videoPlaybackEnded()
}
