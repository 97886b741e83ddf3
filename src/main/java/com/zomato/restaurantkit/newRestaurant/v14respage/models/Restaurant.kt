package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A restaurant as the review and suggestion lists show it. Serializable, since recently viewed
 * restaurants are cached as an object stream.
 */
open class Restaurant(
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("thumbimage")
    @Expose
    var thumbimage: String? = null,
    @SerializedName("locality_verbose")
    @Expose
    var localityVerbose: String? = null,
    @SerializedName("suggestion_reason")
    @Expose
    var suggestionReason: String? = null,
    @SerializedName("status_id")
    @Expose
    var statusId: Int = 0,
    @SerializedName("has_my_review")
    @Expose
    var isHasMyReview: Boolean = false,
    @SerializedName("is_opening_soon")
    @Expose
    var isOpeningSoon: Boolean = false,
    @SerializedName("temp_closed_flag")
    @Expose
    var isTempClosedFlag: Boolean = false
) : Serializable {

    // The list APIs wrap each restaurant in its own object
    class Container(
        @SerializedName("restaurant")
        @Expose
        val restaurant: Restaurant? = null
    ) : Serializable
}
