package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The star rating of a feedback item; value is the number of stars given, null when unrated. */
class FeedbackStarRatingData(
    @Expose @SerializedName("value") private var ratingValue: Int? = null
) : Serializable {

    // Read as a property and written both ways (value = x, setValue(x)) by the callers.
    var value: Int?
        get() = ratingValue
        @JvmName("updateValue") set(value) {
            ratingValue = value
        }

    fun setValue(value: Int?) {
        ratingValue = value
    }
}
