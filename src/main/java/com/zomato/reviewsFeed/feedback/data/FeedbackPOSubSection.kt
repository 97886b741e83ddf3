package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A heading row inside a section with its own rate rows below it; only the first
 * defaultVisibleItemCount rows show until the expand button is tapped.
 */
class FeedbackPOSubSection(
    @Expose @SerializedName("is_expanded") val isExpanded: Boolean? = null,
    @Expose @SerializedName("items") val items: List<FeedbackItem>? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("should_disable_tap") val shouldDisableTap: Boolean? = null,
    @Expose @SerializedName("default_visible_item_count") val defaultVisibleItemCount: Int? = null,
    @Expose @SerializedName("expand_button") val expandButtonData: ButtonData? = null,
    @Expose @SerializedName("collapse_button") val collapseButtonData: ButtonData? = null,
    @Expose @SerializedName("validation") val validation: FeedbackValidation? = null
) : FeedbackBaseItem()
