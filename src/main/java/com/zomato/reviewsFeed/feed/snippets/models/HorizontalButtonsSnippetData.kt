package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * The row of toggle buttons (like, comment, share ...) under a feed post. The buttons' selected
 * state is changed in place when the post is liked or unliked.
 */
data class HorizontalButtonsSnippetData(
    @Expose
    @SerializedName("buttons")
    val horizontalButtons: List<ToggleButtonData>? = null,
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var feedPostTrackingDataList: List<TrackingData>? = null
) : UniversalRvData, FeedPostAwareData, LayoutConfigProvider
