package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.FadeHelper
import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoPlaybackControls
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import java.lang.ref.WeakReference

/**
 * A VM implementation for VideoAllControlsType1
 */
open class VideoControlsViewModel(
    listenerRef: WeakReference<out VideoEventListener>?,
) : VideoAllControlsType1VM(listenerRef) {
    @JvmField
    var seekbarEnabled: Boolean = false

    // The seekbar state handed to the view (the base's seekbarListener is the progress callback).
    @JvmField
    var seekbarData: ZExoSeekbar.SeekbarData? = null

    @JvmField
    var durationText: String = "00:00"

    /** The play button pauses a playing video and plays a paused one. */
    fun onPlayButtonClick() {
        if (videoData?.isPlaying == true) pausePlayback() else play()
    }

    fun onFullscreenButtonClick() = onFullScreenClick()

    /** The kind of playback and the snippet view type this model drives, for tracking. */
    open fun getPlaybackType(): Int = 0

    open fun getViewType(): Int = 0

    /** Fades the controls group of snippets that have one; none by default. */
    open fun getControlsHelper(): FadeHelper? = null

    /** Called when watching starts (playback resumes) and stops (the player pauses). */
    open fun startWatchTracking() {}

    open fun endWatchTracking() {}

    override fun onPlaybackResumed() {
        super.onPlaybackResumed()
        startWatchTracking()
    }

    override fun onPlayerPaused() {
        super.onPlayerPaused()
        endWatchTracking()
    }

    /** Whether the play/pause controls may be shown at all. */
    open fun setShowControls(showControls: Boolean) {
        canShowControls = showControls
        viewCallback?.onControlsVisibilityChanged()
    }

    open fun setAutoPlayEnabled(autoPlayEnabled: Boolean) {
        setAutoPlay(autoPlayEnabled)
    }

    open fun getControlsVisibility(): Int {
        // Controls show only when they are allowed and the config has expandable equal to 1; a
        // missing config hides them.
        return if (!shouldShowControls() || getActiveConfig()?.expandable != 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    open val pendingRunnable: Runnable?
        get() = null

    fun setSeekbarEnabled(value: Boolean) {
        this.seekbarEnabled = value
    }

    fun getDurationText(): String = durationText

    fun setDurationText(value: String) {
        this.durationText = value
        // The view is told after the field changes, so it reads the new text.
        viewCallback?.onDurationTextUpdated()
    }

    fun getSeekbarStyle(): ZExoSeekbar.MarkerData? = null

    fun getGoneVisibility(): Int = View.GONE

    fun getSeekbarListener(): ZExoSeekbar.SeekbarData? = seekbarData

    fun setSeekbarListener(value: ZExoSeekbar.SeekbarData?) {
        this.seekbarData = value
        // The stored listener is updated first so the view sees the new value when notified.
        viewCallback?.onSeekbarListenerUpdated()
    }

    fun onSeekStop() {
    }

    open val pendingAction: Runnable?
        get() = null

    fun onPlayerReleased() {
    }

    fun isSeekbarEnabled(): Boolean = seekbarEnabled

    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        // After the parent's handling, the end event goes to the listener only while the weak
        // reference still holds one.
        listenerRef?.get()?.videoPlaybackEnded()
    }

    // Hooks the snippet view models (rail, res-card, carousel) override; the defaults follow the
    // base's own state.

    open fun isLoopEnabled(): Boolean = isLooping()

    open fun getVideoUrl(): String? = videoData?.url

    open fun shouldHideControls(): Boolean = !shouldShowControls()

    // The video's id tags it for tracking and for matching a helper to its video.
    open fun getVideoTag(): String? = videoData?.getId()

    open fun isVideoFlagEnabled(): Boolean = isPlayable()

    open fun getVideoLabel(): String? = null

    /** The item left the screen: playback pauses (subclasses restore their overlays first). */
    open fun onDetached() {
        pausePlayback()
    }

    /** Shown when playback pauses; the base only stops the player. */
    open fun showPausedOverlay() {
        applyPlayPause(false)
    }

    /** Plays or pauses through the shared toggler (paused flag, other players, tracking). */
    fun applyPlayPause(play: Boolean) = VideoPlaybackControls.applyPlayPause(this, play)
}
