/*
 * A view model for a video snippet with full player controls. It tracks the seekbar position,
 * buffered position, duration and time text by polling the player once a second through a
 * main-thread handler. When the item asks for auto-hide, it fades the controls out 2.5 s after the
 * last touch while the video plays. Player callbacks change this state and then notify
 * viewCallback, so views re-read the getters here. Touches reach a gesture detector that is built
 * lazily, and its listener calls back into the gesture hooks. The interacting flag blocks both
 * auto-hide and time-text updates until a gesture or full-screen change clears it.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.SeekGestureListener
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.GestureDetectorCompat
import androidx.media3.common.util.Util

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.ControlsFadeHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.FadeHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoGestureListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewStrokeHelperDefaultImpl
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewAutoHideData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewStrokeData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

import java.lang.ref.WeakReference
import java.util.Formatter

/**
 * The listener is held through a weak reference, so every call into it goes through a null-safe
 * get() and is skipped once the listener is gone.
 */
open class VideoAllControlsType1VM(open val listenerRef: WeakReference<out VideoEventListener>?) :
    BaseVideoVM(),
    VideoViewVMInteraction {

    /**
     * Duration minus position, clamped at zero and recomputed on each progress tick; duration
     * 90000 with position 30000 gives 60000, which is formatted as "01:00".
     */
    private var remainingTime = 0L

    @JvmField
    var fadeHelper: ControlsFadeHelper? = null

    /**
     * updateProgress posts this runnable again each time it runs, which makes a one-second tick
     * loop that only cancelProgressUpdates stops.
     */
    private val progressRunnable = Runnable {
        updateProgress()
    }

    /**
     * Posted with a 2500 ms delay by scheduleHideControls and removed by removeHideCallback.
     */
    private val hideRunnable = Runnable {
        animateControlsHide()
    }

    val backPressListener: () -> Unit = {}

    /**
     * Receives the formatted remaining time on each tick where both position and duration are
     * non-negative.
     */
    var remainingTimeListener: (String) -> Unit = {}

    /**
     * Invoked with the current seekbar state in onPlaybackReady.
     */
    var seekbarListener: ((ZExoSeekbar.SeekbarData?) -> Unit)? = null

    /**
     * Invoked by onMuteClicked with the latest resume position.
     */
    internal var seekCallback: ((BaseVideoData, Long) -> Unit)? = null

    /**
     * Invoked with the current seekbar state after a full-screen change.
     */
    var seekbarResetListener: ((ZExoSeekbar.SeekbarData?) -> Unit)? = null

    private var gestureDetector: GestureDetectorCompat? = null

    /**
     * While true, scheduleHideControls returns early and updateProgress leaves the time text
     * alone. onPlaybackReady and onDoubleTapStart set it; onFullscreenChanged and onGestureEnd
     * clear it.
     */
    private var interacting = false

    private var controlsVisible = true

    /**
     * Starts at zero for position, buffer and duration until the first updateProgress replaces it.
     */
    private var seekbarState: ZExoSeekbar.SeekbarData? = ZExoSeekbar.SeekbarData(0L, 0L, 0L)

    // time text to be shown on the seekbar
    private var timeText: String = "00:00"

    // Handler for progress bar update and autoFade options
    private val handler: Handler? = Handler(Looper.getMainLooper())

    // controls visibility on the video view
    internal var controlsVisibility = View.GONE

    // whether the play pause controls may be shown at all
    internal var canShowControls = true

    /**
     * Returns false, so the event is not consumed, while no gesture detector can be built yet.
     */
    @JvmField
    var touchListener: View.OnTouchListener = View.OnTouchListener { _, event ->
        getGestureDetector()?.onTouchEvent(event) ?: false
    }

    /**
     * Shows the controls and restarts the hide countdown; both steps do nothing unless the item
     * enables auto-hide.
     */
    val clickDismissListener: View.OnClickListener = View.OnClickListener {
        showControls()
        scheduleHideControls()
    }

    private val seekbarCuePoints = ZExoSeekbar.MarkerData(longArrayOf())

    /**
     * Its stroke data is replaced on every setItem.
     */
    val strokeHelper = VideoViewStrokeHelperDefaultImpl()

    // Styling of the snippet around the player (a colour resource, px, px); none unless a
    // subclass gives its own.
    open fun getContainerBackgroundColor(): Int? = null

    open fun getContainerPadding(): Int? = null

    open fun getContainerCornerRadius(): Float? = null

    /**
     * Needs both the overall controls gate and showSeekbar == 1 in the active config.
     */
    open fun getSeekbarVisibility(): Int {
        return if (shouldShowControls() && getActiveConfig()?.showSeekbar == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getSeekbarState(): ZExoSeekbar.SeekbarData? {
        return seekbarState
    }

    /**
     * Reads the stroke helper's data and needs only the rounded flag. getCornerRadius reads
     * videoData instead and needs both flags.
     */
    fun getRoundedCornerRadius(): Float {
        return if (strokeHelper.strokeData?.makeCornersRounded == true) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
        } else {
            0.0f
        }
    }

    fun getStrokeWidth(): Int {
        return if (strokeHelper.strokeData?.showStroke == true) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.corner_stroke_one_half)
        } else {
            0
        }
    }

    fun getStrokeColor(): Int {
        return if (strokeHelper.strokeData?.showStroke == true) R.color.sushi_grey_200 else R.color.sushi_white
    }

    open fun getTimeText(): String = timeText

    /**
     * controlsVisibility is VISIBLE only while onBufferingChanged last reported buffering.
     */
    open fun getVisibility(): Int {
        return if (shouldShowControls()) controlsVisibility else View.GONE
    }

    @JvmName("playerVisibilityWithControls") // BaseVideoVM's playerVisibility getter has the plain name
    fun getPlayerVisibility(): Int {
        return if (shouldShowControls()) View.VISIBLE else View.GONE
    }

    /**
     * Needs both expandable == 1 and orientation == 1, on top of the controls gate.
     */
    open fun getExpandVisibility(): Int {
        return if (shouldShowControls() && getActiveConfig()?.expandable == 1 && getActiveConfig()?.orientation == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    open fun getMuteVisibility(): Int {
        return if (shouldShowControls() && getActiveConfig()?.showMute == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Caches the detector once the player view has a context. Before that it returns null, so the
     * next touch tries again.
     */
    fun getGestureDetector(): GestureDetectorCompat? {
        return gestureDetector ?: toroPlayer?.getPlayerView()?.context?.let {
            GestureDetectorCompat(it, VideoGestureListener(this))
        }.also { gestureDetector = it }
    }

    open fun getTouchListener(): View.OnTouchListener = touchListener

    /**
     * Both the rounded and stroke flags must be set; rounded corners without a stroke give 0.
     */
    final override fun getCornerRadius(): Float {
        return (videoData as? VideoViewStrokeData)?.takeIf {
            it.makeCornersRounded && it.showStroke
        }?.run {
            ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()
        } ?: 0.0f
    }

    /**
     * Starts the hide countdown, which only posts a hide if the player is already playing.
     */
    final override fun onPrepared() {
        scheduleHideControls()
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        super.onPlayingChanged(isPlaying)
        if (!isPlaying) {
            // With the helper no longer reporting playing, this only removes a pending hide and
            // posts none, so paused controls stay up.
            scheduleHideControls()
        }
        viewCallback?.onPlayStateChanged()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        viewCallback?.onLoadingStateChanged()
    }

    override fun onBufferingChanged(isBuffering: Boolean) {
        // The super implementation is not called; buffering only toggles the controls area and
        // tells the view.
        controlsVisibility = if (isBuffering) View.VISIBLE else View.GONE
        viewCallback?.onControlsVisibilityChanged()
    }

    final override fun onSeekUpdate(position: Long) {
        updateRemainingTime(position)
    }

    /**
     * Ignored entirely while full screen is disabled. A playing video hides its controls before
     * the listener gets the item and the latest playback info.
     */
    open fun onFullScreenClicked() {
        if (!fullscreenEnabled) return
        if (playerHelper?.isPlaying() == true) {
            animateControlsHide()
        }
        videoData?.let {
            playerHelper?.let { helper ->
                val playbackInfo = helper.getLatestPlaybackInfo()
                listenerRef?.get()?.onFullScreenClicked(it, playbackInfo)
            }
        }
        scheduleHideControls()
    }

    val listenerReference: WeakReference<out VideoEventListener>?
        get() = listenerRef

    /** Before going full screen, the controls of a playing video are hidden. */
    fun prepareFullScreen() {
        if (playerHelper?.isPlaying() == true) {
            animateControlsHide()
        }
    }

    /** False keeps the full-screen button from opening full screen (inline-only players). */
    var fullscreenEnabled: Boolean = true

    /**
     * The argument is stored as is, so passing true leaves full screen available.
     */
    open fun disableFullscreen(enabled: Boolean) {
        fullscreenEnabled = enabled
    }

    open fun onFullScreenClick() {
        onFullScreenClicked()
    }

    /**
     * Flips the global sound preference, then reports the current resume position through the seek
     * callback, or 0 when there is no player helper.
     */
    open fun onMuteClicked() {
        VideoPreferences.setSoundState(!VideoPreferences.soundEnabled)
        scheduleHideControls()
        videoData?.let {
            getSeekCallback()?.invoke(it, playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: 0L)
        }
    }

    override fun animateControlsShow() {
        VideoViewVMInteraction.ControlsAnimator.animateControls(this, true)
    }

    override fun animateControlsHide() {
        VideoViewVMInteraction.ControlsAnimator.animateControls(this, false)
    }

    /**
     * Without auto-hide the controls are never hidden, so nothing here changes.
     */
    override fun showControls() {
        if (getAutoHideControls()) {
            setControlsVisible(true)
            removeHideCallback()
            getFadeHelper()?.setAlpha(1.0f)
        }
    }

    /**
     * Any pending hide is removed first, so repeated calls keep one countdown of 2500 ms from the
     * latest call.
     */
    fun scheduleHideControls() {
        if (!getAutoHideControls() || isInteracting()) return
        removeHideCallback()
        if (playerHelper?.isPlaying() == true) {
            getHideRunnable()?.let { handler?.postDelayed(it, 2500L) }
        }
    }

    fun removeHideCallback() {
        if (getAutoHideControls()) {
            getHideRunnable()?.let { handler?.removeCallbacks(it) }
        }
    }

    // Both the player events and the view interaction name these; the view model's own answer wins.
    override fun onBuffering() {
        super<BaseVideoVM>.onBuffering()
    }

    override fun onRetry() {
        super<BaseVideoVM>.onRetry()
    }

    override fun refreshControls() {
        updateProgress()
    }

    /**
     * Returns null only when there is no handler.
     */
    fun cancelProgressUpdates(): Unit? {
        return getProgressRunnable()?.let { handler?.removeCallbacks(it) }
    }

    fun resetViews() {
        viewCallback?.onSeekbarReset()
        viewCallback?.onTimeReset()
    }

    /**
     * Releases first, then drops the player reference.
     */
    final override fun releaseAndClear() {
        release()
        toroPlayer = null
    }

    /**
     * Reads position, buffered position and duration into a new seekbar state, updates the time
     * text, reports the remaining time, and reposts itself after one second.
     */
    fun updateProgress() {
        playerHelper?.let {
            val position = it.getLatestPlaybackInfo().resumePosition
            // The buffered position falls back to 0 when the playable has no player.
            val bufferedPosition = playerHelper?.let { helper -> helper.playable.player?.bufferedPosition ?: 0L } ?: position
            val duration = playerHelper?.getDuration() ?: 0L
            setSeekbarState(ZExoSeekbar.SeekbarData(position, bufferedPosition, duration))
        }
        if (!isInteracting()) {
            updateRemainingTime(getSeekbarState()?.position)
        }
        val durationText = playerHelper?.getDuration()?.takeIf { it >= 0 }?.let { duration ->
            Util.getStringForTime(StringBuilder(), Formatter(), duration)
        } ?: "--:--"
        viewCallback?.onDurationTextChanged()

        val position = getSeekbarState()?.position?.takeIf { it >= 0 }
        val duration = playerHelper?.getDuration()
        // A negative position or duration skips the remaining-time report; duration 75000 with
        // position 80000 clamps to 0.
        if (position != null && duration != null && duration >= 0) {
            remainingTime = (duration - position).takeIf { it >= 0 } ?: 0L
            remainingTimeListener(Util.getStringForTime(StringBuilder(), Formatter(), remainingTime))
        }
        // Cancel & schedule next update
        cancelProgressUpdates()
        // The cancel just before this keeps at most one tick pending, even when updateProgress is
        // also called directly.
        getProgressRunnable()?.let { handler?.postDelayed(it, 1000L) }
    }

    /**
     * Clears any gesture lock, refreshes progress, restarts auto-hide when playing, and hands the
     * refreshed state to the reset listener.
     */
    final override fun onFullscreenChanged() {
        setInteracting(false)
        updateProgress()
        if (playerHelper?.isPlaying() == true) {
            scheduleHideControls()
        }
        seekbarResetListener?.invoke(getSeekbarState())
    }

    override fun isSeekEnabled(): Boolean {
        return false
    }

    /**
     * Shows the controls and marks interaction, so auto-hide is blocked and the tick loop stops
     * until a later call clears the flag.
     */
    final override fun onPlaybackReady() {
        seekbarListener?.invoke(getSeekbarState())
        setInteracting(true)
        showControls()
        cancelProgressUpdates()
    }

    final override fun onFirstFrame() {
        removeHideCallback()
    }

    override fun onPlaybackReset() {
        cancelProgressUpdates()
    }

    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        listenerRef?.get()?.videoPlaybackEnded()
    }

    /**
     * Controls show only while allowed and while the overlay is hidden.
     */
    fun shouldShowControls(): Boolean = canShowControls && overlayVisibility == View.GONE

    /**
     * Formats milliseconds as clock text, so 75000 becomes "01:15"; null or negative input resets
     * the text to "00:00".
     */
    fun updateRemainingTime(time: Long?) {
        time?.takeIf { it >= 0 }?.let { value ->
            Util.getStringForTime(StringBuilder(), Formatter(), value)
        }?.let { remainingTime ->
            setTimeText(remainingTime)
        } ?: run {
            setTimeText("00:00")
        }
    }

    /**
     * Returns null when there is no player helper, and Unit otherwise, even if the playable has no
     * player.
     */
    final override fun seekPlayerTo(time: Long): Unit? {
        return playerHelper?.let {
            it.playable.player?.seekTo(time)
            Unit
        }
    }

    override fun getProgressRunnable(): Runnable? = progressRunnable

    override fun getHideRunnable(): Runnable? = hideRunnable

    /**
     * Auto-hide is off unless the item implements VideoViewAutoHideData and enables it.
     */
    override fun getAutoHideControls(): Boolean {
        return (videoData as? VideoViewAutoHideData)?.autoHideControls ?: false
    }

    override fun getFadeHelper(): FadeHelper? = fadeHelper

    /**
     * Registers with the shared VideoPreferences observable; unregisterObserver must undo this to
     * stop updates.
     */
    final override fun registerObserver() {
        VideoPreferences.instance.addObserver(this)
    }

    final override fun unregisterObserver() {
        VideoPreferences.instance.deleteObserver(this)
    }

    /**
     * The contains check keeps this view model from being added twice to the helper's state
     * listeners.
     */
    final override fun registerHelper(): Unit? {
        return playerHelper?.let {
            val listeners = it.stateListener.listeners
            if (!listeners.contains(this)) {
                listeners.add(this)
            }
            Unit
        }
    }

    override fun setPlaybackActive(active: Boolean) {
        super.setPlaybackActive(active)
        viewCallback?.onPlaybackActiveChanged()
        viewCallback?.onPlayPauseVisibilityChanged()
    }

    /**
     * Stroke data is taken before the base class stores the item. A non-autoplaying item then
     * shows the controls area as if buffering, and the first updateProgress starts the tick loop.
     */
    final override fun setItem(item: BaseVideoData?) {
        strokeHelper.strokeData = item as? VideoViewStrokeData
        super.setItem(item)
        getActiveConfig()?.autoplay
            ?.takeIf { it == 0 }
            ?.let {
                onBufferingChanged(true)
            }
        updateProgress()
    }

    /**
     * Asks the view to re-read every visibility getter after a gate such as canShowControls or the
     * overlay changes.
     */
    fun updateControlViews() {
        viewCallback?.onMuteVisibilityChanged()
        viewCallback?.onControlsVisibilityChanged()
        viewCallback?.onSeekbarVisibilityChanged()
        viewCallback?.onExpandVisibilityChanged()
        viewCallback?.onPlayPauseVisibilityChanged()
        viewCallback?.onPlayerVisibilityChanged()
    }

    final override fun onReset() {
        showControls()
    }

    override fun areControlsVisible() = controlsVisible

    open fun setSeekCallback(callback: ((BaseVideoData, Long) -> Unit)?) {
        seekCallback = callback
    }

    override fun getSeekCallback(): ((BaseVideoData, Long) -> Unit)? = seekCallback

    override fun setControlsVisible(controlsVisible: Boolean) {
        this.controlsVisible = controlsVisible
    }

    override fun isInteracting() = interacting

    override fun setInteracting(isInteracting: Boolean) {
        interacting = isInteracting
    }

    /**
     * Routes through pausePlayback so subclasses that override it see the pause.
     */
    final override fun pause() {
        pausePlayback()
    }

    /**
     * Each new state is pushed to the view at once; updateProgress calls this once a second.
     */
    override fun setSeekbarState(state: ZExoSeekbar.SeekbarData?) {
        seekbarState = state
        viewCallback?.onSeekbarStateChanged()
    }

    override fun setTimeText(text: String) {
        timeText = text
        viewCallback?.onTimeTextChanged()
    }

    open fun getSeekbarCuePoints(): ZExoSeekbar.MarkerData {
        return seekbarCuePoints
    }

    // What the control views attach: the controls area and the see-through strip over the
    // play/rewind/forward buttons both feed taps to the gesture detector.
    val controlsTouchListener: View.OnTouchListener
        get() = touchListener

    val transparentViewBackgroundListener: View.OnTouchListener
        get() = touchListener

    // Gesture hooks read by VideoGestureListener. While gestureState is 0 taps only reach
    // onGestureIntercepted; any other value lets them toggle and seek.
    var gestureState: Int = 1

    // Told of double-tap seeks (set by views that show a seek hint).
    var seekGestureListener: SeekGestureListener? = null

    /**
     * A no-op hook for taps taken while gestureState is 0.
     */
    open fun onGestureIntercepted() {}

    open fun isLocked(): Boolean = false

    fun isControlsVisible(): Boolean = areControlsVisible()

    // A seek gesture keeps the controls up while it runs and restarts their auto-hide after.
    open fun onDoubleTapStart() {
        // Removing the pending hide together with the interacting flag keeps the controls up for
        // the whole gesture.
        setInteracting(true)
        removeHideCallback()
    }

    /**
     * Clears the flag first, because scheduleHideControls returns early while interacting.
     */
    open fun onGestureEnd() {
        setInteracting(false)
        showControls()
        scheduleHideControls()
    }

    open fun playVideo() = resumePlayback()

    // The player side of a play/pause toggle (VideoPlaybackToggler): these move the player and the
    // controls only, never through resumePlayback/pausePlayback, which subclasses route back here.
    open fun onPlayStarted() {
        // The item's playing flag is set before the player starts, and auto-hide begins after it.
        videoData?.isPlaying = true
        playerHelper?.play()
        scheduleHideControls()
        viewCallback?.onPlayStateChanged()
    }

    /**
     * Pausing shows the controls and leaves them up, because no hide is scheduled here.
     */
    open fun onPauseStarted() {
        videoData?.isPlaying = false
        playerHelper?.pause()
        showControls()
        viewCallback?.onPlayStateChanged()
    }

    open fun pauseVideo() = pausePlayback()

    companion object VideoListener {

        // Chooses the icon-font string from the current global sound preference.
        @JvmStatic
        fun getSoundIcon(): String {
            return if (VideoPreferences.soundEnabled) {
                ResourceUtils.getString(R.string.icon_font_sound_on)
            } else {
                ResourceUtils.getString(R.string.icon_font_sound_no)
            }
        }
    }
}
