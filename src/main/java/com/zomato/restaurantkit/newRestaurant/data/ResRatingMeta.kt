/*
 * Gson model of a restaurant's rating summary texts, with a rating streak list under its own
 * heading and histogram entries.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * No parameter has a default, so Gson builds instances without running this constructor, and any
 * key absent from the JSON stays null.
 */
data class ResRatingMeta(
    @Expose @SerializedName("total_votes_text") val totalVotesText: String?,
    @Expose @SerializedName("review_count_text") val reviewCountText: String?,
    @Expose @SerializedName("rating_count_text") val ratingCountText: String?,
    @Expose @SerializedName("spam_reviews_text") val spamReviewText: String?,
    @Expose @SerializedName("rating_streak_heading") val ratingStreakHeading: String?,
    @Expose @SerializedName("rating_streak") val ratingStreakArray: ArrayList<RatingStreak>?,
    @Expose @SerializedName("histogram") val histogramArray: ArrayList<Histogram>?
    ) : Serializable
