package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The liked and disliked tags of a review, each group under its icon; the groups are told apart
 * by their label (POSITIVE or NEGATIVE). Collapsed, only the first few tags of a group show.
 */
data class HorizontalTagsSnippetData(
    @Expose
    @SerializedName("tags")
    val feedTags: List<FeedTags>? = null,
    @Expose
    @SerializedName("icon_positive")
    val iconPositive: IconData? = null,
    @Expose
    @SerializedName("icon_negative")
    val iconNegative: IconData? = null,
    @Expose
    @SerializedName("is_collapsed")
    var isCollapsed: Boolean = true,
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var feedPostTrackingDataList: List<TrackingData>? = null
) : UniversalRvData, FeedPostAwareData {

    data class FeedTags(
        @Expose
        @SerializedName("label")
        val label: TextData? = null,
        @Expose
        @SerializedName("tags")
        val tags: List<SingleTagSnippetDataContainer>? = null
    ) : Serializable
}
