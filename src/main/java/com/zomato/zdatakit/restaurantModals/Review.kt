package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData

/** A user's review of a restaurant, as the review endpoints and the upload response return it. */
open class Review : BaseReview() {
    @Expose @SerializedName("review_id") internal var reviewId: Int = 0
    @Expose @SerializedName("experience") private var experience: String? = null
    @Expose @SerializedName("review_text") var reviewText: String? = null
    @Expose @SerializedName("rating") var rating: Double = 0.0
    @Expose @SerializedName("rating_v2") var ratingSnippetItemData: RatingSnippetItemData? = null
    @Expose @SerializedName("urbanspoon_status") var urbanspoonStatus: Int = 0
    // Grouped by tag type, as the review tag pills and the write-review draft read them.
    @Expose @SerializedName("review_tags") var reviewTags: Map<String, List<ReviewTag>>? = null
    @Expose @SerializedName("is_translation_allowed") var isTranslationAllowed: Boolean = false
    @Expose @SerializedName("show_org_trans") var showOrgTrans: String? = null
    @Expose @SerializedName("review_time_friendly") var reviewTimeFriendly: String? = null
    @Expose @SerializedName("review_last_updated_time_friendly") var reviewLastUpdatedTimeFriendly: String? = null
    @Expose @SerializedName("photos") var photos: List<ZPhotoDetails>? = null
    @Expose @SerializedName("external_url") var externalUrl: String? = null
    @Expose @SerializedName("restaurant") var restaurant: RestaurantCompact? = null

    /** Users tagged in the text, by user id, so their names can be linked. */
    @Expose @SerializedName("review_user_tags") var reviewTagMap: Map<Int, String>? = null

    /** The review's id, as the report and translate calls take it. */
    val id: Int
        get() = reviewId

    fun getReviewId(): Int = reviewId

    fun setReviewId(reviewId: Int) {
        this.reviewId = reviewId
    }

    fun getExperience(): String? = experience

    fun setExperience(experience: String?) {
        this.experience = experience
    }
}
