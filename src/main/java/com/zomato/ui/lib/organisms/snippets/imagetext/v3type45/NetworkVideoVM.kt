package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data

/**
 * The player of a v3 type 45 video snippet: [networkVideoData] is bound into [playerView] as soon
 * as the model is built (from [playbackInfo]); the snippet view drives pause, resume and release.
 */
class NetworkVideoVM(
    val snippetView: V3VideoTextSnippetType45View,
    val networkVideoData: NetworkVideoData,
    playerView: PlayerView,
    controlsData: VideoAllControlsType1Data,
    playbackInfo: PlaybackInfo?,
) : ExoVideoViewModel(playerView, controlsData, playbackInfo, null) {

    /** Where the model reports state changes the player container shows (loader, error, frame). */
    var interaction: VideoViewVMInteraction? by ::viewCallback
}
