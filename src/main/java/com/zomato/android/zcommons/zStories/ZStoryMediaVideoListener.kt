package com.zomato.android.zcommons.zStories

import androidx.media3.exoplayer.analytics.AnalyticsListener
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.ui.PlayerView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceBuilder
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.utils.VideoCacheUtils
import kotlin.jvm.internal.Ref

/**
 * Shares the buffering flag and buffer start time through refs, so the fragment and this listener
 * see the same values.
 */
class ZStoryMediaVideoListener(
    private val outerFragment: ZStoryFragmentType4,
    private val waitingForPlayback: Ref.BooleanRef,
    private val bufferStartRef: Ref.LongRef,
    private val networkVideoData: NetworkVideoData
) : ExoVideoViewModel(null) {

    // The base shows its controls while buffering; the story shows its loader then.
    override fun onBufferingChanged(isBuffering: Boolean) {
        super.onBufferingChanged(isBuffering)
        outerFragment.binding!!.progressBar.visibility = if (isBuffering) View.VISIBLE else View.GONE
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        super.onPlayingChanged(isPlaying)
        if (isPlaying) {
            outerFragment.storyListener?.clearStories()
        } else {
            // Resets the retry counter that onPlayerError counts against, so the limit applies per
            // stall.
            outerFragment.vibeIndex = 0
            outerFragment.storyListener?.onStoryStarted()
        }
    }

    /**
     * Returning false reports the error as unhandled; true means a retry was attempted or skipped
     * without giving up.
     */
    override fun retryOnError(error: PlaybackException): Boolean {
        // Gives up after three consecutive failures, otherwise retries on the current player
        outerFragment.vibeIndex++
        if (outerFragment.vibeIndex > 3) {
            return false
        } else {
            toroPlayer?.let {
                // Retries only when the player currently allows playback; otherwise the error is
                // still reported as handled.
                val videoItem = if (Common.allowsToPlay(it)) it else null
                videoItem?.let { prepareVideo(it) }
            }
        }
        return true
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // Buffer start time is read back on STATE_READY to report how long the stall
                // lasted.
                bufferStartRef.element = System.currentTimeMillis()
                waitingForPlayback.element = true
                outerFragment.progressAnimator?.pause()
            }

            Player.STATE_READY -> {
                if (outerFragment.isPlaying) {
                    outerFragment.progressAnimator?.pause()
                } else {
                    outerFragment.progressAnimator?.resume()
                }
                outerFragment.binding!!.playerView.visibility = View.VISIBLE
                // Reports the stall only if buffering preceded this ready state and an earlier
                // ready state already set isTapTracked, so the first load is not reported.
                if (waitingForPlayback.element && outerFragment.isTapTracked) {
                    val sessionId = outerFragment.trackingSessionId
                    if (sessionId != null && v.a != null) {
                        val trackingDataList =
                            BaseTrackingData.fromTrackingDataList(outerFragment.storyData?.trackingDataList)
                        UIKitDataTrackerProviderImpl.trackByType(
                            trackingDataList, "event3", mapOf(
                                "var3" to (System.currentTimeMillis() - bufferStartRef.element).toString(),
                                "var6" to sessionId
                            )
                        )
                    }
                    // Cleared so a later ready state without new buffering is not reported again.
                    waitingForPlayback.element = false
                }
                outerFragment.isTapTracked = true
            }

            // Playback ended: animator and flags are left as they are
            Player.STATE_ENDED -> Unit

            else -> {
                // Idle and other states cancel a pending stall measurement.
                waitingForPlayback.element = false
                outerFragment.progressAnimator?.pause()
            }
        }
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        outerFragment.sessionStartTime = System.currentTimeMillis()
        outerFragment.binding!!.playerView.visibility = View.VISIBLE
        outerFragment.lifecycleScope.launchWhenStarted(RenderedFirstFrameAction(outerFragment))
        // Starts the progress animation once, only after a positive position is known;
        // isVideoLoaded blocks a second start here or in onTimelineChanged.
        outerFragment.videoLifecycleObserver?.currentPosition
            ?.let { duration ->
                if (duration > 0 && !outerFragment.isVideoLoaded) {
                    outerFragment.startProgressAnimation(duration)
                    outerFragment.isVideoLoaded = true
                }
            }
        // Time from the fragment's start mark to the first rendered frame, e.g. 1200 minus 1000
        // gives 200 ms.
        val drawTime = outerFragment.sessionStartTime - outerFragment.startTimeMillis

        if (v.a != null) {
            val trackingDataList =
                BaseTrackingData.fromTrackingDataList(outerFragment.storyData?.trackingDataList)
            UIKitDataTrackerProviderImpl.trackByType(
                trackingDataList, "event1", mapOf(
                    "var4" to drawTime,
                    "var6" to networkVideoData
                )
            )
        }

    }

    /**
     * Same one-time progress start as onRenderedFirstFrame, whichever callback gets a positive
     * position first.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        outerFragment.videoLifecycleObserver?.currentPosition
            ?.let { duration ->
                if (duration > 0 && !outerFragment.isVideoLoaded) {
                    outerFragment.startProgressAnimation(duration)
                    outerFragment.isVideoLoaded = true
                }
            }
    }

    override fun createHelper(playerView: PlayerView?): ZExoPlayerViewHelper {
        val ctx = playerView?.context
        val instance = ToroHelper.getInstance(ctx).getDefaultConfig()
        val vab = DefaultAnalyticsCollector(Clock.DEFAULT)
        // As type 3's setupMediaVideo: an AnalyticsListener overriding nothing (StoryPlayerListener
        // exists nowhere).
        val storyPlayerListener: AnalyticsListener = object : AnalyticsListener {}
        // The fragment keeps this listener and collector so it can reach them after the helper is
        // built.
        outerFragment.playerListener  = storyPlayerListener
        vab.addListener(storyPlayerListener)
        outerFragment.analyticsEventListener = vab
        val builder = instance.newBuilder().apply {
            this.cache = VideoCacheUtils.cache
            // When the swipe-up animation shows, auto scroll is turned off and the video loops;
            // auto scroll alone plays once so it can end.
            if (outerFragment.shouldShowSwipeUpAnimation()) {
                outerFragment.storyData?.shouldAutoScroll = false
                this.mediaSourceBuilder = MediaSourceBuilder.LOOPING
            } else if (outerFragment.shouldAutoScroll()) {
                this.mediaSourceBuilder = MediaSourceBuilder.DEFAULT
            } else {
                this.mediaSourceBuilder = MediaSourceBuilder.LOOPING
            }
            this.analyticsCollector = outerFragment.analyticsEventListener
        }.build()

        return ZExoPlayerViewHelper.Builder().apply {
            // Reuses the current player instead of creating a new one.
            this.player = this@ZStoryMediaVideoListener.toroPlayer
            this.mediaUri = Uri.parse(videoData?.url)
            videoData?.snippetVideoConfig
        }.build(ToroHelper.getInstance(ctx).getCreator(builder))
    }
}
