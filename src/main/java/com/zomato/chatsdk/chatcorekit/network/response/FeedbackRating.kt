/*
 * Describes one rating choice in the feedback questionnaire: an Int id read from "ratingId", a
 * string id, a rating value and name, image URLs for the unselected and selected states, and its
 * questions.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackRating(
        @Expose @SerializedName("ratingId") val id: Int?,
        @Expose @SerializedName("feedbackRatingId") val feedbackRatingId: String?,
        @Expose @SerializedName("rating") val rating: Int?,
        @Expose @SerializedName("ratingName") val ratingName: String?,
        @Expose @SerializedName("unselectedImageUrl") val unSelectedData: String?,
        @Expose @SerializedName("selectedImageUrl") val selectedData: String?,
        @Expose @SerializedName("questions") val questions: List<QuestionsAndTags>?) : Serializable
