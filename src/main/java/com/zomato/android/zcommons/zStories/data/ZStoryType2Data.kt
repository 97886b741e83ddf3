package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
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
    // The page's own content: a main image, a top image, three lines of text and a tag.
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
) : BaseTrackingData(), Serializable
