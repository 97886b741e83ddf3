package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMetaData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionModel
import java.io.Serializable

/**
 * The restaurant page response: the restaurant's metadata and its sections in page order.
 */
data class NewRestaurant(
    @SerializedName("meta_data")
    @Expose
    val metaData: RestaurantMetaData? = null,
    @SerializedName("sections")
    @Expose
    val sections: List<RestaurantSectionModel>? = null
) : Serializable {

    // The first section of the given type, e.g. "RES_ADS"
    fun findSection(sectionType: String): RestaurantSectionModel? =
        sections?.firstOrNull { it.sectionType == sectionType }
}
