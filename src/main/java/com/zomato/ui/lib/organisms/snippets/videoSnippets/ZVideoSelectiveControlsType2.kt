/*
 * A variant of the selective controls that adds a subtitle and a share button and binds a
 * VideoAllControlsType1VM. Only the mute button has a click listener in this view.
 * setupVideoVMInteraction installs the type 2 interactions on the view model and passes the view
 * model to the embedded ZPlayerViewContainer, and it must run before setData. setData binds the
 * container and then styles this view, the controls group and the mute button. The subtitle,
 * title, logo and share views are looked up but not bound here.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.utils.ViewModelBindings

class ZVideoSelectiveControlsType2 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ZVideoSelectiveControlsType2.DEFAULT_INT
    ) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<VideoSelectiveControlsType1Data> {

    companion object {
        const val DEFAULT_INT = 0
    }
    
    /**
     * Must run before the findViewById properties below, which run in declaration order.
     */
    init {
        inflate(context, R.layout.layout_video_selective_controls_type2, this)
    }

    val playerContainer: ZPlayerViewContainer? = findViewById(R.id.layoutVideoBase)
    /**
     * findViewById searches the whole subtree, so this can resolve to the player view inside
     * playerContainer, which uses the same id.
     */
    val playerView: PlayerView? = findViewById(R.id.playerView)

    val controlsShowHideView: View? = findViewById(R.id.controlsShowHideView)
    val controlsViewGroup: ConstraintLayout? = findViewById(R.id.controlsViewGroup)
    val showcaseLogoImage: ZRoundedImageView? = findViewById(R.id.showcase_logo_image)
    val title: ZTextView? = findViewById(R.id.title)
    val videoSubtitle: ZTextView? = findViewById(R.id.videoSubtitle)

    val pausePlayRewindForward: View? = findViewById(R.id.pausePlayRewindForward)
    val rewindIcon: ZIconFontTextView? = findViewById(R.id.rewindIcon)
    val forwardIcon: ZIconFontTextView? = findViewById(R.id.forwardIcon)
    val shareButton: ZIconFontTextView? = findViewById(R.id.shareButton)
    val muteButton: ZIconFontTextView? = findViewById(R.id.muteButton)

    /**
     * Null until setupVideoVMInteraction; the mute listener reads it at click time.
     */
    var viewModel: VideoAllControlsType1VM? = null

    init {
        muteButton?.setOnClickListener {
            viewModel?.onMuteClicked()
        }
    }

    fun setupVideoVMInteraction(videoVM: VideoAllControlsType1VM) {
        this.viewModel = videoVM

        // The show/hide area and the pause/play/rewind/forward area get their touch handling from
        // the view model.
        controlsShowHideView?.setOnTouchListener(videoVM.controlsTouchListener)
        pausePlayRewindForward?.setOnTouchListener(videoVM.transparentViewBackgroundListener)

        // A delegating interaction wraps the container's existing interaction when there is one.
        // The plain type 2 interaction is used only when the container or its interaction is null.
        playerContainer?.videoViewVMInteraction?.run {
            (viewModel?.apply {
                videoViewActions = ControlsType2DelegatingInteraction(this@run, this@ZVideoSelectiveControlsType2)
            })
        } ?: viewModel?.apply {
            videoViewActions = ControlsType2Interaction(this@ZVideoSelectiveControlsType2)
        }

        // Must precede setData, because the container's setData reads this view model.
        playerContainer?.viewModelInteraction = viewModel
    }

    override fun setData(data: VideoSelectiveControlsType1Data?) {
        data ?: return

        // Binds the player container before styling this view. A null data value returns first and
        // leaves everything unchanged.
        playerContainer?.setData(data)

        // Each style applies only when the view model returns a non-null value; padding uses one
        // value for all four sides.
        viewModel?.getContainerBackgroundColor()?.let {
            setBackgroundColor(ThemeUtils.resolveColor(context, it))
        }

        viewModel?.getContainerPadding()?.let {
            setPadding(it, it, it, it)
        }

        viewModel?.getContainerCornerRadius()?.let {
            ViewModelBindings.setCornerRadius(this, it)
        }

        // A null view model hides both.
        controlsViewGroup?.visibility = if(viewModel?.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
        muteButton?.visibility = if(viewModel?.getMuteButtonVisibility() == View.VISIBLE) View.VISIBLE else View.GONE

        // The sound icon is read from VideoAllControlsType1VM's getSoundIcon rather than from the
        // bound instance. Without a view model, the text is set to null.
        muteButton?.text = if(viewModel != null) VideoAllControlsType1VM.getSoundIcon() else null
    }
}
