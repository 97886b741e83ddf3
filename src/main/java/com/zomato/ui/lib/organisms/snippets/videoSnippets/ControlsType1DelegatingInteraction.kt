/*
 * Adds ZVideoSelectiveControlsType1's own view updates on top of another VideoViewVMInteraction.
 * The constructor hands `interaction` to VideoViewVMInteractionWrapper. Four visibility callbacks
 * are overridden here: controls group, mute, play and full-screen. Each first runs the base
 * wrapper's implementation and then sets the matching view in `controls` from
 * `controls.viewModel`. Every other callback is left entirely to the wrapper.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.view.View.GONE
import android.view.View.VISIBLE
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteractionWrapper

class ControlsType1DelegatingInteraction(
    interaction: VideoViewVMInteraction,
    val controls: ZVideoSelectiveControlsType1
) : VideoViewVMInteractionWrapper(interaction) {
    override fun updateControlsGroupVisibility() {
        super.updateControlsGroupVisibility()
        // Only an exact VISIBLE shows the view. INVISIBLE, or a null viewModel (null == VISIBLE is
        // false), both give GONE, so the view also gives up its layout space.
        controls.controlsViewGroup?.let { v ->
            v.visibility = if ((controls.viewModel?.getControlsGroupVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    override fun updateMuteButtonVisibility() {
        super.updateMuteButtonVisibility()
        controls.muteButton?.let { v ->
            v.visibility = if ((controls.viewModel?.getMuteButtonVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    override fun updatePlayButtonVisibility() {
        super.updatePlayButtonVisibility()
        controls.playButton?.let { v ->
            v.visibility = if ((controls.viewModel?.getPlayButtonVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    override fun updateFullScreenButtonVisibility() {
        super.updateFullScreenButtonVisibility()
        // Visibility here comes from getControlsVisibility(), not from a getter specific to the
        // full-screen button.
        controls.fullScreenButton?.let { v ->
            v.visibility = if ((controls.viewModel?.getControlsVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

}
