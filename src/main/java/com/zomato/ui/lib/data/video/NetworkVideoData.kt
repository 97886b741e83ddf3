package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * A video streamed from its url: the "video" kind of media a snippet can hold.
 */
open class NetworkVideoData : BaseVideoData() {

    // Share of the screen width the video's card spans (1 = full width).
    @Expose @SerializedName("anchor_width")
    var anchorWidth: Float? = null

    // Shows a loader over the video until it starts playing.
    @Expose @SerializedName("should_show_loader")
    var shouldShowLoader: Boolean? = null
}
