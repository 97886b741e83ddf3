/*
 * Holds a media snippet's parsed JSON: the media content, a centered image, a click action, two
 * side containers, an id and a type, all read through Gson's Expose and SerializedName keys.
 * Beyond carrying data, it meets the recycler-view and overflow-indicator contracts, and it picks
 * its indicator type from the kind of media it holds.
 */
package com.zomato.ui.lib.organisms.snippets.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowIndicatorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextTopContainer

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null rather than
 * failing the parse.
 */
data class MediaSnippetType1Data(
    @Expose @SerializedName("media_content") val mediaContent: Media? = null,
    @Expose @SerializedName("center_image") val centerImage: ImageData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("top_right_container") val topRightContainer: V2ImageTextTopContainer? = null,
    @Expose @SerializedName("right_container") val rightContainer: V2ImageTextTopContainer? = null,
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("type") val type: String? = null,
) : BaseSnippetData(), RvDataHelper, UniversalRvData, OverflowIndicatorProvider, FeedbackService {
    // 1 for video content, 0 for anything else
    override val customIndicatorType: Int
        get() {
            // A null mediaContent or a null mediaData fails the is-check, so snippets without
            // media fall through to 0, as image content does.
            return if (mediaContent?.mediaData is NetworkVideoData)
                1 else
                0
        }
}
