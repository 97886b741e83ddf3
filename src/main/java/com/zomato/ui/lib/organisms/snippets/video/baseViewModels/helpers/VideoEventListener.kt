package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/** What a screen hears from the videos in its list. */
interface VideoEventListener {
    /** The fullscreen button was tapped; playbackInfo says where to resume. */
    fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo)

    /** Playback reached the end; true when the listener took over (for example to play the next). */
    fun videoPlaybackEnded(): Boolean
}
