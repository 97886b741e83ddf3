package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseData
import java.io.Serializable

/**
 * A masthead that plays a video behind its texts; the sound can be switched on when the video has
 * audio. The inherited topIconsMargin (px) places the sound icon below the page's top bar.
 */
data class MastHeadVideoSnippetDataType1(
    @Expose @SerializedName("video_data") val videoData: VideoData? = null,
) : MastHeadBaseData() {

    data class VideoData(
        @Expose @SerializedName("media") val media: Media? = null,
    ) : Serializable {
        var isSoundEnabled: Boolean = false
    }
}
