/*
 * Shows a rounded card that plays a network video inline, with a title, subtitle, image or Lottie
 * animation, action button and overlay controls, and reports taps, playback position and tracking
 * events to a host through VideoSnippetInteraction. setData binds a CrystalVideoSnippetDataType1
 * and goes through setVideoData into setVideoItem, which sizes the views, wires the player
 * listener and starts playback at once, after a delay, or not at all. Playback is then driven by
 * scroll visibility, window attach and detach, and lifecycle callbacks. Playback state such as
 * pause, position, impression and end flags lives on currentData, so it is read back when the view
 * is attached again. Three main-thread handlers own the control auto-hide, progress polling and
 * delayed start, and each is cleared on detach.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.AspectRatioFrameLayout
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.VideoViewerData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.AttachableSnippet
import com.zomato.ui.lib.organisms.snippets.helper.ZCarouselChildPositionHelper
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import java.util.Locale

class CrystalVideoSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: VideoSnippetInteraction? = null,
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<CrystalVideoSnippetDataType1>,
    AttachableSnippet,
    CompletelyVisibleScrollListenerView,
    LifecycleStateListenerView,
    ZCarouselChildPositionHelper {
    /**
     * Corner radius in pixels, read once in init and used for every outline and for the rounded
     * background set in setData.
     */
    private val radius: Float

    /**
     * Posts only the delayed hide of the overlay controls, so clearing it cancels just that
     * pending hide.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Carries the self-rescheduling progressUpdateRunnable and the one-off runProgressBarSetup
     * posts, and is cleared whenever playback pauses.
     */
    val videoProgressHandler = Handler(Looper.getMainLooper())
    /**
     * Holds only the deferred playVideo scheduled when shouldPlayWithDelay is set, so pauseVideo
     * can cancel it.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Interval in milliseconds between progress refreshes and position reports while the video
     * plays.
     */
    val UPDATE_PLAYBACK_INFO_DELAY = 2000L
    private val DELAY_IN_PLAYING_VIDEO = 5000L

    /**
     * Bound item. It also stores playback state (paused, ended, position, duration, viewed,
     * tracked) that the methods here write and later read back.
     */
    var currentData: CrystalVideoSnippetDataType1? = null

    private val playerContainer: MediaSnippetType1VideoView
    private val videoContainer: FrameLayout
    internal val videoProgressBar: ZProgressBar
    internal val bufferingIcon: ProgressBar
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val animationView: ZLottieAnimationView
    private val imageView: ZRoundedImageView
    private val playerTitleView: ZTextView
    private val leftContainer: FrameLayout
    private val playerSubtitleView: ZTextView
    private val playPauseIcon: StaticIconView
    private val leftIcon: StaticIconView
    private val rightIcon: ZIconFontTextView
    private val buttonView: ZButton
    private val videoTitleSubtitleContainer: LinearLayout
    private val gradientView: View
    internal val customThumbnailView: ZRoundedImageView
    private val topIcon: ZIconFontTextView
    /**
     * Chooses which icon carries the sound control: topIcon when the data supplies topIconData,
     * otherwise leftIcon. setData sets it before any icon is touched.
     */
    private var isTopIconVisible: Boolean = false

    /**
     * Event names passed as the first argument to trackCrystalVideoSnippetType1.
     */
    private val ENAME_O2_CRYSTAL_VIDEO_PLAY_PAUSE_TAP = "O2CrystalVideoPlayPauseTap"
    private val ENAME_O2_CRYSTAL_VIDEO_SOUND_TAP = "O2CrystalVideoSoundTap"
    private val ENAME_O2_CRYSTAL_VIDEO_PLAY_DURATION = "O2CrystalVideoPlayDuration"
    private val ENAME_O2_CRYSTAL_VIDEO_FULL_SCREEN_TAP = "O2CrystalVideoFullscreenTap"
    private val ENAME_O2_CRYSTAL_VIDEO_IMPRESSION = "O2CrystalVideoImpression"

    /**
     * Inflates the layout, binds the child views, rounds the container, player and gradient
     * outlines, and wires every tap to the handlers below.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_video_snippet_type_1, this, true)
        playerContainer = findViewById(R.id.player_container)
        videoContainer = findViewById(R.id.video_container)
        videoProgressBar = findViewById(R.id.video_progress_bar)
        bufferingIcon = findViewById(R.id.buffering_icon)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        animationView = findViewById(R.id.animation_view)
        imageView = findViewById(R.id.image)
        playerTitleView = findViewById(R.id.video_title)
        leftContainer = findViewById(R.id.left_container)
        playerSubtitleView = findViewById(R.id.video_subtitle)
        playPauseIcon = findViewById(R.id.play_pause_icon)
        leftIcon = findViewById(R.id.left_icon)
        rightIcon = findViewById(R.id.right_icon)
        buttonView = findViewById(R.id.button)
        videoTitleSubtitleContainer = findViewById(R.id.video_title_subtitle_container)
        gradientView = findViewById(R.id.gradient_view)
        customThumbnailView = findViewById(R.id.custom_thumbnail)
        topIcon = findViewById(R.id.top_icon)
        radius = ViewUtils2.getDimension(R.dimen.dimen_16, context)
        ViewUtils2.setMargins(playerContainer, start = R.dimen.sushi_spacing_femto, end = R.dimen.sushi_spacing_femto)
        ViewUtils2.setRoundedOutline(radius, 0, videoContainer)
        ViewUtils2.setRoundedOutline(radius, 0, playerContainer)
        ViewUtils2.setRoundedOutline(radius, 0, playerContainer.playerView)
        // Only the gradient's bottom corners are rounded, so it lines up with the bottom edge of
        // the rounded player.
        ViewUtils2.setRoundedOutline(radius, com.zomato.ui.atomiclib.utils.ViewUtilsBase.BOTTOM_CORNERS, gradientView)
        isTopIconVisible = currentData?.videoData?.topIconData != null
        setOnClickListener { handleSnippetClick() }
        // A tap on the video surface does not pause playback. It goes through the show/hide logic,
        // which hides the controls if they are already showing.
        playerContainer.playerView.videoSurfaceView?.setOnClickListener { handleVideoControlsVisibility(true) }
        playPauseIcon.setOnClickListener { handlePlayPauseToggle() }
        customThumbnailView.setOnClickListener { handlePlayClick() }
        leftIcon.setOnClickListener { handleSoundToggle() }
        // The top icon toggles sound without sending the sound-tap tracking event, unlike
        // leftIcon.
        topIcon.setOnClickListener { toggleSoundSilently() }
        rightIcon.setOnClickListener { handleRightIconClick() }
        buttonView.setOnClickListener { handleButtonClick() }
    }

    /**
     * Sends the button data to the click tracker, then forwards the button's click action to the
     * host.
     */
    private fun handleButtonClick() {
        // The tracker is non-null only when AtomicInitProvider.provider is set, so with no
        // provider only the click action goes out.
        val trackingProvider = AtomicInitProvider.provider?.let { UIKitDataTrackerProviderImpl }
        trackingProvider?.trackClick(currentData?.buttonData)
        interaction?.onClickActionTriggered(currentData?.buttonData?.clickAction)
    }

    /**
     * Sets the play/pause glyph to match the given state, in white at the 700 text size.
     */
    fun setPlayPauseIcon(isPlaying: Boolean) {
        val iconData = if (isPlaying) {
            IconData(code = "EA17")
        } else {
            IconData(code = "E89C")
        }
        StaticTextViewUtils.setIcon(
            playPauseIcon,
            ZIconData.createWithDefaults(
                iconData = iconData,
                color = R.color.sushi_white,
                fontSize = resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700)),
        )
    }

    /**
     * Fades the overlay controls in or out. Fade-in runs only if the title is hidden. Any other
     * call made while the title shows fades everything out, so two calls with true in a row toggle
     * the controls. The play/pause icon is not faded in while buffering is visible. With
     * shouldDelayedHide true, any earlier pending hide is cancelled and a new one is posted 2 s
     * later; that call passes false so it does not reschedule itself.
     */
    fun handleVideoControlsVisibility(isVisible: Boolean, shouldDelayedHide: Boolean? = true) {
        if (isVisible && playerTitleView.visibility != View.VISIBLE) {
            createFadeInAnimator(playerTitleView).start()
            createFadeInAnimator(playerSubtitleView).start()
            createFadeInAnimator(gradientView).start()
            if(!isTopIconVisible)
                createFadeInAnimator(leftIcon).start()
            else
                createFadeInAnimator(topIcon).start()
            createFadeInAnimator(rightIcon).start()
            if (bufferingIcon.visibility != View.VISIBLE) {
                createFadeInAnimator(playPauseIcon).start()
            }
        } else if (playerTitleView.visibility == View.VISIBLE) {
            createFadeOutAnimator(playerTitleView).start()
            createFadeOutAnimator(playerSubtitleView).start()
            createFadeOutAnimator(gradientView).start()
            if(!isTopIconVisible)
                createFadeOutAnimator(leftIcon).start()
            else
                createFadeOutAnimator(topIcon).start()
            createFadeOutAnimator(rightIcon).start()
            createFadeOutAnimator(playPauseIcon).start()
        }
        if (shouldDelayedHide == true) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ handleVideoControlsVisibility(false, false) }, 2000L)
        }
    }

    /**
     * Cancels a pending delayed start even if nothing plays, so a deferred playVideo cannot start
     * after a pause. The progress updates, play icon and player are touched only while the player
     * is visible and playing.
     */
    fun pauseVideo() {
        delayHandler.removeCallbacksAndMessages(null)
        if (playerContainer.visibility == View.VISIBLE && playerContainer.isPlaying()) {
            videoProgressHandler.removeCallbacksAndMessages(null)
            currentData?.isVideoProgressBarAnimating = false
            setPlayPauseIcon(false)
            playerContainer.videoVM?.pause()
        }
    }

    /**
     * Acts only when the player is visible and idle. It schedules one position report and restarts
     * the progress loop 2 s out, shows the pause glyph and controls, then plays.
     */
    fun playVideo() {
        if (playerContainer.visibility == View.VISIBLE && !playerContainer.isPlaying()) {
            currentData?.isPaused = false
            videoProgressHandler.postDelayed({ runProgressBarSetup() }, UPDATE_PLAYBACK_INFO_DELAY)
            // Removing the runnable before posting it again keeps only one self-rescheduling
            // progress loop running, instead of one more chain per play call.
            videoProgressHandler.removeCallbacks(progressUpdateRunnable)
            videoProgressHandler.postDelayed(progressUpdateRunnable, UPDATE_PLAYBACK_INFO_DELAY)
            currentData?.isVideoProgressBarAnimating = true
            setPlayPauseIcon(true)
            handleVideoControlsVisibility(true)
            playerContainer.videoVM?.play()
        }
    }

    /**
     * Forwards the whole-card tap to the host with the card's click action, which may be null.
     */
    internal fun handleSnippetClick() {
        interaction?.onCrystalVideoSnippetType1Clicked(currentData?.clickAction)
    }

    /**
     * Picks the branch from the player's real playing state, not from isPaused. It logs play or
     * pause, stores the user's choice in isPaused so reattach and resume respect it, then pauses
     * or plays.
     */
    private fun handlePlayPauseToggle() {
        if (playerContainer.isPlaying()) {
            interaction?.trackCrystalVideoSnippetType1(ENAME_O2_CRYSTAL_VIDEO_PLAY_PAUSE_TAP, listOfNotNull(videoId, "pause"))
            currentData?.isPaused = true
            pauseVideo()
        } else {
            interaction?.trackCrystalVideoSnippetType1(ENAME_O2_CRYSTAL_VIDEO_PLAY_PAUSE_TAP, listOfNotNull(videoId, "play"))
            currentData?.isPaused = false
            playVideo()
        }
    }

    /**
     * Without a top icon, this opens full screen. It uses the right icon's own action, or else
     * builds an open_video_viewer action from the current network video, and marks the snippet
     * paused. With a top icon, only the right icon's action is forwarded, which may be null.
     */
    private fun handleRightIconClick() {
        if(!isTopIconVisible){
            currentData?.isPaused = true
            interaction?.trackCrystalVideoSnippetType1(ENAME_O2_CRYSTAL_VIDEO_FULL_SCREEN_TAP, listOfNotNull(videoId))
            interaction?.onClickActionTriggered(currentData?.videoData?.rightIconData?.clickAction
                ?: ActionItemData(
                    "open_video_viewer",
                    VideoViewerData(
                        (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.apply {
                            // apply edits the fullScreenVideoConfig of the same NetworkVideoData
                            // held in currentData. The viewer is forced full screen, autoplaying,
                            // with mute, audio and seekbar on, starting from the last reported
                            // position. If the media is not NetworkVideoData, the viewer gets
                            // null.
                            fullScreenVideoConfig?.forceFullScreen = 1
                            fullScreenVideoConfig?.showMute = 1
                            fullScreenVideoConfig?.hasAudio = 1
                            fullScreenVideoConfig?.autoplay = 1
                            fullScreenVideoConfig?.showSeekbar = 1
                            fullScreenVideoConfig?.startVideoTime = currentData?.currentVideoPosition?.toInt()
                        }
                    )
                )
            )
        } else {
            interaction?.onClickActionTriggered(currentData?.videoData?.rightIconData?.clickAction)
        }
    }

    /**
     * Handles a tap on the thumbnail. Clearing hasPlaybackEnded makes setVideoItem take the play
     * path instead of showing the thumbnail again. Nothing happens while the video already plays.
     */
    internal fun handlePlayClick() {
        if (!playerContainer.isPlaying()) {
            interaction?.trackCrystalVideoSnippetType1(ENAME_O2_CRYSTAL_VIDEO_PLAY_PAUSE_TAP, listOfNotNull(videoId, "play"))
            currentData?.hasPlaybackEnded = false
            setVideoItem()
        }
    }

    /**
     * Stores the player's resume position, or 0 without a player, and reports it with the URL and
     * viewed flag so the host can track carousel position.
     */
    private fun runProgressBarSetup() {
        currentData?.currentVideoPosition = playerContainer.videoVM?.getPlaybackInfo()?.resumePosition ?: 0L
        interaction?.onVideoCarouselPositionUpdate(
            url = (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.url,
            isCurrentlyBeingViewed = currentData?.isCurrentlyBeingViewed ?: false,
            currentPosition = currentData?.currentVideoPosition ?: 0L
        )
    }

    /**
     * Plays when the list reports the snippet as completely visible, and pauses otherwise.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (payload.visible) {
            playVideo()
        } else {
            pauseVideo()
        }
    }

    /**
     * Records whether this carousel item is the one in view, which onAttachToWindow uses to pick
     * seek-and-resume or plain play, and reports it with the last position.
     */
    override fun setCurrentlyItemState(isCurrentlyBeingViewed: Boolean) {
        currentData?.isCurrentlyBeingViewed = isCurrentlyBeingViewed
        interaction?.onVideoCarouselPositionUpdate(
            url = (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.url,
            isCurrentlyBeingViewed = isCurrentlyBeingViewed,
            currentPosition = currentData?.currentVideoPosition ?: 0L
        )
    }

    /**
     * Replaces the host callback. Every call on interaction here is null-safe, so passing null
     * silences events.
     */
    fun setSnippetInteraction(snippetInteraction: VideoSnippetInteraction?) {
        interaction = snippetInteraction
    }

    /**
     * Reads the media type from currentData rather than the argument, so setData must assign
     * currentData first. Any type other than "video", including null, hides the player and its
     * controls without scheduling a hide.
     */
    private fun setVideoData(data: CrystalVideoSnippetDataType1) {
        val mediaType = currentData?.videoData?.media?.type
        if ("video" != mediaType) {
            playerContainer.visibility = View.GONE
            handleVideoControlsVisibility(false, false)
            return
        }
        setVideoItem()
    }

    /**
     * Builds the player for the current NetworkVideoData. It returns early while playing so a
     * rebind does not restart the video. Non-network media hides the player, pauses, releases the
     * view model and hides the progress bar.
     */
    fun setVideoItem() {
        if (playerContainer.isPlaying()) {
            return
        }
        val videoData = (currentData?.videoData?.media?.mediaData as? NetworkVideoData)
        if (videoData != null) {
            val aspectRatio = videoData.aspectRatio
            // The inline player shows no mute button of its own; sound is controlled through
            // leftIcon or topIcon instead.
            videoData.snippetVideoConfig?.showMute = 0
            playerContainer.apply {
                visibility = View.VISIBLE
                pausePlayRewindForward.visibility = View.GONE
                leftBottomControlsContainer.visibility = View.GONE
                muteButton.visibility = View.GONE
            }
            val mediaData = MediaSnippetType1VideoData().apply {
                setFrom(videoData)
                this.aspectRatio = aspectRatio
            }
            // Any anchorWidth other than exactly 1.0, including null, gets the larger padding.
            if (videoData.anchorWidth != 1.0f) {
                ViewUtils2.setPaddings(videoContainer, R.dimen.size_22)
            } else {
                ViewUtils2.setPaddings(videoContainer, R.dimen.sushi_spacing_femto)
            }
            // Width is the screen width times anchorWidth, minus four page-side spacings, and
            // height is width divided by aspectRatio. For example, a 1080 px screen, anchorWidth
            // 0.8 and 16 px spacing give 864 − 64 = 800 px, and aspectRatio 1.6 gives 500 px. A
            // null value counts as 1.
            val cardWidth = ((ViewUtils2.getScreenWidth() * (videoData.anchorWidth ?: 1f)) -
                    (playerContainer.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side) * 4)).toInt()
            val cardHeight = (cardWidth / (aspectRatio ?: 1f)).toInt()
            playerContainer.playerView.layoutParams.apply {
                width = cardWidth
                height = cardHeight
            }
            playerContainer.layoutParams.apply {
                width = cardWidth
                height = cardHeight
            }
            videoContainer.layoutParams.apply {
                width = cardWidth
                height = cardHeight
            }
            customThumbnailView.layoutParams.apply {
                width = cardWidth
                height = cardHeight
            }
            // Loads the thumbnail behind the player before playback starts. A missing URL passes
            // null.
            ViewUtils2.setImage(customThumbnailView, videoData.thumbnail?.url?.let {  ImageData(it) }, null)

            // A new listener and end callback are attached on each build, and the zoom resize mode
            // fills the card by cropping.
            val videoEndCallback = VideoEndCallback(this)
            val listener = VideoSnippetPlayerListener(playerContainer, mediaData, this, videoEndCallback)
            listener.item = mediaData
            listener.attachPlayerView(playerContainer.playerView)
            playerContainer.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

            playerContainer.setupVideoVMInteraction(listener)
            playerContainer.setData(mediaData)
            // The stored sound flag is applied after setData so the new player picks it up. Only
            // an explicit true enables sound.
            setSoundState(currentData?.videoData?.isSoundEnabled == true)

            // After playback has ended, only the thumbnail is shown and nothing plays until the
            // thumbnail is tapped. Otherwise play starts now or after 5 s.
            if(currentData?.hasPlaybackEnded == true) {
                ViewUtils2.setImage(customThumbnailView, videoData.thumbnail?.url?.let {  ImageData(it) }, null)
            } else {
                if(currentData?.videoData?.shouldPlayWithDelay == true) {
                    delayHandler.postDelayed({ playVideo() }, DELAY_IN_PLAYING_VIDEO)
                    return
                }
                playVideo()
            }

        } else {
            playerContainer.visibility = View.GONE
            pauseVideo()
            playerContainer.videoVM?.release()
            videoProgressBar.visibility = View.GONE
        }
    }

    /**
     * Handles the sound toggle. It acts only when the snippet config says hasAudio is 1. The new
     * state is the inverse of the stored flag (only a stored false becomes true), and it is
     * tracked as unmute or mute, applied, then reported to the host.
     */
    internal fun handleSoundToggle() {
        val videoData = currentData?.videoData?.media?.mediaData as? NetworkVideoData
        videoData?.snippetVideoConfig?.hasAudio?.let {
            if (it == 1) {
                val isSoundEnabled = currentData?.videoData?.isSoundEnabled == false // Toggled state
                interaction?.trackCrystalVideoSnippetType1(
                    ENAME_O2_CRYSTAL_VIDEO_SOUND_TAP,
                    listOfNotNull(videoId, if (isSoundEnabled) "unmute" else "mute")
                )
                setSoundState(isSoundEnabled)
                interaction?.onMuteButtonClicked(isSoundEnabled)
            }
        }
    }

    /**
     * Same toggle as handleSoundToggle but without the sound-tap tracking event.
     */
    private fun toggleSoundSilently() {
        val videoData = currentData?.videoData?.media?.mediaData as? NetworkVideoData
        videoData?.snippetVideoConfig?.hasAudio?.let {
            if (it == 1) {
                val isSoundEnabled = currentData?.videoData?.isSoundEnabled == false // Toggled state
                setSoundState(isSoundEnabled)
                interaction?.onMuteButtonClicked(isSoundEnabled)
            }
        }
    }

    /**
     * Stores the flag on the data, applies it to the player, and draws the sound glyph on leftIcon
     * or topIcon. When hasAudio is not 1, a dimmed glyph is shown. Without a snippet config, the
     * player is muted and leftIcon hidden.
     */
    fun setSoundState(isSoundEnabled: Boolean) {
        currentData?.videoData?.isSoundEnabled = isSoundEnabled
        val videoData = currentData?.videoData?.media?.mediaData as? NetworkVideoData

        videoData?.snippetVideoConfig?.apply {
            // leftIcon is made visible only when it is the active sound control.
            if (!isTopIconVisible)
                leftIcon.visibility = View.VISIBLE
            playerContainer.videoVM?.setSoundEnabled(isSoundEnabled)
            if (hasAudio?.equals(1) == true) {
                if (!isTopIconVisible)
                    StaticTextViewUtils.setIcon(leftIcon,
                        ZIconData.createWithDefaults(
                            iconData = IconData(
                                if (isSoundEnabled) {
                                    "EA61"
                                } else {
                                    "EA60"
                                }
                            ),
                            color = R.color.sushi_white,
                            fontSize = resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600)
                        ))
                else
                    ViewUtils2.setZIconData(topIcon, ZIconData.createWithDefaults(
                        iconData = IconData(
                            if (isSoundEnabled) {
                                "EA61"
                            } else {
                                "EA60"
                            }
                        ),
                        color = R.color.sushi_white,
                        fontSize = resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600)
                    ))
            } else {
                if (!isTopIconVisible)
                    StaticTextViewUtils.setIcon(leftIcon,
                        ZIconData.createWithDefaults(
                            iconData = IconData("EA5F"),
                            color = R.color.color_white_with_alpha_sixty,
                            fontSize = resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600)
                        ))
                else
                    ViewUtils2.setZIconData(
                        topIcon, ZIconData.createWithDefaults(
                            iconData = IconData("EA5F"),
                            color = R.color.color_white_with_alpha_sixty,
                            fontSize = resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600)
                        )
                    )
            }
        } ?: run {
            playerContainer.videoVM?.setSoundEnabled(false)
            leftIcon.visibility = View.GONE
        }
    }

    /**
     * Null when the media is not NetworkVideoData. listOfNotNull then drops it, so the tracking
     * params start with the next value.
     */
    private val videoId: String?
        get() = (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.id

    /**
     * Sends watched fraction and seconds. Null, negative or zero-length inputs send nothing. For
     * example, 45000 ms of 60000 ms gives "0.750" and "45".
     */
    fun trackPlayDuration(currentPos: Long?, totalDuration: Long?) {
        if (currentPos == null || totalDuration == null || currentPos < 0 || totalDuration <= 0) {
            return
        }

        val durationPercentage: Number = try {
            currentPos.toDouble() / totalDuration
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.logException(e)
            }
            0
        }

        interaction?.trackCrystalVideoSnippetType1(
            ENAME_O2_CRYSTAL_VIDEO_PLAY_DURATION,
            listOfNotNull(
                videoId,
                String.format(Locale.ENGLISH, "%.3f", durationPercentage),
                (currentPos / 1000).toString()
            )
        )
    }

    /**
     * Sends the impression only while isTracked is exactly false, then sets it so rebinding the
     * same data does not repeat it. Ended videos stop here. Otherwise the player is rebuilt, and a
     * viewed item seeks back to its stored position while an unviewed one plays unless the user
     * paused it.
     */
    override fun onAttachToWindow() {
        if(currentData?.isTracked == false) {
            currentData?.isTracked = true
            interaction?.trackCrystalVideoSnippetType1(ENAME_O2_CRYSTAL_VIDEO_IMPRESSION, listOfNotNull(videoId))
        }
        if(currentData?.hasPlaybackEnded == true) {
            return
        }
        setVideoItem()
        if(currentData?.isCurrentlyBeingViewed == true) {
            if(currentData?.isPaused == true) {
                pauseVideo()
            } else {
                playerContainer.videoVM?.exoPlayerHelper?.let { helper ->
                    val position = currentData?.currentVideoPosition
                    position?.let { helper.playable.player?.seekTo(it) }
                }
                // The progress bar resumes from stored values. For example, position 30000 and
                // duration 120000 give 25. A null position counts as 0 and a null duration as 1.
                val progressPercentage = ((currentData?.currentVideoPosition?.toDouble() ?: 0.0) / (currentData?.totalVideoDuration?.toDouble() ?: 1.0) * 100).toInt()
                videoProgressBar.setProgress(progressPercentage)
            }
        } else {
            if(currentData?.isPaused == true) {
                pauseVideo()
            } else {
                playVideo()
            }
        }
        super.onAttachedToWindow()
    }

    /**
     * Reports watch duration unless playback ended, then clears all three handlers. It pauses
     * before releasing, because pauseVideo goes through videoVM. Nulling videoVM makes a later
     * resume rebuild the player through setVideoData.
     */
    override fun onDetachFromWindow() {
        if(currentData?.hasPlaybackEnded != true) {
            val currentPos = currentData?.currentVideoPosition
            val totalDuration = currentData?.totalVideoDuration

            if (currentPos != null && totalDuration != null) {
                trackPlayDuration(currentPos, totalDuration)
            }
        }

        handler.removeCallbacksAndMessages(null)
        videoProgressHandler.removeCallbacksAndMessages(null)
        pauseVideo()
        playerContainer.videoVM?.release()
        playerContainer.videoVM = null
        delayHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Pause keeps the player. Stop and destroy run the full detach teardown, and destroy also
     * releases and clears the view model.
     */
    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_PAUSE -> pauseVideo()
            Lifecycle.Event.ON_STOP -> onDetachFromWindow()
            Lifecycle.Event.ON_DESTROY -> {
                onDetachFromWindow()
                playerContainer.videoVM?.release()
                playerContainer.videoVM = null
            }
            else -> Unit
        }
    }

    /**
     * RESUMED is checked first because it also counts as STARTED. On resume, playback restarts
     * only if both flags are exactly false, rebuilding the player when detach has cleared it;
     * otherwise the play glyph is shown. STARTED but not RESUMED pauses.
     */
    override fun onLifecycleStateChanged(lifeCycleState: Lifecycle.State) {
        if(lifeCycleState.isAtLeast(Lifecycle.State.RESUMED)) {
            if(currentData?.hasPlaybackEnded == false && currentData?.isPaused == false) {
                if (playerContainer.videoVM == null) {
                    currentData?.let { setVideoData(it) }
                } else {
                    playVideo()
                }
            } else
                setPlayPauseIcon(false)
        } else if(lifeCycleState.isAtLeast(Lifecycle.State.STARTED)) {
           pauseVideo()
        }
    }


    /**
     * A null item is ignored and the previous binding stays. Views are filled from the data before
     * setVideoData, so the top-icon choice is made before setSoundState reads it. Controls are
     * then shown, which also schedules their hide, and the glyph is set to playing.
     */
    override fun setData(data: CrystalVideoSnippetDataType1?) {
        if(data == null) return
        currentData = data
        TimelineExpandHelper.setImageOrAnimation(
            context,
            data.imageData,
            animationView, imageView, leftContainer, lottieSize
        )

        // A topIconData moves the sound control to topIcon and hides leftIcon. Without it,
        // leftIcon is used and topIcon hidden.
        data.videoData?.topIconData?.let {
            ViewUtils2.setIconData(topIcon, it)
            leftIcon.visibility = GONE
            isTopIconVisible = true
        } ?: run {
            leftIcon.visibility = VISIBLE
            topIcon.visibility = GONE
            isTopIconVisible = false
        }

        data.videoData?.rightIconData.let {
            if(it != null)
                ViewUtils2.setIconData(rightIcon, it)
            else
                rightIcon.visibility = View.GONE
        }
        ViewUtils2.setTextData(
            titleView,
            ZTextData.create(34, data.titleData, color = R.color.sushi_grey_900))
        ViewUtils2.setTextData(
            subtitleView,
            ZTextData.create(11, data.subtitleData, color = R.color.sushi_grey_500))
        ViewUtils2.setTextData(
            playerTitleView,
            ZTextData.create(33, data.videoData?.titleData, color = R.color.sushi_white)
            )
        ViewUtils2.setTextData(
            playerSubtitleView,
            ZTextData.create(12, data.videoData?.subtitleData, color = R.color.sushi_white)
        )
        buttonView.setButtonData(data.buttonData, R.dimen.sushi_spacing_nano)
        setVideoData(data)
        handleVideoControlsVisibility(true)
        setPlayPauseIcon(true)
        // A snippet background color is resolved, falling back to white if it cannot be resolved.
        // With no color given, the background is transparent. Both are rounded with the card
        // radius.
        data.snippetBgColor?.let { bg ->
            context?.let { ctx ->
                val colour = ViewUtils2.getColorFromData(ctx, bg) ?: ContextCompat.getColor(
                    ctx,
                    R.color.sushi_white
                )
                ViewUtils2.setRoundedBackground(radius, colour, this)
            }
            }  ?: run {
                context?.let{
                    val colour = ContextCompat.getColor(it, R.color.color_transparent)
                    ViewUtils2.setRoundedBackground(radius, colour, this)
                }
            }
        ViewUtils2.setLayoutConfig(this, data.layoutConfigData)
    }

    /**
     * 200 ms fade used for showing overlay controls.
     */
    fun createFadeInAnimator(view: View): Animator {
        val fadeInDuration = 200L
        return AnimatorUtil.fadeIn(view, fadeInDuration)
    }

    /**
     * 200 ms fade used for hiding overlay controls.
     */
    fun createFadeOutAnimator(view: View): Animator {
        val fadeOutDuration = 200L
        return AnimatorUtil.fadeOut(view, fadeOutDuration, true)
    }

    private val imageSize = resources.getDimensionPixelSize(R.dimen.size_48)
    private val lottieSize = resources.getDimensionPixelSize(R.dimen.size_48)

    // Refreshes the progress bar from the current playback position and schedules the next refresh
    var progressUpdateRunnable: Runnable = Runnable {
        val position = playerContainer.videoVM?.getPlaybackInfo()?.resumePosition ?: 0L
        val duration = currentData?.totalVideoDuration ?: 0L
        // Nothing is drawn until a positive total duration is known, which avoids dividing by
        // zero. For example, 30000 of 120000 ms gives 25. The runnable reschedules itself every 2
        // s until the handler is cleared.
        if (duration > 0L) {
            videoProgressBar.setProgress((position * 100 / duration).toInt())
        }
        videoProgressHandler.postDelayed(progressUpdateRunnable, UPDATE_PLAYBACK_INFO_DELAY)
    }

    /**
     * Runs after progressUpdateRunnable is initialised, so the progress loop is already posted
     * when the view is constructed.
     */
    init {
        videoProgressHandler.postDelayed(progressUpdateRunnable, 2000L)
        currentData?.totalVideoDuration = playerContainer.videoVM?.getTotalDuration() ?: 0L
    }

    /**
     * Callbacks the snippet uses to hand clicks, sound changes, carousel position and tracking
     * events to its host.
     */
    interface VideoSnippetInteraction {
        fun onClickActionTriggered(actionItemData: ActionItemData?)

        fun onCrystalVideoSnippetType1Clicked(clickAction: ActionItemData?)

        fun onMuteButtonClicked(isSoundEnabled: Boolean)

        /**
         * Called with the video URL, whether this item is in view, and the last stored position in
         * milliseconds (0 when unknown).
         */
        fun onVideoCarouselPositionUpdate(url: String?, isCurrentlyBeingViewed: Boolean, currentPosition: Long)

        fun onVideoEnded(url: String): Boolean

        /**
         * Params are built with listOfNotNull, so a missing video id shortens the list instead of
         * adding a null.
         */
        fun trackCrystalVideoSnippetType1(eventName: String, params: List<String>?)
    }
}
