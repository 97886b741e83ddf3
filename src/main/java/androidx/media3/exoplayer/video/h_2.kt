/*
 * Builds a Runnable that reports a first rendered frame to a VideoSink.Listener for kind 0, or
 * sends a PlayerConstants.PlaybackRate to each listener of a YoutubePlayerView's player for any
 * other kind.
 */
package androidx.media3.exoplayer.video

import com.application.zomato.eduikit.youtubeplayer.PlayerConstants
import com.application.zomato.eduikit.youtubeplayer.YoutubePlayerView

/**
 * Nothing checks that target and payload match kind, so a mismatch throws ClassCastException in
 * run.
 */
class h_2(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val t = target as VideoSink
                val k = payload as VideoSink.Listener
                k.onFirstFrameRendered(t)
            }
            else -> {
                val t = target as YoutubePlayerView
                val k = payload as PlayerConstants.PlaybackRate
                for (youtubePlayerListener in t.youtubePlayer.getListeners()) {
                    youtubePlayerListener.onPlaybackRateChange(t.youtubePlayer.getInstance(), k)
                }
            }
        }
    }
}
