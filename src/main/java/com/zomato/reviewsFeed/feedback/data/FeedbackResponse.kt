/*
 * Holds a feedback page response that Gson reads from JSON. It carries status and message, the
 * page title and background colour, a preset rating, an overlay, res and tab ids, the feedback
 * items, and actions for page load and success. Both it and its nested overlay type extend
 * BaseTrackingData.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class FeedbackResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("title") val pageTitle: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("rating") val rating: Int? = null,
    @Expose @SerializedName("overlay") val overlayData: OverlayData? = null,
    @Expose @SerializedName("res_id") val resId: Int = 0,
    @Expose @SerializedName("tab_id") val tabId: String? = null,
    @Expose @SerializedName("items") val pageItems: List<FeedbackItem>? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
    @Expose @SerializedName("page_load_action") val pageLoadAction: ActionItemData? = null
) : BaseTrackingData() {

    /**
     * Unlike the outer class, the overlay also implements Serializable.
     */
    data class OverlayData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("should_show_rating") val shouldShowRatingBar: Boolean? = null,
        @Expose @SerializedName("image") val imageData: ImageData? = null
    ) : BaseTrackingData(), Serializable
}
