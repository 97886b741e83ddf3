/*
 * Provides the minimal VideoViewVMInteraction that VideoSelectiveControlsRailItem installs when
 * its player container offers no interaction of its own. It updates four of the rail item's views
 * (controls group, mute, play and full-screen) from getters on `railItem.videoVM`, and every other
 * callback is a no-op. `videoVM` is read at call time rather than captured, so the views follow
 * whichever view model the rail item currently holds.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.view.View.GONE
import android.view.View.VISIBLE
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction

class RailItemInteraction(val railItem: VideoSelectiveControlsRailItem): VideoViewVMInteraction {
    override fun updateThumbnailVisibility() = Unit

    override fun updateLoaderVisibility() = Unit

    override fun updateControlsGroupVisibility() {
        // A null videoVM compares unequal to VISIBLE, so the group becomes GONE rather than
        // keeping its previous state.
        railItem.controlsGroup?.let { v ->
            v.visibility = if ((railItem.videoVM
                    ?.getControlsGroupVisibility()) == VISIBLE) VISIBLE else GONE
        }
    }

    override fun updateMuteButtonVisibility() {
        railItem.muteButton?.let { v ->
            v.visibility = if ((railItem.videoVM
                    ?.getMuteButtonVisibility()) == VISIBLE) VISIBLE else GONE
        }
    }

    override fun updateRewindButtonVisibility() = Unit

    override fun updateForwardButtonVisibility() = Unit

    override fun updatePlayButtonVisibility() {
        railItem.playButton?.let { v ->
            v.visibility = if ((railItem.videoVM
                    ?.getPlayButtonVisibility()) == VISIBLE) VISIBLE else GONE
        }
    }

    override fun updateProgressBar() = Unit

    override fun updateTimerText() = Unit

    override fun updateSeekBarVisibility() = Unit

    override fun updateOverlayVisibility() = Unit

    override fun updateTitleVisibility() = Unit

    override fun updateLogoVisibility() = Unit

    override fun updateFullScreenButtonVisibility() {
        // Driven by getControlsVisibility(), the same getter the rail item's setData uses for this
        // button.
        railItem.fullScreenButton?.let { v ->
            v.visibility = if ((railItem.videoVM?.getControlsVisibility()) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    override fun updatePlayerViewVisibility() = Unit

    override fun updateErrorViewVisibility() = Unit

    override fun updateReplayButtonVisibility() = Unit

    override fun updateCaptionVisibility() = Unit

}
