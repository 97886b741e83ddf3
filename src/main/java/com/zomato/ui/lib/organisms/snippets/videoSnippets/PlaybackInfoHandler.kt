package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo

/**
 * Interface definition for setting and getting the playback info.
 */
interface PlaybackInfoHandler {
    /**
     * Set the playback info.
     */
    fun setPlaybackInfo(playbackInfo: PlaybackInfo?)

    /**
     * Get the currently set playback info.
     */
    fun getPlaybackInfo(): PlaybackInfo?

    /**
     * Set the listener to reset the playback info.
     */
    fun setResetPlaybackInfoListener(listener: () -> Unit)
    /**
     * Releases whatever the handler holds.
     */
    fun release()
}
