/*
 * Wires a VideoAllControlsType1VM to the play, mute and full-screen controls of the inflated
 * layout. setupVideoVMInteraction must run before setData: it stores the view model, registers
 * this view as its callback and hands it to the player container. Each on...Changed callback
 * redraws one control from the view model's getters; refreshControls runs all four, and setData
 * calls it after binding the container. Without a view model, every control falls back to GONE.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data

/**
 * Video snippet with every control (play/pause, mute, fullscreen) over a ZPlayerViewContainer. The
 * view model keeps the state; this view is its view callback and redraws a control when the view
 * model reports that its part changed.
 */
class VideoAllControlsType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<VideoAllControlsType1Data>, VideoViewVMInteraction {

    /**
     * Must stay above the view properties: Kotlin runs initializers in declaration order, and the
     * lookups below need the inflated children.
     */
    init {
        inflate(context, R.layout.layout_video_selective_controls_type1, this)
    }

    // Looked up after the inflate above.
    val playerContainer: ZPlayerViewContainer? = findViewById(R.id.layoutVideoBase)
    private val controlsShowHideView: View? = findViewById(R.id.controlsShowHideView)
    private val controlsViewGroup: View? = findViewById(R.id.controlsViewGroup)
    private val pausePlayRewindForward: View? = findViewById(R.id.pausePlayRewindForward)
    private val playButton: ZIconFontTextView? = findViewById(R.id.exo_play)
    private val fullScreenButton: ZIconFontTextView? = findViewById(R.id.fullScreenButton)
    private val muteButton: ZIconFontTextView? = findViewById(R.id.muteButton)

    var viewModel: VideoAllControlsType1VM? = null
        private set

    init {
        // The listeners read viewModel when tapped, so they work once setupVideoVMInteraction ran.
        playButton?.setOnClickListener {
            // Taps do nothing until setupVideoVMInteraction has set the view model; the button
            // toggles on the helper's current playing state.
            val vm = viewModel ?: return@setOnClickListener
            if (vm.playerHelper?.isPlaying() == true) vm.pauseVideo() else vm.playVideo()
        }
        muteButton?.setOnClickListener { viewModel?.onMuteClicked() }
        fullScreenButton?.setOnClickListener { viewModel?.onFullScreenClick() }
    }

    /** Call before setData: the container and the controls read the view model. */
    fun setupVideoVMInteraction(videoVM: VideoAllControlsType1VM) {
        viewModel = videoVM
        videoVM.viewCallback = this
        // Touches on these two views are handled by the view model's listeners, not by this view.
        controlsShowHideView?.setOnTouchListener(videoVM.controlsTouchListener)
        pausePlayRewindForward?.setOnTouchListener(videoVM.transparentViewBackgroundListener)
        playerContainer?.viewModelInteraction = videoVM
    }

    override fun setData(t: VideoAllControlsType1Data?) {
        // Null data leaves the views as they were.
        t ?: return
        playerContainer?.setData(t)
        refreshControls()
    }

    override fun refreshControls() {
        onControlsVisibilityChanged()
        onMuteVisibilityChanged()
        onExpandVisibilityChanged()
        onPlayStateChanged()
    }

    override fun onControlsVisibilityChanged() {
        controlsViewGroup?.visibility = viewModel?.getVisibility() ?: View.GONE
        // The play button shares the controls group's visibility, so it hides along with the
        // controls.
        playButton?.visibility = viewModel?.getVisibility() ?: View.GONE
    }

    /**
     * Play/pause has no visibility getter of its own here; it follows the controls.
     */
    override fun onPlayPauseVisibilityChanged() = onControlsVisibilityChanged()

    override fun onMuteVisibilityChanged() {
        muteButton?.visibility = viewModel?.getMuteVisibility() ?: View.GONE
        // The icon comes from a static getter on the view model class, not from this instance.
        muteButton?.text = VideoAllControlsType1VM.getSoundIcon()
    }

    override fun onMute() = onMuteVisibilityChanged()

    override fun onUnmute() = onMuteVisibilityChanged()

    override fun onExpandVisibilityChanged() {
        fullScreenButton?.visibility = viewModel?.getExpandVisibility() ?: View.GONE
    }

    override fun onPlayStateChanged() {
        // A missing view model or helper counts as not playing, so the play icon shows.
        val playing = viewModel?.playerHelper?.isPlaying() == true
        playButton?.setText(if (playing) R.string.icon_font_pause_circle_outline else R.string.icon_font_play)
    }
}
