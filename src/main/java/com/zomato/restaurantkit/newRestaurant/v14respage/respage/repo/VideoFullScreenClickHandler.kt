package com.zomato.restaurantkit.newRestaurant.v14respage.respage.repo

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * A VideoEventListener whose only override is the full-screen click.
 */
class VideoFullScreenClickHandler() : VideoEventListener {
    override fun onFullScreenClicked(videoData: BaseVideoData, playbackInfo: PlaybackInfo) {
        throw NullPointerException()
    }

    // Nothing follows the video here, so the end of playback is left to the player.
    override fun videoPlaybackEnded(): Boolean = false
}
