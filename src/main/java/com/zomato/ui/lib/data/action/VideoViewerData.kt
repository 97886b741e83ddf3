package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.lib.data.video.NetworkVideoData

/**
 * Payload of an "open_video_viewer" action: the video to play full screen, with the full-screen
 * flags set on its config.
 */
data class VideoViewerData(
    @Expose @SerializedName("video") val videoData: NetworkVideoData? = null,
) : ActionData
