/*
 * Gson model of an advisory notice with a title, a subtitle, their colours and an image, carried
 * as an item in restaurant page data.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.models.BaseRestaurantData
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. A key missing from
 * the JSON therefore stays "", unless the JSON holds an explicit null.
 */
data class FakeReviewAdvisoryData(
    @Expose @SerializedName("title") val title: String? = "",
    @Expose @SerializedName("title_color") val titleColor: String? = "",
    @Expose @SerializedName("subtitle") val subtitle: String? = "",
    @Expose @SerializedName("subtitle_color") val subtitleColor: String? = "",
    @Expose @SerializedName("image") val image: String? = ""
) : BaseRestaurantData(), Serializable, CustomRestaurantData, UniversalRvData {
    /**
     * Every instance returns the same fixed type, 167.
     */
    override fun getType(): Int {
        return 167
    }
}
