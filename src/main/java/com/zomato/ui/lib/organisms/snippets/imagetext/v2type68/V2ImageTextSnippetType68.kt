/*
 * Renders a card showing an image or a network video, with a title, tags, a rating row, a gradient
 * overlay, a sound toggle and a bottom-right icon, and reports clicks and sound changes to an
 * optional listener. setData stores the data and then runs a fixed sequence of binders, ending
 * with setMedia. setMedia inflates the video stub once, attaches the shared player container and
 * builds a fresh VideoPlayerListener. Outside playback callbacks (attach, detach, resume, pause)
 * drive that view model. Its state callbacks switch views and set playbackEnded, which
 * getPlaybackInfo reads; errorCount is shared between setMedia, which resets it, and retryOnError,
 * which counts it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.graphics.Shader
import android.graphics.RenderEffect
import android.os.Build
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BlurrableView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeBuilder
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.SoundStateListener
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayBackInfoException
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.PlaybackInfoHandler
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoActionListener
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * playerViewContainer is added into the video container the first time a video is bound. listener
 * may be null, in which case every click and sound callback is skipped.
 */
class V2ImageTextSnippetType68 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var playerViewContainer: ZPlayerViewContainer,
    internal val listener: ActionListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetType68Data>, ViewRenderer,
    VideoActionListener, SoundStateListener, PlaybackInfoHandler, BlurrableView {
    // Click dispatchers reach it under this name.
    internal val interaction: ActionListener? get() = listener


    /**
     * Fallback width-to-height ratio for both the image and the video. For a 1000 px wide video
     * with no ratio, the height is (1000 / 1.671).toInt() = 598 px.
     */
    private val defaultAspectRatio = 1.671f
    /**
     * In dp; setConfigs converts it to px and clips only the top corners with it.
     */
    private val defaultCornerRadius = 16
    /**
     * Last bound data, which may be null. The nested player listener reads and writes it through
     * `type.data`, so it reflects whatever was bound most recently.
     */
    private var data: V2ImageTextSnippetType68Data? = null
    /**
     * Delegates to `data`, so reads and writes through this name change the same field.
     */
    internal var snippetData by ::data
    /**
     * Replaced on every video bind. A null view model or a null playerHelper is what makes
     * onVideoResumed and onAttachToWindow run a full setMedia rebuild.
     */
    private var videoViewModel: VideoPlayerListener? = null

    /**
     * Invoked when the player reaches STATE_ENDED. Stays a no-op until
     * setResetPlaybackInfoListener installs a callback, and returns to a no-op after
     * removeResetPlaybackInfoListener.
     */
    private var resetPlaybackInfo : () -> Unit = {}

    /*
    * Set once the video has ended; while set, no playback info is reported,
    * so the video starts again from its original position
    * */
    private var playbackEnded = false

    private val imageOverlay: View
    private val imageView: ZRoundedImageView
    private val titleView: ZTextView
    private val topLeftTagView: ZImageTagView
    private val bottomTagView: ZImageTagView
    private val titleOverlay: View
    private val ratingView: RatingSnippetItem
    private val topOverlayView: View
    private val soundIconView: ZIconFontTextView
    private val bottomRightIconView: ZIconFontTextView
    private val videoContainerStub: ViewStub
    private val bufferingIcon: ProgressBar

    private var videoContainer: FrameLayout? = null
    private var playerView: PlayerView? = null

    /**
     * Counts player errors for the current item. setMedia resets it and retryOnError increments
     * it.
     */
    private var errorCount: Int = defaultZero

    /**
     * Its queued callbacks and messages are all removed on detach.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val nanoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    private val microSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    private val miniSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val macroSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

    /**
     * Used as the video width when the bound data has no availableWidth. It is the screen width
     * minus four mini, two micro and two size_28 offsets. For example, with a 1080 px screen and
     * offsets of 12, 4 and 28 px it comes to 1080 - 48 - 8 - 56 = 968 px.
     */
    private val availableWidth: Int = run {
        val microOffset = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_micro, context)
        val sizeOffset = ViewUtils2.getDimenPixelOffset(R.dimen.size_28, context)
        val miniOffset = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context)
        ViewUtils2.getScreenWidth(context) - (miniOffset * 4) - (microOffset * 2) - (sizeOffset * 2)
    }

    /**
     * Inflates the layout into this view, so every findViewById below depends on those ids
     * existing in it. The sound icon is coloured white and sized from the text-size token 800
     * once, here, and is not restyled on bind.
     */
    init {
        inflate(ctx, R.layout.layout_image_text_v2_type68, this)
        imageOverlay = findViewById(R.id.imageOverlay)
        imageView = findViewById(R.id.imageView)
        titleView = findViewById(R.id.title)
        topLeftTagView = findViewById(R.id.top_left_tag)
        bottomTagView = findViewById(R.id.bottom_tag)
        titleOverlay = findViewById(R.id.title_overlay)
        ratingView = findViewById(R.id.rating_snippet)
        topOverlayView = findViewById(R.id.top_overlay_view)
        soundIconView = findViewById(R.id.top_left_image)
        bottomRightIconView = findViewById(R.id.bottom_right_icon)
        videoContainerStub = findViewById(R.id.video_container_stub)
        bufferingIcon = findViewById(R.id.buffering_icon)
        // Reads `data` at click time, so the icon reported is the one from the latest bind.
        bottomRightIconView?.setOnClickListener {
            listener?.onV2Type68BottomRightIconClicked(data?.bottomRightIcon)
        }

        soundIconView.setTextColor(ThemeUtils.getColor(context, R.color.sushi_white))
        val size = TextSizeBuilder().apply {
            this.size = 800
        }.build()
        soundIconView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            DimenUtils.getPixelOffset(ZTextView.Companion, size, resources).toFloat())
    }

    private fun setConfigs(data: V2ImageTextSnippetType68Data) {
        ViewUtils2.applyClipOutlineTop(ViewUtils2.dpToPxInt(
            data.cornerRadius ?: defaultCornerRadius), 0, this)
    }

    /**
     * Only ImageData media reaches the image view. For video media imageData is null, so the image
     * falls back to the default aspect ratio and bindImageOrHide receives null.
     */
    private fun setImage(data: V2ImageTextSnippetType68Data) {
        val imageData = data.mediaContent?.mediaData as? ImageData
        val shouldShowImageOverlay = data.shouldShowImageOverlay
        imageView.setAspectRatio(imageData?.aspectRatio ?: defaultAspectRatio)
        ViewUtils2.bindImageOrHide(imageView, imageData, null)
        // The overlay is hidden only when the flag is explicitly false; null keeps it visible.
        imageOverlay.visibility = if (shouldShowImageOverlay == false) GONE else VISIBLE
    }

    /**
     * The lambda captures the data passed in, so a click reports the item from that bind. Each
     * bind replaces the previous listener.
     */
    private fun setInteraction(data: V2ImageTextSnippetType68Data) {
        setOnClickListener {
            listener?.v2ImageTextSnippetType68Clicked(data)
        }
    }

    private fun setMedia(data: V2ImageTextSnippetType68Data?) {
        val videoData = data?.mediaContent?.mediaData as? NetworkVideoData
        // Resetting here gives every newly bound item a fresh retry budget in retryOnError.
        errorCount = 0
        videoData?.let {
            // The stub has a parent only until it is inflated, so this block runs at most once per
            // view instance. The container stays hidden until the player view below is set up.
            if (videoContainerStub.parent != null) {
                videoContainerStub.inflate()
                videoContainer = findViewById(R.id.video_container)
                videoContainer?.addView(playerViewContainer)
                playerView = playerViewContainer.findViewById(R.id.playerView)
                videoContainer?.visibility = View.GONE
            }
            // If the container has no view with id playerView, no view model is built and the rest
            // of the video setup is skipped.
            playerView?.also { pv ->
                val videoVM = VideoAllControlsType1Data(videoData)
                videoViewModel = VideoPlayerListener(pv, videoVM, this, videoData, PlaybackInfo())
                videoViewModel?.viewCallback = playerViewContainer.videoViewVMInteraction
                playerViewContainer.setViewModelInteraction(videoViewModel)
                // Without a ratio the video takes the image's default one.
                val aspectRatio = videoData?.aspectRatio ?: defaultAspectRatio
                // Width comes from the data, falling back to availableWidth, and height is width /
                // ratio. For example, 968 px at the default ratio gives (968 / 1.671).toInt() =
                // 579 px.
                val videoWidth = this@V2ImageTextSnippetType68.data?.availableWidth ?: availableWidth
                val videoHeight = (videoWidth / aspectRatio).toInt()
                videoContainer?.visibility = VISIBLE
                pv.visibility = VISIBLE
                playerViewContainer.setData(videoVM)
                videoContainer?.layoutParams?.width = videoWidth
                videoContainer?.layoutParams?.height = videoHeight
                pv.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                // Video replaces the image, which comes back on STATE_ENDED or when non-video data
                // is bound.
                imageView.visibility = GONE

                // A non-blank parentId takes its sound state from that parent's autoplay
                // preference. `apply` returns the id string, so the elvis branch runs only for a
                // null or blank id and uses mutedByDefault.
                data?.parentId?.takeIf { !it.isBlank() }
                    ?.apply {
                        setSoundState(VideoPreferences.isAutoPlayFor(this))
                    } ?: setSoundState(VideoPreferences.mutedByDefault)

            }
        } ?: run {
            // Non-video branch: the player is hidden and the image shown. Passing false to
            // setSoundState hides the sound icon and overlay because this media is not a
            // NetworkVideoData. The old view model is released, but its reference is kept.
            playerView?.visibility = GONE
            imageView.visibility = VISIBLE
            setSoundState(false)
            videoViewModel?.release()
        }
    }

    /**
     * Only the first item of the list is shown. A null or empty list hides the rating view.
     */
    private fun setRatingContainer(data: V2ImageTextSnippetType68Data) {
        data.ratingSnippetItemData?.takeIf {
            it.isNotEmpty()
        }?.let {
            ratingView.visibility = VISIBLE
            it.firstOrNull()?.let { item ->
                ratingView.setRatingSnippetItem(item)
            }
        } ?: run {
            ratingView.visibility = GONE
        }
    }

    /**
     * bottomLeftLabel is used only when titleData is null.
     */
    private fun setTitleAndTags(data: V2ImageTextSnippetType68Data) {
        val title: TextData? = data.titleData ?: data.bottomLeftLabel
        // Set only when the suffix icon carries a fontSize; otherwise the icon size falls back to
        // sushi_textsize_200.
        var textSize = title?.suffixIcon?.fontSize?.let {
            val iconFontSize = ViewUtils2.getIconFontSize(title.suffixIcon)
            return@let DimenUtils.getPixelOffset(ZTextView.Companion, iconFontSize, resources)
                .toFloat()
        }

        // Markdown version defaults to 1. Link clickability follows this view's own isClickable.
        val markdownProcessed = ViewUtils2.parseMarkdownText(
            context = context,
            markdown = title?.text,
            isClickable = isClickable,
            markdownVersion = title?.markDownVersion ?: 1,
            whiteMarkdownHex = null
        )
        titleView.apply {
            setText(
                // The kit's icon-text builder, icons by name (prefix before, suffix after the text).
                ViewUtils2.getTextWithIcons(
                    context,
                    markdownProcessed,
                    ViewUtils2.getColor3(context, title?.suffixIcon?.color) ?: resources.getColor(
                        R.color.sushi_white),
                    prefixIconCode = title?.prefixIcon?.code,
                    suffixIconCode = title?.suffixIcon?.code,
                    iconSize = textSize ?: resources.getDimension(R.dimen.sushi_textsize_200)
                )
            )
            // With no font in the data, the text type falls back to 35; colour and gravity fall
            // back to white and START.
            setTextViewType(title?.font?.let { ViewUtils2.buildTextSize(it) } ?: 35)
            setTextColor(ViewUtils2.getColor3(context, title?.color) ?: resources.getColor(R.color.sushi_white))
            gravity = title?.alignment?.let { ViewUtils2.getGravityFromString(it) } ?: Gravity.START
        }

        // Tag padding is set again on every bind, after bindCentered.
        topLeftTagView.bindCentered(data.topLeftTag)
        topLeftTagView.setPadding(miniSpacing,nanoSpacing,miniSpacing,nanoSpacing)
        bottomTagView.bindCentered(data.bottomTag)
        bottomTagView.setPadding(macroSpacing,microSpacing,macroSpacing,microSpacing)
    }

    /**
     * The overlay is shown only when the bound data carries gradientColorData, and the gradient
     * runs from bottom to top.
     */
    private fun setupGradientView(data: V2ImageTextSnippetType68Data) {
        if (this@V2ImageTextSnippetType68.data?.gradientColorData != null) {
            titleOverlay.visibility = VISIBLE
            ViewUtils2.setGradientBackground(
                titleOverlay,
                data.gradientColorData ?: GradientColorData(
                    colors = listOf(
                        ColorData("black", "900"),
                        ColorData("black", "700", alpha = 0.8),
                        ColorData("black", "600", alpha = 0.6),
                        ColorData("black", "400", alpha = 0.2),
                        ColorData("black", "050", alpha = 0.0)
                    ),
                    positions = listOf(
                        0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f
                    )
                ),
                orientation = GradientDrawable.Orientation.BOTTOM_TOP)
        } else {
            titleOverlay.visibility = GONE
        }
    }

    /**
     * Seeks the current player to the saved resume position. Any throwable is caught and logged
     * through CrashLogger only when atomicProvider is non-null; otherwise it is dropped.
     */
    override fun updatePlaybackInfo(info: PlaybackInfo) {
        try {
            videoViewModel?.playerHelper?.playable?.player?.seekTo(info.resumePosition)
        } catch (error: Throwable) {
            if (atomicProvider != null) {
                val exception = PlayBackInfoException(
                    "PlayBackInfoException: V2ImageTextSnippetType68: updatePlaybackInfo", error)
                CrashLogger.logException(exception)
            }
        }
    }

    override fun applyBlur(radius: Float) {
        // Platform blur (API 31+), as the pager transformer blurs its pages; radius 0 clears it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setRenderEffect(if (radius > 0f) RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) else null)
        }
    }

    /**
     * Returns early only when a helper exists and is not playing. With no helper, it still clears
     * isSelected and makes a null-safe pausePlayback call.
     */
    override fun onVideoPaused() {
        if (videoViewModel?.playerHelper?.let { !it.isPlaying() } == true) {
            return
        }
        data?.isSelected = false
        videoViewModel?.pausePlayback()
    }

    /**
     * Returning null after the video ends means no position is saved. The flag is cleared again on
     * the next STATE_READY.
     */
    override fun getPlaybackInfo(): PlaybackInfo? {

        if(playbackEnded)
            return null

        return videoViewModel?.getPlaybackInfo()
    }

    /**
     * With no helper, the snippet is rebuilt through setMedia before playback starts. With a
     * helper that is already playing, nothing happens; otherwise isSelected is set and playback
     * restarts.
     */
    override fun onVideoResumed() {
        val playerHelper = videoViewModel?.playerHelper
        if (playerHelper == null) {
            data?.isSelected = true
            setMedia(data)
            videoViewModel?.startPlayback()
        } else {
            if (playerHelper.isPlaying()) {
                return
            }
            data?.isSelected = true
            videoViewModel?.startPlayback()
        }
    }

    override fun removeResetPlaybackInfoListener() {
        resetPlaybackInfo = {}
    }

    /**
     * For a video with no helper, this rebinds and resumes, then returns early, skipping
     * initPlayer and the thumbnail hiding below. For non-video data, only the thumbnail lookup
     * runs.
     */
    override fun onAttachToWindow() {
        val networkVideo = data?.mediaContent?.mediaData as? NetworkVideoData
        networkVideo?.also {
            videoViewModel?.playerHelper ?: run {
                setMedia(data)
                onVideoResumed()
                return
            }
        }
        if (networkVideo != null) videoViewModel?.initPlayer()
        val thumbView = videoContainer?.findViewById(R.id.thumbnailView) as AppCompatImageView?
        thumbView?.apply {
            visibility = GONE
        }
    }

    /**
     * Pending handler work is cleared before the player is released. The thumbnail is made visible
     * again so the container is not left empty.
     */
    override fun onDetachFromWindow() {
        handler.removeCallbacksAndMessages(null)
        videoViewModel?.release()
        val thumbView = videoContainer?.findViewById(R.id.thumbnailView) as AppCompatImageView?
        thumbView?.apply {
            visibility = VISIBLE
        }
    }

    override fun setResetPlaybackInfoListener(resetPlaybackInfo :() -> Unit) {
        this.resetPlaybackInfo = resetPlaybackInfo
    }

    /**
     * Only videos whose hasAudio is 1 show the sound icon and overlay, notify the listener and
     * pass soundOn to setPlaybackActive. Any other media hides both and makes no listener call.
     */
    override fun setSoundState(soundOn: Boolean) {
        val networkVideo = (data?.mediaContent?.mediaData as? NetworkVideoData)
        if (networkVideo?.snippetVideoConfig?.hasAudio == 1) {
            listener?.onV2Type68VideoStateChange(soundOn)
            soundIconView.visibility = VISIBLE
            topOverlayView.visibility = VISIBLE
            videoViewModel?.setPlaybackActive(soundOn)
            if (soundOn) {
                soundIconView.setText(getString2(R.string.icon_font_sound_on))
            } else {
                soundIconView.setText(getString2(R.string.icon_font_sound_no))
            }
        } else {
            soundIconView.visibility = GONE
            topOverlayView.visibility = GONE
        }
    }

    /**
     * `data` is assigned before binding because setMedia calls setSoundState, which reads
     * `this.data`. Null data is stored, but the views keep their previous binding.
     */
    override fun setData(data: V2ImageTextSnippetType68Data?) {
        this.data = data
        if (data == null) return
        setConfigs(data)
        setImage(data)
        setInteraction(data)
        setTitleAndTags(data)
        setupGradientView(data)
        setRatingContainer(data)
        setMedia(data)
        soundIconView.setOnClickListener {
            // The icon currently shows the sound-on glyph when sound is on, so a click mutes
            val isMuted = soundIconView.text?.toString() == getString2(R.string.icon_font_sound_on)
            // For example, when the icon shows sound-on, isMuted is true, so the listener is told
            // the click mutes and setSoundState(false) switches sound off.
            listener?.onMuteButtonClicked(this.data, isMuted)
            setSoundState(!isMuted)
        }
        ViewUtils2.setIconData(bottomRightIconView, data.bottomRightIcon)
    }

    /**
     * Holds the snippet as `type` so it can update the snippet's private views, flags and error
     * count from player callbacks.
     */
    class VideoPlayerListener(
        view: PlayerView, data: VideoAllControlsType1Data,
        private val type: V2ImageTextSnippetType68,
        private val networkData: NetworkVideoData, info: PlaybackInfo
    ) : V2ImageTextVideoViewModel(view, data, info) {
        /**
         * Starting from errorCount 0, the first three errors return true and are retried; the
         * fourth raises it to 4 and returns false.
         */
        override fun retryOnError(error: PlaybackException): Boolean {
            // Gives up retrying after more than three errors
            if (++type.errorCount > 3) {
                return false
            }

            // The helper is rebound only when Common.reportPlayer returns true for the current
            // player. The error is still treated as retried either way.
            toroPlayer?.takeIf { Common.reportPlayer(it) }?.let {
                rebindHelper(it)
            }
            return true
        }

        /**
         * The base class handles the state first. Each handled state is then copied into the bound
         * data's playbackState.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)

            when (playbackState) {
                Player.STATE_IDLE -> {}
                // Clearing playbackEnded lets getPlaybackInfo report positions again.
                Player.STATE_READY -> {
                    type.data?.playbackState = Player.STATE_READY
                    type.apply {
                        playbackEnded = false
                        imageView.visibility = GONE
                        videoContainer?.visibility = VISIBLE
                        val thumbView =
                            videoContainer?.findViewById(R.id.thumbnailView) as AppCompatImageView?
                        thumbView?.visibility = GONE
                        soundIconView.visibility = VISIBLE
                        topOverlayView.visibility = VISIBLE
                        bufferingIcon.visibility = View.GONE
                    }
                }

                // The reset callback runs before the views change, and playbackEnded is set last.
                Player.STATE_ENDED -> {
                    type.data?.playbackState = Player.STATE_ENDED
                    type.apply {
                        bufferingIcon.visibility = View.GONE
                        resetPlaybackInfo()
                        imageView.visibility = VISIBLE
                        val videoData = data?.mediaContent?.mediaData as? NetworkVideoData
                        // Elvis binds tighter than `==`, so a missing showPause counts as 0. Only
                        // showPause 1 keeps the player and thumbnail on screen; any other value
                        // hides the container.
                        if (videoData?.snippetVideoConfig?.showPause ?: 0 == 1) {
                            videoContainer?.visibility = VISIBLE
                            val videoView = videoContainer?.findViewById(R.id.playerView)
                                    as PlayerView?
                            videoView?.visibility = VISIBLE
                            val thumbView =
                                videoContainer?.findViewById(R.id.thumbnailView) as AppCompatImageView?
                            thumbView?.visibility = VISIBLE
                        } else {
                            videoContainer?.visibility = GONE
                        }
                        soundIconView.visibility = GONE
                        topOverlayView.visibility = GONE
                        playbackEnded = true
                    }
                }
                // The loader appears only when shouldShowLoader is exactly true. READY and ENDED
                // hide it again.
                Player.STATE_BUFFERING -> {
                    type.data?.playbackState = Player.STATE_BUFFERING
                    type.run {
                        if(networkData.shouldShowLoader == true)
                            bufferingIcon.visibility = View.VISIBLE
                    }

                }
            }
        }
    }

    /**
     * Every call into this interface is null-safe, so a null listener silently drops all events.
     */
    interface ActionListener {

        fun v2ImageTextSnippetType68Clicked(snippetData: V2ImageTextSnippetType68Data)

        /**
         * isMuted is true when the click is turning sound off.
         */
        fun onMuteButtonClicked(snippetData: V2ImageTextSnippetType68Data?, isMuted: Boolean)

        /**
         * Receives the new sound state on every setSoundState call for an audio video, including
         * the one made during setMedia binding, not only on user clicks.
         */
        fun onV2Type68VideoStateChange(play: Boolean)

        fun onV2Type68BottomRightIconClicked(iconData: IconData?)
    }

    companion object {
        /**
         * Starting value of errorCount.
         */
        const val defaultZero = 0
    }
}
