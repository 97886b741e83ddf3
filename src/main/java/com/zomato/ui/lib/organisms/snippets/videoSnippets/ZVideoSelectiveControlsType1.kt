/*
 * Lays out selective video controls over a ZPlayerViewContainer and forwards fullscreen, play and
 * mute clicks to a VideoControlsViewModel. Call setupVideoVMInteraction before setData: it stores
 * the view model, attaches its touch listeners, installs the view model's videoViewActions and
 * passes the same view model to the player container. setData then binds the container with the
 * same data and styles this view and its buttons from that view model. If setup has not run,
 * setData hides the controls group and all three buttons.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoControlsViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.utils.ViewModelBindings

class ZVideoSelectiveControlsType1 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ZVideoSelectiveControlsType1.DEFAULT_INT
    ) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<VideoSelectiveControlsType1Data> {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Must run before the findViewById properties below, which are initialized in declaration
     * order.
     */
    init {
        inflate(context, R.layout.layout_video_selective_controls_type1, this)
    }

    val playerContainer: ZPlayerViewContainer? = findViewById(R.id.layoutVideoBase)

    val controlsShowHideView : View? = findViewById(R.id.controlsShowHideView)
    val controlsViewGroup : ConstraintLayout? = findViewById(R.id.controlsViewGroup)
    val showcaseLogoImage: ZRoundedImageView? = findViewById(R.id.showcase_logo_image)
    val title: ZTextView? = findViewById(R.id.title)

    val pausePlayRewindForward: View? = findViewById(R.id.pausePlayRewindForward)
    val rewindIcon: ZIconFontTextView? = findViewById(R.id.rewindIcon)
    val playButton: ZIconFontTextView? = findViewById(R.id.exo_play)
    val forwardIcon: ZIconFontTextView? = findViewById(R.id.forwardIcon)
    val fullScreenButton: ZIconFontTextView? = findViewById(R.id.fullScreenButton)
    val muteButton: ZIconFontTextView? = findViewById(R.id.muteButton)

    /**
     * Stays null until setupVideoVMInteraction, so clicks made earlier reach no view model.
     */
    var viewModel: VideoControlsViewModel? = null

    init {
        fullScreenButton?.setOnClickListener {
            viewModel?.onFullscreenButtonClick()
        }

        playButton?.setOnClickListener {
            viewModel?.onPlayButtonClick()
        }

        muteButton?.setOnClickListener {
            viewModel?.onMuteClicked()
        }
    }

    fun setupVideoVMInteraction(videoVM: VideoControlsViewModel) {
        this.viewModel = videoVM

        // Both touch listeners come from the view model, so they change whenever a different view
        // model is set up.
        controlsShowHideView?.setOnTouchListener(videoVM.controlsTouchListener)
        pausePlayRewindForward?.setOnTouchListener(videoVM.transparentViewBackgroundListener)

        // If the container has a non-null interaction, a delegating interaction wraps it together
        // with this view. Otherwise a plain interaction takes only this view. The view model was
        // just set to a non-null value, so the fallback runs only when the container or its
        // interaction is null.
        playerContainer?.videoViewVMInteraction?.run {
            (viewModel?.apply {
                videoViewActions = ControlsType1DelegatingInteraction(this@run, this@ZVideoSelectiveControlsType1)
            })
        } ?: viewModel?.apply {
            videoViewActions = ControlsType1Interaction(this@ZVideoSelectiveControlsType1)
        }

        // The container reads this view model in its own setData and retry click, so it must be
        // passed before setData.
        playerContainer?.viewModelInteraction = viewModel
    }

    /**
     * The player container is bound first with the same data, and then the container-level styling
     * follows.
     */
    override fun setData(data: VideoSelectiveControlsType1Data?) {
        data ?: return

        playerContainer?.setData(data)

        val vm = viewModel

        // Each container style applies only when the view model returns a non-null value;
        // otherwise the current background, padding or radius stays.
        vm?.getContainerBackgroundColor()?.let {
            setBackgroundColor(ThemeUtils.resolveColor(context, it))
        }

        vm?.getContainerPadding()?.let {
            // One value pads all four sides, so 16 gives 16 on the left, top, right and bottom.
            setPadding(it, it, it, it)
        }

        vm?.getContainerCornerRadius()?.let {
            ViewModelBindings.setCornerRadius(this, it)
        }

        // Only VISIBLE shows a view. Anything else, including no view model, hides it.
        controlsViewGroup?.visibility = if(vm?.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
        // Fullscreen follows controlsVisibility rather than a button-specific getter, under the
        // same VISIBLE-only rule.
        fullScreenButton?.visibility = if(viewModel != null && viewModel?.controlsVisibility == View.VISIBLE) View.VISIBLE else View.GONE
        playButton?.visibility = if(vm?.getPlayButtonVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
        muteButton?.visibility = if(vm?.getMuteButtonVisibility() == View.VISIBLE) View.VISIBLE else View.GONE

        // The icon comes from VideoAllControlsType1VM's getSoundIcon, not from the bound instance,
        // and without a view model the text is cleared to null.
        muteButton?.text = if(viewModel != null) VideoAllControlsType1VM.getSoundIcon() else null
    }
}
