package com.application.zomato.eduikit.youtubeplayer.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView as LibraryPlayerView

/**
 * The YouTube player view the snippets' layouts name. The embedding and playback are done by the
 * android-youtube-player view it holds; this view gives it the members the snippets call
 * ([legacyPlayer] for the inner player, the full-screen listener, mute and pause).
 */
class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val libraryView = LibraryPlayerView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The inner player: its listeners and the flags that resume playback. */
    val innerPlayerView = LegacyPlayerView(libraryView)

    val legacyPlayer: LegacyPlayerView
        get() = innerPlayerView

    fun getLegacyPlayerView(): LegacyPlayerView = innerPlayerView

    fun addYouTubePlayerListener(listener: YouTubePlayerListener): Boolean =
        libraryView.addYouTubePlayerListener(listener)

    fun addFullScreenListener(listener: FullscreenListener): Boolean =
        libraryView.addFullscreenListener(listener)

    fun removeFullscreenListener(listener: FullscreenListener): Boolean =
        libraryView.removeFullscreenListener(listener)

    // Sent once the player is ready, so a call made while it loads is not lost.
    fun mute() = whenReady { it.mute() }

    fun pause() = whenReady { it.pause() }

    fun release() = libraryView.release()

    private fun whenReady(action: (YouTubePlayer) -> Unit) {
        libraryView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = action(youTubePlayer)
        })
    }
}
