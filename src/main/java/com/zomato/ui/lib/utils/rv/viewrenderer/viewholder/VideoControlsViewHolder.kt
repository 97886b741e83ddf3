/*
 * Drives one video in a horizontal overlay list through the shared Exo base view model. It builds
 * its player helper with no repeat and no seek bar. Playback errors and end of playback are passed
 * back to the owning HorizontalListOverlayViewHolder.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.content.Context
import android.net.Uri
import androidx.media3.common.PlaybackException
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceBuilder
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

class VideoControlsViewHolder(
    val playerView: PlayerView,
    data: VideoAllControlsType1Data,
    val context: Context,
    val holder: HorizontalListOverlayViewHolder,
    playbackInfo: PlaybackInfo?
) : ExoVideoViewModel(playerView, data, playbackInfo, null) {

    override fun onStop() {
    }

    override fun createHelper(view: PlayerView?): ZExoPlayerViewHelper {
        val helperConfig = ToroHelper.getInstance(context).getDefaultConfig().newBuilder()
        helperConfig.mediaSourceBuilder = MediaSourceBuilder.DEFAULT
        val config = helperConfig.build()

        val playerConfig = ToroHelper.getInstance(context).getCreator(config)

        val builder = ZExoPlayerViewHelper.Builder()
        builder.playbackInfo = playbackInfo
        builder.repeatMode = false
        builder.enableSeekBar = false

        // Plays the data's url, falling back to an empty string when it is absent.
        builder.uri = Uri.parse(videoData?.url ?: "")
        videoData?.snippetVideoConfig
        return builder.build(playerConfig)
    }

    override fun retryOnError(error: PlaybackException): Boolean {
        if (super.retryOnError(error))
            return true

        // When the base declines to retry, a freshly built helper replaces the one on the holder's
        // video model; the method returns true either way, even when that model is null.
        holder.videoViewModel?.replaceHelper(createHelper(playerView))

        return true
    }

    override fun setFullyVisible(fullyVisible: Boolean) {
        // The base is always told the video is not fully visible, whatever the caller passes.
        super.setFullyVisible(false)
    }

    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        holder.onVideoPlaybackEnded()
    }
}
