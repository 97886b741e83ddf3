/*
 * Gson model of one translation reply: the translated review, the language it came from, who
 * provided the translation, and the feedback prompt with its two buttons. Every field is nullable,
 * and a key missing from the reply leaves its field null.
 */
package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.Review
import java.io.Serializable

/** A review translated into one language, with who translated it and the feedback buttons to offer. */
class ReviewTranslationResponse : Serializable {
    @Expose @SerializedName("review") var reviewObj: Review? = null
    @Expose @SerializedName("source_language") var sourceLanguage: String? = null
    @Expose @SerializedName("provided_by") var providedBy: ProvidedBy? = null
    /**
     * Null when the reply has no feedback block; each button's id is the status sent back.
     */
    @Expose @SerializedName("feedback") var feedback: Feedback? = null

    class ProvidedBy : Serializable {
        @Expose @SerializedName("provider") var provider: String? = null
        @Expose @SerializedName("provider_image_url") var providerImageUrl: String? = null
    }

    class Feedback : Serializable {
        @Expose @SerializedName("positive_button") var positiveButton: FeedbackButton? = null
        @Expose @SerializedName("negative_button") var negativeButton: FeedbackButton? = null
        @Expose @SerializedName("text") var feedbackText: String? = null
    }
}
