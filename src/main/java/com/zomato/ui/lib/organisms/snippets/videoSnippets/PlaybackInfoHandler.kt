package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo

/**
 * Interface definition for setting and getting the playback info.
 */
interface PlaybackInfoHandler {
    /**
     * Moves the player to the given playback info.
     */
    fun updatePlaybackInfo(info: PlaybackInfo)

    /**
     * Get the currently set playback info.
     */
    fun getPlaybackInfo(): PlaybackInfo?

    /**
     * Set the listener to reset the playback info.
     */
    fun setResetPlaybackInfoListener(listener: () -> Unit)

    /**
     * Drops the listener set above.
     */
    fun removeResetPlaybackInfoListener()
}
