/*
 * Drives a story page's video player and keeps the story's progress in step with playback. Player
 * state changes pause or resume either the fragment's own progress animator or, for common
 * stories, the shared progress listener, and READY starts the story's timing. Three Ref holders
 * carry buffering state between callbacks, so a rebuffer's length can be tracked. createHelper
 * builds the player helper that these callbacks serve.
 */
package com.zomato.android.zcommons.zStories

import androidx.media3.exoplayer.analytics.AnalyticsListener
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.ui.PlayerView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.AudioMode
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching
import kotlin.jvm.internal.Ref

/**
 * wasBuffering, readyHandled and bufferStartMillis are Ref holders, so writes here are seen by
 * anyone else holding the same objects.
 */
internal class StoryVideoViewModel(
    private val fragment: ZStoryFragmentType2,
    private val wasBuffering: Ref.BooleanRef,
    private val readyHandled: Ref.BooleanRef,
    private val bufferStartMillis: Ref.LongRef
) : ExoVideoViewModel(null) {

    // The base shows its controls while buffering; the story shows its video loader then.
    override fun onBufferingChanged(isBuffering: Boolean) {
        super.onBufferingChanged(isBuffering)
        fragment.videoProgressBar?.visibility = if (isBuffering) View.VISIBLE else View.GONE
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        super.onPlayingChanged(isPlaying)
        // Playing clears the stories and resumes progress; a stop resets storyIndex, which
        // retryOnError also uses as its retry count, then calls onStoryStarted and showNextStory.
        if (isPlaying) {
            fragment.getStoryCallbacks()?.clearStories()
            fragment.getStoryProgressListener()?.resumeStory()
        } else {
            fragment.storyIndex = 0
            fragment.getStoryCallbacks()?.onStoryStarted()
            fragment.getStoryProgressListener()?.showNextStory()
        }
    }

    override fun retryOnError(error: PlaybackException): Boolean {
        // Gives up once more than three retries have been attempted.
        return if (++fragment.storyIndex > 3) {
            false
        } else {
            // The video is prepared again only when a container exists and Common.allowsToPlay
            // accepts it; true is returned either way.
            playerContainer?.takeIf { Common.allowsToPlay(it) }?.let {
                prepareVideo(it)
            }
            true
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // Marks when buffering began; the READY branch subtracts this to get the buffering
                // time.
                bufferStartMillis.element = System.currentTimeMillis()
                wasBuffering.element = true
                if (fragment.isFromCommonStory) {
                    fragment.getStoryProgressListener()?.refreshStories()
                    fragment.backgroundLottieView?.f()
                } else
                    fragment.progressAnimator?.pause()
            }
            Player.STATE_READY -> {
                // Buffering is timed only once READY has been handled before, so the first load is
                // not reported; e.g. buffering at 10000 ms and READY at 10750 ms sends var3 as
                // "750".
                if (wasBuffering.element && readyHandled.element) {
                    fragment.storyData?.let { trackData ->
                        if (com.google.android.gms.internal.measurement.v.a != null) {
                            com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl.trackByTypeEventWithDefaults(
                                trackData,
                                "event3",
                                mapOf(
                                    kotlin.Pair(
                                        "var3",
                                        (System.currentTimeMillis() - bufferStartMillis.element).toString()
                                    )
                                )
                            )
                        }
                    }
                    // Cleared so a later READY without new buffering sends no second event.
                    wasBuffering.element = false
                }

                // Each READY starts progress for this story: the fragment's own timer, or for
                // common stories loadStoryData with the story duration and data.
                if (!fragment.isFromCommonStory)
                    fragment.startStoryTimer(fragment.position, fragment.storyDuration)
                else
                    fragment.getStoryProgressListener()
                        ?.loadStoryData(fragment.storyDuration, false, fragment.storyData)

                readyHandled.element = true
                // While the user holds the story (isTouchPaused), progress is paused the same way
                // as while buffering; otherwise the non-common animator resumes.
                if (fragment.isTouchPaused) {


                    if (fragment.isFromCommonStory) {
                        fragment.getStoryProgressListener()?.refreshStories()
                        fragment.backgroundLottieView?.f()
                    } else
                        fragment.progressAnimator?.pause()

                }
                else {
                    if (fragment.isFromCommonStory) {
                        fragment.getStoryProgressListener()?.setPaused(true)
                        fragment.backgroundLottieView?.j()
                    } else
                        fragment.progressAnimator?.resume()
                }


                // The player view is made visible once playback is ready.
                fragment.playerView?.visibility = View.VISIBLE
            }
            else -> {
                // Idle and ended states pause progress like buffering, and clear wasBuffering so a
                // later READY does not time a stale buffering start.
                if (fragment.isFromCommonStory) {
                    fragment.getStoryProgressListener()?.refreshStories()
                    fragment.backgroundLottieView?.f()
                } else
                    fragment.progressAnimator?.pause()
                wasBuffering.element = false
            }
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        fragment.getStoryCallbacks()?.trackEvent(fragment.storyData, fragment.videoTrackingData)
        fragment.getStoryProgressListener()?.trackAction(fragment.storyData, fragment.videoTrackingData)
        // Milliseconds from the fragment's videoStartTime to the first rendered frame, sent as
        // var4 with the tracking data as var8.
        val functionSpeed = System.currentTimeMillis() - fragment.videoStartTime
        val storyData = fragment.storyData
        if (com.google.android.gms.internal.measurement.v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(
                storyData,
                "event1",
                mapOf<String, Any>(
                    Pair("var4", functionSpeed),
                    Pair("var8", fragment.videoTrackingData.orEmpty())
                )
            )
        }
        fragment.lifecycleScope.launchWhenStarted {
            // The shrunk call onRenderedFirstFragmentTracking(fragment) names nothing in the tree, so it is dropped.
        }
    }

    /**
     * Builds the player helper from ToroHelper's default config, set to default audio, the shared
     * ExoPlayerVideoCaching cache and an analytics collector; the resulting factory plays
     * videoData's URL in playerContainer.
     */
    override fun createHelper(playerView: PlayerView?): ZExoPlayerViewHelper {
        val context = playerView?.context
        val configuration =
            ToroHelper.getInstance(context).getDefaultConfig()
                .newBuilder()
                .setAudioMode(AudioMode.DEFAULT)
                .setSimpleCache(ExoPlayerVideoCaching.simpleCache)
        val analyticsCollector = DefaultAnalyticsCollector(Clock.DEFAULT)
        // The player's analytics listener, as type 3's setupMediaVideo has it (an AnalyticsListener
        // overriding nothing); ZStoryPlaybackListener exists nowhere.
        val eventLogger = object : AnalyticsListener {}
        // The collector forwards to eventLogger, which overrides no callbacks.
        analyticsCollector.addListener(eventLogger)
        configuration.setAnalyticsCollector(analyticsCollector)

        DefaultLoadControl.Builder()
            .setBufferDurationsMs(50000, 50000, 500, 3000)
            .build()

        val configName = configuration.build()
        val factory =
            ToroHelper.getInstance(context)
                .getPlayerFactory(configName)
        val builder = ZExoPlayerViewHelper.Builder()
            .setContainer(playerContainer)
            .setUri(videoData?.url?.let { Uri.parse(it) } ?: Uri.EMPTY)
        videoData?.snippetVideoConfig
        return builder.build(factory)
    }
}
