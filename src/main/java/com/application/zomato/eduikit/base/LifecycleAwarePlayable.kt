package com.application.zomato.eduikit.base

import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.videoutils.VideoPlayable
import com.quavaren.snippetregistrykt.protos.MediaType

interface LifecycleAwarePlayable: ExtendedMediaController, LifecycleAware, VideoPlayable  {
    fun onLifecycleState(state: Lifecycle.State) {
        // Checked from highest state down because isAtLeast also matches every lower state; only
        // the first matching branch runs.
        when {
            state.isAtLeast(Lifecycle.State.RESUMED) -> {

            }

            state.isAtLeast(Lifecycle.State.STARTED) -> {
            }
            state.isAtLeast(Lifecycle.State.CREATED) -> {
            }
            state.isAtLeast(Lifecycle.State.INITIALIZED) -> {
            }
        }
    }

    // The playback names the media snippets override.

    override fun getMediaType(): MediaType? = null

    fun hasVideoUrl(): Boolean = hasVideoContent()

    fun hasVideoContent(): Boolean = false

    fun hasVideo(): Boolean = hasVideoUrl()

    // The controller calls run through these steps, and each chain ends in a step that does
    // nothing, so a snippet overrides only the steps it has.
    override fun play() = startPlayback()

    fun startPlayback() = playMedia()

    fun playMedia() = resumeMedia()

    fun resumeMedia() {}

    fun resumePlayback() = play()

    fun autoPlay() = startPlayback()

    override fun pause() = pauseMedia()

    fun pauseMedia() {}

    fun pausePlayback() = pause()

    override fun stop() = stopMedia()

    fun stopMedia() = pause()

    fun stopPlayback() = stop()

    override fun release() = releaseMedia()

    fun releaseMedia() {}

    fun releasePlayer() = release()

    // A snippet without a running player reports not playing and has no sound to switch.
    override fun isPlaying(): Boolean = false

    override fun mute() {}

    override fun unmute() {}

    fun clearMediaListener() = setMediaListener(null)

    override fun onLifecycleStateChanged(value: Lifecycle.State) =
        LifecycleDelegate.onLifecycleStateChanged(this, value)

    fun onAttached() {}

    fun onVisible() {}

    // A snippet clears its playback state here; nothing to clear by default.
    fun onReset() {}

    fun onPause() = pausePlayback()

    fun onResume() = resumePlayback()

    /** Drives a playable from its owner's lifecycle: plays while resumed, pauses below, releases once destroyed. */
    object LifecycleDelegate {
        fun onLifecycleStateChanged(playable: LifecycleAwarePlayable, state: Lifecycle.State) {
            when {
                state == Lifecycle.State.DESTROYED -> playable.releasePlayer()
                state.isAtLeast(Lifecycle.State.RESUMED) -> playable.resumePlayback()
                else -> playable.pausePlayback()
            }
            playable.onLifecycleState(state)
        }
    }
}
