package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The rating row of a review post: a title, the rating given and tags ("Good food" ...). A tap
 * opens the post; the post ids and tracking data are copied onto it by curation.
 */
data class FeedSnippetType12Data(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("rating")
    val ratingSnippet: RatingSnippetItemData? = null,
    @Expose
    @SerializedName("tags")
    val tags: List<TagData>? = null,
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var feedPostTrackingDataList: List<TrackingData>? = null,
    var layoutConfigData: LayoutConfigData? = null
) : UniversalRvData, FeedPostAwareData
