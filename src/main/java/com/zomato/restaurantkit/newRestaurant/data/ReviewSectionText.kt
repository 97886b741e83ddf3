/*
 * Holds the title, image, short description and long description of a review section, each mapped
 * from its JSON key by Gson and kept Serializable.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewSectionText(
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("image") val image: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("description_long") val descriptionLong: String?
) : Serializable
