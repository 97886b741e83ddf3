/*
 * Top-level reviews response: "reviews" maps to a ReviewSectionsList and "restaurant" to a
 * RestaurantCompact. Callers walk from here to ReviewSectionsList, then to each ReviewSection.
 * Neither field has a setter.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.io.Serializable;

public class ReviewsApiResponse implements Serializable {
    @Expose
    @SerializedName("reviews")
    ReviewSectionsList reviewSections;
    @Expose
    @SerializedName("restaurant")
    private RestaurantCompact restaurantCompact;

    public RestaurantCompact getRestaurantCompact() {
        return this.restaurantCompact;
    }

    public ReviewSectionsList getReviewSections() {
        return this.reviewSections;
    }
}
