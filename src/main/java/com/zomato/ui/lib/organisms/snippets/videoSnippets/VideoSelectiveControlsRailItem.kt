/*
 * Compound rail-item view that inflates a video player layout with selective controls, keeps the
 * views that the interactions toggle, and binds VideoSelectiveControlsType1Data. The order of use
 * matters. First, init inflates the layout, looks up the views and sets click listeners. Next,
 * setupVideoVMInteraction stores the view model, installs an interaction on it and passes it to
 * the player container. Finally, setData pushes the data to the container and applies colour,
 * padding, visibility and the mute icon from the view model. If setData runs before
 * setupVideoVMInteraction, videoVM is null: background and padding stay unchanged and every
 * controlled view is hidden.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.application.edition.commons.bottomsheet.alert.ActionClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.billboardsnippets.type2.ItemClickListener
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardClickListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoControlsViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data

class VideoSelectiveControlsRailItem @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<VideoSelectiveControlsType1Data> {

    /**
     * Assigned only by setupVideoVMInteraction. Until then every getter call below yields null,
     * and the controlled views end up GONE.
     */
    var videoVM: VideoControlsViewModel? = null

    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id, and every
     * use below is null-safe.
     */
    val playerContainer: ZPlayerViewContainer?
    val controlsShowHide: View?
    val controlsGroup: ConstraintLayout?
    val overlay: View?
    val pausePlayRewind: View?
    val playButton: ZIconFontTextView?
    val fullScreenButton: ZIconFontTextView?
    val muteButton: ZIconFontTextView?

    init {
        // Inflates into this ConstraintLayout, so the findViewById lookups below search the
        // inflated children.
        View.inflate(context, R.layout.layout_video_selective_controls_rail_item, this)

        playerContainer = findViewById(R.id.layoutVideoBase)
        val playerView = findViewById<PlayerView>(R.id.playerView)
        controlsShowHide = findViewById(R.id.controlsShowHideView)
        controlsGroup = findViewById(R.id.controlsViewGroup)
        overlay = findViewById(R.id.overlayView)
        val logo = findViewById<ZRoundedImageView>(R.id.showcase_logo_image)
        val title = findViewById<ZTextView>(R.id.title)
        pausePlayRewind = findViewById(R.id.pausePlayRewindForward)
        val rewindIcon = findViewById<ZIconFontTextView>(R.id.rewindIcon)
        val forwardIcon = findViewById<ZIconFontTextView>(R.id.forwardIcon)
        playButton = findViewById(R.id.exo_play)
        fullScreenButton = findViewById(R.id.fullScreenButton)
        muteButton = findViewById(R.id.muteButton)

        // Click listeners are attached once at construction, whether or not a view model has been
        // set.
        playButton?.setOnClickListener(ItemClickListener(this, 9))
        fullScreenButton?.setOnClickListener(BillBoardClickListener(this, 8))
        muteButton?.setOnClickListener(ActionClickListener(this, 11))
    }

    /**
     * Call before setData. When the container already has a videoViewVMInteraction, it is passed
     * together with this view into RailItemDelegatingInteraction; otherwise RailItemInteraction
     * alone drives this item's views.
     */
    fun setupVideoVMInteraction(videoVM: VideoControlsViewModel) {
        this.videoVM = videoVM

        // container interaction, wrapped when the player container provides one
        playerContainer?.videoViewVMInteraction?.let { vmInteraction ->
            this.videoVM?.videoVMInteraction = RailItemDelegatingInteraction(vmInteraction, this)
        } ?: run {
            // Reached when playerContainer is null or its videoViewVMInteraction is null.
            this.videoVM?.videoVMInteraction = RailItemInteraction(this)
        }

        // Runs after videoVMInteraction is assigned, so the container receives a view model whose
        // interaction is already set.
        playerContainer?.setViewModelInteraction(this.videoVM)
        // If videoVM is null, null is passed, which clears any touch listener set before.
        controlsShowHide?.setOnTouchListener(this.videoVM?.controlsTouchListener)
        pausePlayRewind?.setOnTouchListener(this.videoVM?.transparentViewBackgroundListener)
    }

    override fun setData(data: VideoSelectiveControlsType1Data?) {
        // Null data returns early and leaves every view as last bound.
        data ?: return
        playerContainer?.setData(data)

        // A null colour leaves the current background unchanged; otherwise the value is resolved
        // with ThemeUtils.getColor against this view's context.
        videoVM?.getContainerBackgroundColor()?.let { color ->
            setBackgroundColor(
                ThemeUtils.getColor(context, color)
            )
        }

        // One value pads all four sides. For example, 16 gives 16 px left, top, right and bottom,
        // since setPadding takes pixels.
        videoVM?.getContainerPadding()?.let { padding ->
            setPadding(padding, padding, padding, padding)
        }

        // Same rule as the interaction classes: only an exact VISIBLE shows the view, so the first
        // bind matches what later callbacks would set.
        controlsGroup?.let { v ->
            v.visibility = if ((videoVM?.getControlsGroupVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }

        muteButton?.let { v ->
            v.visibility = if ((videoVM?.getMuteButtonVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }

        // The icon text comes from a static call on VideoAllControlsType1VM, not from videoVM.
        // videoVM only decides whether the icon is set, and a null videoVM clears the text.
        muteButton?.text = if (videoVM != null) {
            VideoAllControlsType1VM.getSoundIcon()
        } else {
            null
        }

        // Like RailItemInteraction, the full-screen button follows getControlsVisibility().
        fullScreenButton?.let { v ->
            v.visibility = if ((videoVM?.getControlsVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }

        // A null videoVM hides the play button, just as it does the other three controlled views.
        playButton?.let { v ->
            v.visibility = if ((videoVM?.getPlayButtonVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }
    }
}
