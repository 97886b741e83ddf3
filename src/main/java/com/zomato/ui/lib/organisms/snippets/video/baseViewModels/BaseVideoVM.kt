package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.video.c_2

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.init.logMessage
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoUrlVM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoHelperCallbacks
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoPlaybackEventListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoTrackingCallbacks
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewActions
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewFullscreenData
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayBackInfoException
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences.VideoPreferenceObserver
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.PlayerFactoryImpl
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.util.Observable

abstract class BaseVideoVM :
    ItemViewModel<BaseVideoData>(),
    VideoViewActions,
    VideoPlaybackEventListener,
    VideoHelperCallbacks,
    VideoTrackingCallbacks,
    VideoPreferenceObserver {

    // -------------------------------
    // Data & View Refs
    // -------------------------------
    @get:JvmName("videoDataValue")
    var videoData: BaseVideoData? = null
    var currentVideoId: String? = null

    @get:JvmName("playerHelperValue")
    @set:JvmName("assignPlayerHelper")
    var playerHelper: ZExoPlayerViewHelper? = null
    @set:JvmName("assignPlayerViewHelper") // setPlayerViewHelper() is the override
    var playerViewHelper: ZExoPlayerViewHelper? by ::playerHelper
    var playbackHelper: ZExoPlayerViewHelper? by ::playerHelper
    var toroPlayer: VideoItem? = null
    @get:JvmName("playbackInfoValue")
    var playbackInfo: PlaybackInfo? = null
    // The names view models that bind their own player view use for the same state.
    var playerContainer: VideoItem? by ::toroPlayer
    var videoItem: VideoItem? by ::toroPlayer
    @get:JvmName("currentPlaybackInfoValue")
    @set:JvmName("assignCurrentPlaybackInfo")
    var currentPlaybackInfo: PlaybackInfo? by ::playbackInfo
    var containerRef: WeakReference<Container>? = null
    var viewCallback: VideoViewVMInteraction? = null
    // The names the selective-controls views use for the same view callback.
    var videoViewActions: VideoViewVMInteraction? by ::viewCallback
    var videoVMInteraction: VideoViewVMInteraction? by ::viewCallback

    // -------------------------------
    // Buffering & playback toggles
    // -------------------------------
    var bufferingRunnable: c_2? = null
    var lastPlaybackState: Int = Player.STATE_IDLE
    /**
     * Delay in milliseconds before the buffering runnable fires during continuous buffering.
     */
    val progressIntervalMs: Long = 30000L
    val mainHandler = Handler(Looper.getMainLooper())
    var firstPlayTime: Long? = null
    var bufferStartTime: Long? = null
    var startTracked: Boolean = false
    var videoResolution: String? = null
    val playerEnabled: Boolean = true
    var playerVisibility: Int = View.GONE
    var overlayVisibility: Int = View.GONE
    val stateViewsVisibility: Int get() = overlayVisibility

    // -------------------------------
    // Analytics callbacks
    // -------------------------------
    internal var errorAction: ((BaseVideoData) -> Unit)? = null
    internal var seekAction: ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)? = null
    internal var eventAction: ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)? = null
    internal var bufferAction: ((BaseVideoData, Long, String) -> Unit)? = null
    var actionPlayLambda: (BaseVideoData?) -> Unit = {}
    var actionPauseLambda: (BaseVideoData?) -> Unit = {}

    // -------------------------------
    // Network
    // -------------------------------
    var networkCallback: NetworkChangeCallback? = null






    // -------------------------------
    // Setup / Lifecycle VideoViewActions
    // -------------------------------
    override fun setItem(item: BaseVideoData?) {
        this.videoData = item
        item?.clearVideoSession()
        setFrameVisible(false)
        setOverlayVisible(false)
    }


     override fun setOverlayVisible(visible: Boolean) {
        overlayVisibility = if (visible) View.VISIBLE else View.GONE
        viewCallback?.updateOverlayVisibility()
    }

    // Decodes the Base64 encoded thumbnail into a bitmap, if one is present
    fun getThumbnailBitmap(): Bitmap? {
        val encoded = videoData?.thumbnail?.bitmap ?: return null
        val bytes = runCatching { Base64.decode(encoded, Base64.DEFAULT) }.getOrNull() ?: return null
        if (bytes.isNotEmpty()) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        return null
    }


    open fun attachPlayer(
        toroPlayer: DefaultToroPlayerImplementation,
        containerRef: WeakReference<Container>, info: PlaybackInfo?,
        playWhenReady: Boolean, 
        autoPlay: Boolean?,
        muted: Boolean?
    ) {
        // A new helper is built only when there is none or the video id changed. Re-attaching the
        // same video keeps the existing helper and its listener and observer registrations.
        if (playerHelper == null || currentVideoId != videoData?.id) {
            playerHelper?.release()
            val builder = ZExoPlayerViewHelper.Builder()
            builder.player = toroPlayer
            builder.uri = Uri.parse(videoData?.url ?: "")
            videoData?.snippetVideoConfig
            builder.muted = muted ?: true
            playerHelper = builder.build()
            registerHelper()
            registerObserver()
        }
        // This is set after the check so the next attach compares against this video.
        currentVideoId = videoData?.id
        playerHelper?.run {
            this.containerRef = containerRef
            setPlaybackInfo(info, playWhenReady)
        }
        // A null autoPlay falls back to the global preference.
        setPlaybackActive(autoPlay ?: VideoPreferences.isAutoPlayEnabled)
    }
    /**
     * The playback info must be read before releaseAndClear, because release nulls playerHelper. A
     * fresh PlaybackInfo is used when none exists. Failures are logged only when atomicProvider is
     * set; otherwise they are swallowed.
     */
    override fun setPlayerViewHelper(newHelper: ZExoPlayerViewHelper) {
        try {
            pause()
            val info = playerHelper?.getPlaybackInfo()
            releaseAndClear()
            VideoHelperCallbacks.VideoPlaybackRecovery.restorePlayback(this, newHelper, info ?: PlaybackInfo())
        }
        catch (e: Throwable) {
            if (atomicProvider != null) {
                CrashLogger.logException(
                    PlayBackInfoException(
                        "PlayBackInfoException: VideoErrorRecoveryHelper: releaseReInitializeAndPlay",
                        e
                    )
                )
            }
        }
    }

    /** The data's snippet config (autoplay, caching ...); a view model may change it for this video. */
    fun getVideoConfig(): VideoConfig? = videoData?.snippetVideoConfig

    /** Saves [positionMs] as where the video resumes from, e.g. 0 once it ended and was rewound. */
    fun updatePlaybackPosition(positionMs: Long) {
        (playbackInfo ?: PlaybackInfo().also { playbackInfo = it }).positionMs = positionMs
    }

    open fun isFullscreen(): Boolean {
        return isLandscape()
    }
    fun isLandscape(): Boolean {
        return toroPlayer?.view?.resources?.configuration?.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
    }


    /**
     * Only an autoplay value of exactly 1 counts. A missing config gives false.
     */
    open fun isAutoPlayConfigured(): Boolean {
        val activeConfig = getActiveConfig()
        return activeConfig?.autoplay == 1
    }

    open fun resetFrameState() {
         setFrameVisible(false)
     }

     /**
      * Frame and player are exclusive. Showing the frame hides the player, and
      * setFrameVisible(false) makes the player visible.
      */
     fun setFrameVisible(visible: Boolean) {
        setPlayerVisible(!visible)
        viewCallback?.updateFrameVisibility()
    }

      fun setPlayerVisible(visible: Boolean) {
        playerVisibility = if (visible) View.VISIBLE else View.GONE
        viewCallback?.updatePlayerVisibility()
    }

    /** Width over height of the video; the server's ratio, else 16:9. */
    open fun getVideoAspectRatio(): Float = videoData?.aspectRatio ?: (16f / 9f)

    /**
     * Landscape gives null. Otherwise an aspect ratio of 1.78 gives "1.78:1". "0.5625" is returned
     * only when videoData is null.
     */
    open fun getAspectRatioValue(): String? {
        return if (isLandscape()) null
        else videoData?.let { "${it.aspectRatio}:1" } ?: "0.5625"
    }
    /** The bound video data as it came, for holders that hand it to the player container. */
    val rawData: BaseVideoData?
        get() = videoData

    val isRescardVideo: Boolean
        get() = !isNotRescardVideo()

    open fun isNotRescardVideo() : Boolean
    {
        return this !is ZV2ResCardVideoUrlVM
    }

    open fun setErrorAction(action: ((BaseVideoData) -> Unit)?) {
        errorAction = action
    }

    open fun setBufferAction(action: ((BaseVideoData, Long, String) -> Unit)?) {
        bufferAction = action
    }


    open fun isPlayerEnabled(): Boolean {
        return playerEnabled
    }

    override fun onPlaybackStarted() {

    }

    override fun onPlaybackReset() {

    }

    override fun onReset() {
    }

    override fun onPrepared() {
    }

    /** Plays this video (other videos stop first). */
    open fun play() {
        startPlayback()
    }

    open fun getCornerRadius(): Float = 0f

    /** The player's width:height as a ConstraintLayout dimension ratio, e.g. "1.78:1". */
    fun getDimensionRatio(): String? = getAspectRatioValue()

    /** The thumbnail covers the player until the player is shown. */
    val thumbnailVisibility: Int
        get() = if (playerVisibility == View.VISIBLE) View.GONE else View.VISIBLE

    /** Subclasses whose thumbnails must fill the player whatever their shape answer true. */
    open fun shouldStretchThumbnail(): Boolean = false

    /** Subclasses whose player sits at the bottom of its parent answer true. */
    open fun shouldAlignToParentBottom(): Boolean = false

    private var networkError: Boolean = false

    fun hasNetworkError(): Boolean = networkError

    /** Records a lost (or regained) connection; the view shows or hides its error state. */
    fun setNetworkError(error: Boolean) {
        networkError = error
        viewCallback?.updateErrorViewVisibility()
    }

    /** The retry button: the error is cleared and playback starts again. */
    open fun retryVideo() {
        setNetworkError(false)
        restartPlayback()
    }

    /** The connection is back after a failure; the view drops its error state. */
    open fun onNetworkRestored() {
        viewCallback?.updateErrorViewVisibility()
    }

    /** The snippet went off screen: the player pauses (the data's paused flag is the caller's). */
    open fun onHide() = pausePlayer()

    /** The snippet is back on screen: the player resumes. */
    open fun onShow() = resumePlayer()

    fun pausePlayer() {
        playerHelper?.pause()
    }

    fun resumePlayer() {
        playerHelper?.play()
    }

    /** Lets the player start as soon as it is ready (the helper holds playback while inactive). */
    fun preparePlayback() {
        playerHelper?.activate()
    }

    /** Called once a newly built helper is attached; subclasses set up their extras here. */
    open fun onHelperAttached() {}

    /** Called after the player was paused by the screen; the view redraws its play state. */
    open fun onPlayerPaused() {
        viewCallback?.updatePlayingState()
    }

    var onPauseAction: (BaseVideoData?) -> Unit by ::actionPauseLambda

    fun shouldLoop(): Boolean = isLooping()

    fun canAutoPlay(): Boolean = shouldAutoPlay()

    private var playerReleased: Boolean = false

    fun setReleased(released: Boolean) {
        playerReleased = released
    }

    fun isPlayerReleased(): Boolean = playerReleased

    fun setHardwareDecoderEnabled(enabled: Boolean) {
        if (enabled) playerHelper?.enableHardwareDecoder() else playerHelper?.disableHardwareDecoder()
    }

    /** Connects this view model to its helper's events and to the video preferences. */
    open fun initPlayer() {
        registerHelper()
        registerObserver()
    }

    /** Swaps the helper, keeping the playback position. */
    open fun replaceHelper(helper: ZExoPlayerViewHelper) {
        setPlayerViewHelper(helper)
    }

    open fun onPlaybackResumed() {
        resumePlayback()
    }

    /** Whether the video starts muted; the stored sound preference unless a snippet decides. */
    open fun isMuteOnStart(): Boolean = VideoPreferences.muted

    /** Applies the stored sound and autoplay preferences to the player. */
    open fun applyPreferences() {
        setMuted(isMuteOnStart())
        setPlaybackActive(VideoPreferences.isAutoPlayEnabled)
    }

    /** Mutes or unmutes this video's player. */
    override fun setMuted(muted: Boolean) {
        playerHelper?.setMuted(muted)
    }

    /** The player's volume changed: the view redraws its mute button. */
    override fun onMuteChanged(muted: Boolean) {
        viewCallback?.updateMuteButtonVisibility()
    }

    /** Progress reports (video, position, label) go to the buffer action. */
    override fun getProgressCallback(): ((BaseVideoData, Long, String) -> Unit)? = bufferAction

    override fun stopPlayback() {
        pausePlayback()
    }

    /** Before a new helper takes over, the frame goes back to its pre-playback state. */
    override fun prepareRecovery() {
        resetFrameState()
    }

    override fun onError() {
        viewCallback?.onVideoError()
    }

    override fun onRetry() {
        restartPlayback()
    }

    override fun onPause() {
        pausePlayback()
    }

    // -------------------------------
    // Playback Actions
    // -------------------------------
    override fun startPlayback() {
        // All other videos are stopped first so that only this one plays. isPlaying is set before
        // play() so listeners see the new value.
        try {
            VideoPreferences.stopAllVideos()
            videoData?.isPlaying = true
            playerHelper?.play()
            onReset()
            onPrepared()
            onPlaybackStarted()
            actionPlayLambda.invoke(videoData)
        }
        catch (e: Throwable) {
            if (atomicProvider != null) {
                CrashLogger.logException(
                    PlayBackInfoException("PlayBackInfoException: VideoPlayerActionsHelper: play", e)
                )
            }
        }
    }

    // Some subclasses reach these fields through getter and setter names.
    fun getVideoData(): BaseVideoData? = videoData

    fun getPlayerHelper(): ZExoPlayerViewHelper? = playerHelper

    fun setPlayerHelper(helper: ZExoPlayerViewHelper?) {
        playerHelper = helper
    }

    /** The id of the video the current helper was built for. */
    fun getCurrentId(): String? = currentVideoId

    fun setCurrentId(id: String?) {
        currentVideoId = id
    }

    /** Turns playback on or off as the card's autoplay choice; subclasses may refuse autoplay. */
    open fun setAutoPlay(autoPlay: Boolean) {
        setPlaybackActive(autoPlay)
    }

    /** Whether the video may start on its own when it comes into view. */
    open fun shouldAutoPlay(): Boolean = VideoPreferences.isAutoPlayEnabled

    /** Whether this video may play at all: what setPlayable last said, else whether the player is on. */
    open fun isPlayable(): Boolean = playableSetting ?: isPlayerEnabled()

    // Null until a card says whether its video may play.
    private var playableSetting: Boolean? = null

    open fun setPlayable(playable: Boolean) {
        playableSetting = playable
    }

    // Whether the card shows the whole video; partly hidden cards don't autoplay.
    var isShownFully: Boolean = false

    /** The card came fully into view or left it. */
    open fun setFullyVisible(fullyVisible: Boolean) {
        isShownFully = fullyVisible
    }

    /** Turns the player on or off for this card, as the list allows playback for it. */
    open fun setPlaybackEnabled(playbackEnabled: Boolean) {
        setPlaybackActive(playbackEnabled)
    }

    /**
     * Starts this video in the given player: the base keeps the saved position to resume from and
     * plays through its helper. Subclasses that build their own helper per player override it.
     */
    open fun startPlayback(
        videoPlayer: DefaultToroPlayerImplementation,
        player: WeakReference<Container>,
        playerInfo: PlaybackInfo?,
        playerAvailable: Boolean,
        releasePlayer: Boolean?,
        isVideoPrepared: Boolean?,
    ) {
        playerInfo?.let { playbackInfo = it }
        if (playerAvailable) startPlayback()
    }

    /** Lets the player go; the looping preference says whether a looping video keeps it. */
    open fun releasePlayer(isPreferredModeLooping: Boolean) {
        if (!isPreferredModeLooping || !isLooping()) release()
    }

    open fun setSoundEnabled(enabled: Boolean) {
        setMuted(!enabled)
    }

    /** Picks playback up again; the base simply starts it. */
    open fun resumePlayback() {
        startPlayback()
    }

    /** Whether the video starts over when it ends; none loop unless a subclass says so. */
    open fun isLooping(): Boolean = false

    /**
     * Asked when the player fails: true means the error was handled (here by rebinding on a
     * decoder failure) and playback may go on.
     */
    open fun retryOnError(error: PlaybackException): Boolean = handlePlaybackError(error)

    /** The screen started: a video that was playing when it stopped plays again. */
    open fun onStart() {
        if (videoData?.isPlaying == true) startPlayback()
    }

    /** The screen stopped: the player pauses but the video keeps its playing state for onStart. */
    open fun onStop() {
        playerHelper?.pause()
    }

    /** The screen resumed; subclasses that hold their own player state restore it here. */
    open fun onResume() {}

    /** The screen is gone: the player and its registrations are released. */
    open fun onDestroy() {
        release()
    }

    open fun pausePlayback() {
        try {
            videoData?.isPlaying = false
            playerHelper?.pause()
            onReset()
            onFirstFrame()
            onPlaybackReset()
            actionPauseLambda.invoke(videoData)
        }
        catch (e: Throwable) {
            if (atomicProvider != null) {
                CrashLogger.logException(
                    PlayBackInfoException("PlayBackInfoException: VideoPlayerActionsHelper: pause", e)
                )
            }
        }
    }

    fun restartPlayback() {

        playerHelper?.let {
            it.state.container = null
            it.setPlaybackInfo(it.getPlaybackInfo(), it.playWhenReady)
        }
        startPlayback()
    }

    override fun setPlaybackActive(active: Boolean) {
        if (active) playerHelper?.activate() else playerHelper?.deactivate()
    }

    /**
     * Does nothing when there is no current helper. A factory is cached per config in
     * toroHelper.factories, so repeated rebinds reuse it.
     */
    // Prepares the video again on the given player item (a fresh helper for it).
    fun prepareVideo(item: VideoItem) = rebindHelper(item)

    fun rebindHelper(newToro: VideoItem) {
        playerHelper ?: return
        val builder = ZExoPlayerViewHelper.Builder()
        builder.player = newToro
        builder.uri = Uri.parse(videoData?.url ?: "")
        videoData?.snippetVideoConfig
        var newHelper: ZExoPlayerViewHelper? = null
        builder.player?.let { player ->
            val toroHelper = ToroHelper.getInstance(player.view.context)
            val config = toroHelper.getDefaultConfig()
            val factories = toroHelper.factories
            val factory = factories[config]
                ?: PlayerFactoryImpl(toroHelper, config).also { factories[config] = it }
            val helper = ZExoPlayerViewHelper(player, builder.uri, factory, true, true)
            // The replacement helper has fallback disabled. Because of that, handlePlaybackError
            // rejects a second decoder failure instead of rebinding again and again.
            helper.fallbackEnabled = false
            newHelper = helper
        }
        newHelper?.let { setPlayerViewHelper(it) }
    }

    /**
     * The network callback goes first, then the helper, then the preference observer. If helper
     * release throws, the remaining steps are skipped and playerHelper stays set.
     */
    fun release() {
        try {
            unregisterNetworkCallback()

            onPlaybackReset()

            // release player & cleanup
            playerHelper?.release()
            playerHelper = null

            unregisterObserver()
        }
        catch (e: Throwable) {
            if (atomicProvider != null) {
                CrashLogger.logException(
                    PlayBackInfoException("PlayBackInfoException: VideoPlayerActionsHelper: release", e)
                )
            }
        }
    }

    override fun releaseAndClear() {
        release()
        toroPlayer = null
    }


    override fun pause() {
        pausePlayback()
    }

    /** Where the video stands now; a fresh info when there is no helper yet. */
    fun getPlaybackInfo(): PlaybackInfo = getCurrentPlaybackInfo()

    fun getCurrentPlaybackInfo(): PlaybackInfo {
        return playerHelper?.getPlaybackInfo() ?: PlaybackInfo()
    }

    // Tracks the auto play event only once per video
    fun trackAutoPlay() {
        val data = videoData
        if (data != null && !data.isAutoPlayTracked) {
            videoData?.isAutoPlayTracked = true
            VideoTrackingCallbacks.VideoPlaybackNotifier.notifyPlaybackChanged(this, true, true)
        }
    }

    /**
     * Any error from unregistering is logged, and the field is cleared either way.
     */
    fun unregisterNetworkCallback() {
        networkCallback?.let {
            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                connectivityManager?.unregisterNetworkCallback(it)
            } catch (e: Exception) {
                logException(e)
            }
            networkCallback = null
        }
    }

    override fun shouldHandlePlaybackError(error: PlaybackException): Boolean {
        return retryOnError(error)
    }

    /**
     * Counts as handled only when the helper still has fallbackEnabled and the cause is a decoder
     * initialization failure. It returns true even when the player is inactive and no rebind
     * happens.
     */
    open fun handlePlaybackError(error: PlaybackException):Boolean {
        val handled = playerHelper
                ?.takeIf { it.fallbackEnabled }
                ?.takeIf { error.cause is MediaCodecRenderer.DecoderInitializationException }
                ?.let { Unit } != null
        if (!handled) return false

        toroPlayer
                ?.takeIf { Common.isActive(it) }
                ?.let { rebindHelper(it) }
        return true
    }

    // Adds this view model once to the helper's playback listeners
    override fun registerHelper(): Unit? {
        return playerHelper?.let {
            val listeners = it.eventListeners.listeners
            if (!listeners.contains(this)) {
                listeners.add(this)
            }
            Unit
        }
    }

    override fun unregisterObserver() {
        VideoPreferences.getObservable().deleteObserver(this)
    }

    override fun registerObserver() {
        VideoPreferences.getObservable().addObserver(this)
    }

    override fun getBufferAction(): ((BaseVideoData, Long, String) -> Unit)? {
        return bufferAction

    }

    // The stored actions take the video; the callbacks are told of data that may be missing, which
    // the actions then skip.
    override fun getTrackingCallback(): ((BaseVideoData?) -> Unit)? {
        return errorAction?.let { action -> { data -> if (data != null) action(data) } }
    }

    override fun getPlayCallback(): ((BaseVideoData?, Long, Long, Boolean, Boolean) -> Unit)? {
        return eventAction?.let { action ->
            { data, time, duration, autoplay, muted -> if (data != null) action(data, time, duration, autoplay, muted) }
        }
    }

    override fun getPauseCallback(): ((BaseVideoData?, Long, Long, Boolean, Boolean) -> Unit)? {
        return seekAction?.let { action ->
            { data, time, duration, autoplay, muted -> if (data != null) action(data, time, duration, autoplay, muted) }
        }
    }

    /**
     * Reached both from STATE_ENDED and from an automatic transition discontinuity. Tracking runs
     * only when atomicProvider is non-null.
     */
    override fun videoPlaybackEnded() {

        atomicProvider?.let { UIKitDataTrackerProviderImpl }?.trackByType(
            videoData?.baseTrackingData,
            "completed",
            null
        )
    }

    override fun onVideoStop() {
    }

    /**
     * The fullscreen config is used only for VideoViewFullscreenData whose isFullscreen is true.
     */
    fun getActiveConfig(): VideoConfig? {
        return if ((videoData as? VideoViewFullscreenData)?.isFullscreen == true) {
            videoData?.fullScreenVideoConfig
        } else {
            videoData?.snippetVideoConfig
        }
    }

    // -------------------------------
    // Player Event Overrides
    // -------------------------------
    override fun onPlayingChanged(isPlaying: Boolean) {
        viewCallback?.updatePlayingState()
    }

    override fun onBufferingChanged(isBuffering: Boolean) {
    }


    override fun onFirstFrame() {
    }

    // -------------------------------
    // Event Methods
    // -------------------------------
    final override fun onEvents(player: Player, events: Player.Events) {
    }

    final override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    final override fun onTracksChanged(tracks: Tracks) {
    }

    final override fun onCues(cueGroup: CueGroup) {
    }

    final override fun onCues(cues: List<Cue>) {
    }

    final override fun onRepeatModeChanged(repeatMode: Int) {
    }

    final override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    final override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    final override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    final override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    final override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    final override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    final override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    final override fun onVolumeChanged(volume: Float) {
    }

    /**
     * The error is always reported first with retryTriggered = true. A second report with false
     * follows only when no recovery path applies.
     */
    final override fun onPlayerError(error: PlaybackException) {
        logMessage("on player error occurred, trying to recover")
        reportError(error, true)
        if(!shouldHandlePlaybackError(error)){

            // A host lookup failure sits two causes deep. Any earlier network callback is
            // unregistered before the new one is registered, so only one is ever live.
            if(error.cause?.cause is UnknownHostException){
                onPlaybackReset()
                unregisterNetworkCallback()
                val callback = NetworkChangeCallback(this)
                networkCallback = callback
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                connectivityManager?.registerNetworkCallback(
                        NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .build(),
                        callback
                )
                // Show error UI or handle the "No Internet" scenario
                setOverlayVisible(true)
            }
            else
            {
                setOverlayVisible(true)
                reportError(error, false)
            }
        }
    }

    /**
     * When a tracking callback is set, only that callback runs and the default analytics are
     * skipped. Nothing is sent when videoData is null.
     */
    fun reportError(error: PlaybackException, retryTriggered: Boolean) {
        // 1. If UI/binding provided a tracking callback, defer to it.
        getTrackingCallback()?.let { callback ->
            videoData?.let { callback(it) }
            return
        }
        // 2. Otherwise fall back to default analytics.
        videoData?.let { data ->
            error.run {
                logException(this)
                // The order of these values is the order the event receives them. If the cause is
                // not an ExoTimeoutException, the timeout entry is the text "null".
                val params = arrayListOf(
                    data.url,
                    message,
                    "fullscreen",
                    retryTriggered.toString(),
                    cause?.javaClass?.simpleName ?: "",
                    (error.cause as? ExoTimeoutException)?.timeoutOperation.toString(),
                    false.toString()
                )
                v.a?.trackEvent(
                    "VideoPlayerError",
                    params
                )
            }
        }
    }
    final override fun onMetadata(metadata: Metadata) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    final override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    final override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    final override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    /**
     * Runs on every player state change. The transition checks below compare against
     * lastPlaybackState, which is only overwritten at the very end. Moving that assignment earlier
     * would hide every buffering start and end.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Detect buffering start
        if (lastPlaybackState != Player.STATE_BUFFERING && playbackState == Player.STATE_BUFFERING) {
            bufferStartTime = System.currentTimeMillis()
        }
        // Detect buffering end, accumulate totalBufferTime
        else if (lastPlaybackState == Player.STATE_BUFFERING && playbackState != Player.STATE_BUFFERING) {
            // Adds the length of the buffering span that just ended to the running total. For
            // example, a previous total of 1,000 ms, a start at 10,000 and an end at 12,500 gives
            // 3,500 ms.
            videoData?.let { data ->
                val previousTotalBufferMs = data.totalBufferTime
                val nowMs = System.currentTimeMillis()
                val lastBufferStartMs = bufferStartTime ?: 0L
                data.totalBufferTime =
                    previousTotalBufferMs + (nowMs - lastBufferStartMs)
            }
        }

        // Reschedule the buffering runnable while buffering
        bufferingRunnable?.let { runnable ->
            val handler = mainHandler
            // The runnable is removed before it is posted again, so at most one post is ever
            // pending. Each buffering report restarts the 30 s wait, and any other state cancels
            // it.
            if (playbackState == Player.STATE_BUFFERING) {
                // Clear existing callbacks then re-add with fixed delay
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, progressIntervalMs)
            } else {
                handler.removeCallbacks(runnable)
            }
        }

        // ------------------- VIDEO PLAYBACK ENDED -------------------
        if (playbackState == Player.STATE_ENDED) {
            videoPlaybackEnded()
        }

        // ------------------- Playing state -------------------
        val isPlaying = playbackState == Player.STATE_READY && playWhenReady
        onPlayingChanged(isPlaying)

        // ------------------- Buffering state -------------------
        val isBuffering = !playWhenReady && videoData?.isPaused == true
        onBufferingChanged(isBuffering)

        // ------------------- Overlay visibility -------------------
        if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
            setOverlayVisible(false)
        }

        // ------------------- First play / start tracking -------------------
        if (playWhenReady && playbackState == Player.STATE_BUFFERING && firstPlayTime == null)
            firstPlayTime = System.currentTimeMillis()

        // Fires once per view model, because startTracked is never reset here. The delay is
        // measured from the first buffering with playWhenReady. For example, buffering at 5,000 ms
        // and ready at 5,800 ms gives 800 ms. If no buffering was seen, the delay is 0.
        if (!startTracked && playWhenReady && playbackState == Player.STATE_READY) {
            startTracked = true
            val nowMs = System.currentTimeMillis()
            val timeLeftToStartPlayback =
                nowMs - (firstPlayTime ?: nowMs)
            val autoPlayDisabled = !VideoPreferences.isAutoPlayEnabled
            atomicProvider?.let { UIKitDataTrackerProviderImpl }?.trackByType(
                videoData?.baseTrackingData,
                "start",
                mapOf("var3" to autoPlayDisabled)
            )
            // The resolution comes from onVideoSizeChanged. It is an empty string if no size has
            // been reported yet.
            videoData?.let { data ->
                getBufferAction()?.invoke(data, timeLeftToStartPlayback, videoResolution ?: "")
            }
        }

        // Update last playback state
        lastPlaybackState = playbackState
    }


    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    final override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    final override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    final override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    /**
     * An automatic transition, which includes a repeat of the same item, is treated as a completed
     * playback.
     */
    final override fun onPositionDiscontinuity(reason: Int) {
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            videoPlaybackEnded()
        }
    }

    override fun onRenderedFirstFrame() {
        setFrameVisible(false)
        setOverlayVisible(false)
    }

    /**
     * Stored as width_height, for example "1920_1080".
     */
    final override fun onVideoSizeChanged(videoSize: VideoSize) {

        videoResolution = "${videoSize.width}_${videoSize.height}"
    }

    // -------------------------------
    // Observer
    // -------------------------------
    final override fun update(o: Observable?, arg: Any?) {
       handleUpdate(this, o, arg)
    }

}
