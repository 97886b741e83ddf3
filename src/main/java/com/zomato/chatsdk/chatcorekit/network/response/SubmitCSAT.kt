package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A rating to submit, either for a conversation or for a standalone feedback form (one of the two
 * ids is set), with the chosen rating and the answers to its questions.
 */
data class SubmitCSAT(
    @Expose @SerializedName("conversationId") val conversationId: String?,
    @Expose @SerializedName("feedbackId") val feedbackId: String?,
    @Expose @SerializedName("ratingId") val ratingId: Int?,
    @Expose @SerializedName("feedbackRatingId") val feedbackRatingId: String?,
    @Expose @SerializedName("answers") val answers: List<Questionnaire>? = null
) : Serializable
