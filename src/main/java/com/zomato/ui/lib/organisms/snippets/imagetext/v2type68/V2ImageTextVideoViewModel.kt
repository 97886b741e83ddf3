package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.net.Uri
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

/**
 * Video playback for this snippet is never started automatically. Both autoplay overrides are
 * final, so subclasses cannot re-enable it.
 */
open class V2ImageTextVideoViewModel(
    playerView: PlayerView,
    zVideoData: VideoAllControlsType1Data,
    playbackInfo: PlaybackInfo,
) : ExoVideoViewModel(playerView, zVideoData, playbackInfo, null) {

    final override val isAutoPlay: Boolean
        get() = false

    /**
     * The requested value is ignored and false is always passed up, so callers cannot switch
     * autoplay on.
     */
    final override fun setAutoPlay(autoPlay: Boolean) {
        super.setAutoPlay(false)
    }

    final override fun isHardwareDecoderEnabled(): Boolean {
        return VideoPreferences.hardwareDecoderEnabled
    }

    /**
     * Builds a new player from a copy of the shared manager config. Only the renderer and load
     * control are replaced; all other config values are kept.
     */
    final override fun createHelper(playerView: PlayerView?): ZExoPlayerViewHelper {
        // The context is null when there is no player view yet. It is passed to the manager as is.
        val context = playerView?.context

        val manager = ToroHelper.getManager(context)
        val config = manager.config.toBuilder()
            .apply {
                // GUESS: the kit's own tuning is not in the tree; the player factory's default
                // renderers (decoder fallback on) and media3's default buffering stand in.
                renderer = context?.let { DefaultRenderersFactory(it).setEnableDecoderFallback(true) }
                loadControl = DefaultLoadControl()
            }
            .build()
        val player = manager.createPlayer(config)

        return ZExoPlayerViewHelper.Builder()
            .apply {
                videoItem = this@V2ImageTextVideoViewModel.videoItem
                // A missing URL becomes an empty string rather than null before parsing.
                uri = Uri.parse(videoData?.url.orEmpty())
                videoData?.snippetVideoConfig
            }
            .build(player)
    }
}
