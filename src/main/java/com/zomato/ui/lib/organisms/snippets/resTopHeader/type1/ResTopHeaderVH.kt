/*
 * Renders a full-width header that shows either a network video with its thumbnail or a static
 * image, plus an optional bottom container with a collapsible title, a subtitle and a center
 * animation or image over a dark gradient. setData binds every view from the data and reports the
 * first view of each data object. The video player is built in setupVideoPlayer, which attach and
 * ON_RESUME trigger, and it is released on detach and ON_DESTROY. currentData is the state that
 * every handler reads, so setData must run before clicks, sound toggles or player setup can do
 * anything. Taps go through static companion functions that take the view as an argument.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.AspectRatioFrameLayout
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.AttachableSnippet
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerManager
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper

/**
 * A FrameLayout that inflates its own layout in init and is driven from outside through setData,
 * the attach and detach callbacks and lifecycle events. interaction is optional, and every
 * callback to it is skipped when it is null.
 */
class ResTopHeaderVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<ResTopHeaderData>,
    AttachableSnippet,
    LifecycleStateListenerView {
    /**
     * Callbacks to the host. Taps on the image, thumbnail, player or subtitle all report through
     * onResTopHeaderSubtitleClicked. onResTopHeaderViewed fires once per data object from setData.
     * handleSoundStateChanged receives the new sound state after a toggle.
     */
    interface Interaction {
        fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?)

        fun onResTopHeaderViewed(data: ResTopHeaderData?)

        fun handleSoundStateChanged(
            isSoundEnabled: Boolean,
            data: ResTopHeaderData?,
        )
    }

    private var imageView: ZRoundedImageView? = null
    private var playerContainer: MediaSnippetType1VideoView? = null
    internal var thumbnailImage: ZRoundedImageView? = null
    private var lottieImageView: ZLottieImageView? = null
    private var title: ZTruncatedTextView? = null
    private var subtitle: StaticTextView? = null

    private var soundIconView: StaticIconView? = null
    /**
     * Bottom gradient height used while the title is expanded; setTitleData switches between this
     * and gradientMinHeight.
     */
    private val gradientMaxHeight: Int = resources.getDimensionPixelOffset(R.dimen.size_300)
    private val gradientMinHeight: Int = resources.getDimensionPixelOffset(R.dimen.size_150)
    private var bottomGradientView: View? = null
    /**
     * setData does not reset this, so a rebind keeps the previous expanded or collapsed state.
     */
    private var isTitleExpanded: Boolean = false
    private var bottomContainer: LinearLayout? = null

    /**
     * Holds the last non-null data passed to setData. The sound, player and click handlers read
     * it, as do the lambdas handed to the debounced click listeners.
     */
    internal var currentData: ResTopHeaderData? = null
    /**
     * Owns the player for the current video. setupVideoPlayer replaces it, and it is released and
     * nulled on detach, on destroy, or when the data holds no video.
     */
    private var mediaVideoVm: MediaSnippetType1VideoVM? = null

    /**
     * soundEnabled decides whether the icon is shown at all, while isSoundOn picks audio on or off
     * and the matching icon. Example: soundEnabled true with isSoundOn null shows the icon with
     * the disabled icon data and mutes audio. soundEnabled false or null hides the icon and mutes
     * audio whatever isSoundOn holds.
     */
    private fun setSoundState(isSoundEnabled: Boolean?) {
        if (isSoundEnabled == true) {
            soundIconView?.visibility = View.VISIBLE
            if (currentData?.isSoundOn == true) {
                mediaVideoVm?.setAudioEnabled(true)
                StaticTextViewUtils.setIconData(soundIconView, currentData?.audioEnabledIconData, null)
            } else {
                mediaVideoVm?.setAudioEnabled(false)
                StaticTextViewUtils.setIconData(
                    soundIconView,
                    currentData?.audioDisabledIconData,
                    null,
                )
            }
            soundIconView?.let {
                // A round, translucent dark disc with a faint white ring behind the sound icon.
                it.background = ViewUtils.createGradientDrawable(
                    shape = android.graphics.drawable.GradientDrawable.OVAL,
                    strokeColor = context?.let { ctx ->
                        ViewUtils.resolveColor(ctx, ColorData("white", "500", alpha = .12))
                    } ?: android.graphics.Color.TRANSPARENT,
                    strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_five),
                    solidColor = resources.getColor(R.color.color_black_alpha_forty_four),
                )
            }
        } else {
            mediaVideoVm?.setAudioEnabled(false)
            soundIconView?.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the title from currentData on each call, so it runs on bind and on every toggle. A
     * null title hides the view and returns before the gradient height is touched.
     */
    private fun setTitleData(isExpanded: Boolean) {
        val titleData = currentData?.bottomContainerData
        if (titleData?.title == null) {
            title?.visibility = View.GONE
            return
        } else {
            title?.visibility = View.VISIBLE
        }

        // Turns off the view's own show-full-text on tap, so taps on the title are handled only
        // through toggleTitleExpanded.
        title?.setShowFullTextOnClick(false)
        title?.let {
            ViewUtils.setTextData(
                it,
                ZTextData.build(
                    23,
                    titleData?.title,
                    colorResId = R.color.sushi_white,
                ),
            )
        }

        // Expanded shows up to TITLE_MAX_LINE_LIMIT (10) lines with the see-less tail and the
        // taller gradient. Collapsed uses the data's maxLines, or TITLE_MIN_LINE_LIMIT (2) when
        // that is absent, with the read-more tail and the shorter gradient.
        if (isExpanded) {
            title?.tailText = title?.context?.getString(R.string.see_less).orEmpty()
            // The tail colour follows the title's own colour when it resolves, and falls back to
            // white otherwise.
            title?.tailColor =
                title?.context?.let { ViewUtils.resolveTextColor(it, titleData?.title?.color) }
                    ?: ContextCompat.getColor(
                        title?.context!!,
                        R.color.sushi_white,
                    )
            title?.setTruncatedText(
                titleData?.title?.text ?: "",
                TITLE_MAX_LINE_LIMIT,
                title?.resources?.getDimensionPixelOffset(R.dimen.size_48) ?: 0,
            )
            bottomGradientView?.layoutParams?.apply {
                height = gradientMaxHeight
            }
            // Assigning layoutParams back makes the view request a new layout; changing the height
            // field alone does not.
            bottomGradientView?.layoutParams = bottomGradientView?.layoutParams
        } else {
            title?.tailText =
                title?.context?.getString(R.string.read_more_all_small).orEmpty()
            title?.tailColor =
                title?.context?.let { ViewUtils.resolveTextColor(it, titleData?.title?.color) }
                    ?: ContextCompat.getColor(
                        title?.context!!,
                        R.color.sushi_white,
                    )
            title?.setTruncatedText(
                titleData?.title?.text ?: "",
                titleData?.title?.maxLines ?: TITLE_MIN_LINE_LIMIT,
                title?.resources?.getDimensionPixelOffset(R.dimen.size_48) ?: 0,
            )
            bottomGradientView?.layoutParams?.apply {
                height = gradientMinHeight
            }
            bottomGradientView?.layoutParams = bottomGradientView?.layoutParams
        }
    }

    /**
     * Pauses only a visible, playing player and does nothing otherwise, so detach, destroy and the
     * tap handlers can call it without checking state first.
     */
    fun pausePlayback() {
        if (playerContainer?.visibility == View.VISIBLE &&
            mediaVideoVm?.isPlaying == true &&
            mediaVideoVm?.player != null
        ) {
            mediaVideoVm?.pausePlayback()
        }
    }

    /**
     * Returns true only when an existing, visible, paused player was resumed. A false result tells
     * ON_RESUME to build the player from scratch.
     */
    fun tryResumeVideo(): Boolean {
        if (playerContainer?.visibility == View.VISIBLE &&
            mediaVideoVm?.isPlaying != true &&
            mediaVideoVm?.player != null
        ) {
            mediaVideoVm?.onPlaybackResumed()
            return true
        }
        return false
    }

    /**
     * Builds a player for currentData's video, or hides and releases it when the media is not a
     * NetworkVideoData. It returns early when the container reports a video already set up, so
     * repeated attach and resume calls do not rebuild it.
     */
    fun setupVideoPlayer() {
        if (playerContainer?.isVideoSetUp() == true) {
            return
        }
        val videoData = currentData?.mediaData?.mediaData as? NetworkVideoData
        if (videoData != null) {
            videoData.snippetVideoConfig?.showMute = 0
            // The player fills the screen width, and its height comes from the aspect ratio.
            // Example: a width of 1080 with aspectRatio 1.5 gives a height of 720. A null ratio
            // falls back to 1f, giving a 1080 by 1080 square.
            val width = ViewUtils.screenWidth()
            val height = (ViewUtils.screenWidth() / (videoData.aspectRatio ?: 1f)).toInt()
            playerContainer?.layoutParams =
                playerContainer?.layoutParams.apply {
                    this?.width = width
                    this?.height = height
                }
            playerContainer?.playerView?.layoutParams =
                playerContainer?.playerView?.layoutParams
                    .apply {
                        this?.width = width
                        this?.height = height
                    }
            playerContainer?.let { container ->
                container.visibility = View.VISIBLE
                // Hides the bottom-left controls and the play, pause, rewind and forward buttons,
                // leaving a bare player.
                container.findViewById<View>(R.id.leftBottomControlsContainer)?.visibility = View.GONE
                container.findViewById<View>(R.id.pausePlayRewindForward)?.visibility = View.GONE
                container.resetPlayer()

                // The snippet data copies the network video, keeps its aspect ratio and turns
                // caching on in its config.
                val snippetData =
                    MediaSnippetType1VideoData()
                        .apply {
                            this.aspectRatio = videoData.aspectRatio
                            snippetVideoConfig?.shouldCache = true
                            setFrom(videoData)
                        }
                // The previous view model is released before the new one is created, so its player
                // is not left holding resources.
                mediaVideoVm?.release()
                mediaVideoVm = null
                mediaVideoVm =
                    ResTopHeaderVideoVM(
                        container,
                        snippetData,
                        this,
                        ResTopHeaderVideoListener(this),
                    )
                mediaVideoVm?.setItem(snippetData)
                mediaVideoVm?.createHelper(playerContainer?.playerView)
                mediaVideoVm?.let { container.setupVideoVMInteraction(it) }
                // Zoom mode fills the view and crops the video when its shape differs from the
                // view, instead of leaving bars.
                playerContainer?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                container.setData(snippetData)
                // Sound state is applied only after the new view model exists, because
                // setSoundState sets audio on mediaVideoVm.
                setSoundState(currentData?.soundEnabled)
                return
            }
        }
        // Reached when there is no video: the container is hidden, playback is paused and the view
        // model is dropped.
        playerContainer?.visibility = View.GONE
        pausePlayback()
        mediaVideoVm?.release()
        mediaVideoVm = null
    }

    /**
     * Building the player on attach and releasing it on detach ties the player's lifetime to the
     * view being attached.
     */
    override fun onAttachToWindow() {
        setupVideoPlayer()
    }

    override fun onDetachFromWindow() {
        pausePlayback()
        mediaVideoVm?.release()
        mediaVideoVm = null
    }

    /**
     * ON_RESUME resumes an existing player or else builds one, and ON_PAUSE pauses it. ON_DESTROY
     * releases the player through onDetachFromWindow, then clears the shared Toro helper and
     * ExoPlayer manager instances, which are obtained with the application context.
     */
    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                lottieImageView?.lottieAnimationView?.j()
                if (!tryResumeVideo()) {
                    setupVideoPlayer()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (lottieImageView?.lottieAnimationView?.h?.l() == true) {
                    lottieImageView?.lottieAnimationView?.f()
                }
                pausePlayback()
            }

            Lifecycle.Event.ON_DESTROY -> {
                lottieImageView?.lottieAnimationView?.c()
                onDetachFromWindow()
                ToroHelper.getInstance(context.applicationContext).cleanUp()
                ExoPlayerManager.getInstance(context.applicationContext).cleanUp()
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * A null argument is ignored and keeps the previous binding. Each media view is shown only
     * when the media type matches: a NetworkVideoData shows its thumbnail, an ImageData shows the
     * image view, and the other view is hidden. The player itself is set up separately in
     * setupVideoPlayer.
     */
    override fun setData(data: ResTopHeaderData?) {
        if (data == null) {
            return
        }
        currentData = data

        // Load Thumbnail Image
        val videoData =
            data.mediaData
                ?.mediaData as? NetworkVideoData
        // Thumbnail height is the screen width divided by the thumbnail's aspect ratio. Example:
        // 1080 / 1.2 (DEFAULT_ASPECT_RATIO when the ratio is absent) gives 900. A missing video
        // and a video without a thumbnail both reach the run block, because the inner let then
        // yields null.
        videoData
            ?.let { video ->
                video.thumbnail
                    ?.let { thumbnail ->
                        thumbnailImage?.visibility = View.VISIBLE
                        thumbnailImage?.apply {
                            val lp = layoutParams
                            lp.width = ViewUtils.screenWidth()
                            lp.height =
                                (
                                    ViewUtils.screenWidth().toFloat() /
                                        (thumbnail.aspectRatio ?: DEFAULT_ASPECT_RATIO)
                                ).toInt()
                            layoutParams = lp
                        }

                        thumbnailImage?.let {
                            ViewUtils.setImageData(
                                it,
                                thumbnail,
                                thumbnail.aspectRatio ?: DEFAULT_ASPECT_RATIO,
                            )
                        }
                    }
            }
            ?: run {
                thumbnailImage?.visibility = View.GONE
            }

        // Load Image
        val imageData = data.mediaData?.mediaData as? ImageData
        // Sized the same way as the thumbnail. The image view is hidden whenever the media is not
        // an ImageData.
        imageData?.let { image ->
            imageView?.visibility = View.VISIBLE
            imageView?.apply {
                val lp = layoutParams
                lp.width = ViewUtils.screenWidth()
                lp.height =
                    (
                        ViewUtils.screenWidth().toFloat() /
                            (image.aspectRatio ?: DEFAULT_ASPECT_RATIO)
                    ).toInt()
                layoutParams = lp
            }

            imageView?.let { ViewUtils.setImageData(it, image, image.aspectRatio ?: DEFAULT_ASPECT_RATIO) }
        } ?: run {
            imageView?.visibility = View.GONE
        }

        // Bottom Container
        if (data.bottomContainerData == null) {
            bottomContainer?.visibility = View.GONE
        } else {
            bottomContainer?.visibility = View.VISIBLE
            // Title
            setTitleData(isExpanded = isTitleExpanded)

            // Subtitle
            subtitle?.let { textView ->
                StaticTextViewUtils.setTextData(
                    textView,
                    ZTextData.build(
                        23,
                        data.bottomContainerData?.subtitle,
                        colorResId = R.color.sushi_white,
                        maxLines = 2,
                        textEllipsize = TextUtils.TruncateAt.END,
                    ),
                )
            }

            subtitle?.compoundDrawablePadding =
                ViewUtils.getDimenPx(R.dimen.sushi_spacing_nano, context)

            // Center image: an animation when a url is given, else a static image
            data.bottomContainerData?.centerImage?.let { centerImageData ->
                lottieImageView?.visibility = View.VISIBLE

                // An animation url takes precedence; the static image is shown only when that url
                // is null or empty.
                if (!centerImageData.animationData?.url.isNullOrEmpty()) {
                    lottieImageView?.imageView?.visibility = View.GONE
                    lottieImageView?.lottieAnimationView?.visibility = View.VISIBLE
                    lottieImageView?.lottieAnimationView?.apply {
                        if (!centerImageData.animationData?.url.isNullOrEmpty()) {
                            // The height is the animation height in dp converted to px, or size_60
                            // when that is absent, minus twice the border width. The width is that
                            // height times the aspect ratio, which defaults to 1f. Example: a 180
                            // px height, border width 2 and aspect 1.5 give a height of 176 and a
                            // width of 264.
                            val imageSize =
                                centerImageData.animationData
                                    ?.height
                                    ?.let { ViewUtils.dpToPx(it.toInt()) }
                                    ?: ViewUtils.getDimenPx(R.dimen.size_60, context)
                            val imageMargin =
                                centerImageData.border
                                    ?.width
                                    ?.times(2)
                                    ?.toInt()
                                    ?: 0
                            val imageAspectRatio = centerImageData.aspectRatio ?: 1f
                            val containerHeight = imageSize - imageMargin
                            layoutParams =
                                layoutParams.apply {
                                    height = containerHeight
                                    width = (imageAspectRatio * containerHeight).toInt()
                                }
                            requestLayout()
                        }
                    }
                    lottieImageView?.lottieAnimationView?.setAnimationFromUrl(centerImageData.animationData?.url)
                    // Without a repeat count the animation repeats forever.
                    lottieImageView?.lottieAnimationView?.setRepeatCount(
                        centerImageData.animationData?.repeatCount ?: LottieDrawable.INFINITE,
                    )
                } else {
                    lottieImageView?.imageView?.visibility = View.VISIBLE
                    lottieImageView?.lottieAnimationView?.visibility = View.GONE
                    lottieImageView?.imageView?.let { imageView ->
                        ViewUtils.setImageWithSize(
                            imageView,
                            centerImageData,
                            1f,
                            R.dimen.size_60,
                        )
                    }
                    ViewUtils.setImage(lottieImageView?.imageView, centerImageData)
                }
            } ?: run {
                lottieImageView?.visibility = View.GONE
            }
        }
        when {
            // The gradient shows only when there is a bottom container and it does not ask to hide
            // the gradient. The gradient runs top to bottom from transparent through two darker
            // black colour resources.
            data.bottomContainerData != null &&
                data.bottomContainerData?.shouldHideBottomGradient != true -> {
                bottomGradientView?.visibility = View.VISIBLE
                bottomGradientView?.let {
                    ViewUtils.setGradientBackground(
                        it,
                        intArrayOf(
                            R.color.color_transparent,
                            R.color.color_black_alpha_sixty,
                            R.color.color_black_alpha_ninety,
                        ),
                        GradientDrawable.Orientation.TOP_BOTTOM,
                    )
                }
            }

            else -> bottomGradientView?.visibility = View.GONE
        }

        // isTracked is stored on the data object, so the viewed callback fires once per object
        // even when the same data is bound again.
        if (!data.isTracked) {
            interaction?.onResTopHeaderViewed(data)
            data.isTracked = true
        }
    }

    companion object {
        /**
         * Used for the image and thumbnail when their own aspect ratio is null.
         */
        const val DEFAULT_ASPECT_RATIO = 1.2f
        const val TITLE_MAX_LINE_LIMIT = 10
        const val TITLE_MIN_LINE_LIMIT = 2

        /**
         * Flips the stored state and re-renders only the title and the gradient height, without
         * rebinding the rest of the view.
         */
        @JvmStatic
        fun toggleTitleExpanded(vh: ResTopHeaderVH) {
            vh.isTitleExpanded = !vh.isTitleExpanded
            vh.setTitleData(isExpanded = vh.isTitleExpanded)
        }

        /**
         * Each tap handler reports the same callback with currentData. It pauses the video only
         * when the bottom container has a subtitle.
         */
        @JvmStatic
        fun onImageClick(vh: ResTopHeaderVH) {
            vh.interaction?.onResTopHeaderSubtitleClicked(vh.currentData)
            vh.currentData?.bottomContainerData?.subtitle?.let {
                vh.pausePlayback()
            }
        }

        @JvmStatic
        fun onPlayerClick(vh: ResTopHeaderVH) {
            vh.interaction?.onResTopHeaderSubtitleClicked(vh.currentData)
            vh.currentData?.bottomContainerData?.subtitle?.let {
                vh.pausePlayback()
            }
        }

        @JvmStatic
        fun onThumbnailClick(vh: ResTopHeaderVH) {
            vh.interaction?.onResTopHeaderSubtitleClicked(vh.currentData)
            vh.currentData?.bottomContainerData?.subtitle?.let {
                vh.pausePlayback()
            }
        }

        @JvmStatic
        fun onSubtitleClick(vh: ResTopHeaderVH) {
            vh.interaction?.onResTopHeaderSubtitleClicked(vh.currentData)
            vh.currentData?.bottomContainerData?.subtitle?.let {
                vh.pausePlayback()
            }
        }

        /**
         * Does nothing unless soundEnabled is true. The new isSoundOn is written to the data,
         * applied to the player and icon, saved as the global sound preference, then reported to
         * the host.
         */
        @JvmStatic
        fun handleSoundToggle(vh: ResTopHeaderVH) {
            if (vh.currentData?.soundEnabled == true) {
                // A null isSoundOn counts as off, so the first tap turns sound on.
                vh.currentData?.let { it.isSoundOn = !(it.isSoundOn ?: false) }
                vh.setSoundState(vh.currentData?.soundEnabled)
                VideoPreferences.saveSoundPreference(vh.currentData?.isSoundOn ?: false)
                vh.interaction?.handleSoundStateChanged(vh.currentData?.isSoundOn ?: false, vh.currentData)
            }
        }
    }

    init {
        // Inflating into this view first lets the findViewById calls below find the children.
        LayoutInflater.from(context).inflate(R.layout.layout_res_top_header, this)
        imageView = findViewById(R.id.image_view)
        playerContainer = findViewById(R.id.player_container)
        thumbnailImage = findViewById(R.id.thumbnail_image)
        lottieImageView = findViewById(R.id.lottie_image_view)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        soundIconView = findViewById(R.id.sound_icon)
        bottomGradientView = findViewById(R.id.bottom_gradient_view)
        bottomContainer = findViewById(R.id.bottom_container)

        title?.let {
            // Each debounced listener is passed a lambda that returns currentData at tap time
            // rather than the value at construction.
            ViewUtils.setDebouncedClickListener(View.OnClickListener { toggleTitleExpanded(this) }, it) { currentData }
        }

        subtitle?.let {
            ViewUtils.setDebouncedClickListener(View.OnClickListener { onSubtitleClick(this) }, it) { currentData }
        }

        playerContainer?.let {
            ViewUtils.setDebouncedClickListener(View.OnClickListener { onPlayerClick(this) }, it) { currentData }
        }

        thumbnailImage?.let {
            ViewUtils.setDebouncedClickListener(View.OnClickListener { onThumbnailClick(this) }, it) { currentData }
        }

        imageView?.let {
            ViewUtils.setDebouncedClickListener(View.OnClickListener { onImageClick(this) }, it) { currentData }
        }

        // The sound icon uses a plain listener instead of the debounced one.
        soundIconView?.setOnClickListener {
            handleSoundToggle(this)
        }
    }
}
