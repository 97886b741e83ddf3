/*
 * Shows either a static image or a network video inside a rounded, optionally bordered frame,
 * chosen by the runtime type of the bound media data. setData stores the data and calls
 * setupMedia: the image branch sizes and loads the image, and the video branch builds a
 * VideoPlayerHelper and an ImageVideoPlayerViewModel and starts the player muted. Window attach
 * and detach, lifecycle events and scroll-visibility payloads then play, pause, release or rebuild
 * that view model. Sound state is read from VideoPreferences, either per parentId or globally, and
 * the mute icon's click handler writes the toggled value back.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BlurrableView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.video.SoundStateListener
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.AttachableSnippet
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.utils.SnippetViewUtils

class ImageVideoPlayerSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val interaction: ImageVideoPlayerInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<ImageVideoPlayerSnippetData>,
    AttachableSnippet,
    CompletelyVisibleScrollListenerView,
    SoundStateListener,
    LifecycleStateListenerView,
    BlurrableView {

    // region - Constants
    companion object {
        const val DEFAULT_CORNER_RADIUS = 16
        const val MEDIA_IMAGE_ASPECT_RATIO = 1.671f
    }
    // endregion

    // region - Views
    private val playerView = inflate(context, R.layout.image_video_snippet, this)
        .findViewById<PlayerView>(R.id.playerView)

    private val imageView = findViewById<ZRoundedImageView>(R.id.image_view)
    private val muteUnmuteIcon = findViewById<StaticIconView>(R.id.right_icon)
    private val thumbnailView = findViewById<ZRoundedImageView>(R.id.thumbnailView)
    private val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
    private val frameLayout = findViewById<FrameLayout>(R.id.frame_layout)
    // endregion

    // region - Data
    private var currentData: ImageVideoPlayerSnippetData? = null
    /**
     * Supplies the sound on and sound off icons and is handed to the view model. It is replaced on
     * each video bind and cleared on null data or ON_DESTROY.
     */
    private var videoPlayerHelper: VideoPlayerHelper? = null

    /**
     * Null means no live player. onAttachToWindow uses that to decide between resuming and
     * rebuilding through setupMedia.
     */
    private var videoVM: ExoVideoViewModel? = null

    /**
     * Computed once, on first use. Both screen-width terms cancel, so the result reduces to twice
     * the size_40 dimension.
     */
    private val fallbackAvailableWidth by lazy {
        val screenWidth = ViewUtils2.getScreenWidth()
        screenWidth - (ViewUtils2.getScreenWidth() - ViewUtils2.getDimensionPixelSize(R.dimen.size_40, context) * 2)
    }
    // endregion

    // region - Overrides
    override fun applyBlur(num: Float) {
        ViewUtils2.blur(this, num)
    }

    /* Interaction */
    fun getInteraction(): ImageVideoPlayerInteraction? {
        return interaction
    }
    // endregion

    // region - View helpers
    override fun onAttachToWindow() {
        // With a player, it resumes playback if paused. Without one, for example after
        // onDetachedFromWindow released it, the media is rebuilt from currentData.
        if (videoVM != null) {
            val audioPreferenceState = getVideoAudioPreferenceState()
            if (audioPreferenceState == true) {
                setSoundState(true)
            }
            if (videoVM?.playerViewHelper != null && !videoVM!!.playerViewHelper!!.isPlaying()) {
                videoVM?.play()
            }
        } else {
            setupMedia(currentData)
        }

        // Runs in both branches. A null preference counts as off, so a snippet with no stored
        // preference ends muted.
        setSoundState(getVideoAudioPreferenceState() == true)
    }

    /**
     * Pauses only a playing player and keeps it allocated, so a later attach or ON_RESUME can
     * continue it.
     */
    override fun onDetachFromWindow() {
        if (videoVM?.playerViewHelper != null) {
            if (!videoVM!!.playerViewHelper!!.isPlaying()) {
                return
            }
            videoVM?.pause()
        }
    }

    /**
     * A framework detach frees the player completely. The next onAttachToWindow then sees a null
     * videoVM and rebuilds it through setupMedia.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoVM?.release()
        videoVM = null
    }

    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        super.onLifecycleEventChanged(lifeCycleEvent)

        // ON_STOP reuses the pause-only path, while ON_DESTROY also drops the helper. The early
        // returns below leave the whole method, which is harmless because nothing follows the
        // when.
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_PAUSE -> {
                if (videoVM?.playerViewHelper != null) {
                    if (!videoVM!!.playerViewHelper!!.isPlaying()) {
                        return
                    }
                    videoVM?.pause()
                }
            }

            Lifecycle.Event.ON_STOP -> onDetachFromWindow()

            Lifecycle.Event.ON_DESTROY -> {
                videoVM?.release()
                videoVM = null
                videoPlayerHelper = null
            }

            Lifecycle.Event.ON_RESUME -> {
                if (videoVM?.playerViewHelper != null) {
                    if (videoVM?.playerViewHelper?.isPlaying() == false) {
                        videoVM?.play()
                    }
                }
                setSoundState(getVideoAudioPreferenceState() == true)
            }

            else -> {}
        }
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super.onLifecycleStateChanged(state)
    }

    /**
     * Plays when the payload reports the view as visible and pauses when it does not. Both
     * branches skip the call if the player is already in that state, and do nothing when there is
     * no player.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (payload.visible) {
            if (videoVM?.playerViewHelper != null) {
                if (videoVM?.playerViewHelper?.isPlaying() == true) {
                    return
                }
                videoVM?.play()
            }
        } else {
            if (videoVM?.playerViewHelper != null) {
                if (!videoVM!!.playerViewHelper!!.isPlaying()) {
                    return
                }
                videoVM?.pause()
            }
        }
    }
    // endregion

    // region - Sound state
    override fun setSoundState(isEnabled: Boolean) {
        // Only a video whose config marks audio as available changes its sound and icon. For
        // images, silent videos or null data the icon is hidden instead.
        val data = (currentData?.mediaContent?.mediaData as? NetworkVideoData)
        if (data?.snippetVideoConfig?.isAudioAvailable == true) {
            videoVM?.setSoundEnabled(isEnabled)
            if (isEnabled) {
                StaticTextViewUtils.setIconData(muteUnmuteIcon, videoPlayerHelper?.soundOnIcon)
                videoVM?.playerViewHelper?.unmute()
            } else {
                StaticTextViewUtils.setIconData(muteUnmuteIcon, videoPlayerHelper?.soundOffIcon)
                videoVM?.playerViewHelper?.mute()
            }
        } else {
            SnippetViewUtils.hide(muteUnmuteIcon)
        }
    }
    // endregion

    // region - Data
    override fun setData(data: ImageVideoPlayerSnippetData?) {
        // Null data releases any player and drops the helper, so a cleared view holds no playback
        // resources.
        currentData = data
        this.currentData?.apply {
            setupMedia(this)
        } ?: run {
            videoVM?.release()
            videoVM = null
            videoPlayerHelper = null
        }
    }

    private fun setupMedia(data: ImageVideoPlayerSnippetData?) {
        if (data == null) return
        data.mediaContent?.mediaData?.apply {
            when (this) {
                is ImageData -> {
                    // The image branch hides the player and mute icon. Their visibility is reset
                    // on every bind because the view may be recycled from a video.
                    SnippetViewUtils.show(imageView)
                    SnippetViewUtils.hide(playerView)
                    SnippetViewUtils.hide(muteUnmuteIcon)

                    val aspectRatio = aspectRatio ?: MEDIA_IMAGE_ASPECT_RATIO

                    imageView.setAspectRatio(aspectRatio)
                    val imageRatio = aspectRatio

                    // For example, a width of 1000 px with the default ratio 1.671 gives 1000 /
                    // 1.671 = 598.4, which toInt truncates to 598 px.
                    val imageWidth = currentData?.availableWidth ?: fallbackAvailableWidth
                    val imageHeight = (imageWidth / imageRatio).toInt()

                    imageView.layoutParams = imageView.layoutParams?.apply {
                        width = imageWidth
                        height = imageHeight
                    }

                    ViewUtils2.setImageData(imageView, this, null)
                }

                is NetworkVideoData -> {
                    val videoData: NetworkVideoData = this
                    SnippetViewUtils.hide(imageView)
                    SnippetViewUtils.show(playerView)
                    // Any earlier player is released before a new one is built, so a rebound view
                    // does not keep two players.
                    videoVM?.release()
                    videoVM = null
                    setVideoPlayerDimensions(this)
                    setupMuteUnMuteIcon(this)

                    videoPlayerHelper = null
                    videoPlayerHelper = VideoPlayerHelper()
                    // The thumbnail uses its own aspect ratio, falling back to the default 1.671.
                    // The player dimensions are taken from the video's ratio.
                    val imageRatio = thumbnail?.aspectRatio ?: MEDIA_IMAGE_ASPECT_RATIO

                    thumbnailView.setAspectRatio(imageRatio)
                    ViewUtils2.setImageData(thumbnailView, thumbnail, null)

                    videoVM = videoPlayerHelper?.let {
                        val controlsData = VideoAllControlsType1Data().apply {
                            setFrom(videoData)
                        }
                        // Hides the player view again right before the view model is built from
                        // it, overriding the show above.
                        SnippetViewUtils.hide(playerView)
                        ImageVideoPlayerViewModel(
                            playerView,
                            progressBar,
                            thumbnailView,
                            it,
                            controlsData
                        )
                    }
                    // initPlayer receives a second controls object, built separately from the same
                    // video data.
                    videoVM?.initPlayer(
                        playerView,
                        VideoAllControlsType1Data().apply {
                            setFrom(videoData)
                        },
                        PlaybackInfo()
                    )
                    // The player always starts muted here. The stored preference is applied later
                    // by setSoundState on attach or ON_RESUME.
                    videoVM?.playerViewHelper?.mute()
                }
            }
        }
        // Applies to both branches. A null cornerRadius uses DEFAULT_CORNER_RADIUS, 16 dp.
        setCornerRadius(frameLayout, data.cornerRadius?.toInt())
        setStrokeData(data)
    }

    private fun setStrokeData(data: ImageVideoPlayerSnippetData) {
        // The border appears only when borderColor resolves to a color. borderWidth and
        // cornerRadius default to 0 when absent.
        val borderColor = context?.let { ViewUtils2.resolveColor(it, data.borderColor) }
        if (borderColor != null) {
            val borderWidth = ViewUtils2.dpToPx(data.borderWidth ?: 0)
            val mCornerRadius = ViewUtils2.dpToPxFloat(data.cornerRadius ?: 0f)
            // Padding the frame by the border width insets the media, so the stroke drawn on this
            // view's background is not covered.
            ViewUtils2.setViewPadding(frameLayout, borderWidth, borderWidth, borderWidth, borderWidth)
            ViewUtils2.setRoundedCornerBackground(
                this,
                ViewUtils2.resolveAttrColor(R.attr.color_base_transparent, context),
                mCornerRadius,
                borderColor,
                borderWidth
            )
        } else {
            // Clearing padding and background removes a border left over from a previous bind of a
            // recycled view.
            ViewUtils2.setViewPadding(frameLayout, 0, 0, 0, 0)
            background = null
        }
    }
    // endregion

    // region - Bindings
    private fun setVideoPlayerDimensions(data: NetworkVideoData?) {
        // Uses the same width-over-ratio sizing as the image branch. Player and thumbnail get
        // identical sizes, so the thumbnail covers exactly the player's area.
        data?.apply {
            val videoRatio = aspectRatio ?: MEDIA_IMAGE_ASPECT_RATIO
            val videoWidth = currentData?.availableWidth ?: fallbackAvailableWidth
            val videoHeight = (videoWidth / videoRatio).toInt()
            playerView.layoutParams = playerView.layoutParams?.apply {
                width = videoWidth
                height = videoHeight
            }

            thumbnailView.layoutParams = thumbnailView.layoutParams?.apply {
                width = videoWidth
                height = videoHeight
            }

            // Zoom mode fills the sized box and crops the video where its own ratio differs.
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

    private fun setupMuteUnMuteIcon(data: NetworkVideoData?) {
        data?.apply {
            // This runs before the new view model exists, so in effect it only updates the icon.
            // With no stored preference the icon is left unchanged.
            if (snippetVideoConfig?.isAudioAvailable == true) {
                getVideoAudioPreferenceState()?.let {
                    setSoundState(it)
                }
            }
        }
    }
    // endregion

    // region - Utils
    private fun getVideoAudioPreferenceState(): Boolean? {
        // A null or blank parentId reads the global preference. Otherwise the per-parent lookup is
        // used, which may return null.
        return if (currentData?.parentId.isNullOrBlank()) {
            VideoPreferences.globalAudioPreference
        } else {
            currentData?.parentId?.let { VideoPreferences.getAudioPreference(it) }
        }
    }

    private fun setCornerRadius(view: View, radius: Int? = null) {
        // For example, a radius of 12 becomes dpToPx(12), and a null radius becomes dpToPx(16).
        ViewUtils2.applyCornerRadius(ViewUtils2.dpToPx(radius ?: DEFAULT_CORNER_RADIUS), 0, view)
    }
    // endregion

    init {
        setOnClickListener {
            // The interaction receives currentData, which may be null before the first bind.
            interaction?.onImageVideoSnippetSnippetClick(currentData)
        }
        muteUnmuteIcon.setOnClickListener {
            // A null preference stays null rather than flipping. In that case the tap below sets
            // sound off without storing anything.
            val newAudioPreference = getVideoAudioPreferenceState()?.let { !it }
            currentData?.parentId?.let { parentId ->
                newAudioPreference?.let {
                    // With a parentId, the toggle updates both the per-parent entry and the global
                    // value. Snippets that read the global preference therefore follow the latest
                    // tap as well.
                    VideoPreferences.preferences[parentId] = newAudioPreference
                    VideoPreferences.globalAudioPreference = newAudioPreference
                }
            }
            // A snippet with no parentId stores its toggle in the global preference, which it reads
            // back on the next tap.
            if (currentData?.parentId == null) {
                newAudioPreference?.let { VideoPreferences.globalAudioPreference = it }
            }
            // Applies the new state right away. A null value is treated as false.
            setSoundState(isEnabled = newAudioPreference == true)
        }
    }
}
