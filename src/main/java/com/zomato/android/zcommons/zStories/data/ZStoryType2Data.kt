package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** A story page of snippets over a gradient or a media background, with a bottom call to action. */
data class ZStoryType2Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("gradient") val gradient: GradientColorData? = null,
    @Expose @SerializedName("media") val media: Media? = null,
    @Expose @SerializedName("snippet") val snippetResponseData: SnippetResponseData? = null,
    @Expose @SerializedName("top_container") val topContainer: ZStoriesTopContainer? = null,
    // Always sent; the page's tap target and its tracking.
    @Expose @SerializedName("bottom_container") val bottomContainer: ZStoryBottomContainer = ZStoryBottomContainer(),
    // Seconds the page stays up (8 when missing).
    @Expose @SerializedName("duration") val duration: Long? = null,
    @Expose @SerializedName("index_tracking") val indexTrackingData: ActionItemData? = null,
) : BaseTrackingData(), Serializable
