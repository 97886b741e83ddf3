/*
 * Maps JSON keys to one nullable string for each restaurant info section, such as cuisine, timing
 * info, parking or happy hours. Note that the key "bank_offers" lands in the singular property
 * bankOffer, and each JSON name comes from its SerializedName.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SectionIcon(
    @Expose @SerializedName("establishment_type") val establishmentType: String?,
    @Expose @SerializedName("cuisine") val cuisine: String?,
    @Expose @SerializedName("bank_offers") val bankOffer: String?,
    @Expose @SerializedName("timing_info") val timingInfo: String?,
    @Expose @SerializedName("website") val website: String?,
    @Expose @SerializedName("happy_hours") val happyHours: String?,
    @Expose @SerializedName("known_for") val knownFor: String?,
    @Expose @SerializedName("parking") val parking: String?
) : Serializable
