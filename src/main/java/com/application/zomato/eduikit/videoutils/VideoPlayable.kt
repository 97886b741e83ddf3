package com.application.zomato.eduikit.videoutils

import android.view.View

/**
 * API for a video that should autoplay when its container comes on screen.
 */
interface VideoPlayable {

    fun stop()

    fun isPlaying(): Boolean

    fun mute()

    fun unmute()

    /**
     * Null detaches the host. BaseVideoView then falls back to its own lifecycle to decide on
     * playing and unmuting.
     */
    fun setPlayerHost(host: VideoPlayerHost?)

    /**
     * The view whose on-screen area decides whether this player
     * is visible enough to autoplay.
     */
    fun getViewForArea(): View?

    fun release()
}
