/*
 * Holds a feedback payload read from JSON: the rating options, titles for the rating,
 * questionnaire and form, popups for success and invalid state, an optional bottom button, and the
 * rating the user has picked.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class Feedback(
    @Expose @SerializedName("questionnaireV2") val questionnaire: ArrayList<FeedbackRating>?,
    @Expose @SerializedName("ratingTitle") val ratingTitle: String?,
    @Expose @SerializedName("questionnaireTitle") val questionnaireTitle: String?,
    @Expose @SerializedName("formTitle") val formTitle: String?,
    @Expose @SerializedName("submitSuccessPopup") val submitSuccessPopup: AlertData?,
    @Expose @SerializedName("invalidStatePopup") val invalidStatePopup: AlertData?,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it, and it carries no Gson annotations.
     */
    var selectedFeedbackRating: FeedbackRating? = null
}
