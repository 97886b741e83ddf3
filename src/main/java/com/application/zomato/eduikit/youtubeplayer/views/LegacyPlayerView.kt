package com.application.zomato.eduikit.youtubeplayer.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView as LibraryPlayerView

/**
 * The player inside a [YouTubePlayerView], under the names the snippets use: its web player's
 * listeners ([webViewYouTubePlayer]) and the resume flags. Playback resumes, as the library does on
 * its host's ON_RESUME, once the controller allows it and a play is requested.
 */
class LegacyPlayerView(private val playerView: LibraryPlayerView) {

    /** Whether playback may resume; snippets set it as muted or through setShouldPlay. */
    inner class PlaybackController {
        var muted: Boolean = false
            set(value) {
                field = value
                resumeIfRequested()
            }

        fun setShouldPlay(shouldPlay: Boolean) {
            muted = shouldPlay
        }
    }

    val controller = PlaybackController()

    val playbackController: PlaybackController
        get() = controller

    var unmuted: Boolean = false
        set(value) {
            field = value
            resumeIfRequested()
        }

    var isPlayRequested: Boolean
        get() = unmuted
        set(value) {
            unmuted = value
        }

    // The listeners are added on the player view itself, which hands them its web player's events.
    val webViewYouTubePlayer: LegacyPlayerView
        get() = this

    fun addListener(listener: YouTubePlayerListener): Boolean = playerView.addYouTubePlayerListener(listener)

    fun removeListener(listener: YouTubePlayerListener): Boolean = playerView.removeYouTubePlayerListener(listener)

    // The library resumes through its lifecycle callback, which needs the owner of the view's tree;
    // a view not yet in a tree has none and is resumed on a later request.
    private fun resumeIfRequested() {
        if (!controller.muted || !unmuted) return
        val owner = playerView.findViewTreeLifecycleOwner() ?: return
        playerView.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
    }
}
