package com.zomato.ui.lib.organisms.snippets.video.utils

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.toro.Playable
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import java.lang.ref.WeakReference

/**
 * A list item that plays a video inside a player Container. The selection strategies read video
 * data, including the autoplay config, through getVideoData.
 *
 * Players name the same step in several ways (play or resumePlayback, initialize or
 * attachContainer, wantsToPlay or canAutoplay ...), so each name defaults to the next one and an
 * item overrides whichever it uses; each chain ends in a plain default.
 */
interface VideoPlayable : VideoItem, ViewRenderer, Playable {
    fun getVideoData(): BaseVideoData?

    fun getData(): BaseVideoData? = getVideoData()

    override fun play() = resumePlayback()

    fun resumePlayback() {}

    override fun pause() = pausePlayback()

    fun pausePlayback() {}

    fun isPlaying(): Boolean = false

    /** The player's state, a Player.STATE_* value; an item without a player is idle (1). */
    fun getPlaybackState(): Int = 1

    /** Whether the item plays without sound; an item without a player is silent. */
    val isSoundMuted: Boolean
        get() = true

    /** Lets go of the player; an item holding none has nothing to release. */
    fun release() {}

    /** Lower orders are picked first when several items may play. */
    fun getPlayerOrder(): Int = 0

    /** Where playback stands, to resume from after the item is rebound; a new item starts at 0. */
    fun getPlaybackInfo(): PlaybackInfo = PlaybackInfo()

    fun getCurrentPlaybackInfo(): PlaybackInfo = getPlaybackInfo()

    /** Called by the container before it plays this item, with the position to start from. */
    fun initialize(container: WeakReference<Container>, info: PlaybackInfo?) = attachContainer(container, info)

    fun attachContainer(container: WeakReference<Container>, playbackInfo: PlaybackInfo?) {}

    fun onContainerBound(container: Container) {}

    fun onContainerAttached(container: Container?) {
        container?.let { onContainerBound(it) }
    }

    fun onPlaybackContainerAttached(container: Container) = onContainerBound(container)

    fun setBindContainer(container: Container?) = onContainerAttached(container)

    /** Whether the item wants to start on its own when it is picked. */
    fun wantsToPlay(): Boolean = supportsAutoPlay()

    fun supportsAutoPlay(): Boolean = canAutoplay()

    fun canAutoplay(): Boolean = isAutoplayEnabled()

    fun isAutoplayEnabled(): Boolean = canPlay()

    fun canPlay(): Boolean = isPlayable()

    fun isPlayable(): Boolean = getVideoData() != null

    /** Whether a play call is waiting for the player. */
    fun hasPendingPlayback(): Boolean = false

    fun isPlayerReady(): Boolean = isPlaybackReady()

    fun isPlaybackReady(): Boolean = isReadyToPlay()

    fun isReadyToPlay(): Boolean = true

    /** Whether enough of the player view is on screen to play. */
    fun isVisibleEnough(): Boolean = true
}
