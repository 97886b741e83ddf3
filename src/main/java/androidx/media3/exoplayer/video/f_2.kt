/*
 * Builds a Runnable that acts on a stored target and payload according to kind, which is fixed by
 * the constructor used. On the YoutubePlayerView path it sends a PlayerConstants.PlayerState to
 * each listener of the view's youtubePlayer, passing the player's getInstance() result as the
 * source.
 */
package androidx.media3.exoplayer.video

import androidx.media3.common.VideoSize

import com.application.zomato.eduikit.youtubeplayer.PlayerConstants
import com.application.zomato.eduikit.youtubeplayer.YoutubePlayerView

/**
 * kind comes from the constructor used: 0 for a video sink target, 1 for a YoutubePlayerView target.
 */
class f_2 : Runnable {
    val kind: Int
    val target: Any
    /**
     * Holds the constructor's second argument; the VideoSize given to the first constructor is not
     * kept.
     */
    val payload: Any

    constructor(b: VideoSink, c: VideoSink.Listener, d: VideoSize) {
        this.kind = 0
        this.target = b
        this.payload = c
    }

    constructor(b: YoutubePlayerView, c: PlayerConstants.PlayerState) {
        this.kind = 1
        this.target = b
        this.payload = c
    }

    override fun run() {
        when (kind) {
            0 -> {
                val t = target as VideoSink
                val k = payload as VideoSink.Listener
            }
            else -> {
                val t = target as YoutubePlayerView
                val k = payload as PlayerConstants.PlayerState
                // The listeners are read when run() executes, not when the Runnable is built.
                for (listener in t.youtubePlayer.getListeners()) {
                    listener.onStateChange(t.youtubePlayer.getInstance(), k)
                }
            }
        }
    }
}
