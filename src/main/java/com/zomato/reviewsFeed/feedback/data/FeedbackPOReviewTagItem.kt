/*
 * Models one selectable review tag parsed from JSON, keyed by tag_id, carrying a title, paired
 * active and inactive colors for background, text and border, and an isSelected flag.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so an absent key stays null, which makes isSelected three-valued:
 * null is not the same as false.
 */
data class FeedbackPOReviewTagItem(
    @Expose @SerializedName("tag_id") val id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("active_bg_color") val activeBgColor: ColorData? = null,
    @Expose @SerializedName("inactive_bg_color") val inActiveBgColor: ColorData? = null,
    @Expose @SerializedName("active_text_color") val activeTextColor: ColorData? = null,
    @Expose @SerializedName("inactive_text_color") val inActiveTextColor: ColorData? = null,
    @Expose @SerializedName("active_border_color") val activeBorderColor: ColorData? = null,
    @Expose @SerializedName("inactive_border_color") val inActiveBorderColor: ColorData? = null,
    @Expose @SerializedName("is_selected") val isSelected: Boolean? = null
) : FeedbackPostItem(), Serializable
