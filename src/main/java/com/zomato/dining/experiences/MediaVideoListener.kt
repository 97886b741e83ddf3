/*
 * Drives one experience-page video through the ExoVideoViewModel callbacks by swapping a thumbnail
 * image and the PlayerView. The thumbnail covers the player while loading and is hidden shortly
 * after the first frame renders. Playback errors are retried through the base class's
 * restartPlayback, and the attempt count is kept on the fragment's scrollOffset. createHelper
 * builds the player helper from a looping, cached config and the video data's URL.
 */
package com.zomato.dining.experiences

import android.net.Uri
import android.view.View
import kotlinx.coroutines.launch
import androidx.annotation.OptIn
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Clock
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.ui.PlayerView
import com.clevertap.android.sdk.login.DiningCommunicatorHolder
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.Config
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceBuilder
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.utils.VideoCacheHelper
import kotlinx.coroutines.delay

class MediaVideoListener(
    val playerView: PlayerView,
    val fragment: ExperiencePageFragment,
    val thumbnailView: ZRoundedImageView,
) : ExoVideoViewModel(null) {
    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        playerView.visibility = View.VISIBLE
        // lifecycleScope ties the 100 ms wait to the fragment's lifecycle, so the thumbnail stays
        // over the now visible player for that time before it is hidden.
        fragment.lifecycleScope.launch {
            delay(100)
            thumbnailView.visibility = View.INVISIBLE
        }
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Only STATE_READY changes visibility here; other states leave the player as it is.
        if (playbackState == Player.STATE_READY) {
            playerView.visibility = View.VISIBLE
        }
    }

    override fun shouldHandlePlaybackError(error: PlaybackException): Boolean {
        // Give up after more than three failed attempts
        if (++fragment.scrollOffset > 3) return false
        val player = playerContainer
        // True is returned even when no restart happens, because playerContainer is null or
        // Common.canRetry refuses.
        if (player != null && Common.canRetry(player)) {
            restartPlayback()
        }
        return true
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            thumbnailView.visibility = View.VISIBLE
        } else {
            thumbnailView.visibility = View.INVISIBLE
        }
    }

    // The video keeps the ratio its data gives; 16:9 when it gives none.
    override fun getVideoAspectRatio(): Float = videoData?.aspectRatio ?: DEFAULT_ASPECT_RATIO

    // The player and thumbnail swap on their own through the listener callbacks above.
    override fun refreshUi() {
    }

    // While loading, the thumbnail covers the player.
    override fun showLoader() {
        thumbnailView.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the thumbnail's layout space, so the views around it do not
     * shift when it is hidden.
     */
    override fun hideLoader() {
        thumbnailView.visibility = View.INVISIBLE
    }

    @OptIn(UnstableApi::class)
    override fun createHelper(playerView: PlayerView?): ZExoPlayerViewHelper {
        val context = playerView?.context
        val toroHelper = ToroHelper.from(context)
        val defaultConfig = toroHelper.getDefaultConfig()
        // With DiningCommunicatorHolder.communicator non-null a looping, cached config is built by hand with a collector holding
        // only the no-op listener; otherwise the preset looping-with-cache config is used.
        val config =
            if (DiningCommunicatorHolder.communicator != null) {
                val configBuilder = defaultConfig.newBuilder()
                configBuilder.cache = VideoCacheHelper.cache
                val analyticsCollector = DefaultAnalyticsCollector(Clock.DEFAULT)
                analyticsCollector.addListener(NoOpAnalyticsListener())
                configBuilder.mediaSourceBuilder = MediaSourceBuilder.LOOPING
                configBuilder.analyticsCollector = analyticsCollector
                configBuilder.build()
            } else {
                toroHelper.getConfig(Config.ConfigClassification.LOOPING_WITH_CACHE)
            }
        // A second ToroHelper lookup with the same context turns whichever config was chosen into
        // the player creator.
        val creator = ToroHelper.from(context).getCreator(config)
        val builder = ZExoPlayerViewHelper.Builder()
        builder.playerHolder = playerContainer
        // A missing URL becomes Uri.EMPTY, so the builder always receives a non-null Uri.
        builder.uri = videoData?.url?.let { Uri.parse(it) } ?: Uri.EMPTY
        videoData?.snippetVideoConfig
        return builder.build(creator)
    }

    companion object {
        /**
         * 16f / 9f is about 1.778.
         */
        private const val DEFAULT_ASPECT_RATIO = 16f / 9f
    }
}
