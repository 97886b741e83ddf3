package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.TranslationData

/**
 * The review text of a feed post. In a feed list it is cut short (truncated) and a tap opens the
 * post; the post ids and tracking data are copied onto it by curation.
 */
data class TruncatedTextSnippetData(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("translation_data")
    val translationData: TranslationData? = null,
    @Expose
    @SerializedName("click_action")
    val navigationAction: ActionItemData? = null,
    @Expose
    @SerializedName("is_truncated")
    var truncated: Boolean = false,
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var feedPostTrackingDataList: List<TrackingData>? = null
) : UniversalRvData, FeedPostAwareData, LayoutConfigProvider {

    // The "click_action" under the name the app's click handlers read.
    val clickAction: ActionItemData?
        get() = navigationAction

    val isTruncated: Boolean get() = truncated

    /** The text shown now: the translation when one was fetched, else the review as written. */
    val currentReviewText: String?
        get() = titleData?.text

    /** The post a tap on the text opens. */
    val itemData: FeedPostAwareData get() = this

    val itemTrackingData: List<TrackingData>? get() = feedPostTrackingDataList
}
