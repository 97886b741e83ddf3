package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.view.View.GONE
import android.view.View.VISIBLE
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteractionWrapper

/**
 * The rail item's interaction when its player container has one of its own: the container's
 * callbacks run first, then the rail item's play, mute, full-screen and controls views follow.
 */
class RailItemDelegatingInteraction(
    interaction: VideoViewVMInteraction,
    val railItem: VideoSelectiveControlsRailItem
) : VideoViewVMInteractionWrapper(interaction) {
    override fun updateControlsGroupVisibility() {
        super.updateControlsGroupVisibility()
        railItem.controlsGroup?.visibility =
            if (railItem.videoVM?.getControlsGroupVisibility() == VISIBLE) VISIBLE else GONE
    }

    override fun updateMuteButtonVisibility() {
        super.updateMuteButtonVisibility()
        railItem.muteButton?.visibility =
            if (railItem.videoVM?.getMuteButtonVisibility() == VISIBLE) VISIBLE else GONE
    }

    override fun updatePlayButtonVisibility() {
        super.updatePlayButtonVisibility()
        railItem.playButton?.visibility =
            if (railItem.videoVM?.getPlayButtonVisibility() == VISIBLE) VISIBLE else GONE
    }

    // Full-screen follows the general controls visibility, as in RailItemInteraction.
    override fun updateFullScreenButtonVisibility() {
        super.updateFullScreenButtonVisibility()
        railItem.fullScreenButton?.visibility =
            if (railItem.videoVM?.getControlsVisibility() == VISIBLE) VISIBLE else GONE
    }
}
