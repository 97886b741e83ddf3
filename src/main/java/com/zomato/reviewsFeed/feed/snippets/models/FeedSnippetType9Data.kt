package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The counts row under a feed post ("12 likes, 3 comments"). The post ids, tracking data and
 * layoutConfigData are not in the payload: curation copies them from the post.
 */
data class FeedSnippetType9Data(
    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,
    @Expose
    @SerializedName("prefix_text")
    val prefixText: TextData? = null,
    @Expose
    @SerializedName("suffix_text")
    val suffixText: TextData? = null,
    @Expose
    @SerializedName("horizontal_subtitles")
    val horizontalSubtitles: List<HorizontalSubtitle>? = null,
    @Expose
    @SerializedName("click_action")
    val actionData: ActionItemData? = null,
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var feedPostTrackingDataList: List<TrackingData>? = null
) : UniversalRvData, FeedPostAwareData, LayoutConfigProvider {

    // The row's "click_action" under the name the app's click dispatchers read.
    val clickAction: ActionItemData?
        get() = actionData

    /**
     * One counted part of the row, e.g. the likes. Its count changes in place when a like,
     * comment or delete payload reaches the row, so the text is built from the current count.
     */
    data class HorizontalSubtitle(
        @Expose
        @SerializedName("type")
        val type: String? = null,
        @Expose
        @SerializedName("count")
        var count: Int = 0,
        @Expose
        @SerializedName("singular_text")
        val singularText: String? = null,
        @Expose
        @SerializedName("plural_text")
        val pluralText: String? = null
    ) : Serializable {

        fun name(): String? = type

        /** Never drops below zero, so a late delete cannot show a negative count. */
        fun updateCount(diff: Int) {
            count = (count + diff).coerceAtLeast(0)
        }

        /** Blank when the count is zero, so the row leaves the part out. */
        override fun toString(): String {
            if (count <= 0) return ""
            val label = if (count == 1) singularText else pluralText
            return if (label.isNullOrBlank()) count.toString() else "$count $label"
        }
    }
}
