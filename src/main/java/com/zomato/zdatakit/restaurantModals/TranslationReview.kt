package com.zomato.zdatakit.restaurantModals

import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse
import com.zomato.zdatakit.userModals.ReviewTranslationResponse

/**
 * A review together with the translation state of the screen showing it, so a recycled row shows the
 * same translation, feedback buttons and feedback reply it had.
 */
class TranslationReview() : Review() {
    var translations: HashMap<String, ReviewTranslationResponse> = HashMap()
    var showTranslatedReview: Boolean = false
    var showFeedbackButtons: Boolean = false
    var showFeedbackResponse: Boolean = false
    var sendingFeedback: Boolean = false
    var feedbackGiven: Boolean = false
    var reviewTranslationFeedbackResponse: ReviewTranslationFeedbackResponse? = null

    /** Copies [review]'s fields; the translation state starts empty. */
    constructor(review: Review) : this() {
        setUser(review.getUser())
        setReviewId(review.getReviewId())
        setExperience(review.getExperience())
        reviewText = review.reviewText
        rating = review.rating
        ratingSnippetItemData = review.ratingSnippetItemData
        urbanspoonStatus = review.urbanspoonStatus
        reviewTags = review.reviewTags
        isTranslationAllowed = review.isTranslationAllowed
        showOrgTrans = review.showOrgTrans
    }
}
