package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The up or down vote of a feedback item; null until the user votes. */
class FeedbackVoteRatingData(
    @Expose @SerializedName("value") private var voteValue: Int? = null
) : Serializable {

    // Read as a property and written both ways (value = x, setValue(x)) by the callers.
    var value: Int?
        get() = voteValue
        @JvmName("updateValue") set(value) {
            voteValue = value
        }

    fun setValue(value: Int?) {
        voteValue = value
    }
}
