/*
 * Shows a masthead snippet whose background can be an inline network video, with a sound toggle
 * icon, gradients, a title, a subtitle and images bound from MastHeadVideoSnippetDataType1.
 * setData stores the data and lets the base class bind the shared parts. It then sizes the player
 * to the screen width divided by the aspect ratio and hides the player's own controls. Playback
 * follows the window and the lifecycle: attach and ON_RESUME first try to resume an existing
 * player and otherwise build one in bindVideoItem. Detach, ON_STOP and ON_DESTROY report the time
 * watched to the interaction and release the player. Sound state is kept in
 * videoData.isSoundEnabled, so it is restored whenever a player is rebuilt.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.setBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.helper.AttachableSnippet
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerManager
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.utils.SnippetViewUtils

class MastHeadVideoType1VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: VideoInteraction? = null,
) : MastHeadBaseVH<MastHeadVideoSnippetDataType1>(context, attrs, defStyleAttr, interaction),
    AttachableSnippet,
    LifecycleStateListenerView {

    /**
     * Callbacks to the host: one fires when the user flips the sound icon, and one fires on each
     * detach with the time watched and the player position.
     */
    interface VideoInteraction : MastHeadBaseVH.BaseInteraction {
        fun handleSoundStateChanged(enabled: Boolean, data: MastHeadVideoSnippetDataType1?)
        fun handleVideoDurationTracking(uiTrackingData: UiTrackingData?, videoPlayedFor: Int, videoDuration: Long?)
    }

    /**
     * Null until bindVideoItem succeeds, and set back to null on every detach or failed bind;
     * playVideo and pauseVideo do nothing while it is null.
     */
    private var mediaVideoVm: MediaSnippetType1VideoVM? = null
    private val playerContainer: MediaSnippetType1VideoView = findViewById(R.id.player_container)
    private val soundIconView: StaticIconView = findViewById(R.id.sound_icon)
    /**
     * Icon font codes for the sound icon: audio on, audio available but off, and no audio track.
     */
    private val AUDIO_ENABLED_ICON = "EA61"
     private val AUDIO_NOT_ENABLED_ICON = "EA60"
     private val AUDIO_DISABLED_ICON = "EA5F"

    /**
     * Kept in this subclass with a private setter, so only setData replaces it.
     */
    override var currentData: MastHeadVideoSnippetDataType1? = null
        private set

    override fun setupClickListeners() {
        super.setupClickListeners()
        soundIconView.setOnClickListener {
            toggleSound()
        }
    }

    override fun setData(currentData: MastHeadVideoSnippetDataType1?) {
        // Assigned before super.setData, so any code run by the base that reads currentData
        // already sees the new value.
        this.currentData = currentData
        super.setData(currentData)
        // Masthead height basis, the screen width over the aspect ratio; for example a 1080 px
        // screen with a ratio of 1.5 gives 720.
        viewConstant = ViewUtils.getScreenWidth() / (this.currentData?.getAspectRatio() ?: MastHeadBaseVH.DEFAULT_MASTHEAD_ASPECT_RATIO)
        if (currentData == null) {
            return
        }

        if (currentData.titleData != null) {
            StaticTextViewUtils.setTextData(
                title,
                ZTextData.build(24, currentData.titleData),
            )
        } else {
            // INVISIBLE rather than GONE, so the missing title still keeps its space in the
            // layout.
            title.visibility = View.INVISIBLE
        }

        if (currentData.subtitleData != null) {
            StaticTextViewUtils.setTextData(
                subtitle1,
                ZTextData.build(22, currentData.subtitleData),
            )
        } else {
            subtitle1.visibility = View.INVISIBLE
        }

        if (currentData.topImageData != null) {
            ViewUtils.setImageData(topImage, currentData.topImageData, null)
        } else {
            topImage.visibility = View.INVISIBLE
        }

        setBottomButtonDataWithVisibility()
        setTopRightButtonDataAndDecoration()

        ViewUtils.setImageData(bgImage, currentData.bgImageData, null)
        ZLottieAnimationView.bindAnimationData(lottieView, currentData.bgImageData?.animationData)
        setupCenterAsset(currentData.centerImageCarouselData, currentData.centerImageData)
        setupViewSpacingsAndHeight()
        // The companion's default color lists are used only when the data carries no gradient of
        // its own.
        setupTopAndBottomGradient(topGradientColors, bottomGradientColors)
        // Runs after the other bindings and only sizes and shows the container; the player itself
        // is created later, in onAttachToWindow or ON_RESUME.
        setVideoVisibility(currentData)
        setUpOverlayData()
    }

    init {
        setupClickListeners()
        // Gives the sound icon a translucent black fill with an intense border color; if the fill
        // color can't be resolved, 0 is used instead.
        setBackgroundWithBorder(
            ViewUtils.resolveColor(
                context,
                ColorData("black", "500", opacity = 0.4),
            ) ?: 0,
            soundIconView,
            ViewUtils.resolveColor(
                context,
                ColorData(
                    borderData = BucketData(ColorToken.COLOR_BORDER_INTENSE),
                    opacity = 0.9,
                ),
            ),
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
        )
    }

    private fun toggleSound() {
        // The toggle is ignored unless the video config says the clip has audio (hasAudio == 1).
        if ((currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.snippetVideoConfig?.hasAudio == 1) {
            currentData?.videoData?.let {
                // Inverts the stored flag; for example, false becomes true, which is then saved
                // and applied by setSoundState.
                val enable = !it.isSoundEnabled
                setSoundState(enable)
                interaction?.handleSoundStateChanged(enable, currentData)
            }
        }
    }

    private fun setSoundState(enable: Boolean) {
        zR2Log("masthead_set_sound_state", "$enable")
        // Written back into the data so a later rebind or resume (onAttachToWindow, ON_RESUME,
        // bindVideoItem) restores the same choice.
        currentData?.videoData?.isSoundEnabled = enable

        (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.snippetVideoConfig?.let {
            soundIconView.visibility = View.VISIBLE
            ViewUtils.setMargins(soundIconView, top = currentData?.topIconsMargin)
            mediaVideoVm?.setAudioEnabled(enable)
            // A clip with no audio still shows the icon, but with the no-audio glyph whatever
            // enable is; the player's audio is still set to enable.
            if (it.hasAudio == 1) {
                StaticTextViewUtils.setIconData(
                    soundIconView,
                    ZIconData.createWithDefaults(
                        iconData = IconData(iconFont = if (enable) AUDIO_ENABLED_ICON else AUDIO_NOT_ENABLED_ICON),
                        colorResId = R.color.sushi_white,
                        size = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700),
                    ),
                )
            } else {
                StaticTextViewUtils.setIconData(
                    soundIconView,
                    ZIconData.createWithDefaults(
                        iconData = IconData(iconFont = AUDIO_DISABLED_ICON),
                        colorResId = R.color.sushi_white,
                        size = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700),
                    ),
                )
            }
        } ?: run {
            // With no video config the player is muted and the icon is removed from the layout
            // entirely.
            mediaVideoVm?.setAudioEnabled(false)
            soundIconView.visibility = View.GONE
        }
    }

    private fun setVideoVisibility(data: MastHeadVideoSnippetDataType1) {
        // Anything other than media type "video" hides the player and leaves sizing alone.
        if (currentData?.videoData?.media?.type != "video") {
            playerContainer.visibility = View.GONE
            return
        }

        // Falls back to the base class default ratio when the data gives none.
        val parentDesiredAspectRatio = if (currentData?.getAspectRatio() != null) {
            currentData?.getAspectRatio()!!
        } else {
            MastHeadBaseVH.DEFAULT_MASTHEAD_ASPECT_RATIO
        }

        playerContainer.visibility = View.VISIBLE
        // The masthead hides the player's own play, seek and mute controls; sound is driven only
        // by soundIconView.
        playerContainer.pausePlayRewindForward.visibility = View.GONE
        playerContainer.leftBottomControlsContainer.visibility = View.GONE
        playerContainer.muteButton.visibility = View.GONE
        // The inner player view and its container get the same size, screen width by width over
        // ratio; for example 1080 over 1.5 gives 1080 by 720.
        playerContainer.playerView.layoutParams.apply {
            width = ViewUtils.getScreenWidth()
            height = (ViewUtils.getScreenWidth() / (parentDesiredAspectRatio)).toInt()
        }
        playerContainer.layoutParams.apply {
            width = ViewUtils.getScreenWidth()
            height = (ViewUtils.getScreenWidth() / (parentDesiredAspectRatio)).toInt()
        }

        playerContainer.setPadding(0, 0, 0, 0)
        playerContainer.setRadius(0f)

        // The thumbnail is read from the data parameter, while the checks above read currentData;
        // setData passes the same object for both.
        ViewUtils.setImageData(
            playerContainer.thumbnailView,
            (data.videoData?.media?.mediaData as? NetworkVideoData)?.thumbnail,
            null,
        )
    }

    override fun onAttachToWindow() {
        zR2Log("onAttachToWindow", mediaUrl, "${this.hashCode()}")
        // playVideo succeeds only if a player already exists and is paused; otherwise a new one is
        // built, and bindVideoItem applies the sound state itself.
        if (!playVideo()) {
            bindVideoItem()
        } else {
            val enable = currentData?.videoData?.isSoundEnabled == true
            setSoundState(enable)
        }
        trackOverlayImpressionEvent()
    }

    override fun onDetachFromWindow() {
        zR2Log("onDetachFromWindow", mediaUrl, "${this.hashCode()}")
        var durationPlayed: Long = 0
        // Elapsed time is the playback time minus the VM's start time; with no playback helper it
        // stays 0.
        mediaVideoVm?.playbackHelper?.getPlaybackTime()?.let {
            durationPlayed = it - (mediaVideoVm?.playbackStartTime ?: 0)
        }
        // Divided by 1000 with integer truncation; for example 15000 minus 3000 gives 12000,
        // reported as 12.
        interaction?.handleVideoDurationTracking(currentData, durationPlayed.toInt()/1000, mediaVideoVm?.currentPosition)
        // Pauses before releasing and clearing the VM, so the next attach or resume has to rebuild
        // the player through bindVideoItem.
        pauseVideo()
        mediaVideoVm?.release()
        mediaVideoVm = null
    }

    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        zR2Log("onLifecycleEventChanged", "${lifeCycleEvent.name}", mediaUrl, "${this.hashCode()}")
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                if (!playVideo()) {
                    bindVideoItem()
                } else {
                    val enable = currentData?.videoData?.isSoundEnabled == true
                    setSoundState(enable)
                }
            }

            Lifecycle.Event.ON_PAUSE -> pauseVideo()

            // ON_STOP goes through the full detach path, so tracking is reported and the player
            // released even while the view stays attached.
            Lifecycle.Event.ON_STOP -> onDetachFromWindow()

            Lifecycle.Event.ON_DESTROY -> {
                onDetachFromWindow()
                // After this view's own cleanup, calls releaseAll on the ToroHelper and
                // ExoPlayerManager instances obtained with the application context.
                ToroHelper.getInstance(context.applicationContext).releaseAll()
                ExoPlayerManager.getInstance(context.applicationContext).releaseAll()
            }

            else -> {}
        }
    }

    fun pauseVideo() {
        // Pauses only a visible player that exists and is currently playing.
        if (playerContainer.visibility == View.VISIBLE && mediaVideoVm?.isPlaying == true && mediaVideoVm?.playbackHelper != null) {
            zR2Log("masthead_video_explicitPause", mediaUrl, "${this.hashCode()}")
            mediaVideoVm?.pausePlayback()
        }
    }

    fun playVideo(): Boolean {
        // Returns true only when it actually resumed a visible, existing, non-playing player;
        // callers use false as the signal to bind a new player.
        if (playerContainer.visibility == View.VISIBLE && mediaVideoVm?.isPlaying != true && mediaVideoVm?.playbackHelper != null) {
            zR2Log("masthead_video_explicitPlay", mediaUrl, "${this.hashCode()}")
            mediaVideoVm?.onPlaybackResumed()
            return true
        }
        return false
    }

    fun bindVideoItem() {
        zR2Log("setVideoItem", mediaUrl, "${this.hashCode()}")
        // An already bound container is left as it is, so calling this repeatedly does not replace
        // a working player.
        if (playerContainer.isVideoBound()) {
            return
        }

        val data = currentData?.videoData?.media?.mediaData as? NetworkVideoData
        if (data != null) {
            val parentDesiredAspectRatio = if (currentData?.getAspectRatio() != null) {
                currentData?.getAspectRatio()!!
            } else {
                MastHeadBaseVH.DEFAULT_MASTHEAD_ASPECT_RATIO
            }

            // Changes the shared NetworkVideoData in place, so the config's mute button flag stays
            // 0 for later binds too.
            data.snippetVideoConfig?.showMute = 0

            // The player gets a copy of the network data, with the masthead's aspect ratio and
            // caching turned on.
            val localVideoData = MediaSnippetType1VideoData().apply {
                setFrom(data)
                this.aspectRatio = parentDesiredAspectRatio
                this.snippetVideoConfig?.shouldCache = true
            }

            // Any earlier VM is released before it is replaced.
            mediaVideoVm?.release()
            mediaVideoVm = null
            mediaVideoVm = InlineMediaVideoVM(playerContainer, localVideoData, object : MediaSnippetType1VideoVM.PlayerEventListener {

                override fun onRenderedFirstFrame() {
                }

                override fun handleVideoEnded() {
                    // When the clip ends, the listener asks for playback to resume.
                    playVideo()
                }

                override fun handleExplicitPlay() {
                }
            }).apply { setItem(localVideoData) }

            // The helper is created before the interaction and the data are wired; playVideo at
            // the end starts playback only if the VM has a playbackHelper by then.
            mediaVideoVm?.createHelper(playerContainer.playerView)
            playerContainer.playerView.setResizeMode(4)
            mediaVideoVm?.let { playerContainer.setupVideoVMInteraction(it) }
            playerContainer.setData(localVideoData)

            // The saved sound choice is applied before playback starts.
            val enableSound = currentData?.videoData?.isSoundEnabled == true
            setSoundState(enableSound)
            playVideo()
        } else {
            // Without network video data the container is hidden and any existing player is paused
            // and released.
            playerContainer.visibility = View.GONE
            pauseVideo()
            mediaVideoVm?.release()
            mediaVideoVm = null
        }
    }

    fun setupTopAndBottomGradient(topColors: List<ColorData>? = null, bottomColors: List<ColorData>? = null) {
        var cornerRadius = 0f
        // The top gradient's corner radius, or 0 if it has none, is used for all eight values (the
        // x and y radius of each corner) of both gradients.
        currentData?.topGradientData?.cornerRadius?.let {
            cornerRadius = it
        }
        val radii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
        )
        // Setup top gradient.
        val topGradientData = currentData?.topGradientData ?: GradientColorData(colors = topColors)
        topGradientView.visibility = View.VISIBLE
        SnippetViewUtils.applyGradient(
            topGradientView,
            topGradientData,
            cornerRadii = radii,
            defaultOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            defaultColorId = resources.getColor(R.color.color_transparent),
            0,
        )

        // Setup bottom gradient.
        val bottomGradientData = currentData?.bottomGradientData ?: GradientColorData(colors = bottomColors)
        bottomGradientView.visibility = View.VISIBLE
        SnippetViewUtils.applyGradient(
            bottomGradientView,
            bottomGradientData,
            cornerRadii = radii,
            defaultOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            defaultColorId = resources.getColor(R.color.color_transparent),
            0,
        )
    }

    override val defaultTopImageAspectRatio: Float
        get() = 4.16f

    override fun getLayoutId(): Int {
        return R.layout.layout_masthead_video_type_1
    }

    /**
     * Used only in the debug log lines; null when the media is not NetworkVideoData.
     */
    val mediaUrl: String? get() = (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.url

    companion object {
        /**
         * Defaults passed to setupTopAndBottomGradient from setData, dark at the bottom and fading
         * at the top.
         */
        val bottomGradientColors: List<ColorData> =
            listOf(ColorData("black", "500"), ColorData("black", "050", opacity = 1.0))
        val topGradientColors: List<ColorData> =
            listOf(ColorData("black", "050", opacity = 1.0), ColorData("black", "050", opacity = 0.8))
    }
}

// Debug trace of the masthead video's sound and window events, to logcat.
private fun zR2Log(event: String, vararg values: String?) {
    // Null values appear as the text "null" in the joined message.
    android.util.Log.d("MastHeadVideoType1VH", event + " " + values.joinToString(" "))
}
