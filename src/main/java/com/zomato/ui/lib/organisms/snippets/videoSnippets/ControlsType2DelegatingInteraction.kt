/*
 * Wraps another VideoViewVMInteraction for ZVideoSelectiveControlsType2 and extends only the
 * controls-group and mute-button callbacks. Each one runs the base wrapper's implementation first,
 * then sets the matching view of `controls` to VISIBLE or GONE from `controls.viewModel`. A null
 * view is skipped, and a null view model hides the view. All other callbacks come unchanged from
 * VideoViewVMInteractionWrapper.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.view.View.GONE
import android.view.View.VISIBLE
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteractionWrapper

class ControlsType2DelegatingInteraction(
    interaction: VideoViewVMInteraction,
    val controls: ZVideoSelectiveControlsType2
) : VideoViewVMInteractionWrapper(interaction) {
    override fun updateControlsGroupVisibility() {
        super.updateControlsGroupVisibility()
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
}
