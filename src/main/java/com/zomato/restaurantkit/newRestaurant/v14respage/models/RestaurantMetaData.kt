package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The restaurant the page is about: its name and the subtitle under it in the collapsed title,
 * its location, status and rating.
 */
data class RestaurantMetaData(
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("header_subtitle")
    @Expose
    val headerSubtitle: String? = null,
    @SerializedName("location")
    @Expose
    val location: Location? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("rating")
    @Expose
    val rating: Rating? = null,
    // 0 or absent when the user has not reviewed the restaurant
    @SerializedName("user_review_id")
    @Expose
    val userReviewId: Int? = null
) : Serializable {

    data class Location(
        @SerializedName("locality")
        @Expose
        val locality: String? = null,
        @SerializedName("address")
        @Expose
        val address: String? = null,
        // A delivery-only kitchen has no address card
        @SerializedName("dark_kitchen")
        @Expose
        val darkKitchen: Boolean? = null
    ) : Serializable

    data class Rating(
        @SerializedName("aggregate_rating")
        @Expose
        val aggregateRating: String? = null
    ) : Serializable
}
