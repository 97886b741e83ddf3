/*
 * Standalone VideoViewVMInteraction for ZVideoSelectiveControlsType2 that updates only two views:
 * the controls group and the mute button. Each reads its getter from `controls.viewModel` and sets
 * VISIBLE only on an exact VISIBLE result, otherwise GONE, so a missing view model hides both.
 * Every other callback returns Unit, including play and full-screen.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.view.View.GONE
import android.view.View.VISIBLE
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction

class ControlsType2Interaction(val controls: ZVideoSelectiveControlsType2): VideoViewVMInteraction {
    override fun updateThumbnailVisibility() = Unit

    override fun updateLoaderVisibility() = Unit

    override fun updateControlsGroupVisibility() {
        controls.controlsViewGroup?.let { v ->
            v.visibility = if ((controls.viewModel?.getControlsGroupVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    override fun updateMuteButtonVisibility() {
        controls.muteButton?.let { v ->
            v.visibility = if ((controls.viewModel?.getMuteButtonVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    override fun updateRewindButtonVisibility() = Unit

    override fun updateForwardButtonVisibility() = Unit

    /**
     * A no-op here. The type-1 variant, by contrast, toggles `controls.playButton` from
     * getPlayButtonVisibility().
     */
    override fun updatePlayButtonVisibility() = Unit

    override fun updateProgressBar() = Unit

    override fun updateTimerText() = Unit

    override fun updateSeekBarVisibility() = Unit

    override fun updateOverlayVisibility() = Unit

    override fun updateTitleVisibility() = Unit

    override fun updateLogoVisibility() = Unit

    /**
     * Also a no-op, unlike ControlsType1Interaction, which drives its full-screen button from
     * getControlsVisibility().
     */
    override fun updateFullScreenButtonVisibility() = Unit

    override fun updatePlayerViewVisibility() = Unit

    override fun updateErrorViewVisibility() = Unit

    override fun updateReplayButtonVisibility()= Unit

    override fun updateCaptionVisibility() = Unit

}
