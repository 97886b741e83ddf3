/*
 * Plays a restaurant-page video through ExoVideoViewModel, swapping a thumbnail for the PlayerView
 * once playback is ready or the first frame is drawn. The retry count is stored on the fragment
 * rather than on this object, so every view model built with the same fragment shares it.
 * createHelper builds the player helper from a looping configuration. It chooses a custom cached
 * config when DiningCommunicatorHolder.communicator is set, and the LOOPING_WITH_CACHE preset
 * otherwise.
 */
package com.zomato.dining.resPageV2

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.Config
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceBuilder
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.utils.VideoCacheProvider

class ResPageMediaVideoViewModel(
    private val playerView: PlayerView,
    private val fragment: ResPageV2Fragment,
    private val thumbnail: ZRoundedImageView
) : ExoVideoViewModel(null) {

    /**
     * INVISIBLE, not GONE, keeps the thumbnail's layout space while it is hidden.
     */
    fun setThumbnailVisible(visible: Boolean) {
        if (visible) {
            thumbnail.visibility = View.VISIBLE
        } else {
            thumbnail.visibility = View.INVISIBLE
        }
    }

    override fun retryOnError(error: PlaybackException): Boolean {
        // The counter is pre-incremented, so the first three errors return true and the fourth and
        // later return false. Nothing here resets it.
        val state = ++fragment.videoRetryCount
        if (state > 3) {
            // retries finished
            return false
        } else {
            // retry
            videoItem?.takeIf { Common.canPlay(it) }?.let { preparePlayback() }
            // Returns true whether or not preparePlayback ran; a missing or unplayable videoItem
            // still counts as a retry.
            return true
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Only STATE_READY reveals the player; other states leave its visibility unchanged.
        if (playbackState == Player.STATE_READY) {
            playerView.visibility = View.VISIBLE
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        playerView.visibility = View.VISIBLE
        // launchWhenStarted delays hiding the thumbnail until the fragment's lifecycle is at least
        // STARTED.
        fragment.lifecycleScope.launchWhenStarted {
            thumbnail.visibility = View.INVISIBLE
        }
    }

    override fun createHelper(exoPlayerView: PlayerView?): ZExoPlayerViewHelper {
        val context = exoPlayerView?.context
        val exoPlayerManager = ToroHelper.getExoPlayerManager(context)
        val config = exoPlayerManager.getDefaultConfig()
        // With a communicator present, the default config is rebuilt with
        // VideoCacheProvider.cache, a LOOPING media source builder and an analytics collector that
        // has an empty listener.
        val config1 = if (com.clevertap.android.sdk.login.DiningCommunicatorHolder.communicator != null) {
            val builder = config.newBuilder()
            builder.cache = VideoCacheProvider.cache
            val analyticsCollector = DefaultAnalyticsCollector(Clock.DEFAULT)
            analyticsCollector.addListener(object : AnalyticsListener {})
            builder.mediaSourceBuilder = MediaSourceBuilder.LOOPING
            builder.analyticsCollector = analyticsCollector
            builder.build()
        } else {
            exoPlayerManager.getConfig(Config.ConfigClassification.LOOPING_WITH_CACHE)
        }
        // A fresh manager lookup for the same context builds the player factory from whichever
        // config was chosen.
        val zExoPlayerViewHelper = ToroHelper.getExoPlayerManager(context).createPlayerFactory(config1)
        val builder = ZExoPlayerViewHelper.Builder()
        builder.videoItem = videoItem
        // Uri.parse does not accept null, so videoData and its url must be set before createHelper
        // is called.
        builder.uri = Uri.parse(videoData?.url)
        videoData?.snippetVideoConfig
        return builder.build(zExoPlayerViewHelper)
    }
}
