package com.zomato.ui.lib.organisms.snippets.media

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

/**
 * The video of a media snippet: the player with its thumbnail, a play/pause button in the middle
 * and a mute button at the bottom left. Playback is run by the MediaSnippetType1VideoVM set through
 * setupVideoVMInteraction.
 */
class MediaSnippetType1VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<MediaSnippetType1VideoData> {

    private val container = ZPlayerViewContainer(context)

    val playerView: PlayerView = container.playerView ?: PlayerView(context)
    val thumbnailView: ImageView = container.thumbnailView ?: ImageView(context)

    val exoPlay = ZIconFontTextView(context).apply {
        text = resources.getString(R.string.icon_font_play)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.dimen_12).toFloat())
    }
    val pausePlayRewindForward: FrameLayout = FrameLayout(context)

    val muteButton = ZIconFontTextView(context)
    val leftBottomControlsContainer: LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    var videoVM: MediaSnippetType1VideoVM? = null

    // The same view model, under the name the click handlers read it by.
    val viewModel: MediaSnippetType1VideoVM?
        get() = videoVM

    private var boundData: MediaSnippetType1VideoData? = null
    private var cornerRadius = 0f

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pausePlayRewindForward.addView(exoPlay, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(pausePlayRewindForward, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        leftBottomControlsContainer.addView(muteButton)
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        addView(
            leftBottomControlsContainer,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START).apply {
                setMargins(spacing, spacing, spacing, spacing)
            },
        )
        setupView()
    }

    /** Hides every control over the video (play/pause and the bottom-left sound button); the player stays. */
    fun hideAllControls() {
        pausePlayRewindForward.visibility = GONE
        leftBottomControlsContainer.visibility = GONE
        exoPlay.visibility = GONE
        muteButton.visibility = GONE
    }

    /** Puts the controls in their starting state: play shown, sound icon from the preference. */
    fun setupView() {
        exoPlay.text = resources.getString(R.string.icon_font_play)
        muteButton.text = VideoAllControlsType1VM.getSoundIcon()
        exoPlay.setOnClickListener { togglePlayback() }
        muteButton.setOnClickListener { toggleSound() }
    }

    fun setupVideoVMInteraction(videoVM: MediaSnippetType1VideoVM) {
        this.videoVM = videoVM
        container.viewModelInteraction = videoVM
    }

    override fun setData(t: MediaSnippetType1VideoData?) {
        boundData = t
        container.setData(t)
    }

    fun isPlaying(): Boolean = videoVM?.isPlaying == true

    // True once data is bound and a view model plays it, so callers can skip setting it up again.
    fun isVideoBound(): Boolean = boundData != null && videoVM != null

    fun isVideoSetUp(): Boolean = isVideoBound()

    // A bound video with its view model is running or ready; callers leave it alone.
    fun isPlayerActive(): Boolean = isVideoBound()

    /**
     * Lets go of the player and the bound video, and puts the controls back, so a reused view
     * starts from scratch on its next bind.
     */
    fun resetPlayer() {
        videoVM?.release()
        videoVM = null
        boundData = null
        setupView()
    }

    fun resetVideoView() = resetPlayer()

    /** Rounds the corners of the whole video, controls included; 0 leaves them square. */
    fun setRadius(radius: Float) {
        cornerRadius = radius
        clipToOutline = radius > 0f
        outlineProvider = if (radius > 0f) {
            object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
        } else {
            ViewOutlineProvider.BACKGROUND
        }
    }

    private fun togglePlayback() {
        val vm = videoVM ?: return
        if (vm.isPlaying) vm.pausePlayback() else vm.onPlaybackResumed()
    }

    private var soundOn = false

    private fun toggleSound() {
        soundOn = muteButton.text?.toString() != resources.getString(R.string.icon_font_sound_on)
        videoVM?.setSoundEnabled(soundOn)
        muteButton.text = resources.getString(if (soundOn) R.string.icon_font_sound_on else R.string.icon_font_sound_no)
    }
}
