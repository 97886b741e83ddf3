/*
 * Holds one media block of a feedback item as parsed from JSON: heading, title, photo list,
 * journey config and the add-photos button read from the button_data key, each left null when its
 * key is missing.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class FeedbackMediaItem(
    @Expose @SerializedName("heading") val heading: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("photos") val photos: List<PhotoData>? = null,
    @Expose @SerializedName("journey_config") val journeyConfig: JourneyConfig? = null,
    @Expose @SerializedName("button_data") val addPhotosBtnData: ButtonData? = null
) : FeedbackPostItem() {
    /**
     * Each photo is an id and url pair, and it is Serializable on its own, apart from the
     * enclosing item.
     */
    data class PhotoData(
        @Expose @SerializedName("id") val id: String? = null,
        @Expose @SerializedName("url") val url: String? = null
    ) : Serializable
}
