/*
 * Drives playback for one video snippet through a player helper stored in the base
 * VideoControlsViewModel. startPlayback builds that helper through setupPlayer when none exists or
 * the bound video id has changed, then points it at the given container and starts it. When the
 * caller asks, the helper is released right after it starts. retryOnError retries playback errors
 * a bounded number of times. The paused flag is written onto the video data before each play or
 * pause and before each lifecycle call is handed to the base class.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import android.net.Uri
import androidx.media3.common.PlaybackException
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoControlsViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.Config
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceBuilder
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.RepeatMode
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import java.lang.ref.WeakReference

/**
 * Subclasses can change only the repeat mode, through getRepeatMode, because most playback
 * overrides here are final.
 */
open class VideoSnippet4VideoVM : VideoControlsViewModel(null) {
    @JvmField
    var errorRetryCount: Int = 0

    /**
     * The argument is not passed on, so the base class always receives false.
     */
    final override fun setFullyVisible(fullyVisible: Boolean) {
        super.setFullyVisible(false)
    }

    /**
     * As with setFullyVisible, the base class always receives false.
     */
    final override fun setPlaybackEnabled(playbackEnabled: Boolean) {
        super.setPlaybackEnabled(false)
    }

    final override fun isLooping(): Boolean = false

    final override fun startPlayback(
        videoPlayer: DefaultToroPlayerImplementation,
        player: WeakReference<Container>,
        playerInfo: PlaybackInfo?,
        playerAvailable: Boolean,
        releasePlayer: Boolean?,
        isVideoPrepared: Boolean?,
    ) {
        // rebuild the helper when there is none or it was built for another video
        if (
            getPlayerHelper() == null ||
            getCurrentId() != getVideoData()?.getId()
        ) {
            setupPlayer(videoPlayer)
        }

        // remember which video the helper was built for
        setCurrentId(getVideoData()?.getId())

        getPlayerHelper()?.let { helper -> // change the input data of the helper
            helper.containerRef = player
            // start the playback
            helper.start(playerInfo, playerAvailable)
        }

        // The helper is released after start() only when the caller asks for it through
        // releasePlayer.
        if (releasePlayer == true) releasePlayer(VideoPreferences.isPreferredModeLooping)

    }

    /**
     * Builds a Toro config from the shared ToroHelper instance, creates a player from it and wraps
     * that player in a ZExoPlayerViewHelper bound to this video's URL.
     */
    private fun setupPlayer(videoPlayer: DefaultToroPlayerImplementation) {
        val context = videoPlayer.playerView.context
        val builder = ToroHelper.getInstance(context).config().builder()
        // Read through getRepeatMode so that a subclass's override takes effect before the config
        // is built.
        val repeatlode = getRepeatMode()
        builder.repeatMode = repeatlode
        // GUESS: the shrunk "indicator" is toro's media source builder (the config's only such slot).
        builder.mediaSourceBuilder = MediaSourceBuilder.DEFAULT
        val config: Config = builder.build()
        val aeroBarClickListener = ToroHelper.getInstance(context).create(config)
        val builderExo = ZExoPlayerViewHelper.Builder()
        // With no video data, the screen is kept on.
        builderExo.keepScreenOn = getVideoData()?.getShouldKeepScreenOn() ?: true
        builderExo.player = videoPlayer
        builderExo.uri = Uri.parse(getVideoData()?.getUrl() ?: "")

        getVideoData()?.getSnippetVideoConfig()

        // The helper is built with the player that the config produced, so the repeat mode chosen
        // above applies to it.
        setPlayerHelper(builderExo.build(aeroBarClickListener))
        // The view model listens to the new helper, which starts from a cleared playback record.
        registerHelper()
        getPlayerHelper()?.resetPlaybackInfo()
    }

    open fun getRepeatMode(): RepeatMode = RepeatMode.LOOPING

    /**
     * Retries are allowed while the count stays at three or below: the first three errors raise
     * the count to 1, 2 and 3 and return true, and the fourth raises it to 4 and returns false.
     */
    override fun retryOnError(error: PlaybackException): Boolean {
        errorRetryCount += 1
        return if (errorRetryCount > 3) { false } else {
            videoItem?.let { item ->
                item.takeIf { Common.a(it) }?.let { itemLo ->
                    // try recycling the video if error occurs
                    prepareVideo(itemLo)
                }
            }
            // This returns true even when there was no item or the check failed and nothing was
            // prepared.
            true
        }
    }

    /**
     * The flag is ignored, and only the current helper is released.
     */
    override fun releasePlayer(isPreferredModeLooping: Boolean) {
        getPlayerHelper()?.release()
    }

    final override fun resumePlayback() {
        // The flag is written before applyPlayPause so that the data already reflects the new
        // state when playback changes.
        getVideoData()?.setPaused(false)
        applyPlayPause(true)
    }

    final override fun pausePlayback() {
        getVideoData()?.setPaused(true)
        applyPlayPause(false)
    }

    override fun onStart() {
        // The flag is cleared before super.onStart runs, so the base class sees the video as
        // unpaused.
        getVideoData()?.setPaused(false)
        super.onStart()
    }

    final override fun onStop() {
        // The video is marked paused before the base class handles the stop.
        getVideoData()?.setPaused(true)
        super.onStop()
    }

    companion object

}
