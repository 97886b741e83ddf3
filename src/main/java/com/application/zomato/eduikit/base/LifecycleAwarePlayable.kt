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

    // The playback names the media snippets override; by default each maps to the controller call
    // of the same meaning.

    fun getMediaType(): MediaType? = null

    fun hasVideoUrl(): Boolean = false

    fun hasVideo(): Boolean = hasVideoUrl()

    fun startPlayback() = play()

    fun resumePlayback() = play()

    fun autoPlay() = startPlayback()

    fun pausePlayback() = pause()

    fun pauseMedia() = pausePlayback()

    fun stopPlayback() = stop()

    fun releasePlayer() = release()

    fun releaseMedia() = releasePlayer()

    fun onAttached() {}

    fun onVisible() {}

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
